package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState

@OptIn(ExperimentalMaterial3Api::class)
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
    val sheetState = rememberModalBottomSheetState()
    // The app's sheet (AppBottomSheet, BottomSheetUtils.bottomSheet's plain form): its close button hides the
    // sheet, then calls onDismiss, as ModalSheetAction.hide does; the close tag is the one given here.
    AppBottomSheet(
        modifier = Modifier.testTag("wishlist_drawer"),
        sheetState = sheetState,
        title = stringResource(R.string.velvizo_wishlists_drawer_title),
        closeTestTag = "wishlist_drawer_btn_close",
        coroutineScope = coroutineScope,
        onDismissRequest = onDismiss,
    ) {
        WishlistDrawerContent(viewModel, screen, productCode, productTitle)
    }
}
