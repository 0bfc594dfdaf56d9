package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CurrencyConversionFields {
    /**
     * Three fields: fromCurrency and toCurrency typed as currency, and rate typed as float. Each
     * has a null third argument and empty lists.
     */
    public static final List fields = CollectionsKt.listOf(new SelectionField("fromCurrency", StandaloneReact.buildFieldType(CurrencyTypes.CURRENCY_TYPE, "fromCurrency", "name", "type"), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("toCurrency", StandaloneReact.buildFieldType(CurrencyTypes.CURRENCY_TYPE, "toCurrency", "name", "type"), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("rate", StandaloneReact.buildFieldType(FloatTypeDescriptor.FLOAT_TYPE, "rate", "name", "type"), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
}
