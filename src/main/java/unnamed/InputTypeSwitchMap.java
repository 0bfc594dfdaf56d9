/*
 * Switch map that gives each form input type a case number from 1 to 4, indexed by the enum's
 * ordinal.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

public abstract class InputTypeSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$InputType;

    static {
        // Each slot is filled inside a guard, so an input type absent at runtime leaves 0 instead
        // of aborting class initialization.
        int[] iArr = new int[Input.InputType.values().length];
        try {
            iArr[Input.InputType.SelectInput.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Input.InputType.OptionPickerInput.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Input.InputType.DatePickerInput.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Input.InputType.TextInput.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$InputType = iArr;
    }
}
