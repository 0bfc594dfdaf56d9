package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource

@Composable
@Suppress("LongParameterList")
fun ShowWishlistDrawer(
    coroutineScope: CoroutineScope,
    viewModel: SelectWishlistViewModel,
    screen: AnalyticsScreenType,
    productCode: String,
    productTitle: String,
    onDismiss: () -> Unit
) {
    val sheetState = q4c.f()
    bottomSheet(
        modifier = Modifier.testTag("wishlist_drawer"),
        sheetState = sheetState,
        title = stringResource(R.string.velvizo_wishlists_drawer_title),
        closeButtonContentDescription = "wishlist_drawer_btn_close",
        isFullScreen = false,
        onCloseClick = remember(onDismiss, coroutineScope, sheetState) {
            ModalSheetAction(onClick = onDismiss, coroutineScope, sheetState)
        }
    ) {
        WishlistDrawerContent(viewModel, screen, productCode, productTitle)
    }
}
