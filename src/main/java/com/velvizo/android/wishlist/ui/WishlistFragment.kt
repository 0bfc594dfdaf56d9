/*
 * Hosts the wishlist screen as a fragment. Content() passes three fragment-scoped view models, the
 * navigator in selectedWishlist and the navigation controller into WishlistContent.
 * selectedWishlist must be assigned before composition reads it. onViewCreated routes the view's
 * window insets to the hosting activity.
 */
package com.velvizo.android.wishlist.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import unnamed.ActivityCallback
import unnamed.BaseFragment
import unnamed.SelectWishlistViewModel
import unnamed.SharedWishlistViewModel
import unnamed.ViewInsets
import unnamed.AppNavigator
import unnamed.WishlistContent
import unnamed.WishlistViewModel
import unnamed.WishlistFragmentBase
import androidx.compose.foundation.layout.fillMaxSize
import androidx.navigation.fragment.findNavController
import unnamed.insetsPadding
import unnamed.wishlistScreenStyle
import androidx.compose.ui.Modifier

class WishlistFragment : WishlistFragmentBase() {

    /**
     * Each of these three is created lazily on first access and scoped to this fragment, so it
     * survives configuration changes but not the fragment's removal.
     */
    private val wishlistViewModel by viewModels<WishlistViewModel>()
    private val sharedViewModel by viewModels<SharedWishlistViewModel>()
    private val productViewModel by viewModels<SelectWishlistViewModel>()

    /**
     * Assigned from outside the fragment; if Content() reads it before assignment,
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var selectedWishlist: AppNavigator

    @Composable
    override fun Content() {
        WishlistContent(
            viewModel = wishlistViewModel,
            sharedViewModel = sharedViewModel,
            productViewModel = productViewModel,
            selectedWishlist = selectedWishlist,
            navController = findNavController(),
            modifier = Modifier
                .fillMaxSize(1f)
                .insetsPadding()
                .wishlistScreenStyle()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window insets for this view are handled with the hosting activity.
        ViewInsets.setOnApplyWindowInsetsListener(view, ActivityCallback(activity, 13))
    }
}
