package unnamed

import android.content.Context

/**
 * The edge-case products source of the debug panel's edge-case products screen (FeatureViewModelProvider id 43), over
 * the application context; the screen's use case (BackoffPolicy2) holds it. No caller reads a member of it yet.
 */
class EdgeCaseProductsSource(val context: Context)
