package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.share.ShareData
import kotlinx.coroutines.channels.Channel

class WishlistShareViewModel(
	private val dispatchersProvider: DispatchersProvider,
	private val wishlistUseCase: WishlistRepository,
	val networkStateUseCase: NetworkStateUseCase,
	val trackingUseCase: TrackingUseCase,
	private val wishlistSnackbarProviderFactory: TaggedHolder6,
	state: SavedStateHandle
) : BaseViewModel() {

	/**
	 * Missing saved-state keys fall back to empty strings and an empty ShareData instead of
	 * failing.
	 */
	val wishlistId: String = state["wishlistId"] ?: ""
	val wishlistTitle: String = state["wishlistTitle"] ?: ""
	val shareData: ShareData = state["shareData"] ?: ShareData("", "", "")

	val events: Channel<Any> = Channel(0)
	val eventFlow: Channel<Any> = events

	/**
	 * The first flag is the negation of networkStateUseCase.isEnabled(), and the other two start
	 * false.
	 */
	val uiState = MutableStateFlow(EditWishlistViewState(!networkStateUseCase.isEnabled(), false, false))
}
