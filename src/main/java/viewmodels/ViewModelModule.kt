package viewmodels

/**
 * The dependency module of the view models. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class ViewModelModule
