package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The web screen's view model (FeatureViewModelProvider id 147): the web URL provider, the request
 * headers, the API base URL, the popup bridge use case (the bridge of the page that opens a popup,
 * which the main screen hands the popup's return), tracking and the session replay.
 */
class WebScreenViewModel(
    val state: SavedStateHandle,
    val webUrlProvider: MultiRoleHolder,
    val headerFactory: HeaderFactory,
    val baseUrlProvider: WishlistRepository,
    val appConfigHolder: MultiRoleHolder,
    val dispatchers: DispatchersProvider,
    val popupBridgeUseCase: PopupBridgeUseCase,
    val contextHolder: AddTraveller2Placeholder,
    val trackingUseCase: TrackingUseCase,
    val sessionReplayUseCase: AmplitudeSessionReplayUseCase,
) : BaseViewModel() {

    /** The URL whitelist the web screen's client checks links against (FragmentWebViewClient). */
    val urlWhitelist: MultiRoleHolder get() = appConfigHolder
}
