package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The view model of FeatureViewModelProvider id 136: the bookings list use cases (the list, and
 * the bookings over the login and network state), the session, push notification settings and
 * unread conversation count use cases, and the screen's saved state.
 */
class BookingListScreenViewModel(
    val dispatchers: DispatchersProvider,
    val bookingListUseCase: BookingListUseCase,
    val bookingsListUseCaseNew: SharedComponent,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: TrackingUseCase,
    val loginUseCase: LoginUseCase,
    val appContext: ShareDataProvider,
    val assignmentsUseCase: DelegatingHelper,
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val unreadConversationCountUseCase: TrackingUseCase,
    val state: SavedStateHandle,
) : BaseViewModel()
