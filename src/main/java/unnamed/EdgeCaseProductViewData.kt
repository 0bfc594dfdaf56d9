/*
 * Carries a nullable title, subtitle, product code and debug deep link Uri for one product.
 */
package unnamed

import android.net.Uri

data class EdgeCaseProductViewData(
    val title: String?,
    val subtitle: String?,
    val productCode: String?,
    val productDebugDeepLink: Uri?
)
