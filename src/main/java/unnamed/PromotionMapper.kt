package unnamed

import android.content.Context

/** The promotion mapper (binding 136): the context resources (kind 1) it formats with. */
class PromotionMapper(
    val resources: ContextResource,
)
