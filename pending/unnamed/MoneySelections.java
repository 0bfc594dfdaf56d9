package unnamed;

import com.apollographql.apollo.api.CompiledField;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MoneySelections {
    /**
     * Two fields: amount typed as float and currency typed as currency, each with a null third
     * argument and empty lists.
     */
    public static final List fieldDefinitions = CollectionsKt.listOf(new CompiledField.Builder("amount", StandaloneReact.buildFieldType(GraphQLFloat.Companion.getType(), "amount", "name", "type")).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(), new CompiledField.Builder("currency", StandaloneReact.buildFieldType(CurrencyTypes.CURRENCY_TYPE, "currency", "name", "type")).alias((String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build());
}
