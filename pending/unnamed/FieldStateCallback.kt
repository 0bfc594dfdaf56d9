/*
 * Routes one incoming value into two shared MutableState slots, with kind choosing the branch and
 * so the types both slots hold: Boolean flags for the layout and focus kinds, null-cleared flags
 * for the TextFieldValue kinds, and a country code with its dialling code for kind 9. Each branch
 * casts value and the slots to the types it expects, so a value that does not match the kind
 * throws ClassCastException.
 */
package unnamed

import java.util.logging.Level
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle

class FieldStateCallback(
    @JvmField val valueState: MutableState<Any?>,
    @JvmField val flagState: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val layout = value as iqi
                // Step to the next entry while the text overflows and entries remain.
                if (layout.f() &&
                    (valueState.value as OverflowStep).ordinal != OverflowStep.entries.lastIndex
                ) {
                    // The ordinal plus one is always in range because the guard excludes
                    // lastIndex. For example, with three entries, ordinal 1 moves to entries[2],
                    // and a later call at ordinal 2 sets flagState to true instead.
                    valueState.value = OverflowStep.entries[(valueState.value as OverflowStep).ordinal + 1]
                } else {
                    flagState.value = true
                }
            }

            1 -> {
                // Kinds 1 and 2 behave the same: any new string replaces the value and resets
                // flagState to false.
                valueState.value = value as String; flagState.value = false
            }

            2 -> {
                valueState.value = value as String; flagState.value = false
            }

            3 -> {
                val focus = value as nh8
                val wasFocused = valueState.value as Boolean
                val focusState = focus as ph8
                // State is written only when focus actually changes. flagState is cleared on
                // gaining focus and is never set to true by this branch.
                if (wasFocused != focusState.isFocused) {
                    valueState.value = focusState.isFocused
                    if (valueState.value as Boolean) flagState.value = false
                }
            }

            4 -> {
                val layout = value as iqi
                val logger = ParticipantAvatar.LOGGER
                val fontSize = (valueState.value as TextStyle).a.b
                val emptySize = ParticipantAvatar.SIZE_EMPTY
                npe.p(fontSize, emptySize)
                // The style is replaced only while hri.c of the current size compares above that
                // of SIZE_EMPTY and either layout check holds. Otherwise the else branch runs.
                if (hri.c(fontSize).compareTo(hri.c(emptySize)) > 0 &&
                    (layout.e() || layout.d())
                ) {
                    logger.log(
                        Level.INFO,
                        "Overflow. Apply Scale: ${hri.e((valueState.value as TextStyle).a.b)}"
                    )
                    valueState.value = ParticipantAvatar.dimmedStyle(valueState.value as TextStyle)
                } else {
                    // Once flagState is true, later calls leave the style untouched, so this
                    // second dimmedStyle call happens at most once per false-to-true transition.
                    if (!(flagState.value as Boolean)) {
                        logger.log(Level.INFO, "Avatar fits. Apply Padding")
                        valueState.value = ParticipantAvatar.dimmedStyle(valueState.value as TextStyle)
                    }
                    flagState.value = true
                }
            }

            5 -> {
                valueState.value = value as TextFieldValue; flagState.value = null
            }

            6 -> {
                valueState.value = value as TextFieldValue; flagState.value = null
            }

            7 -> {
                val field = value as TextFieldValue
                // Inputs longer than the limit (15 here, 35 in kind 8) are dropped whole. The
                // previous value stays, so typing past the limit has no effect.
                if (field.a.c.length <= 15) {
                    valueState.value = field; flagState.value = null
                }
            }

            8 -> {
                val field = value as TextFieldValue
                if (field.a.c.length <= 35) {
                    valueState.value = field; flagState.value = null
                }
            }

            9 -> {
                val ca = value as CountryCodeItem
                valueState.value = ca.countryCode; flagState.value = ca.diallingCode
            }

            10 -> {
                val layout = value as iqi
                val overflowed = layout.f()
                val size = layout.c
                if (overflowed) {
                    // Keeps the smallest upper 32 bits of layout.c seen so far. A null start takes
                    // the first value, so 200, then 180, then 190 leaves 180.
                    val current = valueState.value as Int?
                    valueState.value = Integer.min(
                        current ?: (size shr 32).toInt(),
                        (size shr 32).toInt()
                    )
                    flagState.value = false
                }
            }

            else -> {
                val layout = value as iqi
                val limit = valueState.value as Int?
                if (limit != null) {
                    // Nothing happens while no limit is stored. When one is, flagState only ever
                    // becomes true here and is never reset.
                    if ((layout.c shr 32).toInt() < limit) flagState.value = true
                }
            }
        }
    }
}
