package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The select-wishlist drawer's body (ShowWishlistDrawer's content): the subtitle, a "create a new wishlist" row
 * that asks the screen for the create dialog (ShowCreateWishlistDialog), then one row per wishlist of the user.
 * Picking a wishlist adds the product to it (trackWishlistAction) and closes the drawer
 * (DismissSelectWishlistBottomSheet), so the screen's dismiss callback, which undoes an unpicked save, is not run.
 * The rows' tags are the compiled drawer's (wishlist_drawer_item_<position>). A failed list shows the network
 * snackbar and no wishlist rows.
 */
@Composable
fun WishlistDrawerContent(
    viewModel: SelectWishlistViewModel,
    screen: AnalyticsScreenType,
    productCode: String,
    productTitle: String,
) {
    val scope = rememberCoroutineScope()
    // The screen the drawer is opened from gates the view model's CTA tracking.
    LaunchedEffect(viewModel, screen) { viewModel.pendingAction = screen }
    val wishlists by produceState(emptyList<WishlistDetails>(), viewModel) {
        value = try {
            viewModel.getWishlists()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.showNetworkSnackbar()
            emptyList()
        }
    }
    val rowModifier = Modifier.fillMaxWidth()
    Column(rowModifier) {
        // chosen: not shown in the code (the paddings: 16dp under the subtitle, 8dp around each row)
        Text(stringResource(R.string.velvizo_wishlists_drawer_subtitle), Modifier.padding(bottom = 16.dp))
        Text(
            stringResource(R.string.velvizo_wishlists_drawer_create_new_subtitle),
            rowModifier
                .clickable { scope.launch { viewModel.events.send(ShowCreateWishlistDialog(productCode, productTitle)) } }
                .padding(8.dp)
                .testTag("wishlist_drawer_item_0"),
        )
        wishlists.forEachIndexed { index, wishlist ->
            Text(
                wishlist.name,
                rowModifier
                    .clickable {
                        viewModel.trackWishlistAction(productTitle, productCode, wishlist.id)
                        scope.launch { viewModel.events.send(DismissSelectWishlistBottomSheet) }
                    }
                    .padding(8.dp)
                    .testTag("wishlist_drawer_item_${index + 1}"),
            )
        }
    }
}
