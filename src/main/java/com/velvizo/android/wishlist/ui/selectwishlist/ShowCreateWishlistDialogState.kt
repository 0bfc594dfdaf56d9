package com.velvizo.android.wishlist.ui.selectwishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The default instance is the hidden state; Parcelable lets it be stored in a Bundle.
 */
@Parcelize
data class ShowCreateWishlistDialogState(
    val show: Boolean = false,
    val productCode: String = "",
    val productTitle: String = ""
) : Parcelable {
    /** The same dialog state, hidden: the product it was opened for is kept. */
    fun hideDialog(): ShowCreateWishlistDialogState = copy(show = false)

    companion object {
        /** Static form of [hideDialog], as the Java and lambda callers name it. */
        @JvmStatic
        fun hideDialog(state: ShowCreateWishlistDialogState): ShowCreateWishlistDialogState = state.hideDialog()
    }
}
