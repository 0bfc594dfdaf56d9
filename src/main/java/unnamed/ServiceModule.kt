package unnamed

import android.content.Context
import com.velvizo.android.common.config.AppConfig
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Holds one provider field per binding id, plus factory methods. Methods that call a provider
 * field's get() reuse whatever that binding returns. Anything constructed inside a method body is
 * a new object on every call, so callers must not expect two calls to return the same instance.
 */
public class ServiceModule(
    public val applicationHolder: ShareDataProvider,
    public val serverConfig: ErrorDefinition,
    public val mainScope: GraphQlAdapter,
    public val analyticsTracker: SpacerModelFactory,
    public val sessionStore: UrlAdapter2,
) : ComponentOwnerBindings,
    DependencyScope,
    ProvidesModule_Marker2,
    ComponentBinder,
    LifecycleBinder,
    ScopeAware,
    ModuleLifecycle,
    EntryPointBindings,
    ComponentAccessor {
    public val self: ServiceModule = this
    public val provider3: Provider<com.google.firebase.analytics.FirebaseAnalytics>
    public val provider4: Provider4
    public val provider5: Provider4
    public val cacheEntryDaoProvider: Provider4
    public val memoryCacheProvider: Provider<MemoryCache>
    public val provider8: Provider4
    public val provider9: Provider<com.appsflyer.AppsFlyerLib>
    public val provider11: Provider4
    public val environmentProvider: Provider<AppBuildInfo>
    public val featureFlagRepositoryProvider: Provider4
    public val provider13: Provider4
    public val appCheckProvider: Provider4
    public val localeProvider: Provider<LocaleProvider>
    public val appConfig: Provider<AppConfig>
    public val travelPrefsProvider: Provider4
    public val provider20: Provider4
    public val networkStateRepositoryProvider: Provider4
    public val accertifyUseCase: Provider4
    public val headerProvider: Provider<RequestHeaderBuilder>
    public val eventTrackerProvider: Provider4
    public val mainActivityClassProvider: Provider<Class<*>>
    public val callbackDelegateProvider: Provider4
    public val provider28: Provider4
    public val provider27: Provider4
    public val provider29: Provider<HttpLoggingStrategy>
    public val provider30: Provider4
    public val provider32: Provider4
    public val provider31: Provider4
    public val provider26: Provider4
    public val provider25: Provider4
    public val provider34: Provider4
    public val sessionManagerProvider: Provider4
    public val provider38: Provider4
    public val provider37: Provider4
    public val apiClientProvider: Provider4
    public val errorMapperProvider: Provider4
    public val authApiProvider: Provider4
    public val provider41: Provider4
    public val provider43: Provider4
    public val storageFacadeProvider: Provider4
    public val accountManagerProvider: Provider4
    public val onboardingRepositoryProvider: Provider4
    public val paymentRepositoryProvider: Provider4
    public val provider22: Provider4
    public val appLifecycleTrackerProvider: Provider4
    public val remoteConfigInitializerProvider: Provider4
    public val backgroundWorkSchedulerProvider: Provider4
    public val crashReporterProvider: Provider4
    public val crashMetadataStoreProvider: Provider4
    public val debugToolsInitializerProvider: Provider4
    public val errorLoggerProvider: Provider4
    public val reviewPromptManagerProvider: Provider4
    public val consentManagerProvider: Provider4
    public val userSessionObserverProvider: Provider4
    public val trackingInitializerProvider: Provider4
    public val webViewInitializerProvider: Provider4
    public val sdkInitializerProvider: Provider4
    public val trafficSourceTrackerProvider: Provider4
    public val themeManagerProvider: Provider4
    public val workSchedulerInitializerProvider: Provider4
    public val globalErrorHandlerProvider: Provider4
    public val cartObserverProvider: Provider4
    public val bookingSyncManagerProvider: Provider4
    public val currencyObserverProvider: Provider4
    public val advertisingIdInitializerProvider: Provider4
    public val recentlyViewedManagerProvider: Provider4
    public val pushTokenManagerProvider: Provider4
    public val accountObserverProvider: Provider4
    public val offlineModeManagerProvider: Provider4
    public val chatInitializerProvider: Provider4
    public val localeChangeObserverProvider: Provider4
    public val imageLoaderInitializerProvider: Provider4
    public val inAppMessageManagerProvider: Provider4
    public val strictModeInitializerProvider: Provider4
    public val installReferrerTrackerProvider: Provider4
    public val searchHistoryManagerProvider: Provider4
    public val httpCacheCleanerProvider: Provider4
    public val appShortcutsManagerProvider: Provider4
    public val timeZoneObserverProvider: Provider4
    public val visitorTrackerProvider: Provider4
    public val wishlistSyncManagerProvider: Provider4
    public val experimentInitializerProvider: Provider4
    public val travelPreferencesObserverProvider: Provider4
    public val screenViewTrackerProvider: Provider4
    public val provider0: Provider4
    public val provider85: Provider4
    public val provider87: Provider4
    public val provider86: Provider4
    public val localeRepositoryProvider: Provider4
    public val provider90: Provider4
    public val provider89: Provider4
    public val provider92: Provider4
    public val provider91: Provider4
    public val wishlistRepositoryProvider: Provider4
    public val localWishlistProviderProvider: Provider4
    public val webContentRepositoryProvider: Provider4
    public val localStorageProvider: Provider4
    public val provider98: Provider4
    public val userRepositoryProvider: Provider4
    public val recentlyViewedRepositoryProvider: Provider4
    public val provider100: Provider4
    public val contentCacheProvider: Provider4
    public val cacheInvalidatorProvider: Provider4
    public val provider104: Provider4
    public val productRepositoryProvider: Provider4
    public val provider107: Provider4
    public val currencyRepositoryProvider: Provider4
    public val priceFormatterProvider: Provider4
    public val provider109: Provider4
    public val provider105: Provider4
    public val destinationRepositoryProvider: Provider4
    public val provider111: Provider4
    public val reviewRepositoryProvider: Provider4
    public val reviewMapperProvider: Provider4
    public val userPreferencesRepositoryProvider: Provider4
    public val provider115: Provider4
    public val shareRepositoryProvider: Provider4
    public val provider117: Provider4
    public val deviceInfoRepositoryProvider: Provider4
    public val versionRepositoryProvider: Provider4
    public val provider120: Provider4
    public val provider121: Provider4
    public val bookingDetailsRepositoryProvider: Provider4
    public val bookingRepositoryProvider: Provider4
    public val bookingsDataSourceProvider: Provider4
    public val provider125: Provider4
    public val provider127: Provider4
    public val provider126: Provider4
    public val ticketRepositoryProvider: Provider4
    public val provider129: Provider4
    public val provider130: Provider4
    public val provider131: Provider4
    public val localizationRepositoryProvider: Provider4
    public val provider133: Provider4
    public val checkoutRepositoryProvider: Provider4
    public val promotionRepositoryProvider: Provider4
    public val promotionMapperProvider: Provider4
    public val provider137: Provider4
    public val provider138: Provider4
    public val provider139: Provider4
    public val provider140: Provider4
    public val provider141: Provider4
    public val provider142: Provider4
    public val provider143: Provider4
    public val provider144: Provider4
    public val provider145: Provider4
    public val provider146: Provider4
    public val provider147: Provider4
    public val provider148: Provider4
    public val provider149: Provider4
    public val provider150: Provider4
    public val provider152: Provider4
    public val provider151: Provider4
    public val updateStateProvider: Provider4
    public val provider154: Provider4
    public val provider155: Provider4
    public val provider156: Provider4
    public val provider157: Provider4
    public val provider158: Provider4
    public val provider159: Provider4
    public val provider160: Provider4
    public val provider161: Provider4
    public val provider162: Provider4
    public val provider163: Provider4
    public val provider164: Provider4
    public val provider166: Provider4
    public val provider165: Provider4
    public val provider167: Provider4
    public val reportRepositoryProvider: Provider4
    public val provider169: Provider4
    public val provider170: Provider4
    public val provider171: Provider4

    /**
     * init only creates provider objects and calls get() on none of them, so no binding is
     * resolved here. Assignment order does not follow binding ids. A get() call placed in this
     * block could therefore reach a val that is still null at that point.
     */
    init {
        // Every binding is served by the switching provider with the given id.
        provider3 = ProviderFactories.create(this, 3) as Provider<com.google.firebase.analytics.FirebaseAnalytics>
        provider4 = DoubleCheck.provider<Any>(SwitchingProvider(this, 4))
        provider5 = DoubleCheck.provider<Any>(SwitchingProvider(this, 5))
        cacheEntryDaoProvider = ProviderFactories.create(this, 6)
        memoryCacheProvider = ProviderFactories.create(this, 7) as Provider<MemoryCache>
        provider8 = DoubleCheck.provider<Any>(SwitchingProvider(this, 8))
        provider9 = ProviderFactories.create(this, 9) as Provider<com.appsflyer.AppsFlyerLib>
        provider11 = DoubleCheck.provider<Any>(SwitchingProvider(this, 11))
        environmentProvider = ProviderFactories.create(this, 12) as Provider<AppBuildInfo>
        // The id, not the field name or its position, picks the binding. This field uses id 10
        // even though it is assigned after id 12, and eventTrackerProvider further down uses id 2.
        // Ids 0 through 171 each appear exactly once across the 172 fields. Reusing an id would
        // make two fields serve the same binding and leave another id unreachable.
        featureFlagRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 10))
        provider13 = ProviderFactories.create(this, 13)
        appCheckProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 15))
        localeProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 16)) as Provider<LocaleProvider>
        appConfig = ProviderFactories.create(this, 17) as Provider<AppConfig>
        travelPrefsProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 18))
        provider20 = ProviderFactories.create(this, 20)
        networkStateRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 21))
        accertifyUseCase = ProviderFactories.create(this, 19)
        headerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 14)) as Provider<RequestHeaderBuilder>
        eventTrackerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 2))
        mainActivityClassProvider = ProviderFactories.create(this, 24) as Provider<Class<*>>
        callbackDelegateProvider = ProviderFactories.create(this, 23)
        provider28 = DoubleCheck.provider<Any>(SwitchingProvider(this, 28))
        provider27 = DoubleCheck.provider<Any>(SwitchingProvider(this, 27))
        provider29 = DoubleCheck.provider<Any>(SwitchingProvider(this, 29)) as Provider<HttpLoggingStrategy>
        provider30 = DoubleCheck.provider<Any>(SwitchingProvider(this, 30))
        provider32 = DoubleCheck.provider<Any>(SwitchingProvider(this, 32))
        provider31 = DoubleCheck.provider<Any>(SwitchingProvider(this, 31))
        provider26 = ProviderFactories.create(this, 26)
        provider25 = ProviderFactories.create(this, 25)
        provider34 = ProviderFactories.create(this, 34)
        sessionManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 33))
        provider38 = DoubleCheck.provider<Any>(SwitchingProvider(this, 38))
        provider37 = DoubleCheck.provider<Any>(SwitchingProvider(this, 37))
        apiClientProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 36))
        errorMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 39))
        authApiProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 40))
        provider41 = DoubleCheck.provider<Any>(SwitchingProvider(this, 41))
        provider43 = DoubleCheck.provider<Any>(SwitchingProvider(this, 43))
        storageFacadeProvider = ProviderFactories.create(this, 42)
        accountManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 35))
        onboardingRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 44))
        paymentRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 45))
        provider22 = ProviderFactories.create(this, 22)
        // One router for the process: the application registers the legacy parsers in it.
        appLifecycleTrackerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 1))
        remoteConfigInitializerProvider = ProviderFactories.create(this, 46)
        backgroundWorkSchedulerProvider = ProviderFactories.create(this, 47)
        crashReporterProvider = ProviderFactories.create(this, 48)
        crashMetadataStoreProvider = ProviderFactories.create(this, 49)
        debugToolsInitializerProvider = ProviderFactories.create(this, 50)
        errorLoggerProvider = ProviderFactories.create(this, 51)
        reviewPromptManagerProvider = ProviderFactories.create(this, 52)
        consentManagerProvider = ProviderFactories.create(this, 53)
        userSessionObserverProvider = ProviderFactories.create(this, 54)
        trackingInitializerProvider = ProviderFactories.create(this, 55)
        webViewInitializerProvider = ProviderFactories.create(this, 56)
        sdkInitializerProvider = ProviderFactories.create(this, 57)
        trafficSourceTrackerProvider = ProviderFactories.create(this, 58)
        themeManagerProvider = ProviderFactories.create(this, 59)
        workSchedulerInitializerProvider = ProviderFactories.create(this, 60)
        globalErrorHandlerProvider = ProviderFactories.create(this, 61)
        cartObserverProvider = ProviderFactories.create(this, 62)
        bookingSyncManagerProvider = ProviderFactories.create(this, 63)
        currencyObserverProvider = ProviderFactories.create(this, 64)
        advertisingIdInitializerProvider = ProviderFactories.create(this, 65)
        recentlyViewedManagerProvider = ProviderFactories.create(this, 66)
        pushTokenManagerProvider = ProviderFactories.create(this, 67)
        accountObserverProvider = ProviderFactories.create(this, 68)
        offlineModeManagerProvider = ProviderFactories.create(this, 69)
        chatInitializerProvider = ProviderFactories.create(this, 70)
        localeChangeObserverProvider = ProviderFactories.create(this, 71)
        imageLoaderInitializerProvider = ProviderFactories.create(this, 72)
        inAppMessageManagerProvider = ProviderFactories.create(this, 73)
        strictModeInitializerProvider = ProviderFactories.create(this, 74)
        installReferrerTrackerProvider = ProviderFactories.create(this, 75)
        searchHistoryManagerProvider = ProviderFactories.create(this, 76)
        httpCacheCleanerProvider = ProviderFactories.create(this, 77)
        appShortcutsManagerProvider = ProviderFactories.create(this, 78)
        timeZoneObserverProvider = ProviderFactories.create(this, 79)
        visitorTrackerProvider = ProviderFactories.create(this, 80)
        wishlistSyncManagerProvider = ProviderFactories.create(this, 81)
        experimentInitializerProvider = ProviderFactories.create(this, 82)
        travelPreferencesObserverProvider = ProviderFactories.create(this, 83)
        screenViewTrackerProvider = ProviderFactories.create(this, 84)
        provider0 = ProviderFactories.create(this, 0)
        provider85 = DoubleCheck.provider<Any>(SwitchingProvider(this, 85))
        provider87 = DoubleCheck.provider<Any>(SwitchingProvider(this, 87))
        provider86 = DoubleCheck.provider<Any>(SwitchingProvider(this, 86))
        localeRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 88))
        provider90 = ProviderFactories.create(this, 90)
        provider89 = ProviderFactories.create(this, 89)
        provider92 = DoubleCheck.provider<Any>(SwitchingProvider(this, 92))
        provider91 = DoubleCheck.provider<Any>(SwitchingProvider(this, 91))
        wishlistRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 93))
        localWishlistProviderProvider = ProviderFactories.create(this, 94)
        webContentRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 95))
        localStorageProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 96))
        provider98 = ProviderFactories.create(this, 98)
        userRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 99))
        recentlyViewedRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 97))
        provider100 = DoubleCheck.provider<Any>(SwitchingProvider(this, 100))
        contentCacheProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 101))
        cacheInvalidatorProvider = ProviderFactories.create(this, 102)
        provider104 = DoubleCheck.provider<Any>(SwitchingProvider(this, 104))
        productRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 103))
        provider107 = DoubleCheck.provider<Any>(SwitchingProvider(this, 107))
        currencyRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 106))
        priceFormatterProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 108))
        provider109 = ProviderFactories.create(this, 109)
        provider105 = DoubleCheck.provider<Any>(SwitchingProvider(this, 105))
        destinationRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 110))
        provider111 = ProviderFactories.create(this, 111)
        reviewRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 112))
        reviewMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 113))
        userPreferencesRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 114))
        provider115 = DoubleCheck.provider<Any>(SwitchingProvider(this, 115))
        shareRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 116))
        provider117 = DoubleCheck.provider<Any>(SwitchingProvider(this, 117))
        deviceInfoRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 118))
        versionRepositoryProvider = ProviderFactories.create(this, 119)
        provider120 = DoubleCheck.provider<Any>(SwitchingProvider(this, 120))
        provider121 = ProviderFactories.create(this, 121)
        bookingDetailsRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 122))
        bookingRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 123))
        bookingsDataSourceProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 124))
        provider125 = DoubleCheck.provider<Any>(SwitchingProvider(this, 125))
        provider127 = DoubleCheck.provider<Any>(SwitchingProvider(this, 127))
        provider126 = DoubleCheck.provider<Any>(SwitchingProvider(this, 126))
        ticketRepositoryProvider = ProviderFactories.create(this, 128)
        provider129 = ProviderFactories.create(this, 129)
        provider130 = DoubleCheck.provider<Any>(SwitchingProvider(this, 130))
        provider131 = DoubleCheck.provider<Any>(SwitchingProvider(this, 131))
        localizationRepositoryProvider = ProviderFactories.create(this, 132)
        provider133 = DoubleCheck.provider<Any>(SwitchingProvider(this, 133))
        checkoutRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 134))
        promotionRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 135))
        promotionMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 136))
        provider137 = DoubleCheck.provider<Any>(SwitchingProvider(this, 137))
        provider138 = DoubleCheck.provider<Any>(SwitchingProvider(this, 138))
        provider139 = ProviderFactories.create(this, 139)
        provider140 = DoubleCheck.provider<Any>(SwitchingProvider(this, 140))
        provider141 = DoubleCheck.provider<Any>(SwitchingProvider(this, 141))
        provider142 = ProviderFactories.create(this, 142)
        provider143 = DoubleCheck.provider<Any>(SwitchingProvider(this, 143))
        provider144 = DoubleCheck.provider<Any>(SwitchingProvider(this, 144))
        provider145 = ProviderFactories.create(this, 145)
        provider146 = ProviderFactories.create(this, 146)
        provider147 = DoubleCheck.provider<Any>(SwitchingProvider(this, 147))
        provider148 = DoubleCheck.provider<Any>(SwitchingProvider(this, 148))
        provider149 = DoubleCheck.provider<Any>(SwitchingProvider(this, 149))
        provider150 = DoubleCheck.provider<Any>(SwitchingProvider(this, 150))
        provider152 = DoubleCheck.provider<Any>(SwitchingProvider(this, 152))
        provider151 = DoubleCheck.provider<Any>(SwitchingProvider(this, 151))
        updateStateProvider = ProviderFactories.create(this, 153)
        provider154 = DoubleCheck.provider<Any>(SwitchingProvider(this, 154))
        provider155 = DoubleCheck.provider<Any>(SwitchingProvider(this, 155))
        provider156 = DoubleCheck.provider<Any>(SwitchingProvider(this, 156))
        provider157 = ProviderFactories.create(this, 157)
        provider158 = DoubleCheck.provider<Any>(SwitchingProvider(this, 158))
        provider159 = ProviderFactories.create(this, 159)
        provider160 = DoubleCheck.provider<Any>(SwitchingProvider(this, 160))
        provider161 = DoubleCheck.provider<Any>(SwitchingProvider(this, 161))
        provider162 = DoubleCheck.provider<Any>(SwitchingProvider(this, 162))
        provider163 = DoubleCheck.provider<Any>(SwitchingProvider(this, 163))
        provider164 = DoubleCheck.provider<Any>(SwitchingProvider(this, 164))
        provider166 = DoubleCheck.provider<Any>(SwitchingProvider(this, 166))
        provider165 = DoubleCheck.provider<Any>(SwitchingProvider(this, 165))
        provider167 = DoubleCheck.provider<Any>(SwitchingProvider(this, 167))
        reportRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 168))
        provider169 = DoubleCheck.provider<Any>(SwitchingProvider(this, 169))
        provider170 = ProviderFactories.create(this, 170)
        provider171 = ProviderFactories.create(this, 171)
    }

    // The names the bindings' readers (DependencyProvider2, ActivityInjector, the fragment bases) use
    // for the providers above: each is the field created with the id that DependencyProvider2 builds
    // as that object (id in the comment), typed as the class that id builds.
    @JvmField public val navigator: Provider<DeeplinkNavigator> = callbackDelegateProvider as Provider<DeeplinkNavigator> // 23
    @JvmField public val navigatorProvider: Provider<DeeplinkNavigator> = callbackDelegateProvider as Provider<DeeplinkNavigator> // 23
    @JvmField public val mainActivityClass: Provider<Class<*>> = mainActivityClassProvider as Provider<Class<*>> // 24
    @JvmField public val bookingClient: Provider<Class<*>> = mainActivityClassProvider as Provider<Class<*>> // 24
    @JvmField public val deepLinkTracker: Provider<DeepLinkRouter> = appLifecycleTrackerProvider as Provider<DeepLinkRouter> // 1
    @JvmField public val trackingRepository = eventTrackerProvider // 2
    @JvmField public val analyticsProvider = eventTrackerProvider // 2
    @JvmField public val firebaseAnalyticsProvider: Provider<com.google.firebase.analytics.FirebaseAnalytics> = provider3 as Provider<com.google.firebase.analytics.FirebaseAnalytics> // 3
    @JvmField public val fusedLocationSource: Provider<FusedLocationSource> = provider4 as Provider<FusedLocationSource> // 4
    @JvmField public val geocoderProvider: Provider<GeocoderProvider> = provider5 as Provider<GeocoderProvider> // 5
    @JvmField public val appsFlyerLib: Provider<com.appsflyer.AppsFlyerLib> = provider9 as Provider<com.appsflyer.AppsFlyerLib> // 9
    @JvmField internal val featureFlagRepository: Provider<FeatureFlagRepository> = featureFlagRepositoryProvider as Provider<FeatureFlagRepository> // 10
    @JvmField public val networkStatusMonitor: Provider<NetworkStatusMonitor2> = provider11 as Provider<NetworkStatusMonitor2> // 11
    @JvmField public val appBuildInfo: Provider<AppBuildInfo> = environmentProvider as Provider<AppBuildInfo> // 12
    @JvmField public val debugNotifier: Provider<DebugNotifier> = provider13 as Provider<DebugNotifier> // 13
    @JvmField public val visitorPreferences: Provider<VisitorPreferences> = travelPrefsProvider as Provider<VisitorPreferences> // 18
    @JvmField internal val transactionIdStorage: Provider<AccertifyTransactionHistory> = provider20 as Provider<AccertifyTransactionHistory> // 20
    @JvmField public val remoteDeepLinksClient: Provider<DeeplinkConfigRepository> = provider25 as Provider<DeeplinkConfigRepository> // 25
    @JvmField internal val httpClientProvider: Provider<OkHttpClientProvider> = provider26 as Provider<OkHttpClientProvider> // 26
    @JvmField public val amendmentSchema: Provider<DataDomeInitializer> = provider28 as Provider<DataDomeInitializer> // 28
    @JvmField public val httpLoggingStrategy = provider29 // 29
    @JvmField public val serviceProviders: Provider<ApiServiceConfig> = provider37 as Provider<ApiServiceConfig> // 37
    @JvmField public val bookingPrefetchScheduler: Provider<BookingPrefetchScheduler> = provider100 as Provider<BookingPrefetchScheduler> // 100
    @JvmField public val apiResponseHandler: Provider<GraphQlErrorInterceptor> = provider38 as Provider<GraphQlErrorInterceptor> // 38
    @JvmField public val requestInterceptor: Provider<DataDomeInterceptorProvider> = provider27 as Provider<DataDomeInterceptorProvider> // 27
    @JvmField public val dataDomeCookieJar: Provider<DataDomeCookieJar2> = provider30 as Provider<DataDomeCookieJar2> // 30
    @JvmField public val mcidOkHttpClientConfigProvider: Provider<CookieHeaderInterceptorConfig> = provider31 as Provider<CookieHeaderInterceptorConfig> // 31
    @JvmField internal val cookieStore: Provider<WebViewCookieJar> = provider32 as Provider<WebViewCookieJar> // 32
    @JvmField public val assignments: Provider<AssignmentsRepositoryImpl> = sessionManagerProvider as Provider<AssignmentsRepositoryImpl> // 33
    @JvmField internal val exposureRepository: Provider<ExposureRepository> = provider34 as Provider<ExposureRepository> // 34
    @JvmField public val apolloService: Provider<ApolloOperationRunner> = apiClientProvider as Provider<ApolloOperationRunner> // 36
    @JvmField public val apolloRunner: Provider<GraphQLErrorMapper> = errorMapperProvider as Provider<GraphQLErrorMapper> // 39
    @JvmField public val cacheConfig: Provider<CachedFetcherFactory> = authApiProvider as Provider<CachedFetcherFactory> // 40
    @JvmField public val userIdStore: Provider<UserIdStore> = provider41 as Provider<UserIdStore> // 41
    @JvmField public val storageFacade: Provider<StorageFacade> = storageFacadeProvider as Provider<StorageFacade> // 42
    @JvmField public val keyStoreProvider: Provider<KeyStoreCipher> = provider43 as Provider<KeyStoreCipher> // 43
    @JvmField public val trackingHolder: Provider<TrackingHolder> = provider87 as Provider<TrackingHolder> // 87
    @JvmField public val cacheFile: Provider<java.io.File> = provider90 as Provider<java.io.File> // 90
    @JvmField public val sprigSdkProvider: Provider<SprigSdkProvider> = provider92 as Provider<SprigSdkProvider> // 92
    @JvmField public val pushPromptPreferences: Provider<PushPromptPreferences> = provider98 as Provider<PushPromptPreferences> // 98
    @JvmField public val userRepository: Provider<UserProfileRepository> = userRepositoryProvider as Provider<UserProfileRepository> // 99
    @JvmField public val locationPromptStore: Provider<LocationPromptStore> = provider104 as Provider<LocationPromptStore> // 104
    @JvmField public val deepLinkSource: Provider<BrazeManager> = provider107 as Provider<BrazeManager> // 107
    @JvmField public val sessionInitializer: Provider<SessionInitializer> = provider109 as Provider<SessionInitializer> // 109
    @JvmField public val contextStorage: Provider<ContextStorage> = provider127 as Provider<ContextStorage> // 127
    @JvmField public val remoteService: Provider<WebClientHolder> = provider152 as Provider<WebClientHolder> // 152
    @JvmField public val apiClientHolder: Provider<ApiClientHolder> = provider166 as Provider<ApiClientHolder> // 166
    @JvmField public val accountStore: Provider<AuthService> = accountManagerProvider as Provider<AuthService> // 35
    @JvmField public val loginRepository: Provider<AuthService> = accountManagerProvider as Provider<AuthService> // 35
    @JvmField public val appStateStore: Provider<AccertifyUseCase> = accertifyUseCase as Provider<AccertifyUseCase> // 19
    @JvmField internal val transactionStore: Provider<AccertifyTransactionHistory> = provider20 as Provider<AccertifyTransactionHistory> // 20
    @JvmField internal val ttdSearchStore: Provider<TrackingEventMapper> = provider86 as Provider<TrackingEventMapper> // 86
    @JvmField public val cacheStore: Provider<DiskCacheHolder> = provider89 as Provider<DiskCacheHolder> // 89
    @JvmField public val deviceStore: Provider<HttpLoggingStrategy> = provider29 as Provider<HttpLoggingStrategy> // 29
    @JvmField public val environment: Provider<AppBuildInfo> = environmentProvider as Provider<AppBuildInfo> // 12
    @JvmField internal val eventSink: Provider<FeatureFlagRepository> = featureFlagRepositoryProvider as Provider<FeatureFlagRepository> // 10
    @JvmField public val galleryStore: Provider<PhotosFetcher> = provider169 as Provider<PhotosFetcher> // 169
    @JvmField public val productCache: Provider<QueryFeature167> = provider167 as Provider<QueryFeature167> // 167
    @JvmField public val timeSource: Provider<ApolloService> = apiClientProvider as Provider<ApolloService> // 36
    @JvmField public val cookieJar: Provider<AssignmentsRepository> = sessionManagerProvider as Provider<AssignmentsRepository> // 33
    @JvmField public val articlesProviderHolder: Provider<ArticlesProviderHolder> = provider130 as Provider<ArticlesProviderHolder> // 130
    @JvmField internal val paymentRepository: Provider<PaymentNetworkProviderHolder> = provider133 as Provider<PaymentNetworkProviderHolder> // 133
    @JvmField internal val reservationStore: Provider<ReservationSharingProviderHolder> = provider137 as Provider<ReservationSharingProviderHolder> // 137
    @JvmField public val productStore: Provider<ProductDetailsProvider> = provider147 as Provider<ProductDetailsProvider> // 147
    @JvmField public val creditsStore: Provider<MyCreditsFetcher> = provider120 as Provider<MyCreditsFetcher> // 120
    @JvmField public val checkoutStore: Provider<CheckoutSessionProviderFactoryHolder> = provider144 as Provider<CheckoutSessionProviderFactoryHolder> // 144
    @JvmField public val ttdStore: Provider<DebugNotifier> = provider13 as Provider<DebugNotifier> // 13

    /** The explore screen's preferences (MainActivity's), one for the process. */
    @JvmField
    public val explorePreferencesProvider: Provider<ExplorePreferences> = DoubleCheck.provider<ExplorePreferences>(
        Provider { ExplorePreferences(applicationHolder.context) },
    )
    @JvmField public val loginStateStore: Provider<ExplorePreferences> = explorePreferencesProvider

    /**
     * The deep-link router (id 1): one for the process, since the application registers the legacy
     * parsers in it. It falls back to the remote-config parser (id 22).
     */
    @JvmField
    public val deepLinkRouter: Provider<DeepLinkRouter> = appLifecycleTrackerProvider as Provider<DeepLinkRouter>

    /**
     * The remote deep-link config: one for the process, so the links the lifecycle observer loads
     * are the ones the remote-config parser (id 22) resolves against.
     */
    @JvmField
    public val remoteConfigDeepLinksUseCase: Provider<RemoteConfigDeepLinksUseCase> = DoubleCheck.provider<RemoteConfigDeepLinksUseCase>(
        Provider {
            RemoteConfigDeepLinksUseCase(
                RemoteConfigDeepLinksRepository(DeepLinksRepository(remoteDeepLinksClient.get())),
                assignmentsHelper(),
            )
        },
    )
    @JvmField public val messagingClient: Provider<DeepLinkRouter> = deepLinkRouter

    /** Whether Firebase Analytics collection is on, shared by the Firebase trackers. */
    @JvmField
    public val trackingStateProvider: Provider<FirebaseAnalyticsStateProvider> = DoubleCheck.provider<FirebaseAnalyticsStateProvider>(
        Provider { FirebaseAnalyticsStateProvider() },
    )

    // The state holders that view models share and that no binding id builds, one per component.

    /** The selected date range that the tracking, explore and things-to-do views share. */
    @JvmField
    public val trackingStore: Provider<DateRangeSelector> = DoubleCheck.provider<DateRangeSelector>(Provider { DateRangeSelector() })

    /** The popup bridge use case: the web screen sets its bridge, the main screen's view model reads it. */
    @JvmField
    public val pushSettingsStore: Provider<PopupBridgeUseCase> =
        DoubleCheck.provider<PopupBridgeUseCase>(Provider { PopupBridgeUseCase(createFeatureFlags()) })

    /** The debug menu's visibility preferences. */
    @JvmField
    public val exceptionStore: Provider<DebugMenuPreferences> =
        DoubleCheck.provider<DebugMenuPreferences>(Provider { DebugMenuPreferences(applicationHolder.context) })

    /** The in-memory logger's settings of the debug screen. */
    @JvmField
    public val notificationStore: Provider<DebugLoggerConfigStore> =
        DoubleCheck.provider<DebugLoggerConfigStore>(Provider { DebugLoggerConfigStore(applicationHolder.context) })

    /** The mcid attribution repository that the deep-link and main screens' attribution use cases take: binding 152. */
    @JvmField
    public val deepLinkStore: Provider<WebClientHolder> = remoteService

    /** The cart state that the cart screens fill and the main screen reads. */
    public val cartStateHolder: CartStateHolder by lazy {
        CartStateHolder(PreferencesStore2(applicationHolder.context), DispatchersProvider())
    }

    /**
     * The cart use case of the cart, availability and messaging views and of the application: the
     * one cart state holder, and the cart services (query, item removal, transfer, adding items), each binding
     * 101's service dependencies (the caching fetcher factory, the GraphQL runner, its error handler).
     */
    public fun createCompositeCache(): CartUseCase {
        val services = contentCacheProvider.get() as ServiceDependencies
        return CartUseCase(cartStateHolder, CartServices(services, services, services, services))
    }

    // The factory methods above under the names their readers use.

    /** The fetcher factory over the cache persisters, which the network data sources take first. */
    public fun authService(): CachedFetcherFactory = cachedFetcherFactory()

    /** The cache's disk and memory persister factories (id 40 builds its fetcher factory over them). */
    public fun getCacheProviderBundle(): DependencyPair = cachePersisterFactories()

    public fun dataDomeProvider(): TrackingUseCase = trackingValueProvider()

    public fun createVersionProvider(): TrackingUseCase = trackingValueProvider()

    public fun createFeaturesProvider(): FeaturesUseCase = featuresUseCase()

    public fun createAppContext(): ShareDataProvider = shareDataProvider()

    public fun createSessionStore(): LoginUseCase = loginUseCase()

    /** The main activity's intent factory (the deep-link view model's). */
    internal fun createDeepLinkRouter(): ComponentIntentFactory = intentFactory()

    public fun createTimeProvider(): TtdBlockedGeoChecker = featureToggle()

    public fun createCookieJar(): DelegatingHelper = assignmentsHelper()

    public fun createFeatureFlags(): FeatureFlags = assignmentsHelper()

    public fun baseUrlProvider(): BaseUrlProvider = baseUrlConfig()

    /** The web URL provider over the API's base URL (MultiRoleHolder's kind 7). */
    public fun deviceInfo(): MultiRoleHolder = MultiRoleHolder(applicationHolder.context, baseUrlConfig() as BaseUrlProvider)

    /** The session replay use case that binding 125's service holder takes last. */
    public fun graphQlDependencies(): AmplitudeSessionReplayUseCase = AmplitudeSessionReplayUseCase()

    /** Id 8: the sign-in provider. */
    public fun authProvider(): AuthProvider = provider8.get() as AuthProvider

    /** The onboarding use case, the second part of the skip-onboarding parser's holder. */
    public fun authState(): OnboardingUseCase = onboardingUseCase()

    public companion object {
        @JvmStatic
        public fun mainScope(component: ServiceModule): GraphQlAdapter {
            return component.mainScope
        }

        @JvmStatic
        public fun provideMainScope(component: ServiceModule): GraphQlAdapter = mainScope(component)

        // Fills the injected fields of the application's deep-link parsers.
        @JvmStatic
        public fun injectMainApplication(component: ServiceModule, application: DeepLinkParsers) {
            application.registry = component.appLifecycleTrackerProvider.get() as DeepLinkRouter
            application.productParser = component.remoteConfigInitializerProvider.get() as DeeplinkParser
            application.searchParser = component.backgroundWorkSchedulerProvider.get() as DeeplinkParser
            application.destinationParser = component.crashReporterProvider.get() as DeeplinkParser
            application.attractionParser = component.crashMetadataStoreProvider.get() as DeeplinkParser
            application.homeParser = component.debugToolsInitializerProvider.get() as DeeplinkParser
            application.bookingParser = component.errorLoggerProvider.get() as DeeplinkParser
            application.bookingsParser = component.reviewPromptManagerProvider.get() as DeeplinkParser
            application.wishlistParser = component.consentManagerProvider.get() as DeeplinkParser
            application.reviewParser = component.userSessionObserverProvider.get() as DeeplinkParser
            application.profileParser = component.trackingInitializerProvider.get() as DeeplinkParser
            application.settingsParser = component.webViewInitializerProvider.get() as DeeplinkParser
            application.loginParser = component.sdkInitializerProvider.get() as DeeplinkParser
            application.signUpParser = component.trafficSourceTrackerProvider.get() as DeeplinkParser
            application.rewardsParser = component.themeManagerProvider.get() as DeeplinkParser
            application.inboxParser = component.workSchedulerInitializerProvider.get() as DeeplinkParser
            application.notificationsParser = component.globalErrorHandlerProvider.get() as DeeplinkParser
            application.checkoutParser = component.cartObserverProvider.get() as DeeplinkParser
            application.cartParser = component.bookingSyncManagerProvider.get() as DeeplinkParser
            application.offersParser = component.currencyObserverProvider.get() as DeeplinkParser
            // This context comes from the holder passed to the constructor, not from the
            // application being injected. Both ContextualCallbacks share it.
            val context: Context = component.applicationHolder.context
            application.promoCodeParser = ContextualCallbacks(context, component.callbackDelegateProvider.get() as DeeplinkNavigator)
            application.recentlyViewedParser = component.advertisingIdInitializerProvider.get() as DeeplinkParser
            application.currencyParser = component.recentlyViewedManagerProvider.get() as DeeplinkParser
            application.languageParser = component.pushTokenManagerProvider.get() as DeeplinkParser
            application.helpParser = component.accountObserverProvider.get() as DeeplinkParser
            application.categoryParser = component.offlineModeManagerProvider.get() as DeeplinkParser
            application.collectionParser = component.chatInitializerProvider.get() as DeeplinkParser
            application.experienceParser = component.localeChangeObserverProvider.get() as DeeplinkParser
            // appStartUseCase() builds a fresh AppStartUseCase here, separate from the instances
            // appLauncher or other callers obtain.
            application.travelGuideParser = ContextualCallbacks(context, component.appStartUseCase())
            application.itineraryParser = component.imageLoaderInitializerProvider.get() as DeeplinkParser
            application.ticketParser = component.inAppMessageManagerProvider.get() as DeeplinkParser
            application.voucherParser = component.strictModeInitializerProvider.get() as DeeplinkParser
            application.giftCardParser = component.installReferrerTrackerProvider.get() as DeeplinkParser
            application.supplierParser = component.searchHistoryManagerProvider.get() as DeeplinkParser
            application.mapParser = component.httpCacheCleanerProvider.get() as DeeplinkParser
            application.nearbyParser = component.appShortcutsManagerProvider.get() as DeeplinkParser
            application.dealsParser = component.timeZoneObserverProvider.get() as DeeplinkParser
            application.attractionDetailsParser = component.visitorTrackerProvider.get() as DeeplinkParser
            application.onboardingParser = component.wishlistSyncManagerProvider.get() as DeeplinkParser
            application.webParser = component.experimentInitializerProvider.get() as DeeplinkParser
            application.externalParser = component.travelPreferencesObserverProvider.get() as DeeplinkParser
            application.fallbackParser = component.screenViewTrackerProvider.get() as DeeplinkParser
        }
    }

    public fun productUseCase(): CompositeUseCase {
        return CompositeUseCase(
            productRepositoryProvider.get() as LocationResolver,
            networkStateRepositoryProvider.get() as NetworkStateRepository,
            RepositoryWrapper(FetcherRequest(cachedFetcherFactory(), apiClientProvider.get() as ApolloService, TimeProvider(), 9)),
        )
    }

    /**
     * Creates a new ShareDataProvider on each call from the holder's context. It is never the
     * applicationHolder instance itself, even though both have the same type.
     */
    public fun shareDataProvider(): ShareDataProvider {
        return ShareDataProvider(2, applicationHolder.context)
    }

    public fun appLauncher(): AppLauncher {
        return AppLauncher(
            applicationHolder.context,
            appLifecycleTrackerProvider.get() as DeepLinkRouter,
            appStartUseCase(),
            onboardingUseCase(),
            mainActivityClassProvider.get() as Class<*>,
            CoroutineDispatchers(),
        )
    }

    /**
     * Dependencies are fetched account-first, but the constructor takes the feature flag
     * repository first. Keep the argument order when editing.
     */
    public fun appStartUseCase(): AppStartUseCase {
        val accountManager = accountManagerProvider.get() as AuthServiceImpl
        val featureFlagRepository = featureFlagRepositoryProvider.get() as FeatureFlagRepository
        val eventTracker = eventTrackerProvider.get() as TrackingRepository
        return AppStartUseCase(featureFlagRepository, accountManager, eventTracker)
    }

    /**
     * Calls cachePersisterFactories() every time, so each factory gets its own pair of persister
     * factories and its own CoroutineDispatchers. The DAO and memory cache underneath still come
     * from the shared bindings.
     */
    public fun cachedFetcherFactory(): CachedFetcherFactory {
        return CachedFetcherFactory(cachePersisterFactories(), CoroutineDispatchers())
    }

    /**
     * The dependency is set by property after construction, so the use case has none until that
     * line runs. recentlyViewedUseCase, reportUseCase and localeUseCase follow
     * the same pattern.
     */
    public fun networkStateUseCase(): NetworkStateUseCase {
        val networkStateRepository = networkStateRepositoryProvider.get() as NetworkStateRepository
        return NetworkStateUseCase(networkStateRepository)
    }

    public fun onboardingUseCase(): OnboardingUseCase {
        val onboardingRepository = onboardingRepositoryProvider.get() as OnboardingPageStore
        return OnboardingUseCase(onboardingRepository)
    }

    public fun reviewUseCase(): CompositeUseCase {
        return CompositeUseCase(
            reviewRepositoryProvider.get() as OneTrustConsentManager,
            reviewMapperProvider.get() as ReviewMapper,
            eventTrackerProvider.get() as TrackingRepository,
        )
    }

    public fun recentlyViewedUseCase(): SingleDependencyUseCase {
        val repository = recentlyViewedRepositoryProvider.get() as PushNotificationsRepository
        val useCase = SingleDependencyUseCase()
        useCase.dependency = repository
        return useCase
    }

    public fun recentlyViewedInteractor(): RecentlyViewedInteractor {
        return RecentlyViewedInteractor(
            environmentProvider.get() as AppBuildInfo,
            eventTrackerProvider.get() as TrackingRepository,
            featureFlagRepositoryProvider.get() as FeatureFlagRepository,
            recentlyViewedRepositoryProvider.get() as PushNotificationsRepository,
            CoroutineDispatchers(),
        )
    }

    public fun reportUseCase(): RepositoryUseCase {
        val reportRepository = reportRepositoryProvider.get() as ReportRepository
        val useCase = RepositoryUseCase()
        useCase.repository = reportRepository
        return useCase
    }

    /**
     * The storage facade and the fetch-based holder are wrapped separately. The FetcherRequest
     * gets a fresh CachedFetcherFactory and TimeProvider. Its last argument is 6 here versus 9 in
     * productUseCase, so the two requests are configured differently.
     */
    public fun storageUseCase(): StorageUseCase {
        val storageFacade = storageFacadeProvider.get() as StorageFacade
        val storageRepositoryUseCase = RepositoryUseCase()
        storageRepositoryUseCase.repository = storageFacade
        val fetcherFactory = cachedFetcherFactory()
        val apiClient = apiClientProvider.get() as ApolloService
        val timeProvider = TimeProvider()
        val request = FetcherRequest(fetcherFactory, apiClient, timeProvider, 6)
        val repositoryHolder = RepositoryHolder(request)
        return StorageUseCase(storageRepositoryUseCase, repositoryHolder)
    }

    public fun localizationUseCase(): LocalizationUseCase {
        return LocalizationUseCase(localizationRepositoryProvider.get() as LocalizationRepository)
    }

    /**
     * The environment binding is fetched twice here, once for BaseUrlProvider and once for the
     * factory, and baseUrlConfig() fetches it a third time. All three are the same object only if
     * that binding returns one.
     */
    public fun apiClientFactory(): ApiClientFactory {
        val baseUrlProvider = TelemetryServer(applicationHolder.context, environmentProvider.get() as AppBuildInfo, baseUrlConfig())
        val headers = headerProvider.get() as RequestHeaderBuilder
        val environment = environmentProvider.get() as AppBuildInfo
        return ApiClientFactory(baseUrlProvider, headers, environment)
    }

    public fun trackingValueProvider(): TrackingUseCase {
        return MultiRoleHolder(
            eventTrackerProvider.get() as TrackingRepository,
            featureFlagRepositoryProvider.get() as FeatureFlagRepository,
            GraphqlTypeAdapter(26),
        )
    }

    /**
     * productUseCase(), userUseCase() and deviceIdProvider() each run once per call. A
     * product-details use case therefore never shares those objects with another one.
     */
    public fun productDetailsUseCase(): ProductDetailsUseCase {
        return ProductDetailsUseCase(
            eventTrackerProvider.get() as TrackingRepository,
            featureFlagRepositoryProvider.get() as FeatureFlagRepository,
            userUseCase(),
            deviceIdProvider(),
            ContextResource(2, applicationHolder.context),
            ContextHelper(7, applicationHolder.context),
            productUseCase(),
        )
    }

    public fun userSessionUseCase(): UserSessionUseCase {
        return UserSessionUseCase(userRepositoryProvider.get() as UserRepository, authTokenProvider())
    }

    /**
     * The same WishlistRepository type is also filled by baseUrlConfig, bridgeConfig and
     * wishlistProvider, with different contents in each slot. A slot's meaning depends on the
     * method that filled it. All three slots are set here before returning.
     */
    public fun appUpdateProvider(): WishlistRepository {
        val features = featuresUseCase()
        val versionNumberMapper = VersionNumberMapper()
        val versionNumbers = versionNumberProvider()
        val updateState = updateStateProvider.get() as UpdateStore
        val appUpdate = WishlistRepository(0)
        appUpdate.delegate = features
        appUpdate.settings = versionNumbers
        appUpdate.baseUrlFlag = updateState
        return appUpdate
    }

    public fun userPreferencesUseCase(): UserPreferencesUseCase {
        return UserPreferencesUseCase(userPreferencesRepositoryProvider.get() as CatalogSyncRepository)
    }

    public fun userUseCase(): SessionHelper {
        val userRepository = userRepositoryProvider.get() as UserRepository
        val timeProvider = TimeProvider()
        val useCase = SessionHelper(0)
        useCase.delegate = userRepository
        return useCase
    }

    public fun versionNumberProvider(): MultiRoleHolder {
        return MultiRoleHolder(applicationHolder.context)
    }

    public fun baseUrlConfig(): WishlistRepository {
        val context = applicationHolder.context
        val features = featuresUseCase()
        val environment = environmentProvider.get() as AppBuildInfo
        val baseUrlConfig = WishlistRepository(0)
        baseUrlConfig.delegate = features
        // Mode 0 is Context.MODE_PRIVATE. The file name is a fixed string, so renaming it would
        // open a different preferences file and lose whatever was stored under the old name.
        baseUrlConfig.settings = context.getSharedPreferences("com.velvizo.mobile.android.API_URL_PREFS", 0)
        // The default API server depends on the build type.
        val serverRes: Int = when (environment.buildType) {
            // Every BuildType not listed in either group falls to the debug server, including any
            // type added later. A new production-like type has to be added to the first group
            // explicitly, or it will silently point at the debug server.
            BuildType.RELEASE,
            BuildType.NIGHTLYPROD,
            BuildType.ADHOCPROD,
            BuildType.PRERELEASEPROD -> com.velvizo.mobile.android.R.string.default_server_release
            BuildType.ADHOC,
            BuildType.NIGHTLY,
            BuildType.PRERELEASE -> com.velvizo.mobile.android.R.string.default_server_adhoc
            else -> com.velvizo.mobile.android.R.string.default_server_debug
        }
        // Resolved against the context's resources each time this method runs. Like the
        // preferences lookup above, this is repeated on every call from apiClientFactory and
        // requestHeaderProvider.
        baseUrlConfig.baseUrlFlag = context.getString(serverRes)
        return baseUrlConfig
    }

    /**
     * Gathers twelve collaborators and assigns all of them before returning, so callers never
     * receive a partly configured header provider. appConfig and the environment binding are each
     * fetched twice, and the holder's context is read three times. A new field added to
     * HeaderFactory is set by this method only if an assignment is added below.
     */
    public fun requestHeaderProvider(): HeaderFactory {
        val appCheck = appCheckProvider.get() as FirebaseAppCheckSetup
        val authTokens = authTokenProvider()
        val locale = localeProvider.get() as LocaleProvider
        val context: Context = applicationHolder.context
        val config = appConfig.get() as AppConfig
        val currencyProvider = app.common.core.currency.provider.CurrencyProvider(context, config)
        val deviceIds = deviceIdProvider()
        val travelPrefs = travelPrefsProvider.get() as VisitorPreferences
        val headerContext: Context = applicationHolder.context
        val headerEnvironment = environmentProvider.get() as AppBuildInfo
        val customHeaderProvider = TaggedHolder2(headerContext, headerEnvironment)
        val features = featuresUseCase()
        val requestConfig = appConfig.get() as AppConfig
        val environment = environmentProvider.get() as AppBuildInfo
        val telemetryContext: Context = applicationHolder.context
        // baseUrlConfig() is built again here only to feed the telemetry key provider. It is a
        // separate object from the one apiClientFactory creates.
        val telemetryBaseUrlConfig = baseUrlConfig()
        val telemetryApiKeyProvider = MultiRoleHolder(telemetryContext, telemetryBaseUrlConfig)
        val accertify = accertifyUseCase.get() as AccertifyUseCase
        val headerProvider = HeaderFactory(0)
        headerProvider.appCheck = appCheck
        headerProvider.authTokenProvider = authTokens
        headerProvider.localeProvider = locale
        headerProvider.currencyProvider = currencyProvider
        headerProvider.deviceRefProvider = deviceIds
        headerProvider.preferences = travelPrefs
        headerProvider.extraHeadersProvider = customHeaderProvider
        headerProvider.featureFlags = features
        headerProvider.appConfig = requestConfig
        headerProvider.appInfo = environment
        headerProvider.telemetryConfig = telemetryApiKeyProvider
        headerProvider.transactionSource = accertify
        return headerProvider
    }

    public fun bridgeConfig(): WishlistRepository {
        val context = applicationHolder.context
        val environment = environmentProvider.get() as AppBuildInfo
        val bridgeVersionsProvider = BridgeVersionsProvider()
        val bridgeConfig = WishlistRepository(0)
        bridgeConfig.delegate = context
        bridgeConfig.settings = environment
        val entries: Iterable<BridgeNamespace> = BridgeNamespace.entries
        val namespaces = entries.map { it.namespace }
        // Namespaces follow BridgeNamespace declaration order, each passed through the transform
        // and then joined with "-". With two entries whose transformed values are a and b, the
        // result is "a-b". One entry gives no dash, and no entries give an empty string. Adding or
        // reordering enum entries changes this value.
        bridgeConfig.baseUrlFlag = namespaces.joinToString("-", transform = StringTransforms(7))
        return bridgeConfig
    }

    public fun appConfigValueProvider(): MultiRoleHolder {
        return MultiRoleHolder(applicationHolder.context, appConfig.get() as AppConfig, 25)
    }

    public fun webContentStore(): CompositeRepository {
        return CompositeRepository(
            webContentRepositoryProvider.get() as ServiceProviders,
            localStorageProvider.get() as VisitorRepository,
        )
    }

    /**
     * The login use case over the feature flags (id 10), the login repository (id 35, the
     * AuthService that DependencyProvider2 builds) and the tracking repository (id 2): the three
     * that LoginUseCase takes and that its readers (view models, workers, deep-link parsers) use.
     */
    public fun loginUseCase(): LoginUseCase {
        return LoginUseCase(
            featureFlagRepositoryProvider.get() as FeatureFlagRepository,
            loginRepository.get(),
            eventTrackerProvider.get() as TrackingRepository,
        )
    }

    internal fun intentFactory(): ComponentIntentFactory {
        return ComponentIntentFactory(applicationHolder.context, mainActivityClassProvider.get() as Class<*>)
    }

    public fun shareUseCase(): MultiDependencyUseCase {
        val context = applicationHolder.context
        val contextHolder = ContextHolder(context)
        val shareRepository = shareRepositoryProvider.get() as ShareRepository
        val shareIntentBuilder = ShareIntentBuilder(0)
        val features = featuresUseCase()
        return MultiDependencyUseCase(context, contextHolder, shareRepository, shareIntentBuilder, features)
    }

    public fun sessionUseCase(): SingleServiceUseCase {
        return SingleServiceUseCase(sessionManagerProvider.get() as AssignmentsRepositoryImpl)
    }

    public fun platformServicesStore(): CompositeRepository {
        return CompositeRepository(PlatformServices(applicationHolder.context), trackingValueProvider())
    }

    public fun checkoutUseCase(): MultiDependencyUseCase {
        return MultiDependencyUseCase(
            checkoutRepositoryProvider.get() as CheckoutRepository,
            accountManagerProvider.get() as AuthServiceImpl,
            networkStateRepositoryProvider.get() as NetworkStateRepository,
            featureFlagRepositoryProvider.get() as FeatureFlagRepository,
        )
    }

    public fun wishlistProvider(): WishlistRepository {
        val wishlistRepository = wishlistRepositoryProvider.get() as QueryBundle
        val localWishlistProvider = localWishlistProviderProvider.get() as WishlistTracker
        val wishlist = WishlistRepository(0)
        wishlist.delegate = wishlistRepository
        wishlist.settings = localWishlistProvider
        // The saved-items state is read once, when this method runs. If the tracker later gives
        // that property a new value, this slot keeps the old reference.
        wishlist.baseUrlFlag = localWishlistProvider.wishlistItemsState
        return wishlist
    }

    public fun bookingUseCase(): DependencyPair {
        return DependencyPair(bookingRepositoryProvider.get() as BookingRepository, accountManagerProvider.get() as AuthServiceImpl)
    }

    public fun bookingsUseCase(): MultiDependencyUseCase {
        return MultiDependencyUseCase(
            bookingsDataSourceProvider.get() as BookingsNetworkRequests,
            userRepositoryProvider.get() as UserRepository,
            localeProvider.get() as LocaleProvider,
            appConfigValueProvider(),
            sessionManagerProvider.get() as AssignmentsRepositoryImpl,
        )
    }

    public fun bookingDetailsUseCase(): MultiDependencyUseCase {
        return MultiDependencyUseCase(
            bookingDetailsRepositoryProvider.get() as RequestService,
            bookingRepositoryProvider.get() as BookingRepository,
            accountManagerProvider.get() as AuthServiceImpl,
            sessionManagerProvider.get() as AssignmentsRepositoryImpl,
        )
    }

    public fun bookingListUseCase(): BookingListUseCase {
        return BookingListUseCase(
            bookingsDataSourceProvider.get() as BookingsNetworkRequests,
            accountManagerProvider.get() as AuthServiceImpl,
            networkStateRepositoryProvider.get() as NetworkStateRepository,
            ticketRepositoryProvider.get() as TicketRepository,
            sessionManagerProvider.get() as AssignmentsRepositoryImpl,
        )
    }

    public fun bookingDetailsStatusUseCase(): MultiDependencyUseCase {
        return MultiDependencyUseCase(
            bookingDetailsRepositoryProvider.get() as RequestService,
            accountManagerProvider.get() as AuthServiceImpl,
            networkStateRepositoryProvider.get() as NetworkStateRepository,
            sessionManagerProvider.get() as AssignmentsRepositoryImpl,
        )
    }

    /**
     * Only the disk-side factory wraps the DAO together with the compressor; the memory side gets
     * the cache directly. Each side receives its own TimeProvider.
     */
    public fun cachePersisterFactories(): DependencyPair {
        val cacheEntryDao = cacheEntryDaoProvider.get() as DatabaseHolder3
        val compressor = Compressor(25)
        val compressedCacheEntryDao = DependencyPair(cacheEntryDao, compressor)
        val diskTimeProvider = TimeProvider()
        val diskCachePersisterFactory = ContextualProvider(compressedCacheEntryDao, diskTimeProvider)
        val memoryCache = memoryCacheProvider.get() as MemoryCache
        val memoryTimeProvider = TimeProvider()
        val memoryCachePersisterFactory = ContextualProvider(memoryCache, memoryTimeProvider)
        return DependencyPair(diskCachePersisterFactory, memoryCachePersisterFactory)
    }

    /**
     * Uses the same memory cache and DAO bindings as cachePersisterFactories. Both see the same
     * storage only as far as those bindings return one instance each.
     */
    public fun cacheStore(): DependencyPair {
        val memoryCache = memoryCacheProvider.get() as MemoryCache
        val cacheEntryDao = cacheEntryDaoProvider.get() as DatabaseHolder3
        val timeProvider = TimeProvider()
        return DependencyPair(memoryCache, cacheEntryDao, timeProvider)
    }

    public fun paymentServiceRepository(): ServiceRepository {
        return ServiceRepository(paymentRepositoryProvider.get() as StorageHolder2)
    }

    public fun destinationUseCase(): SingleServiceUseCase {
        return SingleServiceUseCase(destinationRepositoryProvider.get() as AppInfoRepository)
    }

    /**
     * New on every call. requestHeaderProvider and productDetailsUseCase each get their own
     * instance over the same application context.
     */
    public fun deviceIdProvider(): TaggedHolder2 {
        return TaggedHolder2(applicationHolder.context, LocaleAdapter(6))
    }

    public fun featureToggle(): TtdBlockedGeoChecker {
        return TtdBlockedGeoChecker(featureFlagRepositoryProvider.get() as FeatureFlagRepository, 1)
    }

    /**
     * A new wrapper per call over the shared feature flag repository. Several methods here call
     * it, and each gets a separate wrapper.
     */
    public fun featuresUseCase(): FeaturesUseCase {
        return FeaturesUseCase(featuresRepository = featureFlagRepositoryProvider.get() as FeatureFlagRepository)
    }

    /**
     * Returns a new AuthTokenProvider on every call, so userSessionUseCase and
     * requestHeaderProvider never share one.
     */
    public fun authTokenProvider(): AuthTokenProvider {
        val companion: Any = AuthTokenProvider.Companion
        val dispatchers = CoroutineDispatchers()
        return AuthTokenProvider(core.app.common.account.AccountProvider(applicationHolder.context))
    }

    /**
     * The holder is created empty and receives its source by property, so it has no source until
     * that assignment runs.
     */
    public fun forgotPasswordUseCase(): RepositoryHolder {
        val authApi = authApiProvider.get() as CachedFetcherFactory
        val apiClient = apiClientProvider.get() as ApolloService
        val errorMapper = errorMapperProvider.get() as GraphQLErrorMapper
        val requestFactory = AuthRequestFactory(authApi, apiClient, errorMapper, 1)
        val forgotPasswordRepository = ServiceRepository(requestFactory)
        val holder = RepositoryHolder()
        holder.source = forgotPasswordRepository
        return holder
    }

    /**
     * The API's base URL provider that the bindings built on it take (ids 25, 34, 166, as ids 28 and 37 took it
     * for DataDome and the API client): the app's setting, baseUrlConfig(). The telemetry server that the build type
     * and the API's base URL pick stays apiClientFactory()'s.
     */
    public fun baseUrlProviderFactory(): BaseUrlProvider = baseUrlConfig()

    /** The HTTP settings of the event endpoints: the API's base URL, request headers and build environment (as id 34 builds them). */
    public fun httpConfig(): HttpConfig = HttpConfig(baseUrlProviderFactory(), headerProvider.get(), environmentProvider.get())

    /** The experiment assignments use case: DelegatingHelper's assignments role (5) over binding id 33. */
    public fun assignmentsHelper(): DelegatingHelper = DelegatingHelper(assignments.get(), 5)

    public fun localeUseCase(): SingleDependencyUseCase {
        val localeRepository = localeRepositoryProvider.get() as LocaleHolder
        val useCase = SingleDependencyUseCase()
        useCase.dependency = localeRepository
        return useCase
    }

    // The factory methods and provider names that FeatureViewModelProvider reads on the component,
    // under the names it reads them by. Each one is a binding of the component or builds its object
    // the way the factory methods above and DependencyProvider2 build that type (the method or
    // binding id is named in each comment).

    /** Binding 26: the OkHttp client provider that RedirectLinkHandler takes (binding 140). */
    internal val redirectStore: Provider<OkHttpClientProvider>
        get() = httpClientProvider

    /** Binding 16: the locale provider. */
    public val localeStore: Provider<LocaleProvider>
        get() = localeProvider

    /** Binding 21: the network state repository. */
    public val networkMonitor: Provider<NetworkStateRepository>
        get() = networkStateRepositoryProvider as Provider<NetworkStateRepository>

    /** Binding 39: the GraphQL error handler that the queries' dependencies take (as AuthServiceImpl, binding 35, does). */
    public val geoCoder: Provider<GraphQLErrorMapper>
        get() = apolloRunner

    /** Binding 40: the network provider factory that DependencyProvider2 hands NetworkDependencies. */
    public val searchStore: Provider<CachedFetcherFactory>
        get() = cacheConfig

    /** The app version numbers (versionNumberProvider()). */
    public fun createVersionInfo(): MultiRoleHolder = versionNumberProvider()

    /** The web URL provider: the app config and the web URL preferences (appConfigValueProvider()). */
    public fun createBridgeVersions(): MultiRoleHolder = appConfigValueProvider()

    /** The wishlist use case (wishlistProvider()). */
    public fun createWishlistInfo(): WishlistRepository = wishlistProvider()

    /** The base URL config that RedirectLinkHandler takes with the HTTP client (binding 140). */
    public fun createWishlistRepo(): WishlistRepository = baseUrlConfig()

    /** The network state use case the view models take, over the network state repository (binding 21). */
    public fun createNetworkStateHolder(): NetworkStateUseCase = networkStateUseCase()

    /** The user use case (userUseCase()). */
    public fun createUserRepository() = userUseCase()

    /** The bookings list use case (bookingListUseCase()). */
    public fun createDelegating(): BookingListUseCase = bookingListUseCase()

    /** The device id provider (deviceIdProvider()). */
    public fun createDeviceIdProvider() = deviceIdProvider()

    /** The auth provider (binding 8). */
    public fun createProfileRepository(): AuthProvider = provider8.get() as AuthProvider

    /** The personal info update use case: the user repository (binding 99) and the auth provider (binding 8). */
    public fun createPreferencesRepository(): PersonalInfoUpdater =
        PersonalInfoUpdater(userRepositoryProvider.get() as UserRepository, createProfileRepository())

    /**
     * The queries' network provider factory: the auth service that DependencyProvider2 hands to
     * ApolloDependencies with the GraphQL runner (binding 36).
     */
    public fun createHttpClient() = authService()

    /** The session replay use case of the main screen. */
    public fun createStartupUseCase(): AmplitudeSessionReplayUseCase = AmplitudeSessionReplayUseCase()

    /** The app update use case, the base-URL provider the update check reads (appUpdateProvider()). */
    public fun createAuthStateProvider(): WishlistRepository = appUpdateProvider()

    /** The API base URL provider (baseUrlConfig()). */
    public fun createApiConfig(): WishlistRepository = baseUrlConfig()

    /**
     * The bookings use case the booking screens and the bookings lifecycle observer take (ServiceHolder's
     * bookings role): the bookings data source (binding 124), the login and network state repositories,
     * the takeover state (the explore preferences) and the experiment assignments (binding 33).
     */
    public fun createServiceHolder(): ServiceHolder =
        ServiceHolder(
            bookingsApi.get(),
            accountStore.get(),
            networkMonitor.get(),
            explorePreferencesProvider.get(),
            assignments.get(),
        )

    /** The report use case (reportUseCase()). */
    public fun createProductRepository() = reportUseCase()

    /**
     * The forgot-password use case (forgotPasswordUseCase()) as its view models take it: BackoffPolicy2, the
     * empty-then-target-set holder, over the forgot-password repository that forgotPasswordUseCase() sets.
     */
    public fun createAccountRecovery(): BackoffPolicy2 = BackoffPolicy2(forgotPasswordUseCase().source)

    /** The request headers (requestHeaderProvider()). */
    public fun createNotificationSettings(): HeaderFactory = requestHeaderProvider()

    /** The locale use case (localeUseCase()). */
    public fun createSocialLoginSource() = localeUseCase()

    /**
     * The onboarding use case of the onboarding start's landing view model: the onboarding
     * preferences, which keep the completed onboarding version it sets.
     */
    public fun createSearchSettings(): OnboardingPreferences = OnboardingPreferences(applicationHolder.context)

    /** The consent use case, as DependencyProvider2 takes it from the component. */
    public fun createConsentSettings() = consentUseCase()

    /** The tracking consent use case over the shared tracking consent storage (binding 141), so a choice stored reaches every reader's state. */
    public fun consentUseCase(): ConsentUseCase = ConsentUseCase(consentStore.get())

    /** The shared tracking consent storage (binding 141) that view models' consent use cases read. */
    @JvmField public val consentStore: Provider<ConsentStorage> = provider141 as Provider<ConsentStorage> // 141

    /** The user use case of the sign-in, sign-up and push views: the tracking repository (binding 2). */
    public fun createTrackingUserUseCase(): TrackingUserUseCase =
        TrackingUserUseCase(trackingRepository.get() as TrackingRepository)

    /** The feature flags in the type several view models take: the flag repository of featuresUseCase(). */
    public fun createFeaturesHolder(): TaggedHolder2 = featuresUseCase()

    /**
     * The wishlist snackbar factory: the snackbar mapper over the app context, tracking through the
     * tracking use case (the two parts the view models that hold the mapper are built with).
     */
    public fun createLinkHandler(): TaggedHolder6 =
        TaggedHolder6(
            wishlistSnackbarMapper = WishlistSnackbarMapper(applicationHolder.context),
            trackingUseCase = createVersionProvider(),
        )

    /** The selected travellers use case of the availability and filter screens, over the stored selection. */
    public fun createLocaleStorage(): MultiRoleAdapter =
        MultiRoleAdapter(selectedTravellersRepository = SelectedTravellersStore(applicationHolder.context))

    /**
     * The push registration initializer of the debug settings (and the application): the build info
     * (binding 12), the tracking repository (2), the flag repository and the push notifications
     * repository (97).
     */
    public fun createSettingsSource(): TrackingInitializer =
        TrackingInitializer(
            appBuildInfo.get(),
            trackingRepository.get() as TrackingRepository,
            featureFlagRepositoryProvider.get() as FeatureFlagRepository,
            recentlyViewedRepositoryProvider.get() as PushNotificationsRepository,
            DispatchersProvider(),
        )

    /** The booking's web page addresses: the web URL provider (appConfigValueProvider()), the user id store (binding 41) and the bookings data source (binding 124). */
    public fun createBookingUrls(): BookingUrlsUseCase = BookingUrlsUseCase(appConfigValueProvider(), userIdStore.get(), bookingsApi.get())

    /** Whether the user has upcoming bookings: the GraphQL runner (binding 36) and the login repository (binding 35). */
    public fun createUpcomingBookings(): UpcomingBookingsProvider = UpcomingBookingsProvider(apolloService.get(), loginRepository.get())

    /** The location use case: binding 103's resolver (location source, geocoder, prompt store). */
    public fun createExploreRepository(): LocationUseCase = productRepositoryProvider.get() as LocationResolver

    /** The location repository (binding 103) that the PDP, compare and search view models' data holders take. */
    @JvmField public val currencyStore: Provider<LocationRepository> = productRepositoryProvider as Provider<LocationRepository> // 103

    /**
     * The Braze use case over the app context; its signature query (BrazeManager2) runs through the
     * caching fetcher factory (binding 40) and the Apollo runner (binding 36).
     */
    public fun createLocationHelper(): BrazeUseCase = BrazeUseCase(applicationHolder.context).apply {
        repository.dataSource = BrazeUseCase.BrazeDataSource(cacheConfig.get(), BrazeSignatureSource(apolloService.get()))
    }

    /**
     * The user activity use case over the catalog sync repository: binding 114 builds it from the
     * GraphQL runner, the error handler and the cache providers, the arguments CatalogSyncRepository takes.
     */
    public fun createPriceFormatter(): UserActivityUseCase = userPreferencesUseCase()

    /** The dates the user means to book, which the availability, explore and things-to-do views share. */
    @JvmField
    public val bookingCoordinator: Provider<BookingDatesStore> = DoubleCheck.provider<BookingDatesStore>(Provider { BookingDatesStore() })

    /** The rewards balance the explore screen's takeover shows, one for the process. */
    @JvmField
    public val mapStore: Provider<ShowRewardsTakeoverUseCase> =
        DoubleCheck.provider<ShowRewardsTakeoverUseCase>(Provider { ShowRewardsTakeoverUseCase() })

    /** The search item the user picked, which the search screen sets and the explore screen reads. */
    @JvmField
    public val recentSearchStore: Provider<SelectedSearchItemUseCase> =
        DoubleCheck.provider<SelectedSearchItemUseCase>(Provider { SelectedSearchItemUseCase() })

    /** Binding 143: the cancel-booking requests that the cancellation screens' use case takes. */
    @JvmField internal val cancellationRepository: Provider<CancelBookingNetworkHolder> = provider143 as Provider<CancelBookingNetworkHolder>

    /** Binding 91: the Sprig SDK dependencies that the profile screens' survey use case takes. */
    @JvmField public val profileStore: Provider<SprigDependencies> = provider91 as Provider<SprigDependencies>

    // appcomp: bindings the application and MainActivity's injector read.
    /** Binding 115: the app-config repository (ConfigQueryRepository), which ActivityComponentHolder injects MainActivity with. */
    @JvmField public val configRepositoryProvider: Provider<ConfigRepository> = provider115 as Provider<ConfigRepository>

    // vmp2: the view-model factories FeatureViewModelProvider still read.
    /**
     * The visitor use case of the sign-in, sign-up, cart and messaging views: the visitor
     * repository (binding 96) and the local visitor repository (binding 156).
     */
    public fun createLoginHandler(): TaggedHolder6 =
        TaggedHolder6(
            visitorRepository = localStorageProvider.get() as VisitorRepository,
            localVisitorRepository = provider156.get() as LocalVisitorRepository,
        )

    /** The OneTrust use case of the profile and privacy consent views: the consent repository (binding 112). */
    public fun createConsentRepository(): OneTrustConsentManager = reviewRepositoryProvider.get() as OneTrustConsentManager

    /**
     * The push notification settings use case of the sign-in, debug, push prompt, contact, landing,
     * onboarding, notification settings and bookings views: the notification settings repository
     * (binding 97).
     */
    public fun createLocaleHolder(): ApplicationAdapter =
        ApplicationAdapter(delegate = recentlyViewedRepositoryProvider.get() as NotificationSettingsRepository)

    // di4: the bindings FeatureViewModelProvider reads under other names (binding id in each comment).
    /** Binding 124: the bookings data source that the bookings lists take with the login and network state repositories (as bookingListUseCase() does). */
    @JvmField public val bookingsApi: Provider<BookingsNetworkRequests> = bookingsDataSourceProvider as Provider<BookingsNetworkRequests>

    /** Binding 128: the stored tickets, which the tickets screen's offline callout reads. */
    @JvmField public val ticketRepository: Provider<TicketRepository> = ticketRepositoryProvider as Provider<TicketRepository>

    /** Binding 116: the share repository that the reservation sharing use cases take (as shareUseCase() does). */
    @JvmField public val shareLinkStore: Provider<ShareRepository> = shareRepositoryProvider as Provider<ShareRepository>

    /** Binding 148: the text link extractor of the conversation screen. */
    @JvmField public val conversationSettings: Provider<TextLinkExtractor> = provider148 as Provider<TextLinkExtractor>

    /** Binding 163: the geo search repository (the GraphQL runner and the features) that the geo search use cases take. */
    @JvmField public val geoStore: Provider<ApolloServiceHolder> = provider163 as Provider<ApolloServiceHolder>

    /** Binding 2: the tracking repository that the sign-up and reset-password use cases take (OperationHolder's tracking repository). */
    @JvmField public val loginStore: Provider<TrackingRepository> = trackingRepository as Provider<TrackingRepository>

    /**
     * Binding 99: the user repository that the email opt-in use cases of the email notifications and
     * sign-up views take (DelegatingHelper's user role, which saves the CRM email subscription).
     */
    @JvmField public val flagOverridesStore: Provider<UserRepository> = userRepositoryProvider as Provider<UserRepository>

    /** Binding 44: the onboarding pages' store that the onboarding questionnaire's use case is built over (as onboardingUseCase() does). */
    @JvmField public val detailsStore: Provider<OnboardingPageStore> = onboardingRepositoryProvider as Provider<OnboardingPageStore>

    /**
     * Binding 96: the visitor's repository (its preferences and the Apollo service the visitor's operations run
     * through), the remote half of the travel preferences use case (MultiRoleHolder's travel prefs role).
     */
    @JvmField public val landingRepository: Provider<VisitorRepository> = localStorageProvider as Provider<VisitorRepository>

    /** The login screens' navigator (an unscoped @Inject class: a new one per view model). */
    public fun createLoginOptions(): LoginNavigator = LoginNavigator()

    // contactcs: the contact-support use case and the currency use case.
    /**
     * The contact-support use case of the contact-us, booking, MMB and product views: the app context,
     * the GraphQL runner (binding 36) and the feature flag repository (binding 10).
     */
    public fun createAppServiceHolder(): ContactCsUseCase =
        ContactCsUseCase(applicationHolder.context, apolloService.get(), featureFlagRepository.get())

    /** The user's currency over the app context and config, one for the process, so its update channel is shared. */
    @JvmField
    public val currencyProvider: Provider<app.common.core.currency.provider.CurrencyProvider> =
        DoubleCheck.provider<app.common.core.currency.provider.CurrencyProvider>(Provider { app.common.core.currency.provider.CurrencyProvider(applicationHolder.context, appConfig.get()) })

    /** The currency use case (DelegatingHelper kind 16) over the currency provider. */
    public fun createConfigStore(): DelegatingHelper =
        DelegatingHelper(CurrencyProviderHolder(currencyProvider.get(), configRepositoryProvider.get() as ConfigQueryRepository))

    // di5: the what's-new use case and the local travel preferences.
    /**
     * The what's-new use case of the onboarding start, onboarding questionnaire, deep-link and
     * what's-new views (TaggedHolder6's what's-new role): the slide show's stored state and the app
     * version numbers (versionNumberProvider()).
     */
    public fun createLinkResolver(): WhatsNewUseCase =
        WhatsNewUseCase(whatsNewRepository = WhatsNewRepository(applicationHolder.context), versionNumberProvider = versionNumberProvider())

    /** The local half of the travel preferences use case (MultiRoleHolder's travel prefs role), one for the process. */
    @JvmField
    public val landingStore: Provider<LocalTravelPrefsRepository> =
        DoubleCheck.provider<LocalTravelPrefsRepository>(Provider { LocalTravelPrefsRepository() })
    /**
     * The device id repository that the debug settings, search debug and messaging views wrap in
     * their debug device use case (DelegatingHelper's device role): deviceIdProvider(), a new one each call.
     */
    @JvmField
    public val featureFlagStore: Provider<DeviceIdRepository> = Provider<DeviceIdRepository> { deviceIdProvider() }

    /** The Google Pay repository the tickets screen wraps in its Google Pay use case (DelegatingHelper's Google Pay role), one for the process. */
    @JvmField
    public val ticketStore: Provider<GooglePayRepository> =
        DoubleCheck.provider<GooglePayRepository>(Provider { GooglePayRepository() })

    // di6: the cache debug screen's cache manager and the in-app messaging launcher.
    /**
     * The cache manager of the cache info debug view (and the splash view): the memory cache (binding 7) that
     * cacheStore() holds first, as CacheInfoViewModel takes it.
     */
    public fun createCacheManager(): MemoryCache = cacheStore().dependencies[0] as MemoryCache

    /**
     * The in-app messaging launcher (TaggedHolder3's salesforce messaging role) over the messaging
     * provider that binding 125 builds (ServiceHolder's messaging configuration role); one for the
     * process, so the conversation id it keeps is shared.
     */
    @JvmField
    public val salesforceMessagingRepository: Provider<MessagingInAppLauncher> =
        DoubleCheck.provider<MessagingInAppLauncher>(Provider { MessagingInAppLauncher((provider125.get() as QueryFeature125).services) })

    // di8: the unread-conversation count, the conversations and cart checkout repositories.
    /**
     * The unread-conversation count over the UnreadConversations query (MultiRoleHolder's query
     * role, kind 18); one for the process, so every refresh and every reader share the one count.
     */
    @JvmField
    public val unreadConversationCountRepository: Provider<UnreadConversationCountRepository> =
        DoubleCheck.provider<UnreadConversationCountRepository>(Provider { UnreadConversationCountRepository(MultiRoleHolder(apolloService.get(), ItineraryLoadRequest())) })

    /**
     * unreadConversationCountUseCase of the startup, conversations and booking list views:
     * MultiRoleHolder's conversations role (kind 19) over the count. No member of that role reads
     * its conversations loader, so it holds none.
     */
    public fun createReviewsUseCase(): TrackingUseCase = TrackingUseCase(19, null, unreadConversationCountRepository.get())

    /** The conversations repository (TaggedDelegate's conversations role, type 29), one for the process. */
    @JvmField
    public val conversationsRepository: Provider<ConversationsRepository> =
        DoubleCheck.provider<ConversationsRepository>(Provider { ConversationsRepository().also { it.apolloService = apolloService.get() } })

    /** The cart's create-checkout-session repository (TaggedDelegate's checkout-session role, type 16), one for the process. */
    @JvmField
    public val cartRepository: Provider<CreateCheckoutSessionFromCartRepository> =
        DoubleCheck.provider<CreateCheckoutSessionFromCartRepository>(Provider { CreateCheckoutSessionFromCartRepository() })

    // di9: the compare selection and the debug settings' Firebase installations, visitor and OneTrust repositories.
    /**
     * The products the user picked to compare (CompareUseCase), which the compare, things-to-do and
     * id-29 view models read; one for the process, so every screen sees the one selection.
     */
    @JvmField
    public val compareStore: Provider<CompareUseCase> = DoubleCheck.provider<CompareUseCase>(Provider { CompareUseCase() })

    /**
     * The Firebase installations repository that the debug settings' third-party debug use case
     * wraps: the installations provider (TokenRefresher) that binding 111 builds, a new one each call.
     */
    @JvmField
    public val debugStore: Provider<FirebaseInstallationsHolder> =
        Provider<FirebaseInstallationsHolder> { FirebaseInstallationsHolder(provider111.get() as TokenRefresher) }

    /**
     * The local visitor repository (binding 156) that the debug settings' visitor use case wraps: the
     * stored visitor reference (getVisitorId) that the debug screen sends as its visitor reference.
     */
    @JvmField public val debugRepository: Provider<LocalVisitorRepository> = provider156 as Provider<LocalVisitorRepository> // 156

    /**
     * The OneTrust debug repository of the debug settings and OneTrust debug views: the OneTrust debug
     * provider over the local storage (binding 42), where the debug panel keeps its OneTrust settings.
     */
    @JvmField
    public val oneTrustStore: Provider<OneTrustDebugHolder> =
        Provider<OneTrustDebugHolder> {
            OneTrustDebugHolder(
                Client(storageFacade.get()),
                ConsentManager(DispatchersProvider(), applicationHolder.context),
                lazy {
                    val features = featureFlagRepository.get()
                    oneTrustLocations(features.getStringValue("ONE_TRUST_DEFAULT_COUNTRY"), features.getStringValue("ONE_TRUST_DEFAULT_REGION"))
                },
            )
        }

    // di10: the AI assistant and booked-credit use cases.
    /**
     * The AI assistant use case of the AI assistant and PDP views (TaggedDelegate's AI assistant role,
     * type 3): the repository over its two GraphQL data sources, conversation starters and send
     * message, each over a new fetcher factory (cachedFetcherFactory()) and the GraphQL runner
     * (binding 36), the parts DependencyProvider2 builds its GraphQL data sources from.
     */
    public fun createEventTracker(): TaggedDelegate =
        TaggedDelegate(
            AiAssistantRepository(
                AiAssistantDataSources(
                    ConversationStartersDataSource(cachedFetcherFactory(), TimeProvider(), apolloService.get()),
                    SendMessageDataSource(cachedFetcherFactory(), apolloService.get(), applicationHolder.context),
                ),
            ),
        )

    /**
     * The booked-credit use case of the booking details, compose booking details and MMB hub views
     * (BookingInfoUseCase, ExploreDependencies kind 9): the booked-credit repository over its GraphQL
     * data source (a new fetcher factory, a new time provider, the GraphQL runner of binding 36), the
     * login repository (binding 35), the network state repository (binding 21) and the feature flag
     * repository (binding 10).
     */
    public fun createBookingLinksUseCase(): BookingInfoUseCase =
        ExploreDependencies(
            bookedCreditRepository = BookedCreditRepository(BookedCreditsDataSource(cachedFetcherFactory(), TimeProvider(), apolloService.get())),
            loginRepository = loginRepository.get(),
            networkStateRepository = networkMonitor.get(),
            featuresRepository = featureFlagRepository.get(),
        )
}
