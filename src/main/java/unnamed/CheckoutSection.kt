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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.mobile.android.R

/**
 * The cart screen (CartFragment): it loads the cart on entry and lists its items, each with its
 * travel date and price, a way to pick it ([onSlotSelected]), to have its price explained
 * ([onPriceClick]: the item's reference, its price, no explanation text) and to remove it
 * ([onSlotDeleted]); below them the checkout and log-in buttons. An empty or not yet loaded cart
 * shows the explore text and no checkout button.
 * chosen: not shown in the code (the layout: one plain row per item)
 */
@Composable
fun CheckoutSection(
    modifier: Modifier,
    viewModel: CartViewModel,
    onCheckoutClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSlotSelected: (CartItem) -> Unit,
    onPriceClick: (String, Money?, String?) -> Unit,
    onSlotDeleted: (CartItem) -> Unit,
) {
    LaunchedEffect(viewModel) { viewModel.requestCart(false) }
    val cart by viewModel.cart.collectAsState()
    val items = cart?.items.orEmpty()
    Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.velvizo_native_cart_title))
        if (items.isEmpty()) {
            Text(stringResource(R.string.velvizo_cart_empty_cta))
        }
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            items(items, key = { it.cartItemRef }) { item ->
                val price = item.pricing?.price?.let { if (it.isDiscounted) it.discountedPrice else it.retailPrice }
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSlotSelected(item) }.padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(item.product?.title ?: item.cartItemRef)
                        Text(item.travelDate.toString())
                        price?.formatPrice(false)?.let { text ->
                            Text(text, modifier = Modifier.clickable { onPriceClick(item.cartItemRef, price, null) })
                        }
                    }
                    TextButton(onClick = { onSlotDeleted(item) }) {
                        Text(stringResource(R.string.velvizo_common_accessibility_delete))
                    }
                }
            }
        }
        if (items.isNotEmpty()) {
            Button(onClick = onCheckoutClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.velvizo_checkout_webview_title))
            }
        }
        TextButton(onClick = onLoginClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.orion_login))
        }
    }
}
