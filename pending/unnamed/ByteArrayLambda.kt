/*
 * Passes the bytes through ComposeUiHelpers.dispatchThird, then dispatchSecond, returning its
 * nullable string.
 */
package unnamed

class ByteArrayLambda(val bytes: ByteArray) {
    suspend operator fun invoke(): String? {
        val prefiltered = ComposeUiHelpers.dispatchThird(bytes)
        return ComposeUiHelpers.dispatchSecond(prefiltered)
    }
}
