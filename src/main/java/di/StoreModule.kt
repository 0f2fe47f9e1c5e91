package di

/** The DI module for the app's key-value store (ExportCsvServiceFactory builds the StoreImpl from it). */
class StoreModule
