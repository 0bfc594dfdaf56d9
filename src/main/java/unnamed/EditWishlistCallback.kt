/*
 * Handles the edit wishlist screen's callbacks, and kind chooses which one each invoke serves.
 * Kind 0 takes a menu option, tracks the tap, then shares or opens the rename or delete dialog.
 * Kind 1 confirms a delete, kind 2 saves a new title, and any other kind closes a dialog. Each
 * case works on the fragment's view model, and the share, delete and rename work runs as
 * PageSyncCoroutine jobs on its scope.
 */
package unnamed

import com.velvizo.android.wishlist.ui.editwishlist.EditWishlistFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

internal class EditWishlistCallback(
    private val fragment: EditWishlistFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val option = value as qv6
                val viewModel = fragment.viewModel
                val stateFlow = viewModel.uiState
                val tracking = viewModel.trackingUseCase

                // The tap is tracked before the option acts, so every option logs an event even
                // when it only opens a dialog.
                tracking.trackEvent(AnalyticsCtaTapEvent(when (option) {
                    qv6.SHARE -> AnalyticsCta.WISHLIST_EDIT_SHARE
                    qv6.EDIT -> AnalyticsCta.WISHLIST_RENAME
                    qv6.DELETE -> AnalyticsCta.WISHLIST_DELETE
                }))

                when (option) {
                    // Sharing launches PageSyncCoroutine kind 1 without a title, passing mask 3
                    // for the defaults.
                    qv6.SHARE -> viewModel.viewModelScope.launch(null, null, PageSyncCoroutine(viewModel, null, 1), 3)
                    qv6.EDIT -> {
                        tracking.trackScreen(AnalyticsScreenType.WishlistRename)
                        // The cast assumes uiState holds an EditWishlistViewState; any other value
                        // throws.
                        stateFlow.value = (stateFlow.value as EditWishlistViewState).copy(showEditWishlistDialog = true)
                    }
                    qv6.DELETE -> {
                        tracking.trackScreen(AnalyticsScreenType.WishlistDelete)
                        stateFlow.value = (stateFlow.value as EditWishlistViewState).copy(showDeleteWishlistDialog = true)
                    }
                }
            }
            1 -> {
                val wishlistTitle = value as String
                // The deleted title is posted back through the fragment before the delete job
                // starts.
                BarcodeUtils.postDeletedWishlistTitle(fragment, wishlistTitle)
                val viewModel = fragment.viewModel
                viewModel.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.WISHLIST_DELETE_CONFIRM))
                viewModel.viewModelScope.launch(null, null, PageSyncCoroutine(viewModel, null, 0), 3)
            }
            2 -> {
                val newTitle = value as String
                val viewModel = fragment.viewModel
                viewModel.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.WISHLIST_RENAME_SAVE))
                // Unlike kinds 0 and 1, PageSyncCoroutine kind 2 is given the new title.
                viewModel.viewModelScope.launch(null, null, PageSyncCoroutine(viewModel, newTitle, 2), 3)
            }
            else -> {
                val dialogType = value as rv6
                val stateFlow = fragment.viewModel.uiState
                val ctx = dialogType
                // Closing clears only the matching dialog flag and leaves the other one as it is.
                when (ctx) {
                    rv6.EDIT -> stateFlow.value =
                        (stateFlow.value as EditWishlistViewState).copy(showEditWishlistDialog = false)
                    rv6.DELETE -> stateFlow.value =
                        (stateFlow.value as EditWishlistViewState).copy(showDeleteWishlistDialog = false)
                }
            }
        }
    }
}

/** launch with an optional context and start mode, in the call form above ([mask] marks the defaults taken). */
private fun CoroutineScope.launch(context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
    CoroutineLauncher.launch(this, context, start, block, mask)
