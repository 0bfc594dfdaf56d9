package unnamed;

import com.apollographql.apollo.api.CompiledField;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CurrencyConversionFields {
    /**
     * Three fields: fromCurrency and toCurrency typed as currency, and rate typed as float. Each
     * has a null third argument and empty lists.
     */
    public static final List fields = CollectionsKt.listOf(new CompiledField.Builder("fromCurrency", StandaloneReact.buildFieldType(CurrencyTypes.CURRENCY_TYPE, "fromCurrency", "name", "type")).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("toCurrency", StandaloneReact.buildFieldType(CurrencyTypes.CURRENCY_TYPE, "toCurrency", "name", "type")).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("rate", StandaloneReact.buildFieldType(GraphQLFloat.Companion.getType(), "rate", "name", "type")).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build());
}
