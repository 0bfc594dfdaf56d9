/*
 * Wraps a plain function as a one-argument suspend function, unwrapping the receiver according to
 * mode.
 */
package unnamed

class SuspendBlock(
    val mode: Int,
    val block: (Any?) -> Any?,
) : suspend (Any?) -> Any? {

    /**
     * Mode 2 casts the receiver to EditableState and returns Unit.
     */
    constructor(block: (Any?) -> Any?) : this(2, block)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (mode) {
            0 -> {
                val arg = (receiver as ReceiverScope).value()
                block(arg)
            }

            1 -> {
                val arg = (receiver as ReceiverScope).value()
                block(arg)
            }

            else -> {
                block(receiver as EditableState)
                Unit
            }
        }
    }
}
