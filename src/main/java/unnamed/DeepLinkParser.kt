package unnamed

import android.net.Uri

/**
 * The debug menu's product link (DebugPanelActionHandler kind 2, the "Product ID" field): the product page link of
 * a typed product id, in the web form the app's product link parser takes (as EdgeCaseProductMapper's rows, and as
 * the article field builds its blog link); null for a blank id, which the handler reports as invalid
 * (chosen: not shown in the code: the link's path before the product segment).
 */
object DeepLinkParser {
    fun parse(productId: String): Uri? =
        if (productId.isBlank()) null else Uri.parse("https://www.tours.example/tours/debug-link/d0-" + productId.trim())
}
