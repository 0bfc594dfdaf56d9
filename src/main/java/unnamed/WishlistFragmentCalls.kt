package unnamed

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

/**
 * The wishlists tab (the lowered WishlistContent) called from WishlistFragment's Content with the fragment's
 * names: viewModel is the My Wishlists view model, sharedViewModel the recently viewed one, productViewModel the
 * select-wishlist sheet's, selectedWishlist the navigator. The app's theme, which the screen reads, is set by the
 * fragments' base (ComposeFragment3).
 */
@Composable
fun WishlistContent(
    viewModel: WishlistViewModel,
    sharedViewModel: SharedWishlistViewModel,
    productViewModel: SelectWishlistViewModel,
    selectedWishlist: AppNavigator,
    navController: NavigationController,
    modifier: Modifier,
) {
    WishlistContent(viewModel, sharedViewModel, productViewModel, selectedWishlist, navController, modifier, currentComposer, 0)
}

/** The wishlists screen's background behind its tabs. */
fun Modifier.wishlistScreenStyle(): Modifier = background(Color.White) // chosen: not shown in the code (the screen's colour)

/** AndroidX's ViewCompat, as WishlistFragment names it for its insets listener. */
typealias ViewInsets = ViewCompat

/**
 * WishlistFragment's window-insets listener (kind 13), tied to its hosting activity. The Compose content pads
 * itself for the system bars (insetsPadding), so the view hands the insets on unchanged.
 */
class ActivityCallback(private val activity: FragmentActivity?, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        insets // chosen: not shown in the code (what kind 13 does with the insets)
}
