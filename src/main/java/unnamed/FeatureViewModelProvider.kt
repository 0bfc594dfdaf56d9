/*
 * Builds one object for an integer id, drawing its dependencies from a ServiceModule and a
 * ViewModelHolder. The id is fixed when the provider is constructed, so one instance always yields
 * the same kind of object, and each call constructs a new top-level object together with any
 * helpers built inline. get() sorts the id into a block of one hundred: 0 to 99 go through
 * create(), which is typed to return ViewModel, and the 100 block is resolved inline and returned
 * as Any. An id that no branch matches ends in AssertionError carrying that id.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.velvizo.android.braze.ui.BrazeViewModel
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.ViewModel
import unnamed.ServiceAdapter as AppServiceHolder
import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implements dagger.internal.Provider<Any>, so callers reach it only through get(). The three
 * public vals are never reassigned here. component supplies most dependencies. holder supplies the
 * saved state handle, the client objects and a second module reached through holder.component. id
 * selects the branch. An id that no branch maps is not rejected when the provider is constructed,
 * only when get() or create() runs.
 */
class FeatureViewModelProvider(
    val component: ServiceModule,
    val holder: ViewModelHolder,
    val id: Int
) : Provider<Any> {

  /**
   * Maps ids 0 through 99 to a newly constructed ViewModel, and every value in that range has a
   * branch. Any other id throws AssertionError(id), so calling create() directly with 120 fails
   * even though get() can build 120. Kotlin evaluates arguments left to right, so the component
   * calls in each list run in the order written. Objects constructed inline, such as
   * DispatchersProvider(), are new on every call.
   */
  fun create(): ViewModel =
      when (id) {
        // Only component.createTimeProvider() is consulted here. Ids 44, 55 and 107 also take a
        // time provider, each for a different view model class.
        0 -> FeaturesAbTestingViewModel(component.createTimeProvider())
        // create() is typed ViewModel, so TransactionIdHolder must extend ViewModel for this
        // branch to compile. Its only input is the object returned by
        // component.transactionStore.get().
        1 -> TransactionIdHolder(component.transactionStore.get())
        // BackoffPolicy2 is built here with the component's eventSink as a constructor argument,
        // and id 77 wraps it the same way. Ids 43, 78 and 126 instead build BackoffPolicy2 with no
        // arguments and assign target in also.
        2 ->
            AccountViewModel(
                component.createUserRepository(),
                component.createVersionProvider(),
                BackoffPolicy2(component.eventSink.get()),
                component.createAppContext()
            )
        // Takes seven positional arguments with the saved state handle in the third slot, not
        // first or last as in most cases. Any change to the constructor's parameter order has to
        // be mirrored here by position.
        3 ->
            AddToCartConfirmationViewModel(
                component.createVersionProvider(),
                component.createNetworkStateHolder(),
                ViewModelHolder.stateHandle(holder),
                component.createWishlistInfo(),
                component.createCookieJar(),
                component.createSessionStore(),
                DispatchersProvider()
            )
        // Uses the shortest stateful shape: a version provider plus the handle that
        // ViewModelHolder.stateHandle(holder) returns. Ids 25, 45, 59 and 66 pass the same two
        // arguments to their own classes.
        4 -> TravellerViewModel(component.createVersionProvider(), ViewModelHolder.stateHandle(holder))
        // Exactly one DispatchersProvider is constructed for this branch, and it goes in the first
        // argument slot.
        5 ->
            AiAssistantViewModel(
                DispatchersProvider(),
                ViewModelHolder.stateHandle(holder),
                component.createEventTracker()
            )
        // Shares its first three arguments and their order with id 46. Id 46 passes
        // createFeaturesHolder() where this passes createFeaturesProvider(), and it adds
        // createNetworkStateHolder() before the state handle.
        6 ->
            MmbTravellersViewModel(
                component.createVersionProvider(),
                component.createBookingUrls(),
                DispatchersProvider(),
                component.createFeaturesProvider(),
                ViewModelHolder.stateHandle(holder)
            )
        // bookingPrefetchScheduler is read through get() on a component provider rather than
        // created. Ids 11, 12, 14 and 93 read the same provider.
        7 ->
            AmendConfirmationViewModel(
                ViewModelHolder.stateHandle(holder),
                component.bookingPrefetchScheduler.get(),
                component.createVersionProvider()
            )
        // TaggedDelegate wraps the articles provider result before ArticlesViewModel receives it.
        // The saved state handle is the last of nine arguments.
        8 ->
            ArticlesViewModel(
                TaggedDelegate(component.articlesProviderHolder.get()),
                component.createVersionProvider(),
                component.createWishlistInfo(),
                component.createCookieJar(),
                component.createLinkHandler(),
                component.createSessionStore(),
                component.createNetworkStateHolder(),
                DispatchersProvider(),
                ViewModelHolder.stateHandle(holder)
            )
        // Builds three chains inline: a ServiceAdapter (imported as AppServiceHolder) nesting
        // another ServiceAdapter and a NetworkDependencies2, an AgeBandMapper over a
        // TourOptionsRepository, and a CreateCheckoutSessionUseCase. createHttpClient() and
        // createCompositeCache() each run twice. Whether each pair yields one object depends on
        // the component. The cast of contentCacheProvider.get() to ServiceDependencies throws
        // ClassCastException if that object is of another type.
        9 ->
            AvailabilityViewModel(
                ViewModelHolder.stateHandle(holder),
                TravellerSelectionMapper(
                    AppServiceHolder(
                        AppServiceHolder(21, component.applicationHolder.context),
                        NetworkDependencies2(
                            component.createHttpClient(),
                            component.timeSource.get(),
                            component.geoCoder.get(),
                            NavEntryFactory()
                        )
                    )
                ),
                AgeBandMapper(
                    TourOptionsRepository().also {
                      // The factory is assigned inside also, which runs before AgeBandMapper
                      // receives the repository, so the mapper is only ever handed a repository
                      // whose factory is already set.
                      it.tourOptionsProviderFactory =
                          MultiPurposeHolder(component.createHttpClient(), component.timeSource.get(), NavEntryFactory(), GraphQLErrorMapper())
                    },
                    component.cookieJar.get()
                ),
                component.bookingCoordinator.get(),
                component.createLocaleStorage(),
                component.createSessionStore(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                CreateCheckoutSessionUseCase(CheckoutSessionHolder(component.contentCacheProvider.get() as ServiceDependencies), component.createCompositeCache()),
                component.createCookieJar(),
                DispatchersProvider(),
                component.createCompositeCache()
            )
        // Two arguments: the object from storageFacade.get() and the saved state handle. Ids 27,
        // 31, 39 and 126 pass storageFacade.get() unwrapped as well.
        10 ->
            BookingConfirmationViewModel(
                component.storageFacade.get(),
                ViewModelHolder.stateHandle(holder)
            )
        // createDelegating() comes first here. The same call appears in ids 15 and 136, and in
        // both of those it is paired with a SharedComponent over bookingsApi, accountStore and
        // networkMonitor.
        11 ->
            CartViewModel2(
                component.createDelegating(),
                component.createUserRepository(),
                component.createNetworkStateHolder(),
                component.bookingPrefetchScheduler.get(),
                DispatchersProvider(),
                component.createVersionProvider(),
                component.createCompositeCache(),
                component.createCookieJar(),
                ViewModelHolder.stateHandle(holder)
            )
        // Mixes both modules. ContextHelper and the OperationHolder parts read
        // applicationHolder.context and environment from holder.component, while
        // BookingDetailsFormatter reads the context from component. FeatureFlagStore receives 0 as
        // its first argument, passed as given.
        12 ->
            BookingDetailsViewModel(
                component.createServiceHolder(),
                component.createUpcomingBookings(),
                component.createBookingLinksUseCase(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                DispatchersProvider(),
                ContextHelper(3, holder.component.applicationHolder.context),
                component.bookingPrefetchScheduler.get(),
                BookingDetailsFormatter(component.applicationHolder.context),
                OperationHolder(
                    TaggedHolder(holder.component.applicationHolder.context),
                    holder.component.environment.get(),
                    FeatureFlagStore(0, holder.component.applicationHolder.context)
                ),
                ViewModelHolder.stateHandle(holder)
            )
        // holder.client() supplies an object from the holder itself rather than from either
        // module. Ids 14, 16, 94 and 143 call it too.
        13 ->
            BookingDepartureDetailsViewModel(
                ViewModelHolder.stateHandle(holder),
                component.createServiceHolder(),
                component.createBookingTravellers(),
                component.createUpcomingBookings(),
                component.createBookingUrls(),
                component.createAppServiceHolder(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                component.createCookieJar(),
                holder.client(),
                DispatchersProvider()
            )
        // Twenty-one positional arguments. ReservationSharingUseCase is built from
        // holder.component's context and component's reservationStore. ContextHolder3(0, ...) here
        // and ContextHolder3(1, ...) in id 94 differ only in that first integer.
        // ShareDataProvider(4, ...) is built identically in id 111.
        14 ->
            ComposeBookingDetailsViewModel(
                component.createServiceHolder(),
                component.createBookingTravellers(),
                component.createUpcomingBookings(),
                component.createBookingLinksUseCase(),
                component.createAppServiceHolder(),
                MultiRoleHandler2(component.paymentRepository.get()),
                component.createNetworkStateHolder(),
                component.createBookingUrls(),
                component.createCookieJar(),
                component.createVersionProvider(),
                component.createCheckoutSession(),
                holder.client(),
                ReservationSharingUseCase(ReservationSharingPreferences(holder.component.applicationHolder.context), component.reservationStore.get()),
                ContextHelper(3, holder.component.applicationHolder.context),
                BookingDetailsFormatter(component.applicationHolder.context),
                ContextHolder3(0, holder.component.applicationHolder.context),
                ShareDataProvider(4, holder.component.applicationHolder.context),
                component.createBridgeVersions(),
                DispatchersProvider(),
                component.bookingPrefetchScheduler.get(),
                ViewModelHolder.stateHandle(holder)
            )
        // SharedComponent is constructed here from three provider results. Id 136 builds one with
        // the same arguments in the same order, but each branch constructs its own instance.
        15 ->
            BookingsListViewModel(
                component.createCookieJar(),
                component.createDelegating(),
                SharedComponent(component.bookingsApi.get(), component.accountStore.get(), component.networkMonitor.get()),
                component.createNetworkStateHolder(),
                component.createBookingUrls(),
                DispatchersProvider(),
                component.createVersionProvider(),
                ViewModelHolder.stateHandle(holder)
            )
        // Reuses the ContextHelper(3, ...) and BookingDetailsFormatter pairing of ids 12 and 14,
        // with holder.client() placed just before the state handle.
        16 ->
            BookingTakeoverViewModel(
                component.createServiceHolder(),
                component.createBookingUrls(),
                component.createCookieJar(),
                component.createVersionProvider(),
                ContextHelper(3, holder.component.applicationHolder.context),
                BookingDetailsFormatter(component.applicationHolder.context),
                DispatchersProvider(),
                holder.client(),
                ViewModelHolder.stateHandle(holder)
            )
        // Takes the booking trio of ids 13, 14 and 18 in the same order: createServiceHolder(),
        // createBookingTravellers(), createUpcomingBookings(). Here createCookieJar() comes before
        // them and createBookingUrls() after.
        17 ->
            BookingTicketDetailsViewModel(
                ViewModelHolder.stateHandle(holder),
                component.createCookieJar(),
                component.createServiceHolder(),
                component.createBookingTravellers(),
                component.createUpcomingBookings(),
                component.createBookingUrls(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                DispatchersProvider()
            )
        // Two DispatchersProvider instances are built, one inside GooglePayUi and one passed
        // directly, so they are distinct objects. DelegatingHelper and OfflineTicketCalloutUseCase
        // each wrap a different store taken from component.
        18 ->
            BookingTicketsViewModel(
                GooglePayUi(DispatchersProvider(), holder.component.applicationHolder.context),
                DelegatingHelper(component.ticketStore.get()),
                component.createServiceHolder(),
                component.createBookingTravellers(),
                component.createUpcomingBookings(),
                component.createBookingUrls(),
                OfflineTicketCalloutUseCase(component.ticketRepository.get()),
                component.createNetworkStateHolder(),
                component.createFeaturesProvider(),
                component.createCookieJar(),
                component.createVersionProvider(),
                DispatchersProvider(),
                ViewModelHolder.stateHandle(holder)
            )
        // BrazeViewModel is imported from another package. ContentCardsRepository is assembled
        // from three provider results in this order: deep link source, feature flag repository,
        // apollo service.
        19 -> BrazeViewModel(component.messagingClient.get(), ContentCardsRepository(component.deepLinkSource.get(), component.featureFlagRepository.get(), component.apolloService.get()))
        // WebUrlRepository is returned from create(), so it must extend ViewModel. Its only input
        // is createBridgeVersions().
        20 -> WebUrlRepository(component.createBridgeVersions())
        // trackingStore.get() is also read by ids 51, 119 and 135.
        21 -> TrackingViewModel(component.createVersionProvider(), component.trackingStore.get())
        22 -> {
          component.createBookingUrls()
          DispatchersProvider()
          ViewModelHolder.stateHandle(holder)
          EmptyViewModel().also {
            OneShotEventSource<Any?>()
          }
        }
        // Three arguments and no dispatcher. The cancellation branches that follow add a
        // BackoffPolicy2 and a DispatchersProvider.
        23 -> CancellationViewModel(component.createNetworkStateHolder(), component.createVersionProvider(), ViewModelHolder.stateHandle(holder))
        // Ids 24 and 26 pass identical argument lists to two different classes. Each wraps
        // cancellationRepository.get() in its own BackoffPolicy2.
        24 -> CancellationReasonViewModel(
                BackoffPolicy2(component.cancellationRepository.get()),
                DispatchersProvider(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                ViewModelHolder.stateHandle(holder)
            )
        25 -> MmbCancellationViewModel2(component.createVersionProvider(), ViewModelHolder.stateHandle(holder))
        26 -> CancellationSummaryViewModel(
                BackoffPolicy2(component.cancellationRepository.get()),
                DispatchersProvider(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                ViewModelHolder.stateHandle(holder)
            )
        // Builds CreateCheckoutSessionUseCase exactly as id 9 does, including the
        // ServiceDependencies cast. createCompositeCache() is passed both as the second argument
        // and inside the use case, so it runs twice, with the direct argument evaluated first.
        27 -> CartViewModel(
                component.createVersionProvider(),
                component.createCompositeCache(),
                CreateCheckoutSessionUseCase(CheckoutSessionHolder(component.contentCacheProvider.get() as ServiceDependencies), component.createCompositeCache()),
                component.createSessionStore(),
                component.createAppContext(),
                component.createNetworkStateHolder(),
                component.storageFacade.get(),
                component.createLoginHandler()
            )
        // Id 98 passes these same three kinds of input, in the same order, to
        // BookingUrlsViewModel.
        28 -> ChangeCardCancelViewModel(component.createBookingUrls(), DispatchersProvider(), component.createVersionProvider())
        // compareStore and comparisonRepository both come from component providers. Ids 30 and 135
        // read compareStore.get() as well.
        29 -> AuthRedirectViewModel(
                component.compareStore.get(),
                component.comparisonRepository.get(),
                component.createFeaturesProvider(),
                component.createVersionProvider()
            )
        // This MultiPurposeHolder receives product, network monitor and currency stores. Id 9
        // builds MultiPurposeHolder from an HTTP client, a time source, NavEntryFactory and
        // GraphQLErrorMapper instead.
        30 -> CompareViewModel(
                component.compareStore.get(),
                MultiPurposeHolder(component.productStore.get(), component.networkMonitor.get(), component.currencyStore.get()),
                component.createVersionProvider(),
                component.createNetworkStateHolder(),
                DispatchersProvider()
            )
        // component.applicationHolder.context is passed straight through as the last argument,
        // without a wrapper.
        31 -> LoginViewModel3(component.createSessionStore(), component.createLocaleHolder(), component.storageFacade.get(), component.loginStateStore.get(), component.applicationHolder.context)
        // createAppServiceHolder() is a method on component. It does not go through the
        // AppServiceHolder import alias used in ids 9 and 155.
        32 ->
            ContactUsViewModel(
                component.createVersionProvider(),
                component.createBridgeVersions(),
                DispatchersProvider(),
                component.createAppServiceHolder(),
                component.createCookieJar()
            )
        // Three wrappers and AttachmentSizeUseCase each call
        // holder.component.conversationsRepository.get() on their own. ApplicationAdapter.delegate
        // and PaginationManager.canLoadMore are set inside also, before the view model is constructed with
        // them.
        33 ->
            ConversationViewModel2(
                ConversationHolder(holder.component.conversationsRepository.get(), 0),
                ConversationHolder(holder.component.conversationsRepository.get(), 1),
                ApplicationAdapter().also { it.delegate = holder.component.conversationsRepository.get() },
                component.createNetworkStateHolder(),
                AttachmentSizeUseCase(holder.component.conversationsRepository.get()),
                DispatchersProvider(),
                PaginationManager().also { it.canLoadMore = true },
                component.conversationSettings.get(),
                FileDownloader(component.applicationHolder.context, component.createWishlistRepo(), component.dataDomeCookieJar.get()),
                component.createVersionProvider(),
                component.createReviewsUseCase(),
                ViewModelHolder.stateHandle(holder)
            )
        // createApiConfig() is also passed by id 121, alongside createBridgeVersions() as here.
        34 -> WebCookieViewModel(component.createBridgeVersions(), component.createApiConfig())
        // Reads the HTTP client and time source from holder.component, not component.
        // ApolloDependencies gets 5 as its last argument here. Other branches pass 6, 7 and 11
        // through 15 to the same constructor.
        35 ->
            CountryCodePickerViewModel(
                GetCountryCodesUseCase(
                    TaggedDelegate(
                        ApolloDependencies(holder.component.createHttpClient(), holder.component.timeSource.get(), NavEntryFactory(), 5)
                    )
                ),
                DispatchersProvider()
            )
        // BookingsNetworkSource receives creditsStore, accountStore and networkMonitor. The last
        // two are the same providers that SharedComponent takes in ids 15 and 136.
        36 ->
            CreditsViewModel(
                BookingsNetworkSource(component.creditsStore.get(), component.accountStore.get(), component.networkMonitor.get()),
                component.createNetworkStateHolder(),
                DispatchersProvider(),
                component.createVersionProvider(),
                ViewModelHolder.stateHandle(holder)
            )
        // Being in create(), ConfigProvider must extend ViewModel. TaggedHolder2 here takes a
        // context and the environment, while id 71 builds TaggedHolder2 from two availability
        // repositories and accountStore.
        37 -> ConfigProvider(TaggedHolder2(component.applicationHolder.context, component.environment.get()))
        38 -> {
          component.createSessionStore()
          PasswordRequirementsSource(component.accountStore.get(), 0)
          component.createCookieJar()
          component.createBridgeVersions()
          component.createVersionProvider()
          ConfigViewModel().also {
            MutableStateFlow(ConfigState.STARTED)
            Channel<Any?>(0)
          }
        }
        // Fifteen arguments. Delegate gets its target from debugRepository inside also, before
        // DebugSettingsViewModel receives it. MultiRoleHandler2 wraps oneTrustStore and debugStore
        // as separate instances. MultiRoleHolder(context, appConfig, 26) is built identically in
        // id 147.
        39 ->
            DebugSettingsViewModel(
                component.createSettingsSource(),
                component.createLocaleHolder(),
                component.createUserRepository(),
                MultiRoleHandler2(component.oneTrustStore.get()),
                MultiRoleHandler2(component.debugStore.get()),
                component.createVersionProvider(),
                DelegatingHelper(component.featureFlagStore.get()),
                Delegate().also { it.target = component.debugRepository.get() },
                component.notificationStore.get(),
                MultiRoleHolder(component.applicationHolder.context, component.appConfig.get(), 26),
                component.deviceStore.get(),
                component.storageFacade.get(),
                component.environment.get(),
                component.messagingClient.get(),
                component.createCatalogHolder()
            )
        // McidAttributionHandler is wrapped in MultiRoleAdapter here, while id 70 passes one bare.
        // Both read deepLinkStore. OnboardingPreferences is constructed from component's context
        // on every call.
        40 ->
            DeepLinkViewModel(
                component.messagingClient.get(),
                MultiRoleAdapter(McidAttributionHandler(component.deepLinkStore.get())),
                component.createDeepLinkRouter(),
                component.createLinkResolver(),
                RedirectLinkHandler(component.redirectStore.get(), component.createWishlistRepo()),
                DispatchersProvider(),
                component.createVersionProvider(),
                component.createSessionStore(),
                component.createAppContext(),
                OnboardingPreferences(component.applicationHolder.context),
                component.createAuthStateProvider()
            )
        // createWishlistSource() is called twice, once for WishlistMapper and once inside
        // DispatchHolder. Id 119 builds DispatchHolder from currencyStore and a
        // NearbySearchRepository instead.
        41 ->
            SearchViewModel2(
                WishlistMapper(component.createWishlistSource()),
                DispatchHolder(
                    component.currencyStore.get(),
                    component.createWishlistSource()
                ),
                component.createVersionProvider(),
                component.createTrackingUserUseCase(),
                DispatchersProvider()
            )
        // Takes only the saved state handle, as id 52 does.
        42 -> DisclaimerViewModel(ViewModelHolder.stateHandle(holder))
        // The no-argument BackoffPolicy2 gets its target inside also, the pattern repeated in ids
        // 78 and 126. Ids such as 24 and 50 hand the wrapped object to the constructor instead.
        43 ->
            EdgeCaseProductsViewModel(
                BackoffPolicy2().also {
                  // also returns its receiver only after this assignment runs, so
                  // EdgeCaseProductsViewModel never sees a BackoffPolicy2 without target. The
                  // repository wraps a source built from component's context.
                  it.target = EdgeCaseProductsRepository(EdgeCaseProductsSource(component.applicationHolder.context))
                },
                component.messagingClient.get()
            )
        // eventSink.get() is passed unwrapped here. Ids 2 and 77 wrap the same provider's result
        // in BackoffPolicy2.
        44 -> FeatureFlagsViewModel(component.createTimeProvider(), component.eventSink.get())
        45 -> PersonalInfoViewModel9(component.createVersionProvider(), ViewModelHolder.stateHandle(holder))
        46 ->
            TravellersViewModel(
                component.createVersionProvider(),
                component.createBookingUrls(),
                DispatchersProvider(),
                component.createFeaturesHolder(),
                component.createNetworkStateHolder(),
                ViewModelHolder.stateHandle(holder)
            )
        // createWishlistInfo() and createLinkHandler() also appear together in ids 8, 105, 120 and
        // 150.
        47 ->
            WishlistShareViewModel(
                DispatchersProvider(),
                component.createWishlistInfo(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                component.createLinkHandler(),
                ViewModelHolder.stateHandle(holder)
            )
        // DelegatingHelper wraps flagOverridesStore here and again in id 124. Each branch builds
        // its own wrapper.
        48 ->
            EmailNotificationsViewModel(
                DelegatingHelper(component.flagOverridesStore.get()),
                DispatchersProvider(),
                component.createVersionProvider()
            )
        // createAccountRecovery() is also consumed by ids 56 and 153.
        49 -> ChatHistoryViewModel(ViewModelHolder.stateHandle(holder), component.createBridgeVersions(), component.createVersionProvider(), component.createAccountRecovery())
        // BackoffPolicy2 wraps component.cookieJar.get(), a different member from the
        // createCookieJar() most branches call. Id 54 passes both forms side by side.
        50 -> ExperimentsViewModel(BackoffPolicy2(component.cookieJar.get()))
        // Two separate ExploreAnalyticsUseCase instances are passed (the analytics and the filters
        // use case). Only their position in the argument list tells them apart.
        51 ->
            ExploreViewModel(
                ViewModelHolder.stateHandle(holder),
                component.appConfig.get(),
                component.createWishlistInfo(),
                ExploreAnalyticsUseCase(component.createVersionProvider()),
                ExploreUseCase(component.serviceProviders.get().clientLazy.value as ApolloClient, component.explorePreferencesProvider.get()),
                component.createNetworkStateHolder(),
                component.createPriceFormatter(),
                component.createLocationHelper(),
                DispatchersProvider(),
                component.createFeaturesProvider(),
                component.createExploreRepository(),
                component.createSessionStore(),
                component.createLinkHandler(),
                ExploreAnalyticsUseCase(
                    component.createVersionProvider(),
                    // The things-to-do use case as the list's (135) is built: a destination's filters.
                    TtdUseCase(
                        holder.component.createCookieJar(),
                        MultiRoleHolder(
                            ApolloDependencies(holder.component.createHttpClient(), holder.component.timeSource.get(), NavEntryFactory(), 15),
                            ApolloDependencies(holder.component.createHttpClient(), holder.component.timeSource.get(), NavEntryFactory(), 12)
                        )
                    )
                ),
                component.recentSearchStore.get(),
                TtdBlockedGeoChecker(component.eventSink.get(), 0),
                BookingsLifecycleObserver(
                    component.applicationHolder.context,
                    component.createServiceHolder(),
                    component.createFeaturesHolder(),
                    component.createAppServiceHolder(),
                    DispatchersProvider()
                ),
                component.mapStore.get(),
                component.createCookieJar(),
                component.trackingStore.get(),
                component.bookingCoordinator.get()
            )
        52 -> FaqListViewModel(ViewModelHolder.stateHandle(holder))
        // The raw component context is the last argument, as in id 31. checkoutStore reaches the
        // view model only through DelegatingHelper.
        53 ->
            CheckoutTrackingViewModel(
                DelegatingHelper(component.checkoutStore.get()),
                component.createVersionProvider(),
                DispatchersProvider(),
                component.appStateStore.get(),
                component.createFeaturesProvider(),
                component.createSessionStore(),
                component.applicationHolder.context
            )
        // createCookieJar() is the first argument and cookieJar.get() sits inside BackoffPolicy2.
        // The two values come from different component members.
        54 ->
            CheckoutViewModel2(
                component.createCookieJar(),
                BackoffPolicy2(component.cookieJar.get())
            )
        // createTimeProvider() comes second here, but it is the first argument in ids 0, 44 and
        // 107.
        55 -> FeatureFlagsViewModel2(component.environment.get(), component.createTimeProvider())
        56 -> ForgotPasswordViewModel(component.createVersionProvider(), component.createAccountRecovery())
        // Built in create(), so TrackingFlowHolder must extend ViewModel. Like ids 58, 106 and
        // 116, it takes only a version provider.
        57 -> TrackingFlowHolder(component.createVersionProvider())
        58 -> TrackingViewModel4(component.createVersionProvider())
        59 -> ItineraryViewModel(component.createVersionProvider(), ViewModelHolder.stateHandle(holder))
        // Ids 60 and 61 (the login screen and its old version) both build LoginViewModel2 from the
        // same argument list in the same order; a change to one list does not carry over to the other.
        60 ->
            LoginViewModel2(
                component.createNetworkStateHolder(),
                PasswordRequirementsSource(component.accountStore.get(), 1),
                component.createSessionStore(),
                component.createUserRepository(),
                component.createSocialLoginSource(),
                component.createLoginHandler(),
                component.createFeaturesProvider(),
                component.createVersionProvider(),
                component.createTrackingUserUseCase(),
                FacebookLoginHelper(DispatchersProvider()),
                GoogleSignInHelper(DispatchersProvider(), holder.component.applicationHolder.context),
                DispatchersProvider(),
                component.environment.get()
            )
        // This branch and id 60 each construct their own FacebookLoginHelper and
        // GoogleSignInHelper, with three separate DispatchersProvider instances per call.
        61 ->
            LoginViewModel2(
                component.createNetworkStateHolder(),
                PasswordRequirementsSource(component.accountStore.get(), 1),
                component.createSessionStore(),
                component.createUserRepository(),
                component.createSocialLoginSource(),
                component.createLoginHandler(),
                component.createFeaturesProvider(),
                component.createVersionProvider(),
                component.createTrackingUserUseCase(),
                FacebookLoginHelper(DispatchersProvider()),
                GoogleSignInHelper(DispatchersProvider(), holder.component.applicationHolder.context),
                DispatchersProvider(),
                component.environment.get()
            )
        // TtdSearchTrackerPlaceholder takes no arguments, so this id consults neither component
        // nor holder. Ids 104 and 131 behave the same way in get().
        62 -> TtdSearchTrackerPlaceholder()
        // Ids 63 and 65 pass the same four arguments in the same order to LoginViewModel8 and
        // LoginViewModel6. Id 67 drops the network state holder, and id 68 keeps only version
        // provider and session store.
        63 ->
            LoginViewModel8(component.createSessionStore(), component.createVersionProvider(), component.createTrackingUserUseCase(), component.createNetworkStateHolder())
        // Uses holder.defaultClient(), not holder.client(). Ids 70 and 89 call defaultClient() as
        // well.
        64 -> OneTrustUiState(holder.defaultClient())
        65 ->
            LoginViewModel6(component.createSessionStore(), component.createVersionProvider(), component.createTrackingUserUseCase(), component.createNetworkStateHolder())
        66 -> LogisticsMapViewModel(component.createVersionProvider(), ViewModelHolder.stateHandle(holder))
        67 -> LoginViewModel4(component.createSessionStore(), component.createVersionProvider(), component.createTrackingUserUseCase())
        68 -> LoginViewModel7(component.createVersionProvider(), component.createSessionStore())
        // createSearchSettings() comes after session store and version provider. Ids 90 and 126
        // call it too.
        69 ->
            LoginViewModel(
                component.createSessionStore(),
                component.createVersionProvider(),
                component.createSearchSettings(),
                component.createLoginOptions()
            )
        // CartUseCase receives component.cartStateHolder directly, a plain property read with no
        // get() call. createStartupUseCase() is shared with id 147.
        70 ->
            AppStartupViewModel(
                holder.defaultClient(),
                CartUseCase(component.cartStateHolder),
                component.createReviewsUseCase(),
                McidAttributionHandler(component.deepLinkStore.get()),
                component.createCookieJar(),
                component.pushSettingsStore.get(),
                component.createStartupUseCase()
            )
        // AvailableDatesRepository and DetailedAvailabilityRepository each call timeSource.get()
        // separately, before TaggedHolder2 groups them with accountStore.
        71 ->
            ActivityViewModel(
                TaggedHolder2(
                    AvailableDatesRepository(component.timeSource.get()),
                    DetailedAvailabilityRepository(component.timeSource.get()),
                    component.accountStore.get()
                ),
                component.createNetworkStateHolder(),
                DispatchersProvider(),
                component.createVersionProvider(),
                component.createCheckoutSession(),
                ViewModelHolder.stateHandle(holder)
            )
        // From this id on, every branch that needs saved state reads holder.savedStateHandle,
        // while the ids below call ViewModelHolder.stateHandle(holder). TaggedDelegate wraps the
        // conversations repository from holder.component, as the wrappers in id 33 do.
        72 ->
            ConversationsViewModel(
                TaggedDelegate(holder.component.conversationsRepository.get()),
                component.createReviewsUseCase(),
                component.createVersionProvider(),
                component.createNetworkStateHolder(),
                DispatchersProvider(),
                component.createCookieJar(),
                holder.savedStateHandle
            )
        // A separate class from MmbCancellationViewModel2 in id 25. This one also takes booking
        // URLs, network state and a dispatcher.
        73 ->
            MmbCancellationViewModel(
                component.createBookingUrls(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                DispatchersProvider(),
                holder.savedStateHandle
            )
        // createCheckoutSession() comes first here. Ids 14, 71 and 75 also take it.
        74 ->
            MmbConfirmChangeViewModel(
                component.createCheckoutSession(),
                component.createAppServiceHolder(),
                component.createUserRepository(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                DispatchersProvider(),
                component.createCookieJar(),
                holder.savedStateHandle
            )
        // Ten arguments. createBookingLinksUseCase() is shared with ids 12 and 14.
        75 ->
            MmbHubViewModel(
                component.createServiceHolder(),
                component.createCheckoutSession(),
                component.createBookingUrls(),
                component.createBookingLinksUseCase(),
                component.createAppServiceHolder(),
                component.createNetworkStateHolder(),
                component.createVersionProvider(),
                DispatchersProvider(),
                component.createCookieJar(),
                holder.savedStateHandle
            )
        // WishlistSnackbarMapper is built from component's context here and again in id 94.
        76 ->
            MyWishlistsViewModel(
                holder.savedStateHandle,
                DispatchersProvider(),
                component.createNetworkStateHolder(),
                component.createWishlistInfo(),
                WishlistSnackbarMapper(component.applicationHolder.context),
                component.createVersionProvider(),
                component.createFeaturesHolder(),
                component.createSessionStore(),
                component.createAppContext()
            )
        // Matches the first three arguments of id 2 exactly, without its trailing
        // createAppContext().
        77 -> DeleteUrlViewModel(component.createUserRepository(), component.createVersionProvider(), BackoffPolicy2(component.eventSink.get()))
        // contentStore.get() is assigned inside also, so ContentListViewModel receives a
        // BackoffPolicy2 whose target is already set.
        78 -> ContentListViewModel(BackoffPolicy2().also { it.target = component.contentStore.get() }, DispatchersProvider())
        // PasswordRequirementsSource is built with 0 here and in id 38. Ids 60, 61 and 142 pass 1,
        // so changing it changes what each screen's source is built with.
        79 ->
            AccountSettingsViewModel(
                component.createSessionStore(),
                PasswordRequirementsSource(component.accountStore.get(), 0),
                component.createCookieJar(),
                component.createBridgeVersions(),
                component.createVersionProvider(),
                DispatchersProvider()
            )
        // createProfileRepository() is also used inside SessionRepository in id 113.
        80 ->
            PersonalInfoViewModel(
                component.createUserRepository(),
                component.createSessionStore(),
                component.createProfileRepository(),
                component.createVersionProvider(),
                DispatchersProvider()
            )
        // ExceptionHandler in id 103 takes these same twelve arguments in the same order, except
        // that it passes createFeaturesProvider() where this passes createFeaturesHolder(). It
        // also appends exceptionStore.get().
        81 ->
            ProfileViewModel(
                component.createSessionStore(),
                component.createAppContext(),
                component.createVersionProvider(),
                component.createConfigStore(),
                component.createFeaturesHolder(),
                component.createConsentRepository(),
                component.createUserRepository(),
                component.createCookieJar(),
                MultiRoleHandler2(component.profileStore.get()),
                component.environment.get(),
                component.createBridgeVersions(),
                DispatchersProvider()
            )
        // Differs from id 117 only in the second argument: createNetworkStateHolder() here, and a
        // NetworkStateUseCase over networkMonitor there.
        82 ->
            SearchGeoViewModel(
                component.createUpcomingBookings(),
                component.createNetworkStateHolder(),
                MultiRoleHandler2(component.geoStore.get()),
                component.createVersionProvider(),
                DispatchersProvider()
            )
        // Begins with the same three arguments as id 123 and adds a DispatchersProvider.
        83 ->
            SetPushNotificationsViewModel2(component.createLocaleHolder(), component.createVersionProvider(), component.createTrackingUserUseCase(), DispatchersProvider())
        // Ids 84 through 88 pass the same four arguments, in the same order, to five different
        // classes; 84's also takes the saved state handle first.
        84 -> PersonalInfoViewModel7(holder.savedStateHandle, component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
        85 -> PersonalInfoViewModel2(component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
        86 -> PersonalInfoViewModel4(component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
        87 -> PersonalInfoViewModel5(component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
        88 -> PersonalInfoViewModel10(component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
        // Returns OneTrustUiHolder, while id 64 returns OneTrustUiState. Both are built from
        // holder.defaultClient().
        89 -> OneTrustUiHolder(holder.defaultClient())
        // Eleven arguments, ending with createLinkResolver() and the saved state handle.
        // createLinkResolver() also feeds ids 40, 91 and 148.
        90 ->
            LandingViewModel2(
                component.createSessionStore(),
                component.createAppContext(),
                component.createSearchSettings(),
                component.createServiceHolder(),
                component.createVersionProvider(),
                component.createLocaleHolder(),
                component.createBridgeVersions(),
                DispatchersProvider(),
                component.createCookieJar(),
                component.createLinkResolver(),
                holder.savedStateHandle
            )
        // OnboardingUseCase reads detailsStore from holder.component. MultiRoleHolder combines
        // landingRepository and landingStore from component, the same pair that id 132 uses.
        91 ->
            OnboardingViewModel(
                OnboardingUseCase(
                    holder.component.detailsStore.get()
                ),
                MultiRoleHolder(
                    component.landingRepository.get(),
                    component.landingStore.get()
                ),
                component.createLinkResolver(),
                component.createVersionProvider(),
                component.createNetworkStateHolder(),
                component.createLocaleHolder(),
                DispatchersProvider()
            )
        92 -> OneTrustDebugViewModel(MultiRoleHandler2(component.oneTrustStore.get()))
        // MultiRoleHandler2 wraps paymentRepository, as in id 14. bookingPrefetchScheduler comes
        // last here.
        93 -> PayNowViewModel(MultiRoleHandler2(component.paymentRepository.get()), DispatchersProvider(), component.createVersionProvider(), component.bookingPrefetchScheduler.get())
        // ServiceHolder is assembled from a new PdpDataRepository and four provider results.
        // productCache.get() feeds RepositoryUseCase here, and both RepositoryUseCase and
        // TaggedHolder3 in id 114.
        94 ->
            PdpViewModel(
                holder.savedStateHandle,
                ServiceHolder(
                    component.productStore.get(),
                    PdpDataRepository(),
                    component.networkMonitor.get(),
                    component.currencyStore.get(),
                    component.eventSink.get()
                ),
                component.createNetworkStateHolder(),
                ContextHolder3(1, holder.component.applicationHolder.context),
                component.createWishlistInfo(),
                WishlistSnackbarMapper(component.applicationHolder.context),
                RepositoryUseCase(component.productCache.get()),
                component.createProductRepository(),
                component.createFeaturesHolder(),
                component.createSessionStore(),
                component.createAppContext(),
                component.createVersionProvider(),
                component.createAppServiceHolder(),
                component.createPriceFormatter(),
                component.appConfig.get(),
                component.createLocationHelper(),
                DispatchersProvider(),
                component.createBridgeVersions(),
                component.createCookieJar(),
                holder.client(),
                component.createEventTracker()
            )
        // Same five arguments in the same order as ids 84 and 137 through 141.
        95 -> ProfileEditViewModel(holder.savedStateHandle, component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
        // galleryStore.get() is called twice, once passed directly and once inside PhotoLoader
        // after networkMonitor. Whether both calls return one store is up to that provider.
        96 ->
            PhotoGalleryViewModel(
                holder.savedStateHandle,
                component.galleryStore.get(),
                PhotoLoader(
                    component.networkMonitor.get(),
                    component.galleryStore.get()
                ),
                component.createVersionProvider(),
                component.createNetworkStateHolder(),
                DispatchersProvider(),
                component.createFeaturesHolder(),
                component.createProductRepository()
            )
        // Passes both localeStore.get() and createLocaleHolder(). Id 114 reads localeStore.get()
        // as well.
        97 ->
            OnboardingViewModel4(
                DispatchersProvider(),
                component.localeStore.get(),
                component.createLocaleHolder(),
                component.createVersionProvider(),
                component.createTrackingUserUseCase()
            )
        98 ->
            BookingUrlsViewModel(
                component.createBookingUrls(),
                DispatchersProvider(),
                component.createVersionProvider()
            )
        // Its three inputs, in the same order, form the whole argument list of id 100 in get().
        99 -> PrivacyConsentViewModel4(component.createVersionProvider(), component.createConsentRepository(), holder.savedStateHandle)
        else -> throw AssertionError(id)
      }

  /**
   * Integer division of id by 100 picks the block. 42 gives 0 and goes to create(), 135 gives 1
   * and is matched inline, and 250 gives 2 and throws AssertionError(250). Division truncates
   * toward zero, so -1 through -99 give 0 and fail inside create(), while -100 and below fail in
   * the outer else. Besides 100 through 152, the inner when maps 153, 154, 155, 160 and 161. The
   * ids 156 through 159 and 162 through 199 reach its else.
   */
  override fun get(): Any {
    // Ids are grouped in blocks of 100: the first block is built by create(), the second one here.
    return when (id / 100) {
      // Because every id from 0 to 99 has a branch in create(), only negative ids between -1 and
      // -99 reach its AssertionError from here.
      0 -> create()
      // Only 100 through 152 are mapped in this block. 153 through 199 pass the outer check and
      // are rejected by the inner else with AssertionError(id). Values built here are returned as
      // Any, so unlike create() the compiler does not require them to be ViewModel instances.
      1 ->
          when (id) {
            100 -> PrivacyConsentViewModel(component.createVersionProvider(), component.createConsentRepository(), holder.savedStateHandle)
            // Ids 101 and 102 pass an identical argument list to two classes.
            // createConsentSettings() is added to the consent repository, version provider and
            // state handle.
            101 ->
                PrivacyConsentViewModel2(component.createConsentRepository(), component.createConsentSettings(), component.createVersionProvider(), holder.savedStateHandle)
            102 ->
                PrivacyConsentViewModel3(component.createConsentRepository(), component.createConsentSettings(), component.createVersionProvider(), holder.savedStateHandle)
            103 ->
                ExceptionHandler(
                    component.createSessionStore(),
                    component.createAppContext(),
                    component.createVersionProvider(),
                    component.createConfigStore(),
                    component.createFeaturesProvider(),
                    component.createConsentRepository(),
                    component.createUserRepository(),
                    component.createCookieJar(),
                    MultiRoleHandler2(component.profileStore.get()),
                    component.environment.get(),
                    component.createBridgeVersions(),
                    DispatchersProvider(),
                    component.exceptionStore.get()
                )
            104 -> AnalyticsViewModelPlaceholder()
            // Seven arguments and no saved state handle, unlike ids 76 and 150, which both take
            // one.
            105 ->
                WishlistViewModel2(
                    component.createWishlistInfo(),
                    component.createSessionStore(),
                    DispatchersProvider(),
                    component.createNetworkStateHolder(),
                    component.createVersionProvider(),
                    component.createFeaturesHolder(),
                    component.createLinkHandler()
                )
            106 -> ActionFlowViewModel(component.createVersionProvider())
            107 -> FeaturesViewModel(component.createTimeProvider())
            // Ids 108, 109 and 110 all take createProductRepository(), a version provider and the
            // state handle. The state handle is first here, last in 109 and second in 110.
            108 -> ReportViewModel(holder.savedStateHandle, component.createProductRepository(), DispatchersProvider(), component.createNetworkStateHolder(), component.createVersionProvider())
            109 ->
                CartFailureHandler(component.createProductRepository(), component.createVersionProvider(), DispatchersProvider(), holder.savedStateHandle)
            110 -> ReportReasonsViewModel(component.createProductRepository(), holder.savedStateHandle, component.createNetworkStateHolder(), component.createVersionProvider())
            // TaggedHolder4 pairs reservationStore with shareLinkStore. reservationStore also
            // feeds ReservationSharingUseCase in id 14, and ShareDataProvider(4, ...) matches the
            // one built there.
            111 ->
                ReservationSharingViewModel(
                    component.createBookingTravellers(),
                    component.createAppContext(),
                    component.createSessionStore(),
                    component.createNetworkStateHolder(),
                    TaggedHolder4(component.reservationStore.get(), component.shareLinkStore.get()),
                    ShareDataProvider(4, holder.component.applicationHolder.context),
                    DispatchersProvider(),
                    component.createVersionProvider(),
                    holder.savedStateHandle
                )
            // Two arguments, features holder then locale holder, with no version provider.
            112 -> NotificationSettingsViewModel(component.createFeaturesHolder(), component.createLocaleHolder())
            // SessionRepository gets its own DispatchersProvider, separate from the one passed
            // last to LoginViewModel5. OperationHolder here takes a repository, loginStore and
            // eventSink. Id 124 builds it from eventSink, accountStore and loginStore, and id 12
            // from a TaggedHolder, the environment and a FeatureFlagStore.
            113 ->
                LoginViewModel5(
                    component.createSessionStore(),
                    OperationHolder(
                        SessionRepository(
                            component.createProfileRepository(),
                            component.timeSource.get(),
                            component.geoCoder.get(),
                            DispatchersProvider()
                        ),
                        component.loginStore.get(),
                        component.eventSink.get()
                    ),
                    DispatchersProvider()
                )
            // productCache.get() is called twice, once for RepositoryUseCase and once for
            // TaggedHolder3. Each wrapper gets whatever that provider returns on its own call.
            114 ->
                ReviewListViewModel(
                    holder.savedStateHandle,
                    component.appConfig.get(),
                    component.localeStore.get(),
                    component.createSessionStore(),
                    component.createAppContext(),
                    RepositoryUseCase(component.productCache.get()),
                    TaggedHolder3(component.productCache.get()),
                    component.createNetworkStateHolder(),
                    component.createVersionProvider(),
                    component.createCookieJar(),
                    component.createFeaturesProvider(),
                    component.createProductRepository(),
                    DispatchersProvider()
                )
            // mapStore.get() is shared with id 51.
            115 ->
                RewardsTakeoverViewModel(
                    component.createVersionProvider(),
                    component.createBridgeVersions(),
                    component.mapStore.get(),
                    holder.savedStateHandle
                )
            116 -> TrackingViewModel2(component.createVersionProvider())
            117 ->
                SearchGeoViewModel2(
                    component.createUpcomingBookings(),
                    NetworkStateUseCase(component.networkMonitor.get()),
                    MultiRoleHandler2(component.geoStore.get()),
                    component.createVersionProvider(),
                    DispatchersProvider()
                )
            // DelegatingHelper wraps featureFlagStore here, as in ids 39 and 126.
            118 -> SearchDebugViewModel(component.createCatalogHolder(), DelegatingHelper(component.featureFlagStore.get()))
            // Fourteen arguments. createHttpClient() and timeSource.get() each run four times:
            // once for ContentRequestFactory, once for each of the two ApolloDependencies, and
            // once for ApiProviderFactory. createCookieJar() runs twice, inside ApiProviderFactory
            // and as a later argument.
            119 ->
                SearchViewModel(
                    component.createUpcomingBookings(),
                    component.createNetworkStateHolder(),
                    DispatchHolder(
                        component.currencyStore.get(),
                        NearbySearchRepository(ContentRequestFactory(component.createHttpClient(), component.timeSource.get(), 3))
                    ),
                    TaggedHolder4(
                        MultiRoleAdapter(ApolloDependencies(component.createHttpClient(), component.timeSource.get(), NavEntryFactory(), 13)),
                        component.accountStore.get()
                    ),
                    ApplicationAdapter().also {
                      // This builds its own MultiRoleAdapter with the same arguments as the one
                      // passed in TaggedHolder4 just above; the two wrapper objects are distinct
                      // instances. Its delegate is set before the adapter reaches the view model.
                      it.delegate = MultiRoleAdapter(ApolloDependencies(component.createHttpClient(), component.timeSource.get(), NavEntryFactory(), 13))
                    },
                    TaggedHolder3(
                        MultiRoleAdapter(ApiProviderFactory(component.createHttpClient(), component.timeSource.get(), component.createFeaturesProvider(), component.createCookieJar(), NavEntryFactory()))
                    ),
                    component.recentSearchStore.get(),
                    component.createLocaleStorage(),
                    component.trackingStore.get(),
                    component.createVersionProvider(),
                    component.createTrackingUserUseCase(),
                    component.createCookieJar(),
                    DispatchersProvider(),
                    holder.savedStateHandle
                )
            120 ->
                SelectWishlistViewModel(
                    component.createWishlistInfo(),
                    component.createNetworkStateHolder(),
                    DispatchersProvider(),
                    component.createVersionProvider(),
                    component.createLinkHandler()
                )
            // The raw component context is passed last, as in ids 31 and 53. cacheStore.get() is
            // also read by id 129.
            121 ->
                ServerSettingsViewModel(
                    component.createBridgeVersions(),
                    component.createApiConfig(),
                    component.cacheStore.get(),
                    component.createWishlistRepo(),
                    component.createNotificationSettings(),
                    component.applicationHolder.context
                )
            // createConfigStore() also feeds ids 81, 103, 134 and 135.
            122 -> CurrencyPickerViewModel(component.createConfigStore(), component.createVersionProvider())
            123 -> SetPushNotificationsViewModel(component.createLocaleHolder(), component.createVersionProvider(), component.createTrackingUserUseCase())
            // Twelve arguments. The login and account inputs of ids 60 and 61 are combined with
            // appConfig.get() and the saved state handle at the end.
            124 ->
                SignupViewModel(
                    DelegatingHelper(component.flagOverridesStore.get()),
                    component.createNetworkStateHolder(),
                    OperationHolder(
                        component.eventSink.get(),
                        component.accountStore.get(),
                        component.loginStore.get()
                    ),
                    component.createSocialLoginSource(),
                    component.createLoginHandler(),
                    component.createVersionProvider(),
                    component.createTrackingUserUseCase(),
                    component.createBridgeVersions(),
                    DispatchersProvider(),
                    component.environment.get(),
                    component.appConfig.get(),
                    holder.savedStateHandle
                )
            // createAuthStateProvider() is shared with ids 40 and 126.
            125 -> OnboardingViewModel2(holder.savedStateHandle, component.createAuthStateProvider(), component.createVersionProvider())
            // Seventeen arguments. The only inline wrapper with a deferred assignment is the
            // BackoffPolicy2 whose target is the messaging repository from holder.component, set
            // before SplashViewModel is constructed.
            126 ->
                SplashViewModel(
                    component.createFeaturesProvider(),
                    component.createSearchSettings(),
                    component.createCacheManager(),
                    component.createVersionProvider(),
                    component.createTrackingUserUseCase(),
                    component.storageFacade.get(),
                    DispatchersProvider(),
                    component.createSessionStore(),
                    component.messagingStore.get(),
                    holder.savedStateHandle,
                    component.createAuthStateProvider(),
                    component.createCompositeCache(),
                    DelegatingHelper(component.featureFlagStore.get()),
                    component.createLoginHandler(),
                    component.createCookieJar(),
                    BackoffPolicy2().also { it.target = holder.component.salesforceMessagingRepository.get() },
                    component.chatStore.get()
                )
            127 -> DeviceIdViewModel(component.createDeviceIdProvider())
            128 -> VersionInfoHolder(component.createVersionInfo(), component.environment.get())
            // createCacheManager() is also passed by id 126.
            129 -> CacheInfoViewModel(component.cacheStore.get(), component.createCacheManager())
            130 ->
                ContactCsOptionsViewModel2(component.createVersionProvider(), component.createBookingUrls(), component.createCookieJar(), DispatchersProvider())
            131 -> ContextViewModelPlaceholder()
            132 -> LandingContentViewModel(MultiRoleHolder(component.landingRepository.get(), component.landingStore.get()), component.createVersionProvider(), DispatchersProvider())
            133 -> BookingTravellerFormViewModel(component.createVersionProvider(), holder.savedStateHandle)
            // ProductCountRepository gets three ApolloDependencies that differ only in their last
            // argument (14, 11, 7), and each calls createHttpClient() and timeSource.get() on
            // component. createCookieJar() runs twice: for ProductCountCoordinator and as the
            // final argument.
            134 ->
                TtdFilterViewModel(
                    ProductCountCoordinator(
                        ProductCountRepository(
                            ApolloDependencies(component.createHttpClient(), component.timeSource.get(), NavEntryFactory(), 14),
                            ApolloDependencies(component.createHttpClient(), component.timeSource.get(), NavEntryFactory(), 11),
                            ApolloDependencies(component.createHttpClient(), component.timeSource.get(), NavEntryFactory(), 7)
                        ),
                        component.createCookieJar()
                    ),
                    component.createLocaleStorage(),
                    component.createConfigStore(),
                    DispatchersProvider(),
                    component.createVersionProvider(),
                    component.createCookieJar()
                )
            // The search repository and the MultiRoleHolder near the end draw their dependencies
            // from holder.component, while the tracker and the remaining arguments come from
            // component.
            135 ->
                TtdViewModel(
                    holder.savedStateHandle,
                    TtdUseCase(
                        holder.component.createCookieJar(),
                        MultiRoleHolder(
                            ApolloDependencies(holder.component.createHttpClient(), holder.component.timeSource.get(), NavEntryFactory(), 15),
                            ApolloDependencies(holder.component.createHttpClient(), holder.component.timeSource.get(), NavEntryFactory(), 12)
                        )
                    ),
                    TtdSearchTracker(component.createVersionProvider(), component.ttdSearchStore.get(), component.createCookieJar()),
                    DelegatingHelper(BackoffPolicy2(ApolloDependencies(component.createHttpClient(), component.timeSource.get(), NavEntryFactory(), 6)), 0.toByte()),
                    DelegatingHelper(TaggedHolder3(ContentRequestFactory(holder.component.createHttpClient(), holder.component.timeSource.get(), 4))),
                    component.createWishlistInfo(),
                    component.createConfigStore(),
                    component.createSessionStore(),
                    component.createNetworkStateHolder(),
                    component.bookingCoordinator.get(),
                    component.trackingStore.get(),
                    component.createLocaleStorage(),
                    component.createFeaturesProvider(),
                    component.createCookieJar(),
                    component.createPriceFormatter(),
                    component.compareStore.get(),
                    DispatchersProvider(),
                    component.appConfig.get(),
                    component.createLinkHandler(),
                    MultiRoleHolder(
                        holder.component.applicationHolder.context,
                        holder.component.ttdStore.get()
                    ),
                    component.createCatalogHolder(),
                    ExportDebugInfoUseCase(kotlinx.serialization.json.Json)
                )
            // Takes the createDelegating() and SharedComponent inputs of id 15 in other positions,
            // with DispatchersProvider moved to the front.
            136 ->
                BookingListScreenViewModel(
                    DispatchersProvider(),
                    component.createDelegating(),
                    SharedComponent(component.bookingsApi.get(), component.accountStore.get(), component.networkMonitor.get()),
                    component.createNetworkStateHolder(),
                    component.createVersionProvider(),
                    component.createSessionStore(),
                    component.createAppContext(),
                    component.createCookieJar(),
                    component.createLocaleHolder(),
                    component.createReviewsUseCase(),
                    holder.savedStateHandle
                )
            // Ids 137 through 141 build five personal info and preference view models from the same
            // five arguments, with the saved state handle first.
            137 -> UpdateHometownViewModel(holder.savedStateHandle, component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
            138 -> DateOfBirthViewModel(holder.savedStateHandle, component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
            139 -> PrivacyPreferencesViewModel(holder.savedStateHandle, component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
            140 -> EmailPreferencesViewModel(holder.savedStateHandle, component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
            141 -> PushPreferencesViewModel(holder.savedStateHandle, component.createPreferencesRepository(), component.createUserRepository(), DispatchersProvider(), component.createVersionProvider())
            142 -> {
              component.createSessionStore()
              PasswordRequirementsSource(component.accountStore.get(), 1)
              component.createVersionProvider()
              component.createTrackingUserUseCase()
              NoOpWorker().also {
                DefaultHolder<Any?>()
                OneShotEventSource<Any?>()
              }
            }
            // Only the version provider and holder.client() are passed, nothing from
            // holder.component.
            143 -> CallUsViewModel(component.createVersionProvider(), holder.client())
            144 -> {
              component.createServiceHolder()
              DispatchersProvider()
              EmptyServerUrlSection().also { MutableStateFlow(ServerUrlSectionState.TTDService) }
            }
            // Ids 145 and 146 pass version provider then session store, the same order as id 68.
            145 -> TrackingViewModel3(component.createVersionProvider(), component.createSessionStore())
            146 -> LoginTrackingViewModel(component.createVersionProvider(), component.createSessionStore())
            // 152 is the highest id either method maps.
            147 ->
                WebScreenViewModel(
                    holder.savedStateHandle,
                    component.createBridgeVersions(),
                    component.createNotificationSettings(),
                    component.createWishlistRepo(),
                    MultiRoleHolder(component.applicationHolder.context, component.appConfig.get(), 26),
                    DispatchersProvider(),
                    component.pushSettingsStore.get(),
                    AddTraveller2Placeholder(2, component.applicationHolder.context),
                    component.createVersionProvider(),
                    component.createStartupUseCase()
                )
            // UrlAdapter2 takes no arguments and is a new instance on every call.
            148 -> WhatsNewViewModel(component.createLinkResolver(), component.createVersionProvider(), UrlAdapter2())
            // The only input is appConfig.get().
            149 -> AppConfigViewModel(component.appConfig.get())
            // Both TaggedHolder6 arguments wrap holder.component.storageFacade.get(), one through
            // MultiRoleAdapter and one through an ApplicationAdapter whose delegate is set inside
            // also; each calls createFeaturesProvider() separately.
            150 ->
                WishlistDetailsViewModel(
                    holder.savedStateHandle,
                    DispatchersProvider(),
                    component.createNetworkStateHolder(),
                    ContextHelper(8, holder.component.applicationHolder.context),
                    component.createWishlistInfo(),
                    TaggedHolder6(
                        holder.component.createFeaturesProvider(),
                        MultiRoleAdapter(holder.component.storageFacade.get())
                    ),
                    TaggedHolder6(
                        holder.component.createFeaturesProvider(),
                        ApplicationAdapter().also { it.delegate = holder.component.storageFacade.get() }
                    ),
                    component.createVersionProvider(),
                    component.createSessionStore(),
                    component.createFeaturesHolder(),
                    component.createCookieJar(),
                    component.createLinkHandler()
                )
            // Takes only version provider and locale holder. Ids 83 and 123 pass a locale holder
            // and version provider too, adding createTrackingUserUseCase().
            151 -> PrePromptPushNotificationsViewModel(component.createVersionProvider(), component.createLocaleHolder())
            // The login landing screen's view model (LandingFragment); its id follows the last one (chosen: not shown in the code).
            152 ->
                LandingViewModel(
                    component.createSessionStore(),
                    component.createUserRepository(),
                    component.createFeaturesProvider(),
                    component.createVersionProvider(),
                    component.createTrackingUserUseCase(),
                    component.createNetworkStateHolder(),
                    DispatchersProvider(),
                    component.environment.get()
                )
            // The forgot-password email-sent screen's view model (EmailSentFragment); its id follows the last one (chosen: not shown in the code).
            153 -> EmailSentViewModel(component.createVersionProvider(), component.createAccountRecovery(), holder.savedStateHandle, component.createBridgeVersions())
            // The personal-info screen's view model (PersonalInfoFragment); its id follows the last one (chosen: not shown in the code).
            154 -> PersonalInfoScreenViewModel(component.userRepositoryProvider.get() as UserRepository, component.createVersionProvider())
            // The traveller selection screen's view model (TravellerSelectionFragment), over the stored-travellers
            // mapper that id 9 builds; its id follows the last one (chosen: not shown in the code).
            155 ->
                TravellerSelectionViewModel(
                    holder.savedStateHandle,
                    TravellerSelectionMapper(
                        AppServiceHolder(
                            AppServiceHolder(21, component.applicationHolder.context),
                            NetworkDependencies2(
                                component.createHttpClient(),
                                component.timeSource.get(),
                                component.geoCoder.get(),
                                NavEntryFactory()
                            )
                        )
                    )
                )
            // The phone number editor's view model (UpdatePhoneNumberFragment); id 160 (chosen: not shown in the code).
            160 -> ContactViewModel(holder.savedStateHandle, component.createPreferencesRepository(), DispatchersProvider(), component.createVersionProvider())
            // The cancel-booking dialog's view model (CancelBookingDialog); its id follows the last one (chosen: not shown in the code).
            161 -> cancelbooking.CancelBookingViewModel(component.createBookingUrls(), holder.savedStateHandle)
            else -> throw AssertionError(id)
          }
      else -> throw AssertionError(id)
    }
  }
}
