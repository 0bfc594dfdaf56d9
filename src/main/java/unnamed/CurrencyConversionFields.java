/*
 * Holds a fixed, ordered list of three compiled Apollo selections: non-null fromCurrency and
 * toCurrency of CurrencyTypes.CURRENCY_TYPE, and a non-null rate of the GraphQL float type.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CurrencyConversionFields {
    /**
     * Each field is built with no alias, condition, argument or nested selection, so the list
     * holds leaf fields only.
     */
    public static final List<CompiledField> fields = CollectionsKt.listOf(new CompiledField.Builder("fromCurrency", new CompiledNotNullType(CurrencyTypes.CURRENCY_TYPE)).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("toCurrency", new CompiledNotNullType(CurrencyTypes.CURRENCY_TYPE)).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("rate", new CompiledNotNullType(GraphQLFloat.Companion.getType())).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build());
}
