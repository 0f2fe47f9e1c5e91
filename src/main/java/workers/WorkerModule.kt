package workers

/**
 * The dependency module of the background workers. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class WorkerModule
