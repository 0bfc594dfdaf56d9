/*
 * Runs a keyboard action, typed as a function of KeyboardActionScope, whose behaviour depends on
 * kind. For kinds 0 to 2 it runs the optional callback, calls reconfigure on focusManager and
 * passes the field value to clickDoneAction. Any other kind does the same only when the text
 * parses as an HttpUrl, then resets the field.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionsHandler2(
    val keyboardActionRunnable: ActionCallback?,
    val focusManager: Reconfigurable,
    val clickDoneAction: (Any?) -> Unit,
    val textUrlField: MutableValueHolder,
    val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        when (kind) {
            0, 1, 2 -> {
                keyboardActionRunnable?.run()
                focusManager.reconfigure()
                clickDoneAction(textUrlField.value)
            }
            else -> {
                // Only submit text that parses as a URL, then reset the field to the scheme prefix
                if ((textUrlField.value as String).toHttpUrlOrNull() != null) {
                    keyboardActionRunnable?.run()
                    focusManager.reconfigure()
                    clickDoneAction(textUrlField.value as String)
                    textUrlField.value = "https://"
                }
            }
        }
    }
}
