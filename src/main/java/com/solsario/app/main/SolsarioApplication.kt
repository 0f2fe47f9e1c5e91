/*
 * Bootstraps the application process in two phases. attachBaseContext enables MultiDex and builds
 * the dependency component. onCreate then pulls singletons out of that component into the lateinit
 * fields, configures logging, analytics and deep-link routing, and installs the global image
 * loader. Because onConfigurationChanged and workManagerConfiguration read fields that are
 * assigned only in onCreate, touching either before onCreate has run throws
 * UninitializedPropertyAccessException.
 */
package com.solsario.app.main

import analytics2.AppsFlyerAnalytics
import analytics2.MixpanelAnalytics
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.o_2
import androidx.lifecycle.g0_2
import androidx.multidex.MultiDex
import androidx.work.Configuration as WorkConfiguration
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.appsflyer.AppsFlyerLib
import com.facebook.stetho.Stetho
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.FirebasePerformance
import config.ConfigModule
import coroutines.CoroutinesModule
import database.DatabaseModule
import app.deeplinks.DeepLinksDataRepository
import app.di.ApplicationComponent
import di.ComponentProvider
import app.diagnostics.FeatureFlagStore
import diagnostics.RemoteLogger
import garnonix.ErrorDispatcher
import images.ImageModule
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleTracker
import logging.TaggedLogger
import main.AnalyticsParamsSetter
import main.AnalyticsUserTracker
import main.InstallationIdListener
import main.SiftActivityCallbacks
import main.StartupCoroutine
import modules.ApiModule
import modules.AppModule
import modules.RepositoryModule
import modules.StorageModule
import monitoring.MonitoringModule
import app.di2.NetworkModule
import analytics.params.ConfigurationParamsSetter
import analytics.params.UiEventTracker
import startup.ContextInstaller
import app.user.repository.SupportRepository
import tracking.AnalyticsTracker
import viewmodels.ViewModelModule
import workers.WorkerModule

open class SolsarioApplication : Application(), WorkConfiguration.Provider {

    val logger by TaggedLogger.LoggerComposables.lazyLogger("SolsarioApplication")

    val analyticsLogger by TaggedLogger.LoggerComposables.lazyLogger("analytics")

    lateinit var remoteLogger: RemoteLogger

    lateinit var workerConfiguration: WorkConfiguration

    lateinit var appComponent: ComponentProvider

    lateinit var deeplinksDataRepository: DeepLinksDataRepository

    lateinit var supportRepository: SupportRepository

    private fun applyFirebasePerformanceState() {
        // Turn on Firebase Performance collection.
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true
    }

    /**
     * Runs before onCreate, so everything set up here is available when onCreate starts.
     * MultiDex.install comes first so that classes from secondary dex files can load on older
     * runtimes before the component is built.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        MultiDex.install(this)

        ContextInstaller.install(this, false)

        // onCreate casts this value to ApplicationComponent and reads providers from it, so it
        // must be that concrete type. Passing this hands the application instance to the
        // component.
        appComponent = ApplicationComponent(
            NetworkModule(),
            app.di2.AppUtils(),
            concurrency.CoroutineScopeFactory(),
            di.StoreModule(),
            modules.FileUploadModule(),
            app.di2.PaymentInputAdapter(),
            app.giphy.GiphyNetworkModule(),
            support.SupportModule(),
            elderio.DelayKt(),
            app.di3.ServiceModule(),
            app.di2.MixpanelLogger(),
            o_2(),
            app.dependencies.DependencyModule(),
            this,
        )
    }

    /**
     * WorkManager reads this on demand. It returns the field assigned in onCreate, so a read
     * before onCreate fails.
     */
    override val workManagerConfiguration: WorkConfiguration
        get() = workerConfiguration

    private fun initImageLoader() {
        val builder = ImageLoader.Builder(applicationContext)
        // GIF decoding: the platform ImageDecoder on Android P and above, the legacy decoder below.
        val componentsBuilder = ComponentRegistry.Builder()
        // The platform ImageDecoder exists only from API 28 (P), so older devices fall back to
        // GifDecoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            componentsBuilder.add(ImageDecoderDecoder.Factory())
        } else {
            componentsBuilder.add(GifDecoder.Factory())
        }
        builder.components(componentsBuilder.build())
        // Replaces Coil's process-wide loader, so every later image request gets GIF support.
        Coil.setImageLoader(builder.build())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Re-applies the parameters derived from the new configuration, for example after a locale
        // or orientation change. This depends on remoteLogger, which is assigned in onCreate.
        ConfigurationParamsSetter(newConfig)
            .invoke(FeatureFlagStore(remoteLogger))

        logger.debug {
            "onConfigurationChanged() called with: newConfig = $newConfig"
        }
    }

    override fun onCreate() {
        super.onCreate()

        val component = appComponent as ApplicationComponent

        // Each get() pulls an instance from the component's providers. Later steps and the
        // overridden callbacks use these fields, so they are filled in before anything else.
        remoteLogger = component.remoteLogger.get()
        val localDataSource = component.remoteConfigRepository.get()
        workerConfiguration = component.workManagerConfiguration.get()
        deeplinksDataRepository = component.deepLinksDataRepository.get()
        supportRepository = component.supportRepository.get()

        val tracker = UiEventTracker(remoteLogger)
        // Only ERROR and above goes to logcat, while DEBUG and above is forwarded to the
        // UiEventTracker listener.
        TaggedLogger.logcatLevel = Log.ERROR
        TaggedLogger.listenerLevel = Log.DEBUG
        TaggedLogger.listener = tracker
        TaggedLogger.loggingEnabled = false

        AnalyticsParamsSetter.invoke(FeatureFlagStore(remoteLogger))

        ConfigurationParamsSetter(resources.configuration)
            .invoke(FeatureFlagStore(remoteLogger))

        val lis = AnalyticsUserTracker(this)
        // Locking on ErrorDispatcher serialises this add with any other code that also locks
        // ErrorDispatcher.
        synchronized(ErrorDispatcher) {
            ErrorDispatcher.listeners.add(lis)
        }

        applyFirebasePerformanceState()

        Stetho.initializeWithDefaults(this)

        // A null deep-link value is only logged. A non-null value is wrapped in an Intent with an
        // empty action, and the suspend handleDeepLink runs on the repository's own scope rather
        // than inside the SDK callback.
        val listener: (String?) -> Unit = { value ->
            logger.info { "onDeeplinkFound value is $value" }
            value?.let {
                val intent = Intent("", Uri.parse(value))
                deeplinksDataRepository.scope.launch {
                    deeplinksDataRepository.handleDeepLink(intent)
                }
            }
        }

        // AnalyticsTracker
        AnalyticsTracker.onLog = { message -> analyticsLogger.info { message } }
        // Every analytics backend is initialised before the Mixpanel distinct ID is read.
        AnalyticsTracker.analytics.forEach { analytics ->
            analytics.initialize(this)
        }

        // Reusing the Mixpanel distinct ID as the AppsFlyer customer user ID gives both tools the
        // same user identity.
        val distinctId = MixpanelAnalytics.mixpanel.distinctId
        AppsFlyerAnalytics.appsFlyer.setCustomerUserId(distinctId)

        // deepLink may be null, and the listener then receives null.
        AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
            listener(result.deepLink?.deepLinkValue)
        }

        o_2.s(CoroutinesModule.lifecycleScope(g0_2.i.f), 0L, StartupCoroutine(this, null), 31)

        with(LifecycleTracker) { initialize() }

        initImageLoader()

        // The installation ID arrives asynchronously, and InstallationIdListener receives the
        // completed task later.
        FirebaseInstallations
            .getInstance()
            .id.addOnCompleteListener(InstallationIdListener(this))

        registerActivityLifecycleCallbacks(SiftActivityCallbacks())

        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
    }
}
