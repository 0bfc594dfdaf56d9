package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class CtrlPressedProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The receiver must be a Compose KeyEvent or the cast throws. Returns the Ctrl state of the
     * wrapped native event.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent.isCtrlPressed
    }

    companion object {
        @JvmField
        val property = CtrlPressedProperty(
            CommonExtensions::class.java,
            "isCtrlPressed",
            "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
            1
        )
    }
}
