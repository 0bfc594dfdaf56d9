/*
 * Two-argument callbacks chosen by selector, covering Compose saver pairs, coroutine-context folds
 * over ThreadContextElement, list key builders, a preview call and type-checking no-ops. Each
 * branch casts its arguments first, so a call with the wrong types throws ClassCastException
 * before any work.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import androidx.compose.runtime.updateChangedFlags

public class SwitchingFunction2(
    public val selector: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Function2<Any?, Any?, Any?> {

    // This constructor always selects case 11, whatever it is passed
    public constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(11, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val scope = p1 as ValueHolder2
                val position = p2 as Animation2
                // Saves a two-entry list: the offset and whether the orientation state holds
                // Vertical.
                return listOf(position.offset(), (position.orientationState as MutableStateHolder).value == Orientation.Vertical)
            }
            1 -> {
                val os = arrayOfNulls<Any>(2)
                val scope = p1 as ValueHolder2
                val textFieldValue = p2 as TextFieldValue
                // Each part goes through its own saver with the same scope, giving a two-entry
                // list of annotated text then selection.
                os[0] = TextSavers.save(textFieldValue.annotatedString, TextSavers.annotatedStringSaver, scope)
                val selection = textFieldValue.selection
                os[1] = TextSavers.save(selection, TextSavers.textRangeSaver, scope)
                return arrayListOf(*os)
            }
            2 -> {
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // Counts ThreadContextElement entries during a fold: from a start of 0 the
                    // first one returns the element itself, the next finds a non-Int, treats it as
                    // 1 and returns 2, then 3 and so on; other elements pass the accumulator
                    // through.
                    val count = p1 as? Int
                    val intValue = count ?: 1
                    return if (intValue == 0) element else intValue + 1
                }
                return p1
            }
            3 -> {
                var found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement met; later ones are ignored once found is
                // set.
                if (found == null) found = element as? ThreadContextElement<*>
                return found
            }
            4 -> {
                val slots = p1 as CoroutineSlots
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // The old state and its element share one index, captured before count grows,
                    // so values and composers must both have room at count.
                    val oldState = element.updateThreadContext(slots.context)
                    val values = slots.values
                    val index = slots.count
                    values[index] = oldState
                    val composers = slots.composers
                    slots.count = index + 1
                    composers[index] = element
                }
                return slots
            }
            5 -> {
                val scope = p1 as ValueHolder2
                val state = p2 as SavedTripleState
                return listOf(state.first(), state.second(), state.third)
            }
            6 -> {
                val intValue = p1 as Int
                val chip = p2 as CalendarChipData
                // Uses the string form of currentState, e.g. index 3 and a state printing as open
                // give item_3_open$.
                return "item_" + intValue + "_" + chip.currentState + "$"
            }
            7 -> {
                p1 as Int
                val item = p2 as KeyedItem
                return item.key
            }
            8 -> {
                p1 as Int
                p2 as Int
                return Unit
            }
            9 -> {
                p1 as String
                p2 as ProductShelf
                return Unit
            }
            10 -> {
                val intValue = p1 as Int
                val card = p2 as BaseCardData
                // Card id, underscore, index, e.g. id abc at index 4 gives abc_4.
                return card.id + "_" + intValue
            }
            11 -> {
                val composer = p1 as Composer
                p2 as Int
                // p2 is only cast; the preview is called with changed flags built from 1.
                AppUtilsKt3.PreviewScreen(composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val intValue = p1 as Int
                p2 as String
                return ButtonTestId.DROP_DOWN_ITEM.id + intValue
            }
        }
    }
}
