/*
 * Runs one of several callbacks chosen by kind, each casting its argument and writing it into
 * state held by owner. Kind 0 stores layout coordinates on the current layout if there is one,
 * kind 1 sets the selection flag, kind 2 applies a new text field value, and any other kind emits
 * a counter value to the event sink.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange

public class DispatchLambda12(
    private val owner: Source2,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1 without a check, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            owner.currentLayout()?.apply { layoutCoordinates = p1 as LayoutCoordinates }
            Unit
        }
        1 -> {
            (owner.selectionFlag as MutableFlag).value = p1 as Boolean
            Unit
        }
        2 -> {
            val textFieldValue = p1 as TextFieldValue
            val focusRequested = owner.textFocusFlag as MutableFlag
            val text = textFieldValue.text.text

            // Only a change of text resets the handle state, and then only one focus flag is
            // cleared: the requested-focus flag if it is set, otherwise the other one.
            if (text != owner.lastValue?.value) {
                (owner.pendingState as MutableFlag).value = HandleState.None
                if (focusRequested.value) focusRequested.value = false
                else (owner.otherFocusFlag as MutableFlag).value = false
            }

            // Selection and composition are reset to zero before the text callback runs, so the
            // callback and the editor update see the new value with an empty range.
            owner.apply {
                setSelection(TextRange.Zero)
                setComposition(TextRange.Zero)
                onTextChanged.invoke(textFieldValue)
                editor.update()
            }

            Unit
        }
        3 -> {
            owner.eventSink.emit((p1 as CounterHolder).value)
            Unit
        }
        else -> owner.eventSink.emit((p1 as CounterHolder).value)
    }
}
