/*
 * Turns wishlist snackbar messages into SnackbarData.Generic values for display. Titles and
 * descriptions come from string resources read through the given Context, and each message type
 * chooses an icon. The five offline cases share one description and the Wi-Fi-off icon and differ
 * only in title. The item events carry their title and click or undo callbacks through from the
 * message.
 */
package unnamed

import android.content.Context
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R

/**
 * The when in toSnackbar has no else branch. Because it is used as an expression, it must cover
 * every SnackbarMessage type, so a new message type needs a branch here before the code compiles.
 */
class WishlistSnackbarMapper(
    private val context: Context,
) {
    /**
     * Every branch builds a SnackbarData.Generic, and descriptionAutomationId is then cleared (left empty) on
     * the result. A missing wishlist name falls back to different strings: the default list name
     * when an item is added, and orion_wishlist when one is removed.
     */
    fun toSnackbar(snackbar: SnackbarMessage) =
        when (snackbar) {
            is SaveToWishlistOffline ->
                SnackbarData.Generic(
                    title = context.getString(R.string.velvizo_error_save_to_wishlist),
                    description = context.getString(R.string.velvizo_currently_offline_text),
                    icon = Icon.WI_FI_OFF_FILLED,
                )

            is CreateWishlistOffline ->
                SnackbarData.Generic(
                    title = context.getString(R.string.velvizo_error_create_wishlist),
                    description = context.getString(R.string.velvizo_currently_offline_text),
                    icon = Icon.WI_FI_OFF_FILLED,
                )

            is RemoveFromWishlistOffline ->
                SnackbarData.Generic(
                    title = context.getString(R.string.velvizo_error_remove_from_wishlist),
                    description = context.getString(R.string.velvizo_currently_offline_text),
                    icon = Icon.WI_FI_OFF_FILLED,
                )

            is DeleteWishlistOffline ->
                SnackbarData.Generic(
                    title = context.getString(R.string.velvizo_error_delete_wishlist),
                    description = context.getString(R.string.velvizo_currently_offline_text),
                    icon = Icon.WI_FI_OFF_FILLED,
                )

            is EditWishlistOffline ->
                SnackbarData.Generic(
                    title = context.getString(R.string.velvizo_error_edit_wishlist),
                    description = context.getString(R.string.velvizo_currently_offline_text),
                    icon = Icon.WI_FI_OFF_FILLED,
                )

            is ItemAddedEvent ->
                SnackbarData.Generic(
                    title = snackbar.title,
                    description =
                        context.getString(
                            R.string.velvizo_added_to_wishlist,
                            snackbar.wishlistName
                                ?: context.getString(R.string.velvizo_wishlists_default_list_name),
                        ),
                    icon = Icon.HEART_FILLED,
                    onClick = snackbar.onClick,
                )

            is ItemRemoved ->
                SnackbarData.Generic(
                    title = snackbar.title,
                    description =
                        context.getString(
                            R.string.velvizo_removed_from_wishlist,
                            snackbar.wishlistName ?: context.getString(R.string.orion_wishlist),
                        ),
                    icon = Icon.HEART_BROKEN,
                    ctaText =
                        context.getString(R.string.velvizo_wishlist_undo).takeIf {
                            // ctaText is null when there is no undo callback, so the undo button
                            // text and its handler are present or absent together.
                            snackbar.onUndo != null
                        },
                    onCtaClick = snackbar.onUndo,
                )

            is WishlistsDeleted -> {
                val count = snackbar.count
                // A count of 0 or 1 picks the singular string. For example, a count of 3 picks
                // velvizo_wishlists_deleted, and 3 is also passed as the format argument of the
                // chosen string.
                val messageId =
                    if (count <= 1) {
                        R.string.velvizo_wishlist_deleted
                    } else {
                        R.string.velvizo_wishlists_deleted
                    }

                // This snackbar has only a title and the bin icon, with no description.
                SnackbarData.Generic(
                    title = context.getString(messageId, count),
                    icon = Icon.BIN,
                )
            }

            is WishlistDeleted2 -> {
                // deletedItemTitle from the message is formatted into the description, under a
                // fixed success title.
                SnackbarData.Generic(
                    title = context.getString(R.string.velvizo_wishlist_deleted_successfully),
                    description =
                        context.getString(R.string.velvizo_wishlist_deleted_name, snackbar.deletedItemTitle),
                    icon = Icon.BIN,
                )
            }

            is AddToWishlistBackEndError,
            is CreateWishlistFailed,
            is DeleteWishlistFailed,
            is EditWishlistFailed,
            is RemoveFromWishlistFailed,
            -> {
                // All five failure types share one generic error snackbar with the warning icon
                // and take nothing from the message itself.
                SnackbarData.Generic(
                    title = context.getString(R.string.velvizo_generic_error_title),
                    description = context.getString(R.string.velvizo_unexpected_error_text),
                    icon = Icon.WARNING,
                )
            }
        }.copy(descriptionAutomationId = "")
}
