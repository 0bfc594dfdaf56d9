/*
 * Shows the edit-wishlist screen. Content() builds an EditWishlistScreenState from the view
 * model's wishlist name, id, name state and save state, plus four EditWishlistAction callbacks. It
 * hands this state and the nav controller to EditWishlistContent. onResume reports WishlistEdit to
 * analytics each time the fragment resumes.
 */
package com.velvizo.android.wishlist.ui.editwishlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import unnamed.AnalyticsScreenType
import unnamed.BaseComposeFragment
import unnamed.EditWishlistAction
import unnamed.EditWishlistContent
import unnamed.EditWishlistFragmentBase
import unnamed.EditWishlistScreenState
import unnamed.EditWishlistViewModel
import unnamed.editWishlistScreenStyle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.navigation.fragment.findNavController
import unnamed.insetsPadding
import androidx.compose.ui.Modifier

class EditWishlistFragment : EditWishlistFragmentBase() {
    val viewModel by viewModels<EditWishlistViewModel>()

    @Composable
    override fun Content() {
        // The four actions differ only by their index, 0 to 3. remember(this) keeps each one
        // across recompositions while the fragment instance stays the same, rather than allocating
        // new ones on every pass.
        EditWishlistContent(
            modifier = Modifier
                .fillMaxSize(1f)
                .insetsPadding()
                .editWishlistScreenStyle(),
            navController = findNavController(),
            state = EditWishlistScreenState(
                remember(this) { EditWishlistAction(this, 0) },
                viewModel.wishlistName,
                viewModel.wishlistId,
                remember(this) { EditWishlistAction(this, 1) },
                remember(this) { EditWishlistAction(this, 2) },
                remember(this) { EditWishlistAction(this, 3) },
                viewModel.nameState,
                viewModel.saveState
            )
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.trackScreen(AnalyticsScreenType.WishlistEdit)
    }
}
