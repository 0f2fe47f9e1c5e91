package modules

/**
 * The application's dependency module. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class AppModule
