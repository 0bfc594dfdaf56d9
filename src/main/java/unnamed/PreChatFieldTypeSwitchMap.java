/*
 * Maps PreChatFieldType ordinals to branch numbers 1 to 6 in this order: Email, Text, Number,
 * Phone, ChoiceList, Checkbox. Any other type stays 0, and the table is built once when the class
 * loads.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;

public abstract class PreChatFieldTypeSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType;

    static {
        // The array length follows the enum's constant count at run time, so indexing by any
        // ordinal stays in range even for constants not listed below.
        int[] map = new int[PreChatFieldType.values().length];
        try {
            map[PreChatFieldType.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PreChatFieldType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PreChatFieldType.Number.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PreChatFieldType.Phone.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Each store has its own try, so a missing constant skips only its own entry and the rest
        // are still filled.
        try {
            map[PreChatFieldType.ChoiceList.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PreChatFieldType.Checkbox.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType = map;
    }
}
