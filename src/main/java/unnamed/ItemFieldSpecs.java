/*
 * Builds a fixed list of three Apollo compiled field descriptions: amount, amountPerUnit and
 * currency. Each one is made with the same builder chain, with no alias and with empty conditions,
 * arguments and sub-selections; only the name and type differ.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ItemFieldSpecs {
    /**
     * Set once when the class is initialised. The list holds leaf fields only, because every entry
     * has empty selections.
     */
    public static final List<CompiledField> itemFieldSpecs;

    static {
        // Both amount fields share the GraphQLFloat custom scalar type, which is fetched once
        // here. currency uses CurrencyTypes.CURRENCY_TYPE.
        CustomScalarType floatType = GraphQLFloat.Companion.getType();

        // Three fields in fixed order. amountPerUnit has the bare (nullable) float type; the
        // other two are non-null.
        itemFieldSpecs = CollectionsKt.listOf(
                new CompiledField.Builder(
                        "amount",
                        new CompiledNotNullType(floatType)).alias(
                        null).condition(
                        CollectionsKt.emptyList()).arguments(
                        CollectionsKt.emptyList()).selections(
                        CollectionsKt.emptyList()).build(),
                new CompiledField.Builder(
                        "amountPerUnit",
                        floatType).alias(
                        null).condition(
                        CollectionsKt.emptyList()).arguments(
                        CollectionsKt.emptyList()).selections(
                        CollectionsKt.emptyList()).build(),
                new CompiledField.Builder(
                        "currency",
                        new CompiledNotNullType(CurrencyTypes.CURRENCY_TYPE)).alias(
                        null).condition(
                        CollectionsKt.emptyList()).arguments(
                        CollectionsKt.emptyList()).selections(
                        CollectionsKt.emptyList()).build());
    }

}
