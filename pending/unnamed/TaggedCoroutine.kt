/*
 * Runs a suspend block after reporting its tagId to the context's BreadcrumbContext, if one is
 * present.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TaggedCoroutine(
    private val tagId: Int,
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        coroutineContext[BreadcrumbContext.Key]?.dispatch(20703, tagId.toString())
        return block()
    }
    }
