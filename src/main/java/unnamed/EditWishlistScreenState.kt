package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/**
 * The edit-wishlist screen's data as EditWishlistFragment builds it: the option, delete, rename and dismiss
 * callbacks (EditWishlistCallback kinds 0-3), the wishlist's title and id, the view state and the view events.
 * The lowered screen (WishlistComposables2.WishlistScreen) names it EditWishlistContent, its top bar and action
 * rows EditWishlistSheet.
 */
class EditWishlistScreenState(
    val onOptionClick: (Any?) -> Unit,
    val title: String,
    val wishlistId: String,
    val onDeleteConfirm: (Any?) -> Unit,
    val onRenameSave: (Any?) -> Unit,
    val onDialogDismiss: (Any?) -> Unit,
    val viewState: StateFlow<EditWishlistViewState>,
    val viewEvent: Channel<Any>,
)

/** [EditWishlistScreenState] as WishlistComposables2.WishlistScreen names its data. */
typealias EditWishlistContent = EditWishlistScreenState

/** [EditWishlistScreenState] as the edit screen's top bar and action rows name it. */
typealias EditWishlistSheet = EditWishlistScreenState

/** EditWishlistFragment's callbacks (kind 0 option, 1 delete, 2 rename, else dismiss). */
internal typealias EditWishlistAction = EditWishlistCallback

/** The edit-wishlist screen's view model (share, rename, delete of one wishlist): WishlistShareViewModel. */
typealias EditWishlistViewModel = WishlistShareViewModel

/** The edit-wishlist screen (the lowered WishlistComposables2.WishlistScreen) called from Compose code. */
@Composable
fun EditWishlistContent(modifier: Modifier, navController: NavController, state: EditWishlistScreenState) {
    WishlistComposables2.WishlistScreen(modifier, navController, state, currentComposer, 0)
}

/** The edit-wishlist screen's background. */
fun Modifier.editWishlistScreenStyle(): Modifier = background(Color.White) // chosen: not shown in the code (the screen's colour)
