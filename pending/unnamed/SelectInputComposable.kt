@file:JvmName("SelectInputComposable")
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

/**
 * changed carries caller-supplied change bits for each parameter: 0x6 for selectInput and 0x30 for
 * error.
 */
@Suppress("UNCHECKED_CAST")
fun RenderSelectInput(
    selectInput: Input.SelectInput,
    error: Input.ValidationError?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1069241692)
    var dirty: Int
    // With no caller info for selectInput, the instance is compared: 4 marks it changed and 2
    // marks it the same.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(selectInput)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The same check for error uses its own slot: 32 for changed, 16 for same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(error)) 32 else 16)
    }
    // The body may be skipped only when both inputs are known to be unchanged. For example, dirty
    // = 2 or 16 = 18 gives 18 and 0x13 = 18.
    if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
        // The remembered selection is recreated whenever the input id changes.
        val idChanged = composerImpl.changed(selectInput.id)
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (idChanged || remembered === empty) {
            remembered = mutableStateOf(selectInput.value)
            composerImpl.updateRememberedValue(remembered)
        }
        val selectedState: ValueState = remembered as MutableValueState
        // The remembered selection is written back into the input, so the input reflects the state
        // on every run.
        selectInput.value = selectedState.getValue() as List<OptionItem.TypedOptionItem.TitleOptionItem>
        val multipleSelection = selectInput.multipleSelection
        val style: OptionItemStyle
        if (multipleSelection) {
            composerImpl.startReplaceGroup(1044092961)
            ThemeAccess.current(composerImpl)
            style = OptionStyles.defaults(composerImpl)
            composerImpl.endReplaceGroup()
        } else {
            if (multipleSelection) {
                throw SharedHelpers.unexpectedGroup(1044090569, composerImpl, false)
            }
            composerImpl.startReplaceGroup(1044094465)
            ThemeAccess.current(composerImpl)
            style = OptionStyles.defaults(composerImpl)
            composerImpl.endReplaceGroup()
        }
        val optionItems = selectInput.optionItems
        val selected = selectedState.getValue() as List<*>?
        val invalid = composerImpl.changed(selectedState) or composerImpl.changedInstance(selectInput)
        var onSelectionChange = composerImpl.rememberedValue()
        if (invalid || onSelectionChange === empty) {
            onSelectionChange = IndexedCallback(12, selectInput, selectedState)
            composerImpl.updateRememberedValue(onSelectionChange)
        }
        OptionItemsList(
            optionItems,
            selected,
            error,
            style,
            onSelectionChange as Function1<Any?, Any?>,
            composerImpl,
            (dirty shl 3) and 0x380
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // On restart the function is re-run with the original changed bits, not the computed dirty
        // bits.
        scope.updateScope(IndexedRestartBlock(selectInput, error, changed, 19))
    }
}
