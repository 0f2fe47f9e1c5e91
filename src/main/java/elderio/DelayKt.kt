package elderio

/** A DI module of ApplicationComponent: its providers (CompositeProvider, RepositoryProvider, ViewModelDependencyProvider) only hold it. */
class DelayKt
