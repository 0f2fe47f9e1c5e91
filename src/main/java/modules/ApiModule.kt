package modules

/**
 * The dependency module of the network APIs. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class ApiModule
