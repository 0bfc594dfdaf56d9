package unnamed

object CoroutineUtils {
    /** kotlinx.coroutines' `CoroutineScope(context)`. */
    fun createScope(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(context)
}
