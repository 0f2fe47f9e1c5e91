package monitoring

/**
 * The dependency module of monitoring and logging. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class MonitoringModule
