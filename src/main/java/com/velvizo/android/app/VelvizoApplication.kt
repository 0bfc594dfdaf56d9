/*
 * Starts up the app process: it builds the Hilt application component, copies the objects it needs
 * from it into late-initialised fields, then runs startup work in a fixed order. In debug builds
 * StrictMode is set up first. Then come an off-main-thread warm-up, AppsFlyer setup, the first
 * initializer set, deep-link parser registration, process-lifecycle observers, and an HTTP logging
 * level read from storage. A second initializer set is held back until initForeground is called
 * with this application. That call must follow onCreate, because every field it reads is filled
 * there. onTrimMemory passes memory pressure on to the cache clearer.
 */
package com.velvizo.android.app

import android.app.Application
import android.os.StrictMode
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.mobile.android.R
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AccertifyInitializer as AccountInitializer
import unnamed.AddActivitiesToBrazeBlocklist
import unnamed.BrazeManagerHolder
import unnamed.FeaturesViewModel2 as AnalyticsInitializer
import unnamed.AppComponentImpl
import unnamed.AppDispatchers
import unnamed.AppInitializers
import unnamed.AppInjector
import unnamed.AppLifecycleObserver
import unnamed.AppLog
import unnamed.AppsFlyerStarter
import unnamed.AnalyticsStarter as BrazeInitializer
import unnamed.AppBuildInfo as BuildConfiguration
import unnamed.BuildType
import unnamed.ClearMemoryCacheOnLowMemoryImpl
import unnamed.TaggedDelegate as ClientConfigSource
import unnamed.ExternalEventsMapper as ConfigDefaults
import unnamed.ContextHolder
import unnamed.RewardsTakeoverPrefs as ContextPreferences
import unnamed.AppsFlyerListener as ConversionDataListener
import unnamed.AssignmentsCartViewModel as CurrencyInitializer
import unnamed.DeepLinkParsers
import unnamed.addParsers
import unnamed.ScopedUseCaseRunner as DelegatingInitializer
import unnamed.MultiRoleHandler2 as DependencyHolder
import unnamed.MigrateLocalWishlists as DeviceInfoProvider
import unnamed.DispatchingLifecycleObserver
import unnamed.TaggedHolder2 as EventTracker
import unnamed.ExternalEventsCollector as FeatureConfigInitializer
import unnamed.ExternalEventsCoordinator as FeatureConfigLoader
import unnamed.AnalyticsSessionTracker as FirebaseInitializer
import unnamed.HttpLoggingLevel
import unnamed.HttpLoggingSettings
import unnamed.StorageFacade as KeyValueStorage
import unnamed.MessagingLifecycleObserver
import unnamed.OneTrustInitializer as NetworkInitializer
import unnamed.ThirdPartyManagementUseCase as PreferenceSource
import unnamed.ApplicationAdapter as PreferencesWrapper
import unnamed.RemoteConfigDeepLinksLifecycleObserver
import unnamed.TaggedHolder4 as RemoteFlagsSource
import unnamed.RewardsTakeoverObserver as RewardsTakeoverLifecycleObserver
import unnamed.StartObserver
import unnamed.LoggingInitializer as ServiceInitializer
import unnamed.LoginEventRegistry as SessionInitializer
import unnamed.TrackingLifecycleObserver
import unnamed.UserActivitySyncObserver as UserActivityLifecycleObserver
import unnamed.AppInitializer as UserInitializer
import unnamed.WarmUpAndLogLambda
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.internal.DoubleCheck

/**
 * Implements GeneratedComponentManager so that Hilt code can ask the application for its
 * component; generatedComponent simply delegates to componentManager.
 */
class VelvizoApplication : Application(), GeneratedComponentManager<Any> {

    /**
     * Every lateinit field below is assigned only inside initDependencies's guarded block, so
     * reading one before that block has run throws UninitializedPropertyAccessException.
     */
    private lateinit var deeplinkConfig: DeepLinkParsers
    /**
     * Carries two sets: initializers, run from onCreate, and foregroundInitializers, run only from
     * initForeground.
     */
    private lateinit var multiRoleHolder: AppInitializers
    private lateinit var lifecycleObservers: Set<AppLifecycleObserver>
    private lateinit var memoryCacheClearer: ClearMemoryCacheOnLowMemoryImpl
    private lateinit var brazeBlocklist: AddActivitiesToBrazeBlocklist
    private lateinit var buildInfo: BuildConfiguration
    private lateinit var analyticsTracker: KeyValueStorage
    private lateinit var httpLoggingStrategy: HttpLoggingSettings
    private lateinit var sharedComponent: AppsFlyerStarter
    private lateinit var dispatchers: AppDispatchers
    /**
     * The lambda is not called at construction; Hilt's manager runs it on the first
     * generatedComponent request and hands back that same component afterwards, so onCreate and
     * Hilt share one graph.
     */
    private val componentManager = ApplicationComponentManager {
        AppComponentImpl(ApplicationContextModule(this))
    }
    /**
     * Set to true before any field is filled, so a second call to initDependencies skips
     * rebuilding the initializers and observers.
     */
    private var initialized = false

    /**
     * Created on first use in onCreate; the SupervisorJob keeps one failed child coroutine from
     * cancelling the scope, and work runs on the Default pool rather than the main thread.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    var startupDone: Boolean = false

    /**
     * initDependencies must come first: everything after it reads lateinit fields that it fills,
     * and the steps below run in the order written on the main thread.
     */
    override fun onCreate() {
        initDependencies()
        // Only debug builds get these policies; with penaltyLog, violations are written to the log
        // instead of crashing, and permitDiskReads stops main-thread disk reads from being
        // reported at all.
        if (buildInfo.buildType == BuildType.DEBUG) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy
                    .Builder()
                    .detectAll()
                    .permitDiskReads()
                    .penaltyLog()
                    .build(),
            )
            // The VM-wide policy has no permit exceptions, so every check detectAll covers is
            // logged in debug builds.
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy
                    .Builder()
                    .detectAll()
                    .penaltyLog()
                    .build(),
            )
        }

        // Launched rather than awaited, so onCreate carries on while the warm-up runs in the
        // background.
        scope.launch {
            // The Firebase auth warm-up (WarmUpAndLogLambda's last kind, logged under this class's tag):
            // FirebaseAuth is made off the main thread, and a failure is only logged.
            (WarmUpAndLogLambda(2, null, 16) as suspend CoroutineScope.() -> Unit).invoke(this)
        }

        // Inside run, this is the AppsFlyerStarter, so the listener receives the starter; the cast
        // throws ClassCastException if appsFlyer is not an AppsFlyerLib.
        sharedComponent.run {
            val appContext = context as android.content.Context
            val apiKey = appContext.getString(R.string.appsflyer_api_key)
            (appsFlyer as com.appsflyer.AppsFlyerLib).init(apiKey, ConversionDataListener(this), appContext)
        }
        // Each init() is called inline on the thread running onCreate, in the set's insertion
        // order. An exception thrown here stops the rest of onCreate, including parser and
        // observer registration.
        multiRoleHolder.initializers.forEach { it.init() }

        with(deeplinkConfig) {
            // All parsers are handed to the registry in a single call, in the order listed, before
            // any lifecycle observer is attached.
            registry.addParsers(
                productParser,
                searchParser,
                destinationParser,
                attractionParser,
                homeParser,
                bookingParser,
                bookingsParser,
                wishlistParser,
                reviewParser,
                profileParser,
                settingsParser,
                loginParser,
                signUpParser,
                rewardsParser,
                inboxParser,
                notificationsParser,
                checkoutParser,
                cartParser,
                offersParser,
                promoCodeParser,
                recentlyViewedParser,
                currencyParser,
                languageParser,
                helpParser,
                categoryParser,
                collectionParser,
                experienceParser,
                travelGuideParser,
                itineraryParser,
                ticketParser,
                voucherParser,
                giftCardParser,
                supplierParser,
                mapParser,
                nearbyParser,
                dealsParser,
                attractionDetailsParser,
                onboardingParser,
                webParser,
                externalParser,
                fallbackParser,
            )
        }

        val appLifecycleOwner = ProcessLifecycleOwner.get()
        // The start observer is added before the observers in the loop below, so it is the
        // first one registered on this lifecycle.
        appLifecycleOwner.lifecycle.addObserver(StartObserver(this, 1))
        // Every observer gets the same process-wide lifecycle, which follows the app as a whole
        // moving between foreground and background rather than any single activity.
        val lifecycle = appLifecycleOwner.lifecycle
        // The set came from setOf, so observers attach in the order they were listed in
        // initDependencies.
        for (observer in lifecycleObservers) {
            observer.attach(lifecycle)
        }
        // The stored name must match an HttpLoggingLevel constant exactly. If the key is absent,
        // null becomes "" and valueOf("") throws, so the level falls back to NONE. A misspelt or
        // wrongly cased name falls back to NONE the same way.
        httpLoggingStrategy.setLevel(
            try {
                HttpLoggingLevel.valueOf(analyticsTracker.getString("HTTP_LOGGING_LEVEL_KEY") ?: "")
            } catch (e: IllegalArgumentException) {
                HttpLoggingLevel.NONE
            },
        )
    }


    /**
     * super runs first, then the same level is forwarded unchanged to the cache clearer built
     * around the component's memory cache.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        memoryCacheClearer.onTrimMemory(level)
    }

    /**
     * Pulls every dependency from the component by hand and assembles the initializer sets,
     * observers and helpers that onCreate and initForeground use.
     */
    private fun initDependencies() {
        if (!initialized) {
            initialized = true
            // The double cast throws ClassCastException unless the manager's component is the
            // AppComponentImpl built in componentManager's lambda.
            val component = componentManager.generatedComponent() as AppInjector as AppComponentImpl
            val contextModule = component.contextModule
            deeplinkConfig = component.deepLinkParsersProvider.get()
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)

            // setOf keeps insertion order, so these three run in the order listed; entries that
            // compare equal by equals would be collapsed into one.
            val initializers = setOf(
                ServiceInitializer(
                    component.buildConfigurationProvider.get(),
                    component.eventTracker(),
                    context,
                    component.apiConfiguration(),
                    component.loggingStrategyProvider.get(),
                ),
                ServiceInitializer(
                    component.sessionStoreProvider.get(),
                    component.userPreferences(),
                    component.memoryCache(),
                    component.tokenServiceProvider.get(),
                    AppDispatchers(),
                ),
                ServiceInitializer(
                    context,
                    component.consentUseCase(),
                    DependencyHolder(component.networkSecurityProvider.get()),
                    component.experimentsRepository(),
                    AppDispatchers(),
                ),
            )
            // Built here with the rest of the graph but only run later by initForeground; as with
            // the set above, entries run in the order listed.
            val foregroundInitializers = setOf(
                AnalyticsInitializer(
                    component.eventTracker(),
                    component.sessionManager(),
                    AppDispatchers(),
                ),
                SessionInitializer(
                    component.userRepository(),
                    component.memoryCache(),
                    component.accountManager(),
                    component.localeSettings(),
                    component.experimentsRepository(),
                    component.currencyRepository(),
                    component.appConfigProvider.get(),
                    AppDispatchers(),
                    component.tokenServiceProvider.get(),
                    component.imageCache(),
                    component.notificationChannels(),
                ),
                ServiceInitializer(
                    component.consentUseCase(),
                    PreferenceSource(component.sessionPreferencesProvider.get()),
                    component.sessionManager(),
                    component.eventTracker(),
                    AppDispatchers(),
                ),
                UserInitializer(
                    component.localeSettings(),
                    component.remoteFlags(),
                    component.wishlistStoreProvider.get(),
                    component.sessionStoreProvider.get(),
                    component.currencyRepository(),
                    component.userRepository(),
                    component.keyValueStorageProvider.get(),
                    AppDispatchers(),
                ),
                BrazeManagerHolder(
                    component.singletonComponent.deepLinkSource,
                    context,
                    component.consentUseCase(),
                    component.eventTracker(),
                ),
                BrazeInitializer(
                    component.brazeUseCase(),
                    component.eventTracker(),
                    component.consentUseCase(),
                    AppDispatchers(),
                ),
                ServiceInitializer(
                    component.userRepository(),
                    component.eventTracker(),
                    component.keyValueStorageProvider.get(),
                    AppDispatchers(),
                    DeviceInfoProvider(
                        component.accountManager(),
                        ContextHolder(context),
                        component.keyValueStorageProvider.get(),
                        component.sessionManager(),
                    ),
                    context,
                ),
                ServiceInitializer(
                    component.sessionStoreProvider.get(),
                    component.remoteFlags(),
                    component.memoryCache(),
                    component.tokenServiceProvider.get(),
                    AppDispatchers(),
                ),
                FeatureConfigInitializer(
                    FeatureConfigLoader(
                        component.sessionManager(),
                        RemoteFlagsSource(component.flagStoreProvider.get(), AppDispatchers()),
                        EventTracker(component.appConfigProvider.get(), component.clockProvider.get()),
                        ConfigDefaults(),
                        AppDispatchers(),
                    ),
                ),
                NetworkInitializer(
                    component.networkMonitor(),
                    component.connectivityProvider.get(),
                    component.eventTracker(),
                    AppDispatchers(),
                ),
                CurrencyInitializer(
                    component.experimentsRepository(),
                    component.imageCache(),
                    AppDispatchers(),
                ),
                DelegatingInitializer(component.userAgent(), AppDispatchers()),
                DelegatingInitializer(component.accountManager(), AppDispatchers()),
                AccountInitializer(
                    context,
                    component.accountStoreProvider.get(),
                    component.eventTracker(),
                    component.consentUseCase(),
                    AppDispatchers(),
                ),
                DelegatingInitializer(
                    ClientConfigSource(component.clientConfigRepositoryProvider.get()),
                    AppDispatchers(),
                ),
                FirebaseInitializer(
                    context,
                    component.eventTracker(),
                    component.trackingConsent(),
                    component.adIdProvider(),
                    component.consentUseCase(),
                    component.firebaseAnalyticsProvider.get(),
                    component.crashReporterProvider.get(),
                    AppDispatchers(),
                ),
            )
            // The first argument becomes initializers (run in onCreate), the second
            // foregroundInitializers (run in initForeground).
            multiRoleHolder = AppInitializers(initializers, foregroundInitializers)

            // Only built here; each one is attached to the process lifecycle near the end of
            // onCreate.
            lifecycleObservers = setOf(
                UserActivityLifecycleObserver(component.userActivityTrackerProvider.get()),
                MessagingLifecycleObserver(
                    component.userRepository(),
                    component.messagingPreferences(),
                    component.messagingClient(),
                    component.clockProvider.get(),
                    AppDispatchers(),
                ),
                RewardsTakeoverLifecycleObserver(
                    DependencyHolder(component.rewardsRepositoryProvider.get()),
                    component.rewardsNavigatorProvider.get(),
                    PreferencesWrapper(ContextPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule))),
                    component.rewardsPreferencesProvider.get(),
                    AppDispatchers(),
                ),
                DispatchingLifecycleObserver(component.experimentsRepository(), AppDispatchers()),
                RemoteConfigDeepLinksLifecycleObserver(
                    component.singletonComponent.remoteConfigDeepLinksUseCase.get(),
                    AppDispatchers(),
                ),
                TrackingLifecycleObserver(
                    context,
                    component.sessionManager(),
                    component.eventTracker(),
                    component.trackingConsent(),
                    AppDispatchers(),
                ),
            )
            // A fresh AppDispatchers instance is passed to each consumer here, as elsewhere in
            // this method, rather than one shared instance.
            memoryCacheClearer = ClearMemoryCacheOnLowMemoryImpl(component.memoryCache(), AppDispatchers())
            brazeBlocklist = AddActivitiesToBrazeBlocklist(component.brazeUseCase())
            buildInfo = component.buildConfigurationProvider.get()
            analyticsTracker = component.keyValueStorageProvider.get()
            httpLoggingStrategy = component.httpLoggingSettingsProvider.get()
            // Fetched eagerly, unlike the conversion handler below.
            val appsFlyer = component.appsFlyerProvider.get()
            // Reuses the provider when it is already lazy, otherwise wraps it
            val conversionHandler = component.conversionHandlerProvider
            // Either way the result is a Dagger Lazy that creates the handler on the first get()
            // and returns that same instance after. requireNonNull throws NullPointerException if
            // the provider is null.
            val lazyConversionHandler = if (conversionHandler is DoubleCheck<*>) {
                conversionHandler
            } else {
                DoubleCheck.lazy(Objects.requireNonNull(conversionHandler))
            }
            // Later read in onCreate, where its context and appsFlyer are used to initialise the
            // SDK.
            sharedComponent = AppsFlyerStarter(context, appsFlyer, lazyConversionHandler)
            dispatchers = AppDispatchers()
        }
        // Sits outside the guard, so Application.onCreate is reached on every call to this method,
        // including ones that skip the body.
        super.onCreate()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Static entry point that takes the application explicitly. It must only be called after
         * onCreate, or the brazeBlocklist and multiRoleHolder reads throw
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun initForeground(application: VelvizoApplication) {
            AppLog.log("Foreground init started", 12, "VelvizoApplication", null)

            with(application) {
                // Invoked as a function with the splash and onboarding-resolution activity
                // classes; this happens before any foreground initializer runs.
                brazeBlocklist(
                    setOf(SplashActivity::class.java, OnboardingResolutionActivity::class.java),
                )
                // Each initializer runs inline in insertion order. If one throws, the later ones
                // and the completion log below are skipped, and the exception reaches the caller.
                multiRoleHolder.foregroundInitializers.forEach { it.init() }
                AppLog.log("Foreground init completed", 12, "VelvizoApplication", null)
            }
        }
    }
}
