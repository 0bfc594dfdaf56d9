package unnamed

/**
 * A text field's remembered onValueChange: hands each new text to the captured callback
 * (kind 13: the device-id field's inputDeviceId).
 */
class TextChangeLambda(@JvmField val kind: Int, @JvmField val onValueChange: Function1<*, *>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (onValueChange as (String) -> Any?).invoke(text)
    }
}
