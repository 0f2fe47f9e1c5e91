package di

/**
 * The application's dependency graph, as SolsarioApplication holds it; app.di.ApplicationComponent is the one in use.
 */
interface ComponentProvider {
    /** Fills the push service's injected fields. */
    fun inject(service: com.solsario.app.features.notifications.service.PushNotificationsService)
}
