/*
 * Turns a numeric binding id into a ready object by building it from the ServiceModule component,
 * so one generic Provider2 class can stand in for many separate bindings. get() divides the id by
 * 100 and sends ids under 100 to provide() and ids 100 to 199 to an inline table; both tables
 * throw AssertionError for ids they do not handle. Most branches pull dependencies from the
 * component's fields via get() or its factory methods and construct a fresh object on every call.
 * The exceptions are ids 6, 7 and 94, which create a process-wide instance under a lock and reuse
 * it, and ids 3, 9 and 15, which return SDK-held instances. Ids 2 and 34 also start standalone
 * Koin containers and write them into global holders, so the order in which those two run decides
 * what the globals hold.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.location.Geocoder

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.location.LocationServices
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.android.app.MainActivity
import com.velvizo.android.cache.domain.persisters.disk.CacheDatabase
import dagger.internal.Preconditions
import androidx.room.Room
import org.koin.core.KoinApplication
import org.koin.dsl.module

import java.io.File
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck

/**
 * One instance serves exactly one binding: providerId is fixed at construction and selects every
 * get() result, while component supplies all the dependencies that the branches read.
 */
class DependencyProvider2(
    val component: ServiceModule,
    val providerId: Int
) : Provider2{

    /**
     * Ids 0–99 are built in provide() and 100–171 inline below. Any other id throws AssertionError
     * carrying the id. Ids 0, 85, 113, 135, 161 and 162, which nothing asks for, wait in
     * DependencyProvider2Pending.kt.
     */
    override fun get(): Any {
        // Integer division picks the block. For example, 137 / 100 is 1 and goes to the inline
        // table, while 42 / 100 is 0 and goes to provide(). Kotlin truncates toward zero, so -5
        // also gives 0 and then throws in provide()'s else. An id of 250 gives 2 and throws in the
        // outer else.
        return when(providerId.div(100*1)){
            0 -> provide()
            // component.run makes the ServiceModule the receiver, so bare names such as
            // applicationHolder, apolloService or authService() resolve against the component.
            1 -> component.run {
                // Any id from 100 to 199 without an entry below falls to the inner else and throws
                // with that id as the message.
                when(providerId){
                    // DispatchersProvider is constructed anew for every object that takes one; no
                    // branch in this file shares an instance with another.
                    100 -> BookingPrefetchScheduler(applicationHolder.context, dataDomeProvider(), assignmentsHelper(), DispatchersProvider())
                    101 -> ServiceDependencies(authService(), apolloService.get(), apolloRunner.get())
                    102 -> ContextDataRepository(ContextDataSource(applicationHolder.context),DispatchersProvider())
                    // customerDataProvider is set by apply only after the constructor returns, so
                    // the resolver's constructor cannot see the value from loginRepository.
                    103 -> LocationResolver(fusedLocationSource.get(), geocoderProvider.get(), locationPromptStore.get()).apply { customerDataProvider = loginRepository.get() }
                    104 -> LocationPromptStore(applicationHolder.context)
                    // The set keeps the five consent-following SDK toggles in the order given.
                    105 -> ProviderHolder(
                        ImmutableSet.of<ReportingToggle>(
                                BrazeManager2(
                                    applicationHolder.context, visitorPreferences.get(), userIdStore.get(), featuresUseCase(), createLocationHelper(),
                                    appBuildInfo.get(), storageFacade.get(), loginUseCase(),
                                    DispatchersProvider()
                                ),
                                LoggingController(appBuildInfo.get()),
                                sessionInitializer.get(),
                                IndexedInitializer(0),
                                IndexedInitializer(1)
                        )
                    )
                    106 -> DeepLinkRepository(deepLinkSource.get(), CacheProviderBundle(cacheConfig.get(),apolloService.get()))
                    107 -> BrazeManager(applicationHolder.context, deepLinkTracker.get())
                    // NetworkDependencies is built here and in ids 115, 120 and 134 with different
                    // trailing integers; each call creates a separate instance, and the integer is
                    // passed through unchanged.
                    108 -> QueryFeature108(NetworkDependencies(cacheConfig.get(), apolloService.get(), NavEntryFactory(), 7))
                    109 -> SessionInitializer(DispatchersProvider())
                    110 -> AppInfoRepository(AppInfo(applicationHolder.context, appConfig.get()))
                    111 -> TokenRefresher(DispatchersProvider())
                    // This SessionCacheManager gets trailing 0, while id 2 builds its own with 1;
                    // the two share only what getCacheProviderBundle() returns.
                    112 -> OneTrustConsentManager(ConsentManager(DispatchersProvider(),applicationHolder.context),SessionCacheManager(getCacheProviderBundle(), NavEntryFactory(), 0),consentUseCase(),DispatchersProvider())
                    114 -> CatalogSyncRepository(apolloService.get(),apolloRunner.get(), MultiRoleHolder(getCacheProviderBundle()))
                    115 -> ConfigQueryRepository(NetworkDependencies(cacheConfig.get(),apolloService.get(), NavEntryFactory(), 1), this.appConfig.get())
                    116 -> ShareRepository()
                    117 -> ContextFeature117(applicationHolder.context)
                    118 -> DeviceInfoRepository(QueryExecutor(authService(), apolloService.get(),apolloRunner.get(), NavEntryFactory(), httpClientProvider.get(), DispatchersProvider()))
                    119 -> VersionRepository(DispatchersProvider())
                    120 -> MyCreditsFetcher(NetworkDependencies(cacheConfig.get(), apolloService.get(), NavEntryFactory(), 3))
                    121 -> RewardsTakeoverRepository(ApplicationAdapter(RewardsTakeoverPrefs(applicationHolder.context)))
                    122 -> RequestService(ApolloDependencies(authService(), apolloService.get(), NavEntryFactory(), 3), ApolloDependencies(authService(), apolloService.get(), NavEntryFactory(), 1))
                    123 -> BookingRepository(GraphQlDependencies(authService(),this.apolloService.get(),this.apolloRunner.get(),QueryOptions()))
                    124 -> BookingsNetworkRequests(ApolloDependencies(authService(), apolloService.get(), NavEntryFactory(), 2), ApolloDependencies(authService(), apolloService.get(), NavEntryFactory(), 0))
                    125 -> QueryFeature125(this.run { ServiceHolder(applicationHolder.context, localeProvider.get(), dataDomeProvider(), DispatchersProvider(), graphQlDependencies()) })
                    126 -> ContextStorageRepository(contextStorage.get())
                    127 -> ContextStorage(applicationHolder.context)
                    128 -> TicketRepository(applicationHolder.context)
                    129 -> FlagNavigator(FeatureFlagReader(featureFlagRepository.get(), 0))
                    130 -> ArticlesProviderHolder(ApolloDependencies(authService(), apolloService.get(), NavEntryFactory(), 8))
                    131 -> StatelessFeature131()
                    132 -> LocalizationRepository(applicationHolder.context)
                    133 -> PaymentNetworkProviderHolder(NetworkClientProvider(authService(),apolloService.get(),apolloRunner.get(), 1))
                    134 -> CheckoutRepository(NetworkDependencies(cacheConfig.get(),apolloService.get(), NavEntryFactory(), 0))
                    136 -> PromotionMapper(ContextResource(1,applicationHolder.context))
                    137 -> ReservationSharingProviderHolder(NetworkClientProvider(authService(), apolloService.get(),apolloRunner.get(), 2))
                    138 -> ProviderHolder3(NetworkClientProvider(authService(),apolloService.get(),apolloRunner.get(), 4))
                    139 -> ContextFeature139(applicationHolder.context)
                    140 -> RedirectLinkRepository(RedirectLinkHandler(httpClientProvider.get(), baseUrlConfig()))
                    141 -> ConsentStorage(storageFacade.get())
                    142 -> StatelessFeature142()
                    143 -> CancelBookingNetworkHolder(NetworkDependencies3(cacheConfig.get(),apolloService.get(),apolloRunner.get(),0))
                    144 -> CheckoutSessionProviderFactoryHolder(NetworkClientProvider(authService(),apolloService.get(),apolloRunner.get(), 0))
                    // The empty list is assigned through apply before the holder is returned, so a
                    // caller never receives a holder whose items has not been set.
                    145 -> ItemListHolder().apply { items = emptyList() }
                    146 -> ContextFeature146(FeatureFlagStore(1,applicationHolder.context))
                    147 -> ProductDetailsProvider(ApolloDependencies(authService(), apolloService.get(), NavEntryFactory(), 10))
                    148 -> TextLinkExtractor(DispatchersProvider(),applicationHolder.context)
                    149 -> SessionInitializerWrapper(sessionInitializer.get())
                    150 -> RemoteFeaturesFeature150(featuresUseCase())
                    151 -> RemoteServiceRepository(remoteService.get())
                    152 -> WebClientHolder(deviceInfo(),DispatchersProvider(), httpClientProvider.get())
                    153 -> UpdateStore(applicationHolder.context, appBuildInfo.get(), StoreSerializer(25))
                    154 -> QueryFeature154(GraphQlDependencies(cacheConfig.get(),loginRepository.get(), apolloService.get(),NavEntryFactory()))
                    155 -> TimeZoneHolder(TimeZoneProvider())
                    156 -> VisitorFeature156(visitorPreferences.get())
                    157 -> StatelessFeature157()
                    158 -> QueryFeature158(SubscriptionQuery(authService(),apolloService.get(),2))
                    159 -> AssignmentsFeature159(assignments.get())
                    160 -> QueryFeature160(SubscriptionQuery(authService(),apolloService.get(),0))
                    163 -> ApolloServiceHolder(apolloService.get(),featuresUseCase())
                    164 -> QueryFeature164(WishlistEndpoint(cacheConfig.get(),apolloService.get(), apolloRunner.get(), NavEntryFactory(),5))
                    165 -> ApiClientRepository(apiClientHolder.get())
                    // The base URL provider is built from baseUrlProviderFactory() on every call;
                    // id 25 builds another one of its own.
                    166 -> {
                        val baseUrlProvider = baseUrlProviderFactory()
                        ApiClientHolder(httpClientProvider.get(), baseUrlProvider)
                    }
                    // QueryFeature167 takes its network pieces, a cache adapter over
                    // getCacheProviderBundle() and a dispatcher, all created new for this call.
                    167 -> QueryFeature167(NetworkDependencies2(cacheConfig.get(), apolloService.get(),apolloRunner.get(),NavEntryFactory()), CacheBundleAdapter(getCacheProviderBundle()), DispatchersProvider())
                    168 -> ReportRepository(QueryExecutor(cacheConfig.get(),apolloService.get(), RequestMapper(), ReportExceptionMapper(), NavEntryFactory()))
                    169 -> PhotosFetcher(ServiceBundle(authService(),apolloService.get(), NavEntryFactory()))
                    170 -> ContextFeature170(applicationHolder.context)
                    171 -> StatelessFeature171()
                    else -> throw AssertionError(providerId)
                }
            }
            else -> throw AssertionError(providerId)
        }
    }

    /**
     * Handles ids 0 to 99; get() calls it only when providerId / 100 is 0. Because it is public,
     * it can also be called directly, and an id of 100 or more then reaches its own else and
     * throws.
     */
    fun provide(): Any =
        when(providerId){
            // Both as casts require the component fields to yield a TrackingRepository and a
            // DeepLinkResolver; any other type throws ClassCastException before the router is
            // built.
            1 -> component.run {
                DeepLinkRouter(
                    NetworkErrorReporter(trackingRepository.get() as TrackingRepository),
                    provider22.get() as DeepLinkResolver)
            }
            // Builds the TrackingRepository from three fixed trackers, plus a data-stream tracker
            // only when remote config enables it. With the stream enabled, each call also starts
            // two new Koin containers and overwrites AppKoinContext.koinApplication and
            // DependencyHolder.application, so calling it again rebuilds and republishes both.
            2 -> component.run{
                val context = applicationHolder.context
                // The set holds the three trackers below. The optional stream tracker is added
                // later and is not part of this set.
                val providers = ImmutableSet.of<BookingEventHandler>(
                        FirebaseTrackingProvider(firebaseAnalyticsProvider.get(), fusedLocationSource.get(), geocoderProvider.get(), SessionCacheManager(getCacheProviderBundle(), NavEntryFactory(), 1),trackingStateProvider.get(), DispatchersProvider()),
                        AppsFlyerTrackingProvider(context,appsFlyerLib.get(), featuresUseCase(), appBuildInfo.get(), DispatchersProvider()),
                        AnalyticsToastTracker(DispatchersProvider(), featureFlagRepository.get(), MultiRoleHolder(context, debugNotifier.get()))
                )
                // features and streamHttpConfig are computed once and shared by the adapters, the
                // config lookup and the stream queue's transport below.
                val features = featuresUseCase()
                val streamHttpConfig = httpConfig()
                GraphqlAdapters(features, context, streamHttpConfig)
                // The remote value is decoded with the DataStreamRemoteConfig serializer and cast
                // to the nullable type, so a missing entry yields null rather than throwing here.
                val config = features.getConfig(ConfigKey.KmmDataStreamConfig, DataStreamRemoteConfig.serializer()) as DataStreamRemoteConfig?
                var streamTracker: AnalyticsTracker? = null
                // Both conditions must hold. If config is null or isActive is false, nothing in
                // this block runs, no container is started, streamTracker stays null and the
                // repository gets only the three fixed trackers.
                if (config != null && config.isActive) {
                    // Created for the stream module; the instance itself is not kept.
                    DataStreamConfig(config.flushIntervalMillis, config.batchSize, streamHttpConfig, config.maxRetries, config.excludedEvents)
                    // Settings are read from the private "app_settings" SharedPreferences file of
                    // the application context.
                    val settings = SharedPreferencesWrapper(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE))
                    val sessionProvider = BackoffPolicy2()
                    // The settings reach the session provider through its target field, set before
                    // the provider is handed to AnalyticsTracker below.
                    sessionProvider.target = settings
                    val sessionModule = module(moduleDeclaration = ModuleDeclaration(13))
                    // KoinApplication.init() creates a standalone container, separate from any
                    // global startKoin context; after this block it stays reachable through
                    // AppKoinContext.koinApplication.
                    val sessionApplication = KoinApplication.init()
                    sessionApplication.modules(sessionModule)
                    // Eager instances are created before the container is published to
                    // AppKoinContext.koinApplication, so code reading that field sees a fully
                    // started container.
                    sessionApplication.koin.createEagerInstances()
                    AppKoinContext.koinApplication = sessionApplication
                    // queueConfig takes the flush interval, batch size, retries and excluded
                    // events from remote config and names the "analytics" queue and the
                    // ANALYTICS_DB database. The same object goes to the queue module and to
                    // SessionManager, so both see identical settings.
                    val queueConfig = Config(
                        "analytics",
                        config.flushIntervalMillis,
                        config.batchSize,
                        TransportConfig(streamHttpConfig, "analytics-events", config.maxRetries, config.excludedEvents),
                        EventDatabase.ANALYTICS_DB
                    )
                    // This sets up the queue container that DependencyHolder exposes before the
                    // queue (SessionManager) below is created.
                    val queueModule = module(moduleDeclaration = ModuleDeclaration(null, context, queueConfig, 6))
                    val queueApplication = KoinApplication.init()
                    queueApplication.modules(queueModule)
                    queueApplication.koin.createEagerInstances()
                    // Id 34 also assigns DependencyHolder.application. Whichever of the two
                    // runs last is the one the field holds.
                    DependencyHolder.application = queueApplication
                    // The tracker pairs a new SessionManager over queueConfig with the session
                    // provider built above, which already has its settings target.
                    streamTracker = AnalyticsTracker(SessionManager(queueConfig), sessionProvider)
                }
                // setOfNotNull drops a null tracker, so allProviders holds three entries with the
                // stream off and four with it on. Set plus keeps iteration order, so the stream
                // tracker comes last.
                val allProviders = providers + setOfNotNull(streamTracker)
                // Dagger's checkNotNullFromProvides throws NullPointerException on null; a set
                // built by plus is never null, so this check passes.
                Preconditions.checkNotNullFromProvides(allProviders)
                // UserDataTask receives the trackers as a list in the set's iteration order:
                // Firebase, AppsFlyer, the toast tracker, then the optional stream tracker.
                TrackingRepository(
                    UserDataTask(allProviders.toList()),
                    // the repository's device id provider (AnalyticsTracker3.deviceIdProvider: getOrCreateDeviceId)
                    deviceIdProvider(),
                    DispatchersProvider()
                )
            }
            3 -> component.run{
                // FirebaseAnalytics.getInstance returns the process-wide analytics instance, so
                // every call to this binding yields the same object.
                val instance = FirebaseAnalytics.getInstance(applicationHolder.context)
                Preconditions.checkNotNullFromProvides(instance)
                instance
            }
            4 -> component.run{
                val context = applicationHolder.context
                // The fused location client comes from Google Play services for the application
                // context and is wrapped with a fresh dispatcher provider.
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
                Preconditions.checkNotNullFromProvides(fusedLocationProviderClient)
                FusedLocationSource(context, fusedLocationProviderClient, DispatchersProvider())
            }
            // Geocoder(Context) uses the device's default locale, and a new Geocoder is made on
            // every call.
            5 -> component.run{ GeocoderProvider(Geocoder(applicationHolder.context)) }
            // Returns the cache entry DAO, not the database. The database is built at most once
            // per process, and later calls reuse CacheDatabase.instance.
            6 -> component.run{
                val context = applicationHolder.context
                val lock = CacheDatabase.lock
                // The first read is done without the lock, so once the instance exists, callers
                // never synchronize.
                var database = CacheDatabase.instance
                // Double-checked creation of the shared database instance.
                if (database == null) {
                    synchronized(lock) {
                        // The instance is read again inside the lock because another thread may
                        // have created it between the first check and acquiring the lock.
                        database = CacheDatabase.instance
                        if (database == null) {
                            val builder = Room.databaseBuilder(context, CacheDatabase::class.java, "cache-db")
                            // Room drops and recreates the tables when no migration path exists,
                            // so a schema change erases cached entries instead of failing to open.
                            builder.fallbackToDestructiveMigration(true)
                            database = builder.build() as CacheDatabase
                            // The instance is published before the lock is released, so a thread
                            // waiting on the lock finds it at the re-read and does not build a
                            // second database.
                            CacheDatabase.instance = database
                        }
                    }
                }
                // The !! holds because both paths leave database set: either the first read found
                // it, or the locked block assigned it.
                val dao = database!!.cacheEntryDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            // Returns the MemoryCache itself, created once per process with the same locked
            // check-then-create steps as id 6.
            7 -> component.run{
                val context = applicationHolder.context
                val lock = MemoryCache.lock
                val cached = MemoryCache.instance
                if (cached == null) {
                    synchronized(lock) {
                        var created = MemoryCache.instance
                        if (created == null) {
                            // Devices with a larger heap get a larger cache.
                            val maxSize = if ((context.getSystemService("activity") as ActivityManager).memoryClass > 192) 100 else 20
                            created = MemoryCache(maxSize)
                            MemoryCache.instance = created
                        }
                        // A synchronized block's value is its last expression, so created is
                        // returned whether it was just built or found already set.
                        created
                    }
                } else {
                    cached
                }
            }
            8 -> AuthProvider()
            9 -> {
                // AppsFlyerLib.getInstance returns the SDK's shared instance; the null check
                // throws NullPointerException if it is absent.
                val instance = AppsFlyerLib.getInstance()
                Preconditions.checkNotNullFromProvides(instance)
                instance
            }
            10 -> component.run{
                // FeatureFlagRepository combines network status, build info and three
                // context-backed stores, all built new except the component's monitor and build
                // info.
                FeatureFlagRepository(
                    ServiceHolder(networkStatusMonitor.get(), appBuildInfo.get()),
                    FeatureFlagStore(2, applicationHolder.context),
                    ContextStateHolder(26, applicationHolder.context),
                    DeepLinkHandler(applicationHolder.context)
                )
            }
            11 -> component.run{ NetworkStatusMonitor2(DispatchersProvider(), applicationHolder.context) }
            12 -> component.run{ AppBuildInfo(versionNumberProvider()) }
            13 -> component.run{ DebugNotifier(applicationHolder.context, appBuildInfo.get()) }
            14 -> component.run{ RequestHeaderBuilder(bridgeConfig(), requestHeaderProvider()) }
            15 -> component.run{
                // FirebaseApp.getInstance() needs the default Firebase app to be initialized;
                // otherwise it throws IllegalStateException before App Check is fetched.
                val appCheck = FirebaseApp.getInstance().get(FirebaseAppCheck::class.java)
                Preconditions.checkNotNullFromProvides(appCheck)
                FirebaseAppCheckSetup(appCheck,appBuildInfo.get(), DispatchersProvider())
            }
            16 -> LocaleProvider()
            17 -> component.run{ AppConfigStore(ApplicationAdapter(19, applicationHolder.context)) }
            18 -> component.run{ VisitorPreferences(applicationHolder.context) }
            19 -> component.run{ AccertifyUseCaseImpl(DispatchersProvider(), MmeWrapper(), transactionIdStorage.get(), featuresUseCase(), networkStateUseCase()) }
            20 -> component.run{ AccertifyTransactionHistory(applicationHolder.context) }
            21 -> component.run{ NetworkStateRepository(networkStatusMonitor.get()) }
            22 -> component.run{
                DeepLinkResolver(applicationHolder.context, navigator.get(), remoteConfigDeepLinksUseCase.get(), featuresUseCase(), assignmentsHelper(), versionNumberProvider(), VersionNumberMapper(), loginUseCase(), SkipOnboardingUseCase(appBuildInfo.get(), authState(),consentUseCase()))
            }
            23 -> component.run{ DeeplinkNavigator(applicationHolder.context, mainActivityClass.get()) }
            // Returns the Class object, not an activity instance; nothing here starts or creates
            // the activity.
            24 -> MainActivity::class.java
            25 -> component.run{
                val baseUrlProvider = baseUrlProviderFactory()
                val clientProvider = httpClientProvider.get()
                // getBaseUrl() is read once here, so the returned repository keeps that URL for
                // its lifetime.
                val baseUrl = baseUrlProvider.getBaseUrl()
                // The cast requires httpClientProvider to yield OkHttpClientProvider (id 26). Any
                // other type throws ClassCastException.
                val client = (clientProvider as OkHttpClientProvider).createClient(HttpClientType.KMM)
                DeeplinkConfigRepository(BaseUrlClient(baseUrl, client))
            }
            // Builds a new OkHttpClientProvider on every call. Each interceptor that takes an
            // HttpErrorHelper gets its own instance, and the GraphQL error interceptor casts
            // trackingRepository.get() to TrackingRepository, so another type throws
            // ClassCastException.
            26 -> component.run{
                OkHttpClientProvider(
                    appBuildInfo.get(),
                    HeaderInterceptor(headerProvider.get()),
                    requestInterceptor.get(),
                    HttpNetworkErrorLoggingInterceptor(HttpErrorHelper()),
                    GqlNetworkErrorInterceptor(HttpErrorHelper(), NetworkErrorReporter(trackingRepository.get() as TrackingRepository, GraphqlTypeAdapter(26))),
                    GqlServerErrorRetryInterceptor(HttpErrorHelper(), ErrorResponseParser(27)),
                    NetworkErrorLoggingInterceptor(HttpErrorHelper()),
                    httpLoggingStrategy.get(),
                    dataDomeCookieJar.get(),
                    mcidOkHttpClientConfigProvider.get()
                )
            }
            27 -> component.run{ DataDomeInterceptorProvider(amendmentSchema.get(), featuresUseCase())}
            28 -> component.run{ DataDomeInitializer(applicationHolder.context, appBuildInfo.get(), baseUrlConfig(), DataDomeListener(dataDomeProvider()))}
            29 -> HttpLoggingStrategy()
            30 -> component.run{ DataDomeCookieJar2(amendmentSchema.get(), featuresUseCase())}
            31 -> component.run{ CookieHeaderInterceptorConfig(dataDomeCookieJar.get(), cookieStore.get(), headerProvider.get()) }
            32 -> WebViewCookieJar()
            // The inner run builds the AssignmentsProvider with the same receiver, and both pieces
            // are wrapped in a new AssignmentsRepositoryImpl.
            33 -> component.run{
                AssignmentsRepositoryImpl(
                    this.run {
                        AssignmentsProvider(
                            exposureRepository.get(),
                            localeProvider.get(),
                            appBuildInfo.get(),
                            deviceIdProvider(),
                            NavEntryFactory(),
                            DispatchersProvider()
                        )
                    },
                    SharedComponent(20, applicationHolder.context)
                )
            }
            // Builds the experiment-exposure repository. Unlike id 2, it starts and publishes its
            // queue container on every call, with no remote-config condition.
            34 -> component.run{
                val context = applicationHolder.context
                val exposureHttpConfig = HttpConfig(
                    baseUrlProviderFactory(),
                    headerProvider.get(),
                    appBuildInfo.get()
                )
                // The argument positions match id 2's Config, but the values are fixed: a 5000 ms
                // flush interval, batch size 10, 5 retries and no excluded events, with the
                // EXPERIMENTS_DB database.
                val queueConfig = Config(
                    "experiment_exposure",
                    5000L,
                    10,
                    TransportConfig(exposureHttpConfig, "experiments-exposures", 5, emptyList()),
                    EventDatabase.EXPERIMENTS_DB
                )
                // As with id 2, the queue container is started and published before the queue
                // is created.
                val queueModule = module(moduleDeclaration = ModuleDeclaration(null, context, queueConfig, 6))
                val queueApplication = KoinApplication.init()
                queueApplication.modules(queueModule)
                queueApplication.koin.createEagerInstances()
                DependencyHolder.application = queueApplication
                // exposureHttpConfig is shared by the repository and the queue's transport, so
                // both use the same base URL and header sources.
                ExposureRepository(
                    exposureHttpConfig,
                    ExposureSink(
                        SessionManager(queueConfig)
                    )
                )
            }
            35 -> component.run{
                // AuthServiceImpl receives separate new helpers for email verification, Facebook
                // and Google sign-in, plus a NetworkDependencies with trailing 6, alongside shared
                // component stores.
                AuthServiceImpl(
                    apolloService.get(),
                    apolloRunner.get(),
                    authProvider(),
                    VerifyEmailClient(
                        httpClientProvider.get(),
                        appBuildInfo.get(),
                        DispatchersProvider()
                    )
                    , FacebookLoginHelper(DispatchersProvider()), GoogleSignInHelper(
                        DispatchersProvider(), applicationHolder.context
                    ), visitorPreferences.get(), NetworkDependencies(cacheConfig.get(), apolloService.get(), NavEntryFactory(), 6),
                    userIdStore.get(),
                    storageFacade.get(), appBuildInfo.get(), appConfig.get(), DispatchersProvider()
                )
            }
            36 -> component.run{ ApolloService(serviceProviders.get()) }
            // ApolloService wraps whatever serviceProviders.get() returns at the time of this
            // call.
            37 -> component.run{ ApiServiceConfig(baseUrlConfig(), httpClientProvider.get(), OperationHeadersInterceptor { headerProvider.get().getHeaders(ApiType.API) }, apiResponseHandler.get()) }
            // As in id 26, trackingRepository.get() must be a TrackingRepository, or the cast
            // throws ClassCastException.
            38 -> component.run{ GraphQlErrorInterceptor(NetworkErrorReporter(trackingRepository.get() as TrackingRepository, GraphqlTypeAdapter(26))) }
            39 -> GraphQLErrorMapper()
            40 -> component.run{ CachedFetcherFactory(getCacheProviderBundle(), DispatchersProvider()) }
            41 -> component.run{ UserIdStore(applicationHolder.context) }
            42 -> component.run{ StorageFacade(keyStoreProvider.get(), applicationHolder.context) }
            43 -> KeyStoreCipher()
            44 -> component.run{ OnboardingPageStore(OnboardingPreferences(applicationHolder.context)) }
            45 -> component.run{ StorageHolder2(storageFacade.get()) }
            // Ids 46 to 84 build deep-link parsers and handlers; most take only the navigator, the
            // application context or both, and each call builds a new one.
            46 -> component.run{ PdpDeepLinkParser(navigator.get()) }
            47 -> component.run{ TtdWithTagDeepLinkParser(navigator.get()) }
            48 -> component.run{ DestinationGroupDeepLinkParser(navigator.get()) }
            49 -> component.run{ BookingDetailsDeepLinkParser(navigator.get()) }
            50 -> component.run{ TourismDeepLinkParser(applicationHolder.context) }
            51 -> component.run{ ReviewDeepLinkParser(applicationHolder.context) }
            52 -> component.run{ RewardsDeepLinkParser(navigator.get()) }
            53 -> component.run{ ClcMessageDeepLinkParser(navigator.get()) }
            54 -> component.run{ DestinationCategoryDeepLinkParser(navigator.get()) }
            55 -> component.run{ SubscriptionManagementDeepLinkParser(applicationHolder.context) }
            56 -> component.run{ VelvizoRewardsDeeplinkParser(navigator.get()) }
            57 -> component.run{ ExploreWithPdpGeoDeepLinkParser(navigator.get()) }
            // Besides the value from assignmentsHelper(), a second AssignmentsHelper is built here
            // around a DelegateHolder whose delegate is set by apply to a new
            // DeepLinkResolutionProvider.
            58 -> component.run{
                NavigationDeepLinkHandler(
                    applicationHolder.context,
                    navigator.get(),
                    assignmentsHelper(),
                    dataDomeProvider(),
                    AssignmentsHelper(DeepLinkResolutionProvider(serviceProviders.get()).let { resolutionProvider ->
                        DelegateHolder().apply { delegate = resolutionProvider }
                    }),
                    DispatchersProvider()
                )
            }
            59 -> component.run{ TripadvisorUnsubscribeDeeplinkParser(applicationHolder.context) }
            60 -> component.run{ AttractionDetailDeepLinkParser(navigator.get()) }
            61 -> component.run{ ExploreDeepLinkParser(localeProvider.get(), navigator.get()) }
            62 -> component.run{ TtdDeepLinkParser(navigator.get()) }
            63 -> component.run{ NavigatorFeature63(navigator.get()) }
            64 -> component.run{AttachmentDownloadDeepLinkParser(applicationHolder.context)}
            65 -> component.run{ AffiliatesDeeplinkParser(applicationHolder.context,featuresUseCase()) }
            66 -> component.run{ ReferAFriendDeepLinkParser(applicationHolder.context) }
            67 -> component.run{ BlogDeepLinkParser(applicationHolder.context, featuresUseCase(), navigator.get()) }
            68 -> component.run{ FooterDeepLinkParser(applicationHolder.context) }
            69 -> component.run{ CollectionsDeepLinkParser(applicationHolder.context) }
            70 -> component.run{ NavigatorFeature70(applicationHolder.context, navigator.get()) }
            // The magic-link parser also needs the login use case and device info, beyond the
            // context and feature flags the other parsers use.
            71 -> component.run{ MagicLinkDeepLinkParser(applicationHolder.context, featuresUseCase(), loginUseCase(), deviceInfo()) }
            72 -> component.run{ DayTripsDeepLinkParser(applicationHolder.context) }
            73 -> component.run{ NavigatorFeature73(navigator.get()) }
            74 -> component.run{ AgentTripSuggestionsDeepLinkParser(applicationHolder.context) }
            75 -> component.run{ GoogleFormsDeeplinkParser(applicationHolder.context) }
            76 -> component.run{ CareersDeepLinkHandler(applicationHolder.context) }
            77 -> component.run{ SitemapDeepLinkParser(applicationHolder.context) }
            78 -> component.run{ SocialMediaDeepLinkParser(applicationHolder.context) }
            79 -> component.run{ ContextFeature79(applicationHolder.context) }
            80 -> component.run{ ContextFeature80(applicationHolder.context) }
            81 -> component.run{ NavigatorFeature81(navigator.get()) }
            82 -> component.run{ ContextFeature82(applicationHolder.context) }
            // This builds its own SkipOnboardingUseCase from the same three inputs that id 22
            // uses; the two bindings do not share an instance.
            83 -> component.run{ SkipOnboardingDeepLinkParser(SkipOnboardingUseCase(appBuildInfo.get(), authState(),consentUseCase()), navigator.get()) }
            84 -> component.run{ ReservationSharingDeeplinkParser(navigator.get(),assignmentsHelper(),applicationHolder.context) }
            86 -> component.run{ TrackingEventMapper(trackingHolder.get()) }
            // TrackingHolder wraps a new TrackingQuery over the component's Apollo service and
            // runner.
            87 -> component.run{ TrackingHolder(TrackingQuery(apolloService.get(),apolloRunner.get())) }
            88 -> component.run{ LocaleHolder(localeProvider.get()) }
            89 -> component.run{ DiskCacheHolder(cacheFile.get()) }
            // Only a path is built: java.io.File does not create the directory, so DiskCacheHolder gets
            // a path that may not exist yet. The path is under the app's private files directory.
            90 -> component.run{ File(applicationHolder.context.applicationContext.filesDir, "mercury-cache") }
            91 -> component.run{ SprigDependencies(sprigSdkProvider.get(), DispatchersProvider()) }
            92 -> SprigSdkProvider()
            93 -> component.run{
                // The bundle gets five WishlistEndpoint instances with trailing 1, 2, 3, 0 and 4,
                // and two NetworkDependencies with 5 and 8. Argument order alone decides which
                // slot each one fills.
                QueryBundle(
                    WishlistEndpoint(cacheConfig.get(),
                    apolloService.get(),
                    apolloRunner.get(),
                    NavEntryFactory(),
                    1),
                    NetworkDependencies(cacheConfig.get(), apolloService.get(), NavEntryFactory(), 5),
                    WishlistEndpoint(cacheConfig.get(), apolloService.get(), apolloRunner.get(), NavEntryFactory(),2),
                    WishlistEndpoint(cacheConfig.get(), apolloService.get(), apolloRunner.get(), NavEntryFactory(),3),
                    WishlistEndpoint(cacheConfig.get(), apolloService.get(), apolloRunner.get(), NavEntryFactory(),0),
                    WishlistEndpoint(cacheConfig.get(), apolloService.get(), apolloRunner.get(), NavEntryFactory(),4),
                    NetworkDependencies(cacheConfig.get(), apolloService.get(), NavEntryFactory(), 8)
                )
            }
            94 -> component.run{
                val context = applicationHolder.context
                // Same double-checked pattern as ids 6 and 7: one WishlistTracker per process,
                // created from the first caller's context.
                val lock = WishlistTracker.lock
                val current = WishlistTracker.instance
                if (current == null) {
                    synchronized(lock) {
                        var created = WishlistTracker.instance
                        if (created == null) {
                            created = WishlistTracker(context)
                            WishlistTracker.instance = created
                        }
                        // As in id 7, created is the block's value and is returned whether this
                        // thread built it or found it.
                        created
                    }
                } else {
                    current
                }
            }
            // ServiceProviders gets a NetworkDependencies3 with trailing 3 and a LocaleAdapter,
            // both built new on every call.
            95 -> component.run{ ServiceProviders(NetworkDependencies3(cacheConfig.get(), apolloService.get(), apolloRunner.get(), 3),LocaleAdapter(6)) }
            // chosen: not shown in the code (variant 2 of the service bundle, the one no other binding builds; the variant is not stored)
            96 -> component.run{ VisitorRepository(visitorPreferences.get(), NetworkDependencies3(cacheConfig.get(), apolloService.get(), apolloRunner.get(), 2)) }
            97 -> component.run{
                // The push repository combines a new type adapter, the stored prompt preferences,
                // auth, Apollo, locale, device id, a fresh TimeZoneProvider and the user
                // repository.
                PushNotificationsRepository(
                    GraphqlTypeAdapter(27),
                    pushPromptPreferences.get(),
                    authProvider(),
                    apolloService.get(), apolloRunner.get(),
                    localeProvider.get(),
                    deviceIdProvider(),
                    TimeZoneProvider(),userRepository.get(),
                    DispatchersProvider()
                )
            }
            98 -> component.run{ PushPromptPreferences(applicationHolder.context) }
            99 -> component.run{
                // Two separate UserProfileErrorMapper instances are built: one inside the fetcher
                // factory and one passed directly to the repository.
                UserProfileRepository(
                    authProvider(),
                    apolloService.get(),
                    userIdStore.get(),
                    ProfileNetworkFetcherFactory(authService(), apolloService.get(), NavEntryFactory(), UserProfileErrorMapper()),
                    UserProfileErrorMapper()
                )
            }
            else -> throw AssertionError(providerId)
        }
}
