package unnamed

import android.net.Uri

/**
 * Maps the edge-case product list to the rows of the debug panel's edge-case products screen; a
 * row's debug deep link is a product page link of the web form the app's product link parser takes
 * (PdpDeepLinkParser: a tours segment, then d<destination id>-<product code>; the asset names no
 * destination: 0) (chosen: not shown in the code: which link form the debug rows use).
 */
object EdgeCaseProductMapper {
    fun toItems(list: EdgeCaseProducts): List<EdgeCaseProductViewData> =
        list.products.map { product ->
            EdgeCaseProductViewData(
                title = product.title,
                subtitle = product.subtitle,
                productCode = product.productCode,
                productDebugDeepLink = Uri.parse("https://www.tours.example/tours/edge-case-products/d0-${product.productCode}"),
            )
        }
}
