package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

// The wishlist details screen (WishlistDetailsFragment): its view model's load and product removal, and its list, in
// plain Compose. The first commit's screen (pending/unnamed/WishlistDetailsScreen.kt), its callbacks
// (WishlistActionLambda, WishlistActionHandler) and the view model's buildState/loadWishlist wait in pending/: they
// name classes no file holds (the screen body ComposableContentLambda5, WishlistUpdateCoroutine, ActionLambda5,
// BoundSaveAction, NoOpLambda, ...) and view-data parameters under other names.

/**
 * Loads the wishlist past the cache (as loadWishlist does) into the screen's state: its products as cards, or the
 * empty state; the screen view is tracked when its type changes. A failed load logs and tracks the error (showErrorState).
 */
fun WishlistDetailsViewModel.reloadWishlist() {
    viewModelScope.launch {
        try {
            val wishlist = withContext(dispatchers.io) { wishlistUseCase.getWishlist(wishListId = wishlistId, refresh = true) }
            _uiState.value = detailsState(wishlist)
        } catch (cancellationException: CancellationException) {
        } catch (e: Throwable) {
            showErrorState(e, true)
        }
    }
}

/** The loaded wishlist as the screen's state; a product saved twice shows once. */
private fun WishlistDetailsViewModel.detailsState(wishlist: WishlistDetails): WishlistState {
    val items = wishlist.items.filterIsInstance<WishlistItemSummary>().filter { it.product != null }.distinctBy { it.product!!.productCode }
    val screenType = if (items.isEmpty()) AnalyticsScreenType.WishlistEmpty else AnalyticsScreenType.Wishlist
    if (currentState != screenType) {
        trackingUseCase.trackScreen(screenType)
        currentState = screenType
    }
    if (items.isEmpty()) return EmptyWishlistState(wishlist.name)
    val cards = items.map { item -> productCard(item.product!!) { removeProduct(item.id) } }
    val header = cards.first().thumbnailImageSource
    return SearchFilterUpdate(
        WishlistDetailsViewData(
            wishlist.id, wishlist.name, header, loginUseCase.isLoggedIn(), networkStateUseCase.isEnabled(),
            false, false, featuresUseCase.isFeatureEnabled(FeatureFlag2.NewWishlistShare), false, false, cards,
        )
    )
}

/** A product of the wishlist as its card: title, place and rating; its heart (saved) removes it. */
private fun productCard(product: WishlistProductSummary, onSaveClick: () -> Unit): ProductGridCardData {
    val image = product.photoSizes.selectThumbnail()?.url
    return ProductGridCardData(
        productCode = product.productCode,
        // A tap opens the product page: the screen's NavController does it (WishlistDetailsContent).
        onClick = {},
        onSaveClick = onSaveClick,
        isSaved = true,
        title = product.title ?: "",
        thumbnailImageSource = if (image != null) ImageSource(image) else ImageSource.Drawable(ImageFallback.GENERIC_SMALL.drawableResId),
        fallbackImage = ImageFallback.GENERIC_SMALL,
        lineCount = 2,
        location = product.primaryLocation?.let { listOfNotNull(it.city, it.country).joinToString(", ") },
        minPrice = null,
        reviewRating = product.reviewSummary?.rating?.toFloat() ?: 0f,
        reviewCount = product.reviewSummary?.reviewCount ?: 0,
        automationResPrefix = "wishlist_details",
        chargeUnit = null,
        showSimplifiedRatings = false,
    )
}

/**
 * Removes the wishlist item [itemId] (WishlistRepository.removeWishlistItem, which also updates the saved products),
 * then shows the wishlist as the answer holds it.
 */
fun WishlistDetailsViewModel.removeProduct(itemId: String) {
    viewModelScope.launch {
        try {
            val result = withContext(dispatchers.io) { wishlistUseCase.removeWishlistItem(wishlistId, itemId).last() } as RemoveWishlistItemsResult
            val wishlist = result.wishlist ?: throw IllegalStateException("Item not removed: ${result.error}")
            _uiState.value = detailsState(wishlist)
        } catch (cancellationException: CancellationException) {
        } catch (e: Throwable) {
            showErrorState(e, false)
        }
    }
}

/**
 * The wishlist details screen: the top bar (back, the wishlist's name, share and edit) over the wishlist's products;
 * a product opens its page, its heart removes it. [title] is the name the screen was opened with, shown until the
 * wishlist loads. Edit opens the edit screen with the bundle keys EditWishlistFragment reads.
 */
@Composable
fun WishlistDetailsContent(viewModel: WishlistDetailsViewModel, title: String?, navController: NavController, modifier: Modifier) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val data = (state as? SearchFilterUpdate)?.data
    val name = data?.name ?: (state as? EmptyWishlistState)?.name ?: title ?: ""
    Column(modifier.testTag("wishlist_details")) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, Modifier.testTag("wishlist_details_btn_back")) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(name, Modifier.weight(1f).testTag("screen_title"))
            if (data != null && data.showShareOption) {
                TextButton(onClick = {
                    val share = viewModel.wishlistShareDataMapper.buildShareData(name, data.cardData.filterIsInstance<ProductGridCardData>())
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, share.shareSubject)
                        .putExtra(Intent.EXTRA_TEXT, share.shareMessage)
                        .putExtra(Intent.EXTRA_TITLE, share.shareTitle)
                    context.startActivity(Intent.createChooser(intent, share.shareTitle))
                }, Modifier.testTag("wishlist_details_btn_share")) { Text(stringResource(R.string.velvizo_common_accessibility_share)) }
            }
            TextButton(onClick = {
                navController.navigate(R.id.edit_wishlist_fragment, android.os.Bundle().apply {
                    putString("wishlistId", viewModel.wishlistId)
                    putString("wishlistTitle", name)
                })
            }, Modifier.testTag("wishlist_details_btn_edit")) { Text(stringResource(R.string.orion_edit)) }
        }
        if (state is EmptyWishlistState) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.velvizo_wishlist_empty_state_title_v3))
                Text(stringResource(R.string.velvizo_wishlist_empty_state_subtitle_v3))
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(data?.cardData.orEmpty().filterIsInstance<ProductGridCardData>()) { card ->
                Row(
                    Modifier.fillMaxWidth()
                        .clickable { navController.navigateSafely(R.id.to_pdp, PdpFragmentArgs(card.productCode).toBundle()) }
                        .testTag("wishlist_details_card_${card.productCode}")
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(card.title)
                        card.location?.let { Text(it) }
                    }
                    ShelfComposables.SaveButton(card.isSaved, card.onSaveClick, Modifier, SaveButtonSize.SMALL, "wishlist_details_card_${card.productCode}_btn_save", currentComposer, 0, 0)
                }
            }
        }
    }
}
