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
) : Parcelable
