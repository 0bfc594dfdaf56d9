package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.mobile.android.R

/**
 * The add-to-cart confirmation screen (AddToCartConfirmationFragment) for its view model's state:
 * loaded, it shows the added item (title, travel date, travellers), a save button for its product
 * ([onClickWishList]), the recommended products (title, price, rating: [onSelectRating] with the
 * shown rating; a saved one's saved mark takes it off the wishlists: [onRemoveItemClick]) and the
 * close, go-to-cart and explore-more buttons. An error state shows the error text and the close
 * button; the loading state only the close button.
 * chosen: not shown in the code (the layout: plain rows; no control of this version sets a
 * quantity, so [onSelectQuantity] is not offered)
 */
@Composable
fun AddToCartContent(
    modifier: Modifier,
    uiState: Any,
    onCloseClick: () -> Unit,
    onViewCartClick: () -> Unit,
    onContinueExploringClick: () -> Unit,
    onRemoveItemClick: (ProductItem) -> Unit,
    onSelectQuantity: (ProductItem, Int) -> Unit,
    onSelectRating: (ProductItem, Float) -> Unit,
    onClickWishList: () -> Unit,
) {
    Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.velvizo_common_accessibility_close)) }
        when (uiState) {
            is LoadedState -> {
                val item = uiState.data.cartItem
                Text(stringResource(R.string.velvizo_cart_added_title))
                Text(item.product?.title ?: item.cartItemRef)
                Text(item.travelDate.toString())
                Text(item.paxMix.sumOf { it.count }.toString())
                TextButton(onClick = onClickWishList) { Text(stringResource(R.string.orion_save)) }
                LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                    items(uiState.data.recommendedProducts, key = { it.id }) { product ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(product.title)
                                product.fromPrice?.formatPrice(false)?.let { Text(it) }
                                Text(
                                    "${product.reviewRating} (${product.reviewCount})",
                                    modifier = Modifier.clickable { onSelectRating(product, product.reviewRating) },
                                )
                            }
                            if (product.isSaved) {
                                TextButton(onClick = { onRemoveItemClick(product) }) {
                                    Text(stringResource(R.string.velvizo_common_accessibility_delete))
                                }
                            }
                        }
                    }
                }
                Button(onClick = onViewCartClick, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.velvizo_cart_go_to_cart_cta))
                }
                TextButton(onClick = onContinueExploringClick, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.velvizo_cart_explore_more))
                }
            }
            is ErrorState -> Text(stringResource(R.string.orion_error_somethingWentWrong))
        }
    }
}
