// Library copy of Compose UI androidx.compose.ui.focus.FocusChangedNode (the onFocusChanged modifier node: FocusEventModifierNode that calls back only when the FocusState changes); nothing in the app names it, out of the build: the build uses the library itself.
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
