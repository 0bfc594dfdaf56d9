package unnamed

import androidx.compose.ui.Modifier

internal class FocusChangedNode : Modifier.Node(), ig8 {
    lateinit var onFocusChanged: (nh8) -> Unit

    var focusState: nh8? = null

    override fun onFocusEvent(focusState: nh8) {
        // Only changes pass through, so a repeated identical focus event never fires the callback.
        if (this.focusState != focusState) {
            this.focusState = focusState
            onFocusChanged(focusState)
        }
    }
}
