/*
 * Carries one ProductItem as a DebugState variant.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.ProductItem

data class ProductItemDebug(
    val product: ProductItem
) : DebugState()
