package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Keyboard action that reconfigures [receiver] for type 0 and otherwise performs
 * keyboard action 6 on it.
 */
internal class KeyboardActionHandler(private val receiver: Reconfigurable, private val type: Int) :
    (KeyboardActionScope) -> Unit {
  override fun invoke(scope: KeyboardActionScope) {
    // For any type but 0, receiver must be a KeyboardReceiver or the cast throws.
    when (type) {
      0 -> receiver.reconfigure()
      else -> (receiver as KeyboardReceiver).performKeyboardAction(6, true)
    }
  }
}
