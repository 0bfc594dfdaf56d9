package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ItemFieldSpecs {
    public static final List itemFieldSpecs;

    static {
        CustomScalarType floatType = GraphQLFloat.Companion.getType();

        // Three fields in fixed order. amountPerUnit passes the bare float type and fills the
        // fourth argument; the other two wrap their type and leave it empty.
        itemFieldSpecs = CollectionsKt.listOf(
                new CompiledField.Builder(
                        "amount",
                        FieldTypes.wrapType(floatType, "amount", "name", "type")).alias(
                        null).condition(
                        CollectionsKt.emptyList()).arguments(
                        CollectionsKt.emptyList()).selections(
                        CollectionsKt.emptyList()).build(),
                new CompiledField.Builder(
                        "amountPerUnit",
                        floatType).alias(
                        null).condition(
                        FieldLists.emptyListFor(floatType, "amountPerUnit", "name", "type")).arguments(
                        CollectionsKt.emptyList()).selections(
                        CollectionsKt.emptyList()).build(),
                new CompiledField.Builder(
                        "currency",
                        FieldTypes.wrapType(CurrencyTypeDescriptor.CURRENCY_TYPE, "currency", "name", "type")).alias(
                        null).condition(
                        CollectionsKt.emptyList()).arguments(
                        CollectionsKt.emptyList()).selections(
                        CollectionsKt.emptyList()).build());
    }

}
