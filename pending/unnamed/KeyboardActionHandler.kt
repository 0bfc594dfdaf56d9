package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Keyboard action that clears the focus of [receiver] for type 0 and otherwise moves it
 * down (FocusDirection 6).
 */
internal class KeyboardActionHandler(private val receiver: FocusManager, private val type: Int) :
    (KeyboardActionScope) -> Unit {
  override fun invoke(scope: KeyboardActionScope) {
    when (type) {
      0 -> receiver.clearFocus()
      else -> receiver.moveFocus(FocusDirection.Down)
    }
  }
}
