package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.wishlist.data.dtos.wishlist.GetRecentlyViewedProductsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.last

/**
 * The products the visitor viewed last, newest first, at most [limit], as the recently viewed query answers them
 * (WishlistRequestLambda kind 6, past the cache: RecentlyViewedProductsQuery, ResponseMapper5 kind 18). A failed call
 * throws its error.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WishlistRepository.getRecentlyViewedProducts(limit: Int = 20): GetRecentlyViewedProductsResult {
    val answer = WishlistRepository.wrapRequest(RecentlyViewedRequest(limit), false)
        .flatMapConcat { WishlistRequestLambda(this, 6)(it) as Flow<Any?> }
        .last()
    if (answer is CachingResult.Failure) throw answer.getThrowable()
    val response = (if (answer is CachingResult<*>) (answer as CachingResult.Success<*>).getData() else answer) as GetRecentlyViewedProductsResponse
    return GetRecentlyViewedProductsResult(ArrayList(response.products))
}

/**
 * The wishlist tab's recently viewed page (HorizontalPagerContent's RecentlyViewedTab page, whose
 * RecentlyViewedScreen waits in pending/): the products loaded through [viewModel]'s repository each time the page
 * shows, each card its title and place; a tap opens its product page (to_pdp). A load that fails shows none.
 */
@Composable
fun RecentlyViewedPage(viewModel: RecentlyViewedViewModel, navController: NavController) {
    val products by produceState(emptyList<WishlistProduct>(), viewModel) {
        value = try {
            viewModel.wishlistUseCase.getRecentlyViewedProducts().products.map { it as WishlistProduct }
        } catch (e: Exception) {
            logThrowableError("WishlistViewModel2", e)
            emptyList()
        }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(products) { product ->
            Column(
                Modifier.fillMaxWidth()
                    .clickable { navController.navigateSafely(R.id.to_pdp, PdpFragmentArgs(product.productCode).toBundle()) }
                    .padding(16.dp)
                    .testTag("recently_viewed_card_${product.productCode}"),
            ) {
                Text(product.title.orEmpty())
                product.primaryLocation?.let { location -> listOfNotNull(location.city, location.country).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(", ")) } }
            }
        }
    }
}
