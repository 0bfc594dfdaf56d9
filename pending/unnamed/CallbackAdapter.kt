/*
 * Adapts one untyped callback to many call sites: variant decides how p1 is cast and converted
 * before it reaches onGenerated. Most branches cast p1, forward it as is or wrapped in an event
 * object, and return Unit. A few forward only when a condition holds, such as focus gained or a
 * true flag. Branch 12 returns the entry the callback builds after recording its snapshot id,
 * branch 14 returns the callback's own result, and branch 28 returns false. A p1 of the wrong type
 * for the variant throws ClassCastException, and wherever the callback is reached a null
 * onGenerated throws, except in branch 26, which uses a safe call.
 */
package unnamed

import com.google.android.gms.maps.model.Marker
import kotlin.NoWhenBranchMatchedException
import com.google.android.gms.maps.model.FeatureClickEvent

// FILE: CallbackAdapter.kt
class CallbackAdapter(
    @JvmField val variant: Int,
    @JvmField val onGenerated: Function1<Any?, Any?>?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Example: a packed value of 0x0000000700000003 is forwarded as 3, because the upper
            // half is dropped.
            0 -> {
                // Only the low 32 bits of the packed value are forwarded
                onGenerated!!.invoke(((p1 as PackedValue).packedValue and 0xffffffffL).toInt())
                Unit
            }
            1 -> {
                val flag = p1 as Boolean
                onGenerated!!.invoke(flag)
                Unit
            }
            2 -> {
                val flag = p1 as Boolean
                onGenerated!!.invoke(flag)
                Unit
            }
            3 -> {
                val event = p1 as FeatureClickEvent
                // The callback receives the feature from the event's source, not the event itself.
                onGenerated!!.invoke(event.source.feature)
                Unit
            }
            4 -> {
                val text = p1 as String
                onGenerated!!.invoke(text)
                Unit
            }
            5 -> {
                val text = p1 as String
                onGenerated!!.invoke(text)
                Unit
            }
            6 -> {
                val option = p1 as SelectedOption
                onGenerated!!.invoke(OptionEvent(option, 0))
                Unit
            }
            7 -> {
                // The callback fires with true only when focus is gained. Losing focus does
                // nothing, so this branch never sends false.
                if ((p1 as androidx.compose.ui.focus.FocusState).isFocused) {
                    onGenerated!!.invoke(true)
                }
                Unit
            }
            8 -> {
                val text = p1 as String
                onGenerated!!.invoke(text)
                Unit
            }
            9 -> {
                val flag = p1 as Boolean
                onGenerated!!.invoke(flag)
                Unit
            }
            10 -> {
                val flag = p1 as Boolean
                onGenerated!!.invoke(flag)
                Unit
            }
            11 -> {
                val range = p1 as PackedRange
                // The packed value is split into its start and end, and the callback receives them
                // as an inclusive range.
                onGenerated!!.invoke(PackedRange.startOf(range.packed)..PackedRange.endOf(range.packed))
                Unit
            }
            12 -> {
                // The callback builds a SnapshotEntry from the invalid set. Its id is added to
                // SnapshotState.openIds inside synchronized(SnapshotState.lock), so this
                // read-then-assign is not interleaved with another holder of the same lock. The
                // entry, not Unit, is the result.
                val entry = onGenerated!!.invoke(p1 as SnapshotInvalidSet) as SnapshotEntry
                synchronized(SnapshotState.lock) {
                    SnapshotState.openIds = SnapshotState.openIds.withId(entry.snapshotId())
                }
                entry
            }
            13 -> {
                val text = p1 as String
                onGenerated!!.invoke(text)
                Unit
            }
            14 -> {
                val value = p1 as Long
                onGenerated!!.invoke(value)
            }
            15 -> {
                val text = p1 as String
                onGenerated!!.invoke(text)
                Unit
            }
            16 -> {
                val text = p1 as String
                onGenerated!!.invoke(PersonalTextChanged(text))
                Unit
            }
            17 -> {
                val text = p1 as String
                onGenerated!!.invoke(PersonalValueChanged(text))
                Unit
            }
            18 -> {
                if (p1 as Boolean) {
                    // Branches 18 and 24 send a fixed IdentityField only when p1 is true. A false
                    // p1 sends nothing.
                    onGenerated!!.invoke(IdentityField.DATE_OF_BIRTH)
                }
                Unit
            }
            19 -> {
                val text = p1 as String
                onGenerated!!.invoke(PersonalEntryChanged(text))
                Unit
            }
            20 -> {
                val intValue = p1 as Int
                onGenerated!!.invoke(PersonalOptionSelected(intValue))
                Unit
            }
            21 -> {
                val text = p1 as String
                onGenerated!!.invoke(DocumentTextChanged(text))
                Unit
            }
            22 -> {
                val intValue = p1 as Int
                onGenerated!!.invoke(DocumentOptionSelected(intValue))
                Unit
            }
            23 -> {
                val text = p1 as String
                onGenerated!!.invoke(DocumentValueChanged(text))
                Unit
            }
            24 -> {
                if (p1 as Boolean) {
                    onGenerated!!.invoke(IdentityField.PASSPORT_EXPIRY_DATE)
                }
                Unit
            }
            25 -> {
                val text = p1 as String
                onGenerated!!.invoke(DocumentEntryChanged(text))
                Unit
            }
            26 -> {
                val state = p1 as ActionState
                // Idle, Pending and Failed states are ignored and Ready is forwarded. Any other
                // ActionState subtype throws NoWhenBranchMatchedException.
                if (state !is ActionIdle) {
                    if (state is ActionReady) {
                        onGenerated?.invoke(state)
                    } else if (state !is ActionPending && state !is ActionFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            27 -> {
                val flag = p1 as Boolean
                onGenerated!!.invoke(flag)
                Unit
            }
            28 -> {
                val marker = p1 as Marker
                // A marker with no tag forwards null, and a tag that is not an Int throws
                // ClassCastException. This branch returns false instead of Unit.
                onGenerated!!.invoke(marker.tag as Int?)
                false
            }
            else -> {
                // Any variant not listed above, including negative values or values above 28,
                // lands here and casts p1 to Boolean.
                val flag = p1 as Boolean
                onGenerated!!.invoke(flag)
                Unit
            }
        }
    }
}
