/*
 * Gives the fixed log message for a failed bitmap-to-base64 conversion, returned only when
 * invoked.
 */
package unnamed

object BitmapBase64ErrorMessage: () -> Any {
    override fun invoke(): String {
        return "AndroidViewBitmapRendering: Error getting base64 for bitmap rendering"
    }

}
