package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Passes the received [Long] on to [ForwardLong.forward] together with the captured [index].
 */
class ForwardLongLambda(
    val owner: ForwardLong,
    val index: Int,
    val mode: Int,
) : Lambda<Any?>(1), (Long) -> Any? {
    override fun invoke(p1: Long): Any? {
        // Both modes make the same call, and the result of forward is returned unchanged.
        return when (mode) {
            0 -> ForwardLong.forward(owner, index, p1)
            else -> ForwardLong.forward(owner, index, p1)
        }
    }
}
