package app.dependencies

/** A DI module of ApplicationComponent: RepositoryProvider only holds it. */
class DependencyModule
