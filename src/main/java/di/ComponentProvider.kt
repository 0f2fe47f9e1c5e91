package di

/**
 * The application's dependency graph, as SolsarioApplication holds it; app.di.ApplicationComponent is the one in use.
 */
interface ComponentProvider
