package app.di3

/** The DI module of the WorkManager configuration (ServiceProvider's index 0). */
class ServiceModule
