/*
 * Pairs an owner object with a composite key as a HandlerInfo subtype.
 */
package unnamed

data class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : HandlerInfo()
