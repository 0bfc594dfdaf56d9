/*
 * Builds two lookup tables once, at class initialization, that turn an enum constant's ordinal
 * into a fixed case number. PreChatFieldType maps to 1 through 6 and PreChatErrorType to 1 through
 * 7. Each table is sized from values().length, and any constant not listed keeps the default 0, so
 * code reading a table gets 0 for it rather than an error. For example, the slot at Text's ordinal
 * holds 2.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;

public abstract class PreChatSwitchMaps {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType;
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatErrorType;

    static {
        int[] fieldTypeMap = new int[PreChatFieldType.values().length];
        try {
            // Each assignment sits in its own NoSuchFieldError guard. A constant missing from the
            // enum at run time leaves its slot 0, lets the remaining entries still be filled, and
            // does not fail class initialization.
            fieldTypeMap[PreChatFieldType.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[PreChatFieldType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[PreChatFieldType.Number.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[PreChatFieldType.Phone.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[PreChatFieldType.Checkbox.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[PreChatFieldType.ChoiceList.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType = fieldTypeMap;
        // The second table follows the same pattern. None gets case 7, so a reader can tell it
        // apart from both the validation errors and unlisted constants, which stay 0.
        int[] errorTypeMap = new int[PreChatErrorType.values().length];
        try {
            errorTypeMap[PreChatErrorType.EmailFormat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[PreChatErrorType.NumberFormat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[PreChatErrorType.PhoneFormat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[PreChatErrorType.RequiredField.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[PreChatErrorType.MaxLength.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[PreChatErrorType.RequiresTermsAccepted.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[PreChatErrorType.None.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatErrorType = errorTypeMap;
    }
}
