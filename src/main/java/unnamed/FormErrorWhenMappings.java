/*
 * Builds, once at class initialization, a table from FormError.ErrorType ordinals to the numbers 1
 * to 4 that select switch branches. Each assignment sits in its own try, so a constant absent at
 * run time is skipped. That slot stays 0, like every ordinal not listed.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;

public abstract class FormErrorWhenMappings {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$result$FormError$ErrorType;

    static {
        // Sizing the table from the runtime enum keeps every ordinal in bounds.
        int[] mapping = new int[FormError.ErrorType.values().length];
        try {
            mapping[FormError.ErrorType.InvalidFormResponse.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FormError.ErrorType.FormRequestExpired.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FormError.ErrorType.ApiResultErrorCode.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FormError.ErrorType.InternalServerError.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$result$FormError$ErrorType = mapping;
    }
}
