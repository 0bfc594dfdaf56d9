package unnamed

import com.velvizo.android.wishlist.ui.editwishlist.EditWishlistFragment

// Keeps the decompiled call form: callers outside EditWishlistFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [EditWishlistFragment.viewModel]. */
fun EditWishlistFragment.getViewModel() = viewModel
