package concurrency

/** The DI module that provides the coroutine dispatchers (app.inject2's providers read them from coroutines.Schedulers). */
class CoroutineScopeFactory
