package unnamed

import android.net.Uri

/**
 * Maps the edge-case product list to the rows of the debug panel's edge-case products screen; a
 * row's debug deep link is the product's page link, the form PdpFragment shares
 * (chosen: not shown in the code: which link form the debug rows use).
 */
object EdgeCaseProductMapper {
    fun toItems(list: EdgeCaseProducts): List<EdgeCaseProductViewData> =
        list.products.map { product ->
            EdgeCaseProductViewData(
                title = product.title,
                subtitle = product.subtitle,
                productCode = product.productCode,
                productDebugDeepLink = Uri.parse("https://www.tours.example/search/${product.productCode}?mcid=64243"),
            )
        }
}
