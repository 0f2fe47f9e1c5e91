package modules

/**
 * The dependency module of the local storage. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class StorageModule
