/*
 * Renders an option picker whose chosen option lives in a remembered mutable state keyed to the
 * input's id. On every composition that state is written back into the input's value. The options
 * are then shown through SingleOptionItemSelector, with the default chip style and a remembered
 * StateUpdater as the selection callback. The restart group lets a later recomposition rerun the
 * picker with the same input, error and flags.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

/**
 * Renders the options of an [Input.OptionPickerInput] and keeps the selected option in remembered state.
 */
object OptionPickerComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionPicker(optionPickerInput: Input.OptionPickerInput, validationError: Input.ValidationError?,
                     composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1456354193)
        // Mask 6 holds the change bits for optionPickerInput, and mask 0x30 holds those for
        // validationError. Bits the caller left unset are filled by an instance comparison: 4 or
        // 32 mean changed, and 2 or 16 mean unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(optionPickerInput)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(validationError)) 32 else 16)
        }
        if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
            val idChanged = composerImpl.changed(optionPickerInput.id)
            var remembered = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A new input id replaces the remembered state with a fresh one seeded from that
            // input's value. This keeps a different input from inheriting the previous input's
            // selection.
            if (idChanged || remembered === empty) {
                remembered = mutableStateOf(optionPickerInput.value)
                composerImpl.updateRememberedValue(remembered)
            }
            val selectedOption = remembered as MutableStateHolder
            // Copying the state back keeps the input's value equal to what is displayed and what
            // the user last picked.
            optionPickerInput.value = selectedOption.value as OptionItem.TypedOptionItem.TitleOptionItem?
            val options = optionPickerInput.optionItems
            val selectedValue = selectedOption.value as OptionItem.TypedOptionItem.TitleOptionItem?
            ThemeAccess.theme(composerImpl)
            val chipStyle = ChipStyles.defaultStyle(composerImpl)
            val stateChanged = composerImpl.changed(selectedOption)
            var onSelect = composerImpl.rememberedValue()
            // The selection callback is rebuilt only when the state object is a different
            // instance, so it writes to the state currently in use.
            if (stateChanged || onSelect === empty) {
                onSelect = StateUpdater(selectedOption, 18)
                composerImpl.updateRememberedValue(onSelect)
            }
            // Shifting dirty by 3 and masking with 0x380 moves validationError's change bits into
            // the selector's third-argument slot.
            SingleOptionItemSelector(
                options,
                selectedValue,
                validationError,
                chipStyle,
                onSelect as Function1<Any?, Any?>,
                composerImpl,
                (dirty shl 3) and 0x380
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ContentLambda7(optionPickerInput, validationError, changed, 17) as (Composer, Int) -> Unit)
        }
    }
}
