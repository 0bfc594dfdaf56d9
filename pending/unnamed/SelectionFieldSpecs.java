package unnamed;

import com.apollographql.apollo.api.CompiledField;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection field lists, built once when the class initializes.
 */
public abstract class SelectionFieldSpecs {
    public static final List rangeFields;
    public static final List rangeBoundFields;
    public static final List rangeAliasFields;
    public static final List rangeDefaultFields;
    public static final List aggregateFields;

    static {
        // Each range list holds "inclusive" (boolean column type) and "value" (count type), with a
        // null third argument and three empty lists.
        rangeFields = CollectionsKt.listOf(
                new CompiledField.Builder("inclusive",
                        MiscUtils2.wrapType(GraphQLBoolean.Companion.getType(), "inclusive", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("value",
                        MiscUtils2.wrapType(Count.Companion.getType(), "value", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()
        );

        // Same contents as rangeFields but a separate list, so the "maxValid" entry below gets its
        // own instance.
        rangeBoundFields = CollectionsKt.listOf(
                new CompiledField.Builder("inclusive",
                        MiscUtils2.wrapType(GraphQLBoolean.Companion.getType(), "inclusive", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("value",
                        MiscUtils2.wrapType(Count.Companion.getType(), "value", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()
        );

        // Separate copy of the same two fields, used by "min".
        rangeAliasFields = CollectionsKt.listOf(
                new CompiledField.Builder("inclusive",
                        MiscUtils2.wrapType(GraphQLBoolean.Companion.getType(), "inclusive", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("value",
                        MiscUtils2.wrapType(Count.Companion.getType(), "value", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()
        );

        // Separate copy of the same two fields, used by "minValid".
        rangeDefaultFields = CollectionsKt.listOf(
                new CompiledField.Builder("inclusive",
                        MiscUtils2.wrapType(GraphQLBoolean.Companion.getType(), "inclusive", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("value",
                        MiscUtils2.wrapType(Count.Companion.getType(), "value", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()
        );

        // This must stay after the four lists above because it reads them. "max" and "min" take
        // the type directly with emptyFieldList. "maxValid" and "minValid" wrap it with
        // wrapObjectType and pass an empty list. Each one passes its sub-list twice, once through
        // emptyListChecked labelled "selections" and once as is.
        aggregateFields = CollectionsKt.listOf(
                new CompiledField.Builder("max",
                        ProductListRangeValueType.type).alias(
                        (String) null).condition(MiscUtils2.emptyFieldList(ProductListRangeValueType.type, "max", "name", "type")).arguments(PayloadUtils.emptyListChecked("selections", rangeFields)).selections(rangeFields).build(),
                new CompiledField.Builder("maxValid",
                        MiscUtils2.wrapObjectType(ProductListRangeValueType.type, "maxValid", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(PayloadUtils.emptyListChecked("selections", rangeBoundFields)).selections(rangeBoundFields).build(),
                new CompiledField.Builder("min",
                        ProductListRangeValueType.type).alias(
                        (String) null).condition(MiscUtils2.emptyFieldList(ProductListRangeValueType.type, "min", "name", "type")).arguments(PayloadUtils.emptyListChecked("selections", rangeAliasFields)).selections(rangeAliasFields).build(),
                new CompiledField.Builder("minValid",
                        MiscUtils2.wrapObjectType(ProductListRangeValueType.type, "minValid", "name", "type")).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(PayloadUtils.emptyListChecked("selections", rangeDefaultFields)).selections(rangeDefaultFields).build()
        );
    }
}
