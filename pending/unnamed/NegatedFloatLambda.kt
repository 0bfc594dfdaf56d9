/*
 * A suspending step that passes a delta as the y axis of an offset to a stored action and returns
 * the y part the action consumed.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class NegatedFloatLambda(val owner: kj4) : suspend (Float) -> Float {

    override suspend fun invoke(delta: Float): Float {
        // Throws when no such action is stored.
        val stateAction = nte.y(owner.a.d, qeh.e)
            ?: throw IllegalStateException("Required value was null.")
        val reverse = owner.a.d.c(dfh.v).c

        val finalVector: Float = if (reverse) -delta else delta
        // Offset with x = 0 and y = finalVector, packed into one long
        val packed = (0f.toRawBits().toLong() shl 32) or (finalVector.toRawBits().toLong() and 0xffffffffL)
        val consumed = stateAction(Offset(packed)).packedValue
        val consumedY = Float.fromBits((consumed and 0xffffffffL).toInt())
        // The sign is flipped on the way in and back out, so a delta of 5 with reverse set is sent
        // as -5, and a consumed -3 returns 3.
        return if (reverse) -consumedY else consumedY
    }
}
