package unnamed

import android.content.Context

/**
 * The map is passed before the list, the reverse of this function's parameter order.
 */
internal suspend fun contextHelper(context: Context, uri: String, intentData: List<*>, m: Map<*, *>): Any? = ContextServices.dispatchInstance(context.wrapContext(), uri, m, intentData)
