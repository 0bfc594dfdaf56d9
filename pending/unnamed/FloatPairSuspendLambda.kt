package unnamed


import kotlinx.coroutines.CoroutineScope
public class FloatPairSuspendLambda(
    private val host: k1h,
    private val offsetX: Float,
    private val offsetY: Float,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Masking the low half stops a negative y, for example -1f with bits 0xBF800000, from
     * sign-extending over x.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Packs both floats into one long: x in the high 32 bits, y in the low 32 bits
        val packedOffset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
        e1h.a(host.y, packedOffset)
    }
}
