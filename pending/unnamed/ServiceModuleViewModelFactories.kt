package unnamed

import dagger.internal.Provider

// The factory methods and provider names that FeatureViewModelProvider reads on the singleton
// component, under the names it reads them by. They live here, as extensions on ServiceModule,
// so that the component's own file (ServiceModule.kt, the generated component, whose bindings
// and reader names the DI part mends) keeps what the component itself declares; a member of the
// same name that ServiceModule declares takes precedence over the extension here. Each one is a
// binding of the component or builds its object the way ServiceModule's factory methods and
// DependencyProvider2 build that type (the method or binding id is named in each comment).

/** Binding 26: the OkHttp client provider that RedirectLinkHandler takes (binding 140). */
internal val ServiceModule.redirectStore: Provider<OkHttpClientProvider>
    get() = httpClientProvider

/** Binding 16: the locale provider. */
val ServiceModule.localeStore: Provider<LocaleProvider>
    get() = localeProvider

/** Binding 21: the network state repository. */
val ServiceModule.networkMonitor: Provider<NetworkStateRepository>
    get() = networkStateRepositoryProvider as Provider<NetworkStateRepository>

/** Binding 39: the GraphQL error handler that the queries' dependencies take (as AuthServiceImpl, binding 35, does). */
val ServiceModule.geoCoder: Provider<GraphQLErrorMapper>
    get() = apolloRunner

/** Binding 40: the network provider factory that DependencyProvider2 hands NetworkDependencies. */
val ServiceModule.searchStore: Provider<CachedFetcherFactory>
    get() = cacheConfig

/** The app version numbers (versionNumberProvider()). */
fun ServiceModule.createVersionInfo(): MultiRoleHolder = versionNumberProvider()

/** The web URL provider: the app config and the web URL preferences (appConfigValueProvider()). */
fun ServiceModule.createBridgeVersions(): MultiRoleHolder = appConfigValueProvider()

/** The wishlist use case (wishlistProvider()). */
fun ServiceModule.createWishlistInfo(): WishlistRepository = wishlistProvider()

/** The base URL config that RedirectLinkHandler takes with the HTTP client (binding 140). */
fun ServiceModule.createWishlistRepo(): WishlistRepository = baseUrlConfig()

/** The network state use case (networkStateUseCase()). */
fun ServiceModule.createNetworkStateHolder() = networkStateUseCase()

/** The user use case (userUseCase()). */
fun ServiceModule.createUserRepository() = userUseCase()

/** The bookings list use case (bookingListUseCase()). */
fun ServiceModule.createDelegating(): BookingListUseCase = bookingListUseCase()

/** The device id provider (deviceIdProvider()). */
fun ServiceModule.createDeviceIdProvider() = deviceIdProvider()

/** The auth provider (binding 8). */
fun ServiceModule.createProfileRepository(): AuthProvider = provider8.get() as AuthProvider

/** The personal info update use case: the user repository (binding 99) and the auth provider (binding 8). */
fun ServiceModule.createPreferencesRepository(): PersonalInfoUpdater =
    PersonalInfoUpdater(userRepositoryProvider.get() as UserRepository, createProfileRepository())

/**
 * The queries' network provider factory: the auth service that DependencyProvider2 hands to
 * ApolloDependencies with the GraphQL runner (binding 36).
 */
fun ServiceModule.createHttpClient() = authService()

/** The session replay use case of the main screen. */
fun ServiceModule.createStartupUseCase(): AmplitudeSessionReplayUseCase = AmplitudeSessionReplayUseCase()

/** The app update use case, the base-URL provider the update check reads (appUpdateProvider()). */
fun ServiceModule.createAuthStateProvider(): WishlistRepository = appUpdateProvider()

/** The API base URL provider (baseUrlConfig()). */
fun ServiceModule.createApiConfig(): WishlistRepository = baseUrlConfig()

/** The bookings use case (bookingsUseCase()). */
fun ServiceModule.createServiceHolder() = bookingsUseCase()

/** The report use case (reportUseCase()). */
fun ServiceModule.createProductRepository() = reportUseCase()

/** The forgot-password use case (forgotPasswordUseCase()). */
fun ServiceModule.createAccountRecovery() = forgotPasswordUseCase()

/** The request headers (requestHeaderProvider()). */
fun ServiceModule.createNotificationSettings(): HeaderFactory = requestHeaderProvider()

/** The locale use case (localeUseCase()). */
fun ServiceModule.createSocialLoginSource() = localeUseCase()

/** The onboarding use case (onboardingUseCase()). */
fun ServiceModule.createSearchSettings() = onboardingUseCase()

/** The consent use case, as DependencyProvider2 takes it from the component. */
fun ServiceModule.createConsentSettings() = consentUseCase()

/** The bookings use case under the onboarding start's name (bookingsUseCase()). */
fun ServiceModule.createBookingsUseCase() = bookingsUseCase()

/** The web URL provider under the onboarding start's name (appConfigValueProvider()). */
fun ServiceModule.createWebUrlProvider(): MultiRoleHolder = appConfigValueProvider()

/** The experiment assignments use case under the onboarding start's name (assignmentsHelper()). */
fun ServiceModule.createAssignmentsUseCase(): DelegatingHelper = assignmentsHelper()

/** The user use case of the sign-in, sign-up and push views: the tracking repository (binding 2). */
fun ServiceModule.createTrackingUserUseCase(): TrackingUserUseCase =
    TrackingUserUseCase(trackingRepository.get() as TrackingRepository)

/**
 * The network state use case in the type most view models take: binding 21's repository as the
 * adapter's delegate, the dependency networkStateUseCase() sets on its SingleDependencyUseCase.
 */
fun ServiceModule.createNetworkStateAdapter(): ApplicationAdapter = ApplicationAdapter(delegate = networkStateUseCase().dependency)

/** The feature flags in the type several view models take: the flag repository of featuresUseCase(). */
fun ServiceModule.createFeaturesHolder(): TaggedHolder2 = TaggedHolder2(featuresRepository = featuresUseCase().featuresRepository)

/**
 * The wishlist snackbar factory: the snackbar mapper over the app context, tracking through the
 * tracking use case (the two parts the view models that hold the mapper are built with).
 */
fun ServiceModule.createLinkHandler(): TaggedHolder6 =
    TaggedHolder6(
        wishlistSnackbarMapper = WishlistSnackbarMapper(applicationHolder.context),
        trackingUseCase = createVersionProvider(),
    )

/** The selected travellers use case of the availability and filter screens, over the stored selection. */
fun ServiceModule.createLocaleStorage(): MultiRoleAdapter =
    MultiRoleAdapter(selectedTravellersRepository = SelectedTravellersStore(applicationHolder.context))

/**
 * The push registration initializer of the debug settings (and the application): the build info
 * (binding 12), the tracking repository (2), the flag repository and the push notifications
 * repository (97).
 */
fun ServiceModule.createSettingsSource(): TrackingInitializer =
    TrackingInitializer(
        appBuildInfo.get(),
        trackingRepository.get() as TrackingRepository,
        featureFlagRepositoryProvider.get() as FeatureFlagRepository,
        recentlyViewedRepositoryProvider.get() as PushNotificationsRepository,
        DispatchersProvider(),
    )
