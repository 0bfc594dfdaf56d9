package unnamed

import android.content.Context

/** The application context's resources for one reader (the kind says which: 1 promotions, 2 product details). */
class ContextResource(
    val kind: Int,
    val context: Context,
)
