/*
 * Returns whatever the owner's transform gives for a null argument.
 */
package unnamed

internal class ResumeContinuation31(private val owner: BookingResponseTransformer) {
    suspend fun resume(): Any? {
        return owner.transform(null)
    }
}
