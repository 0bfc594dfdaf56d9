/*
 * Stores each incoming value in result, then emits null through the owner and returns what emit
 * returns.
 */
package unnamed

class SuspendContinuation31 (
    val owner: BufferingCollector,
) {
    var result: Any? = null

    suspend operator fun invoke(value: Any?): Any? {
        result = value
        return owner.emit(null)
    }
}
