package database

/**
 * The dependency module of the database. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class DatabaseModule
