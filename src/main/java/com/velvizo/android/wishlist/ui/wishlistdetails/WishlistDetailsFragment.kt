package com.velvizo.android.wishlist.ui.wishlistdetails

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.BarcodeUtils
import unnamed.WishlistDetailsContent
import unnamed.WishlistDetailsFragmentBase
import unnamed.WishlistDetailsViewModel
import unnamed.insetsPadding
import unnamed.reloadWishlist

/**
 * A wishlist's products (the graph's wishlist_details_fragment, opened by every `*_to_wishlist_details` action with
 * WishlistDetailsFragmentArgs): WishlistDetailsViewModel, built by the component's factory, loads it.
 */
class WishlistDetailsFragment : WishlistDetailsFragmentBase() {
    val viewModel by viewModels<WishlistDetailsViewModel>()

    @Composable
    override fun Content() {
        WishlistDetailsContent(
            viewModel = viewModel,
            title = arguments?.getString("wishlistTitle"),
            navController = findNavController(),
            modifier = Modifier.fillMaxSize(1f).insetsPadding(),
        )
    }

    /**
     * On each resume (the screen's onResume callback): a wishlist deleted on its edit screen leaves this screen too,
     * its title handed on to the screen before; else the screen view is tracked again and the wishlist reloaded.
     */
    override fun onResume() {
        super.onResume()
        val deletedTitle = BarcodeUtils.consumeDeletedWishlistTitle(this)
        if (deletedTitle != null) {
            BarcodeUtils.postDeletedWishlistTitle(this, deletedTitle)
            findNavController().popBackStack()
        } else {
            viewModel.currentState = null
            viewModel.reloadWishlist()
        }
    }
}
