/*
 * Builds an error message for the held exception on each invoke call, with the prefix picked by
 * actionType.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ErrorMessageSupplier(private val exception: Exception, private val actionType: Int) :
    Lambda<Any>(0), Function0<Any> {
    /**
     * Codes 1 and 2 go through PayloadUtils.concatException; 0 and every other code append
     * exception.message, which Kotlin renders as "null" when absent.
     */
    override fun invoke(): Any = when (actionType) {
        1 -> PayloadUtils.concatException(
            "Error updating config from storage: ",
            exception
        )

        2 -> PayloadUtils.concatException(
            "Error updating config from remote: ",
            exception
        )

        0 -> "Compose draw error: " + exception.message
        else -> "[Webview] Error performing checks: " + exception.message
    }
}
