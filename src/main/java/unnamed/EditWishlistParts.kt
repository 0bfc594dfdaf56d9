package unnamed

import kotlinx.coroutines.CoroutineScope

/** The edit-wishlist screen's options, as EditWishlistCallback kind 0 receives them. */
enum class qv6 { SHARE, EDIT, DELETE }

/** The edit-wishlist screen's dialogs, as EditWishlistCallback's dismiss kind receives them. */
enum class rv6 { EDIT, DELETE }

/** [EditWishlistViewState] with one or both dialog flags changed; the offline header is carried over. */
fun EditWishlistViewState.copy(
    showEditWishlistDialog: Boolean = this.showEditWishlistDialog,
    showDeleteWishlistDialog: Boolean = this.showDeleteWishlistDialog,
): EditWishlistViewState = EditWishlistViewState(showOfflineHeader, showEditWishlistDialog, showDeleteWishlistDialog)

/**
 * The edit-wishlist screen's jobs, launched by EditWishlistCallback in the view model's scope: kind 0 deletes
 * the wishlist, 1 shares it, 2 renames it to [argument].
 */
class PageSyncCoroutine(
    private val viewModel: WishlistShareViewModel,
    private val argument: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.deleteWishlist()
            1 -> viewModel.shareWishlist()
            else -> viewModel.renameWishlist(argument as String)
        }
    }
}
