/*
 * Holds a fixed, ordered list of two compiled Apollo selections: a non-null amount of the GraphQL
 * float type and a non-null currency of CurrencyTypes.CURRENCY_TYPE. Each has no alias, condition,
 * argument or nested selection.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MoneySelections {
    public static final List<CompiledField> fieldDefinitions = CollectionsKt.listOf(new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.Companion.getType())).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("currency", new CompiledNotNullType(CurrencyTypes.CURRENCY_TYPE)).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build());
}
