/*
 * Builds static GraphQL selection specs when the class loads. Four lists each hold the same two
 * non-null leaf fields, inclusive as a GraphQL Boolean and value as a Count, in that order. The
 * four lists are separate objects with identical content. aggregateFields holds four fields typed
 * by ProductListRangeValueType, and each selects exactly one of the four lists, so editing one
 * list changes only the aggregate field that selects it. Every builder sets an explicit null alias
 * and empty condition and argument lists.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SelectionFieldSpecs {
    /**
     * Despite the differing names, all four lists hold the same two fields, inclusive and then
     * value; listOf keeps that order.
     */
    public static final List<CompiledField> rangeFields;
    public static final List<CompiledField> rangeBoundFields;
    public static final List<CompiledField> rangeAliasFields;
    public static final List<CompiledField> rangeDefaultFields;
    public static final List<CompiledField> aggregateFields;

    static {
        // Selected by the "max" field.
        rangeFields = CollectionsKt.listOf(
                new CompiledField.Builder("inclusive",
                        new CompiledNotNullType(GraphQLBoolean.Companion.getType())).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("value",
                        new CompiledNotNullType(Count.Companion.getType())).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()
        );

        // Selected by the "maxValid" field.
        rangeBoundFields = CollectionsKt.listOf(
                new CompiledField.Builder("inclusive",
                        new CompiledNotNullType(GraphQLBoolean.Companion.getType())).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("value",
                        new CompiledNotNullType(Count.Companion.getType())).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()
        );

        // Selected by the "min" field.
        rangeAliasFields = CollectionsKt.listOf(
                new CompiledField.Builder("inclusive",
                        new CompiledNotNullType(GraphQLBoolean.Companion.getType())).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("value",
                        new CompiledNotNullType(Count.Companion.getType())).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()
        );

        // Selected by the "minValid" field.
        rangeDefaultFields = CollectionsKt.listOf(
                new CompiledField.Builder("inclusive",
                        new CompiledNotNullType(GraphQLBoolean.Companion.getType())).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build(),
                new CompiledField.Builder("value",
                        new CompiledNotNullType(Count.Companion.getType())).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build()
        );

        // This must stay after the four lists above because it reads them. "max" and "min" take
        // the type directly. "maxValid" and "minValid" make it non-null. Each one selects its
        // sub-list.
        aggregateFields = CollectionsKt.listOf(
                new CompiledField.Builder("max",
                        ProductListRangeValueType.type).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(rangeFields).build(),
                new CompiledField.Builder("maxValid",
                        new CompiledNotNullType(ProductListRangeValueType.type)).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(rangeBoundFields).build(),
                new CompiledField.Builder("min",
                        ProductListRangeValueType.type).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(rangeAliasFields).build(),
                new CompiledField.Builder("minValid",
                        new CompiledNotNullType(ProductListRangeValueType.type)).alias(
                        (String) null).condition(CollectionsKt.emptyList()).arguments(CollectionsKt.emptyList()).selections(rangeDefaultFields).build()
        );
    }
}
