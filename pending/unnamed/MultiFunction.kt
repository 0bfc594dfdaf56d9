/*
 * Packs many small two-argument lambdas into one Function2, with an opcode fixed at construction
 * choosing the branch that invoke runs. The branches read ids from items, compare list entries by
 * key, query an IntrinsicSource at an index, call composables with a Composer, and save states for
 * savers. Arguments arrive untyped and each branch casts them to what it expects, so a mismatched
 * argument makes the cast throw. Opcodes 0 to 28 have their own branches, and every other value
 * falls to the else branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentCookie
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.GridItem
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.mutableStateOf

class MultiFunction(val opcode: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is not used; only opcode is kept.
     */
    constructor(ignored: Int, opcode: Int) : this(opcode)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (opcode) {
        0 -> (p2 as DataItem).id
        1 -> (p2 as SaveableState).saveState()
        2, 3 -> {
            val oldItem = p1 as ListEntry
            val newItem = p2 as ListEntry
            // True only when both entries are KeyedEntry with equal keys and the new one is not a
            // PendingEntry. Opcodes 2 and 3 give the same answer.
            oldItem is KeyedEntry && newItem is KeyedEntry && oldItem.key == newItem.key && newItem !is PendingEntry
        }
        4 -> (p2 as OneTrustLocation).id
        // Opcodes on one line run the same query, with p1 as the source and p2 as the index.
        5, 7 -> (p1 as IntrinsicSource).sizeAt(p2 as Int)
        6, 9 -> (p1 as IntrinsicSource).extentAt(p2 as Int)
        8, 12 -> (p1 as IntrinsicSource).lengthAt(p2 as Int)
        10, 11 -> (p1 as IntrinsicSource).spanAt(p2 as Int)
        13 -> {
            // The composable branches pass updateChangedFlags(1) as the changed flags and return
            // Unit.
            BarcodeUtils.LoadingSpinner((p1 as Composer), updateChangedFlags(1))
            Unit
        }
        // Returns true whatever the arguments are.
        14, 15, 16, 17 -> true
        18 -> {
            VelvizoUiHelpers.NoPhotoPlaceholder((p1 as Composer), updateChangedFlags(1))
            Unit
        }
        19 -> {
            FlowHelpers.CenteredProgress((p1 as Composer), updateChangedFlags(1))
            Unit
        }
        20 -> {
            FlowHelpers.PreChatScreen((p1 as Composer), updateChangedFlags(1))
            Unit
        }
        21 -> (p2 as PrivacyConsentCookie).id
        22 -> {
            ComposeUiUtils.BulletSeparator((p1 as Composer), updateChangedFlags(1))
            Unit
        }
        23 -> (p2 as OffsetHolder).state.currentValue() as Float?
        24 -> {
            // Index 3 with id x gives the key item_3_x.
            val index = p1 as Int
            val data = p2 as GridItem
            "item_" + index + "_" + data.id
        }
        25 -> {
            val scope = p1 as SaverScope
            val state = p2 as MutableValue
            // Only SnapshotValue states are saved; any other MutableValue implementation throws.
            if (state !is SnapshotValue) {
                throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            val value = state.value
            @Suppress("UNCHECKED_CAST")
            val saved = (DefaultSavers.autoSaver.save as Function2<Any?, Any?, Any?>).invoke(scope, value)
            // If autoSaver returns null, the whole state is saved as null.
            // Instead, the saved value is wrapped in a new state, even when it is null.
            mutableStateOf(saved, state.policy)
        }
        26 -> {
            // p2 is only checked by the cast. The result counts up from p1, so 4 gives 5.
            p2 as CoroutineContext.Element
            (p1 as Int) + 1
        }
        // Saves every registry into savedStates and drops the keys whose save came back empty. It
        // returns null when savedStates ends up empty.
        27 -> {
            val holder = p2 as SaveableStates
            val savedStates = holder.savedStates
            val registries = holder.registries
            val keys = registries.keys
            val values = registries.values
            val metadata = registries.metadata
            val last = metadata.size - 2
            if (last >= 0) {
                // walk the occupied slots of the map, eight control bytes per metadata word
                var slot = 0
                while (true) {
                    var word = metadata[slot]
                    if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                        // count is 8 for each word before the last and 7 on the last word.
                        val count = 8 - ((slot - last).inv() ushr 31)
                        for (bit in 0 until count) {
                            if ((word and 255L) < 128L) {
                                val index = (slot shl 3) + bit
                                val key = keys[index]
                                val saved = (values[index] as StateRegistry).performSave()
                                if (saved.isEmpty()) {
                                    savedStates.remove(key)
                                } else {
                                    savedStates.put(key, saved)
                                }
                            }
                            word = word shr 8
                        }
                        if (count != 8) break
                    }
                    if (slot == last) break
                    slot++
                }
            }
            if (savedStates.isEmpty()) null else savedStates
        }
        // Passes p2 through unchanged.
        28 -> p2
        else -> {
            // Every other opcode, 29 and above or negative, saves an entry as a two-item list: its
            // key, then its value saved with the default saver.
            val scope = p1 as SaverScope
            val entry = p2 as SaveableEntry
            arrayListOf<Any?>(entry.key, SaverUtils.save(entry.value, SaverUtils.defaultSaver, scope))
        }
    }
}
