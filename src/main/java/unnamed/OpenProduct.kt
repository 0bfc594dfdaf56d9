/*
 * An OpenAction subtype carrying a single Product.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.Product

data class OpenProduct(val product: Product) : OpenAction()
