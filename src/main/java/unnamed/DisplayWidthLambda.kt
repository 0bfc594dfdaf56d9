/*
 * A function that ignores its argument and returns displayProvider's width in pixels.
 */
package unnamed

class DisplayWidthLambda(private val displayProvider: DisplayInfo):
    (Any?) -> Any? {
    override fun invoke(it: Any?) = displayProvider.metrics.widthPixels
}
