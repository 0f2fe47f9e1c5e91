package modules

/**
 * The dependency module of the repositories. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class RepositoryModule
