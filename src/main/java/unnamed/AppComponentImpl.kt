package unnamed

import dagger.hilt.android.flags.FragmentGetContextFix
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider

/**
 * The application's component. VelvizoApplication's component manager creates it once, and the
 * activity and fragment components reach the singleton bindings through it. It builds the
 * singleton component, ServiceModule, over the application context the way
 * FragmentComponentManager builds it, and serves the members its callers read from the bindings
 * that ServiceModule holds.
 */
class AppComponentImpl(@JvmField val contextModule: ApplicationContextModule) :
    AppInjector,
    LocaleChangedReceiverInjector,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    SyncUserActivityWorkerEntryPoint,
    BookingWorkerComponent,
    Marker2,
    PushNotificationServiceEntryPoint {

    @JvmField
    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)

    @JvmField
    val singletonComponent: ServiceModule = ServiceModule(
        ShareDataProvider(context, 0.toChar()),
        ErrorDefinition(19),
        GraphQlAdapter(20),
        SpacerModelFactory(0),
        UrlAdapter2(),
    )

    // Each member below serves the binding that DependencyProvider2 builds under the id that the
    // ServiceModule field is created with (the id is named after each member).

    /** Id 24: the main activity's class, for navigators that start it. */
    @JvmField
    val activityClassProvider = singletonComponent.mainActivityClassProvider

    /** The scheduler of the upcoming-bookings prefetch work. */
    @JvmField
    val appConfigProvider: Provider<BookingPrefetchScheduler> = Provider { singletonComponent.bookingPrefetchScheduler.get() }

    /** Id 12: AppBuildInfo. */
    @JvmField
    val buildConfigurationProvider: Provider<AppBuildInfo> = Provider { singletonComponent.environmentProvider.get() }

    /** Id 3: FirebaseAnalytics. */
    @JvmField
    val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> = Provider { singletonComponent.provider3.get() }

    /** Id 9: AppsFlyerLib. */
    @JvmField
    val appsFlyerProvider: Provider<AppsFlyerLib> = Provider { singletonComponent.provider9.get() }

    /** Id 29: HttpLoggingStrategy. */
    @JvmField
    val httpLoggingSettingsProvider: Provider<HttpLoggingStrategy> = Provider { singletonComponent.provider29.get() }

    /**
     * Id 120: the credits repository, whose balance is the rewards balance (the takeover lives in
     * the credits package). Id 121 wraps the takeover's display store (RewardsTakeoverPrefs), which
     * the application builds for the observer itself.
     */
    @JvmField
    val rewardsRepositoryProvider: Provider<MyCreditsFetcher> = Provider { singletonComponent.provider120.get() as MyCreditsFetcher }

    /** Id 16: LocaleProvider. */
    @JvmField
    val localeProvider = singletonComponent.localeProvider

    // The members below serve the start-up code in VelvizoApplication. Each is typed as the
    // parameter of the initializer or observer that receives it; the comment names the binding.

    /** Id 42: StorageFacade, the key-value store the debug panel writes its settings to. */
    @JvmField
    val keyValueStorageProvider: Provider<StorageFacade> = Provider { singletonComponent.storageFacade.get() }

    /** Id 19: the Accertify use case. */
    @JvmField
    val accountStoreProvider: Provider<AccertifyUseCase> = Provider { singletonComponent.accertifyUseCase.get() as AccertifyUseCase }

    /** Id 18: the travel preferences that OneTrust syncs its profile for. */
    @JvmField
    val connectivityProvider: Provider<TravelPrefsProvider> = Provider { singletonComponent.travelPrefsProvider.get() as TravelPrefsProvider }

    /** Id 88: the locale repository. */
    @JvmField
    val wishlistStoreProvider: Provider<LocaleHolder> = Provider { singletonComponent.localeRepositoryProvider.get() as LocaleHolder }

    /** Id 89: the app's disk cache store (LoginEventRegistry's DiskCacheHolder, the initializers' AppStore). */
    @JvmField
    val tokenServiceProvider: Provider<DiskCacheHolder> = singletonComponent.cacheStore

    /** Id 91: the Sprig SDK repository. */
    @JvmField
    val networkSecurityProvider: Provider<SprigDependencies> = Provider { singletonComponent.provider91.get() as SprigDependencies }

    /** Id 25: the client of the remote deep-link config. */
    @JvmField
    val remoteConfigProvider: Provider<RemoteDeepLinksClient> = Provider { singletonComponent.remoteDeepLinksClient.get() as RemoteDeepLinksClient }

    /** Id 10: the feature flag repository. */
    @JvmField
    val flagStoreProvider = singletonComponent.featureFlagRepositoryProvider

    /** The Firebase analytics state the trackers share (trackingStateProvider). */
    @JvmField
    val crashReporterProvider: Provider<FirebaseAnalyticsStateProvider> = Provider { singletonComponent.trackingStateProvider.get() }

    /** The deep-link router that AppsFlyer's app-open attribution routes to. */
    @JvmField
    val conversionHandlerProvider: javax.inject.Provider<DeepLinkRouter> = javax.inject.Provider { singletonComponent.messagingClient.get() }

    /** The login repository the rewards takeover checks. */
    @JvmField
    val rewardsNavigatorProvider: Provider<AuthService> = Provider { singletonComponent.accountStore.get() }

    /** The registry of legacy deep-link parsers and the parsers the application adds to it. */
    @JvmField
    val deepLinkParsersProvider: Provider<DeepLinkParsers> = Provider {
        DeepLinkParsers().also { ServiceModule.injectMainApplication(singletonComponent, it) }
    }

    /** The features use case over the feature flag repository (every initializer takes it here). */
    fun eventTracker(): FeaturesUseCase = singletonComponent.featuresUseCase()

    /** consentUseCase. */
    fun consentUseCase(): ConsentUseCase = singletonComponent.createConsentSettings()

    /** assignmentsUseCase. */
    fun experimentsRepository(): DelegatingHelper = singletonComponent.createCookieJar()

    fun apiConfiguration(): HttpConfig = singletonComponent.httpConfig()

    /** The wishlist use case over id 93 (which builds a QueryBundle, not a WishlistRepository): wishlistProvider(). */
    fun accountManager(): WishlistRepository = singletonComponent.wishlistProvider()

    // The members below are served by the ServiceModule members that FeatureViewModelProvider
    // hands the view models for the same use cases (the parameter name in the comment).

    /** memoryLoggerConfig. */
    @JvmField
    val loggingStrategyProvider: Provider<MemoryLoggerConfig> = Provider { singletonComponent.notificationStore.get() }

    /** internalTrackingUseCase. */
    @JvmField
    internal val sessionStoreProvider: Provider<TrackingEventMapper> = Provider { singletonComponent.ttdSearchStore.get() }

    fun userPreferences(): SingleDependencyUseCase = singletonComponent.localeUseCase()

    /** currencyUseCase. */
    fun remoteFlags(): DelegatingHelper = singletonComponent.createConfigStore()

    /** pushNotificationsRegistryUseCase. */
    fun currencyRepository(): TrackingInitializer = singletonComponent.createSettingsSource()

    /** The messaging service's push token registry: the same initializer. */
    override fun pushTokenInitializer(): TrackingInitializer = currencyRepository()

    /**
     * The messaging service's push handling: the notification settings use case, the push
     * notifications flow use case (the remote flags source, as the application builds it), the
     * notification use case (TaggedHolder3's in-app launcher role) and the assignments.
     */
    override fun pushNotificationManager(): PushNotificationManager = PushNotificationManager(
        context,
        singletonComponent.createLocaleHolder(),
        TaggedHolder4(flagStoreProvider.get(), DispatchersProvider()),
        TaggedHolder3(singletonComponent.salesforceMessagingRepository.get(), 13),
        singletonComponent.assignmentsHelper(),
    )

    /** cartUseCase. */
    fun imageCache(): CartUseCase = singletonComponent.createCompositeCache()

    /** trackingUserUseCase. */
    fun notificationChannels(): ResettableSource = singletonComponent.createTrackingUserUseCase()

    /** oneTrustUseCase. */
    fun networkMonitor(): OneTrustUseCase = singletonComponent.createConsentRepository()

    /** amplitudeSessionReplayUseCase. */
    fun adIdProvider(): AmplitudeSessionReplayUseCase = singletonComponent.createStartupUseCase()

    /** userActivityUseCase. */
    fun userAgent(): UserActivityUseCase = singletonComponent.createPriceFormatter()

    /** The same use case, for the user-activity sync worker. */
    override fun syncEventsUseCase(): UserActivityUseCase = userAgent()

    /** Id 123: the booking repository, for the booking prefetch workers. */
    override fun bookingUrlsUseCase(): BookingRepository = singletonComponent.bookingRepositoryProvider.get() as BookingRepository

    /** The login use case, for the booking prefetch workers' session check. */
    override fun loginUseCase(): LoginUseCase = singletonComponent.loginUseCase()

    /** Id 124: the older bookings requests, for the older booking prefetch workers' repository (BookingRepoOld). */
    override fun bookingsConnection(): BookingsNetworkRequests = singletonComponent.bookingsDataSourceProvider.get() as BookingsNetworkRequests

    /** The login, for the older booking prefetch workers' repository. */
    override fun authService(): AuthService = singletonComponent.accountManagerProvider.get() as AuthServiceImpl

    /** The experiment assignments, for the older booking prefetch workers' repository. */
    override fun assignmentsRepository(): AssignmentsRepositoryImpl = singletonComponent.sessionManagerProvider.get() as AssignmentsRepositoryImpl

    /** brazeUseCase. */
    fun brazeUseCase(): BrazeUseCase = singletonComponent.createLocationHelper()

    /** locationUseCase. */
    fun trackingConsent(): LocationUseCase = singletonComponent.createExploreRepository()

    /** showRewardsTakeoverUseCase. */
    @JvmField
    val rewardsPreferencesProvider: Provider<ShowRewardsTakeoverUseCase> = Provider { singletonComponent.mapStore.get() }

    /** trackingUseCase. */
    fun sessionManager(): TrackingUseCase = singletonComponent.createVersionProvider()

    /** Id 7. */
    fun memoryCache(): MemoryCache = singletonComponent.memoryCacheProvider.get()

    /** The login use case. */
    fun userRepository(): LoginUseCase = singletonComponent.loginUseCase()

    /** Id 23. */
    fun navigator(): DeeplinkNavigator = singletonComponent.callbackDelegateProvider.get() as DeeplinkNavigator

    /** visitorUseCase. */
    fun localeSettings(): TaggedHolder6 = singletonComponent.createLoginHandler()

    // No binding here reads the retained SavedStateHandle.
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl()
    }

    // Members the application's start-up code reads beside those above.

    /**
     * The unread-conversation count, one for the process: the singleton component's, which the
     * view models' unread-count use case reads too.
     */
    val unreadConversationCountRepository: UnreadConversationCountRepository by lazy {
        singletonComponent.unreadConversationCountRepository.get()
    }

    /**
     * The trigger of an unread-conversation count refresh that the bookings prefetch tracker and the
     * messaging observer take: the count's repository itself, so every refresh lands in the one count.
     */
    @JvmField
    val clockProvider: Provider<UnreadConversationCountRepository> = Provider { unreadConversationCountRepository }

    /** The messaging observer's source of whether the user has upcoming bookings to message about. */
    fun messagingPreferences(): UpcomingBookingsProvider = singletonComponent.createUpcomingBookings()

    /** unreadConversationCountUseCase: the singleton component's (MultiRoleHolder's conversations role, kind 19). */
    fun messagingClient(): TrackingUseCase = singletonComponent.createReviewsUseCase()

    /** Id 105: the third-party SDKs that follow analytics consent. */
    @JvmField
    internal val sessionPreferencesProvider: Provider<ProviderHolder> = Provider { singletonComponent.provider105.get() as ProviderHolder }

    /** Id 115: the app-config repository that the start-up config refresh runs through. */
    @JvmField
    val clientConfigRepositoryProvider: Provider<ConfigRepository> = Provider { singletonComponent.configRepositoryProvider.get() }

    /** Id 117: the scheduler of the user-activity sync work (one for the process). */
    @JvmField
    val userActivityTrackerProvider: Provider<ContextFeature117> = Provider { singletonComponent.provider117.get() as ContextFeature117 }

    /** The app binds no @DisableFragmentGetContextFix value, so Hilt's fragment getContext() fix stays on. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
