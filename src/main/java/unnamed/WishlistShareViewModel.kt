package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.share.ShareData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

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

	/**
	 * The wishlist's title, as EditWishlistFragment names it: the title it was opened with, then the name a rename
	 * gives it (Compose state, so the screen's title shows the change).
	 */
	var wishlistName: String by mutableStateOf(wishlistTitle)
		private set

	/** The tracking use case, as EditWishlistFragment names it for its screen views. */
	val analytics: TrackingUseCase get() = trackingUseCase

	/** The screen's view state (the lowered screen's viewState), as EditWishlistFragment names it. */
	val nameState: MutableStateFlow<EditWishlistViewState> get() = uiState

	/** The screen's one-off events (the lowered screen's viewEvent), as EditWishlistFragment names them. */
	val saveState: Channel<Any> get() = eventFlow

	/** Deletes this wishlist; once done the screen is told (WishlistDeleted) and leaves. */
	suspend fun deleteWishlist() {
		wishlistUseCase.deleteWishlists(listOf(wishlistId)).first()
		events.send(WishlistDeleted(wishlistName))
	}

	/** Hands the wishlist's share data to the screen, which opens the share sheet. */
	suspend fun shareWishlist() {
		events.send(ShareWishlist(shareData))
	}

	/** Renames this wishlist to [name] (the rename dialog closes itself on save). */
	suspend fun renameWishlist(name: String) {
		val result = wishlistUseCase.renameWishlist(wishlistId, name).first() as? ModifyWishlistResult
		// The backend's name for the renamed wishlist; an answer with an error leaves the title.
		result?.wishlist?.let { wishlistName = it.name }
	}
}
