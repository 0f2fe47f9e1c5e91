package config

/**
 * The dependency module of the remote configuration. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class ConfigModule
