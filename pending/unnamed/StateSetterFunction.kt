/*
 * One Function1 class serves as many small callbacks that work on a MutableValueHolder; kind,
 * fixed at construction, picks the branch. Most branches cast p1 to the type that callback
 * receives and store it, a value derived from it, or a flipped flag. Kinds 5, 14 and 27 only read
 * the holder, to decide whether to draw content or set a test tag. A p1 of the wrong type for the
 * chosen kind fails with ClassCastException at the cast.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.velvizo.android.availability.ui.cart.CartFullSheetState
import com.velvizo.android.booking.ui.common.data.InfoDialogData
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult

internal class StateSetterFunction(
    private val state: MutableValueHolder,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * This constructor does not read arg and selects kind 25, which stores a TextLayoutResult.
     */
    constructor(state: MutableValueHolder, arg: Long) : this(state, 25)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                state.value = p1 as LayoutCoordinates
            }
            1 -> {
                // The packed Long is wrapped in a new PackedOffset before it is stored.
                val packedValue = (p1 as PackedOffset).packedValue
                state.value = PackedOffset(packedValue = packedValue)
            }
            2 -> {
                // The cast only checks the type; any PainterSuccess sets the flag to true.
                p1 as PainterSuccess
                state.value = true
            }
            3 -> {
                // Only an exact 1F counts as visible; 0.99F or 0F stores false.
                val isVisible = (p1 as Float) == 1F
                state.value = isVisible
            }
            4 -> {
                val isVisible = (p1 as Float) == 1F
                state.value = isVisible
            }
            5 -> {
                val drawContentScope = p1 as ContentDrawScope
                // The state is not written here; drawContent is skipped while the held Boolean is
                // false, so the content stays undrawn until another callback sets it true.
                if (state.value as Boolean) {
                    drawContentScope.drawContent()
                }
            }
            6 -> {
                // Once an overflow sets it true, a later layout that fits does not reset it,
                // unlike kind 11, which stores the overflow result every time.
                if ((p1 as TextLayoutResult).didOverflow()) {
                    state.value = true
                }
            }
            7 -> {
                p1 as Boolean
                // The Boolean is type-checked only; every call stores the same new
                // CartFullSheetState(2).
                state.value = CartFullSheetState(2)
            }
            8 -> {
                state.value = p1 as LayoutCoordinates
            }
            10 -> {
                state.value = p1 as List<*>
            }
            11 -> {
                state.value = (p1 as TextLayoutResult).didOverflow()
            }
            12 -> {
                state.value = p1 as ContactCsType
            }
            13 -> {
                val text: String = p1 as String
                val textState = state.value as InputState
                // Any non-empty text counts as valid; a single space gives isValid true and ""
                // gives false.
                val isValid: Boolean = text.length > 0
                state.value =
                    InputState(isValid = isValid)
            }
            14 -> {
                val semanticsPropertyReceiver: SemanticsScope = p1 as SemanticsScope
                // The held string becomes the test tag only when it has a non-space character.
                if (!(state.value as String).isBlank()) {
                    val contentDescription: String = state.value as String
                    semanticsPropertyReceiver.set(
                        key = SemanticsProperties.TestTag,
                        value = contentDescription,
                    )
                }
            }
            15 -> {
                state.value = p1 as String
            }
            16 -> {
                p1 as Boolean
                // The state flips on every call, whatever Boolean is passed.
                state.value = !(state.value as Boolean)
            }
            17 -> {
                state.value = p1 as Input.ValidationError
            }
            18 -> {
                val typedOptionItem: OptionItem.TypedOptionItem.TitleOptionItem =
                    p1 as OptionItem.TypedOptionItem.TitleOptionItem
                state.value =
                    when ((state.value as OptionItem.TypedOptionItem.TitleOptionItem?) == typedOptionItem) {
                        true -> null
                        false -> typedOptionItem
                    }
            }
            19 -> {
                state.value = p1 as InfoDialogData
            }
            20 -> {
                state.value = p1 as String
            }
            21 -> {
                state.value = p1 as String
            }
            22 -> {
                // Losing focus sets the state true; gaining focus leaves it unchanged.
                if (!(p1 as FocusChange).isFocused()) {
                    state.value = true
                }
            }
            23 -> {
                if (!(p1 as FocusChange).isFocused()) {
                    state.value = true
                }
            }
            24 -> {
                val pathString = p1 as String
                state.value = pathString
            }
            25 -> {
                state.value = p1 as TextLayoutResult
            }
            26 -> {
                // True only when the text lays out on 2 or more lines.
                state.value = (p1 as TextLayoutResult).multiParagraph.lineCount > 1
            }
            27 -> {
                val scope: ContentDrawScope = p1 as ContentDrawScope
                if (!(state.value as Boolean)) return
                scope.drawContent()
            }
            28 -> {
                state.value = p1 as LayoutItem
            }
            else -> {
                // Kind 9 and any kind not listed above end up here, and p1 must be a Boolean.
                p1 as Boolean
                state.value = p1
            }
        }
    }
}
