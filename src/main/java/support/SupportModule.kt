package support

/** The DI module behind the remote-config binding (app.inject2.SingletonProvider's default id). */
class SupportModule
