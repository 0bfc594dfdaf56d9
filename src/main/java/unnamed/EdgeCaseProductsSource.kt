package unnamed

import android.content.Context
import kotlinx.serialization.json.Json

/**
 * The edge-case products source of the debug panel's edge-case products screen (FeatureViewModelProvider id 43), over
 * the application context; the screen's use case (BackoffPolicy2) holds it. EdgeCaseProductsActivity reads
 * the asset "edge_case_products.json" through [context] and decodes it with [json].
 */
class EdgeCaseProductsSource(val context: Context) {
    val json: Json = Json
}
