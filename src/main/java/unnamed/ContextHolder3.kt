package unnamed

import android.content.Context

/**
 * The share-data mappers' holder of the application context: kind 0 is the booking details
 * mapper and kind 1 the product page mapper.
 */
class ContextHolder3(kind: Int, val context: Context)
