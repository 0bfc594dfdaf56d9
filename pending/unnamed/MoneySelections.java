package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MoneySelections {
    /**
     * Two fields: amount typed as float and currency typed as currency, each with a null third
     * argument and empty lists.
     */
    public static final List fieldDefinitions = CollectionsKt.listOf(new SelectionField("amount", StandaloneReact.buildFieldType(FloatTypeDescriptor.FLOAT_TYPE, "amount", "name", "type"), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("currency", StandaloneReact.buildFieldType(CurrencyTypes.CURRENCY_TYPE, "currency", "name", "type"), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
}
