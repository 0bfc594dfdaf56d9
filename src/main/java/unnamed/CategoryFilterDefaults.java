/*
 * Builds, once when the class loads, the fixed list defaultFilters of seven Apollo CompiledField
 * entries. There is one entry per category name, in the order activity, booking, inspiration,
 * location, promotions, review, disabled. Every entry is declared with the GraphQLBoolean type
 * wrapped as not-null, so each filter reads as a required boolean field. The list sits in a static
 * final field, so it is ready before any caller reads it and is never rebuilt.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CategoryFilterDefaults {
    public static final List<CompiledField> defaultFilters;

    static {
        // One type object is fetched and shared by all seven fields, and each field wraps it in
        // its own CompiledNotNullType.
        CompiledType fieldType = GraphQLBoolean.Companion.getType();
        // Each entry has the same shape: the class-reference type made non-null, a null third
        // argument, and three empty lists.
        CompiledField activity = new CompiledField.Builder("activity",
                new CompiledNotNullType(fieldType)).alias(
                null).condition(
                CollectionsKt.emptyList()).arguments(
                CollectionsKt.emptyList()).selections(
                CollectionsKt.emptyList()).build();
        // From here the same builder chain is written out with separate locals. The steps and
        // values match those used for activity, and only the field name changes.
        CompiledNotNullType bookingType = new CompiledNotNullType(fieldType);
        List emptyList = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        List list2 = CollectionsKt.emptyList();
        CompiledField booking = new CompiledField.Builder("booking", bookingType).alias(null).condition(emptyList).arguments(arguments).selections(list2).build();
        CompiledNotNullType inspirationType = new CompiledNotNullType(fieldType);
        List emptyList2 = CollectionsKt.emptyList();
        List arguments2 = CollectionsKt.emptyList();
        List list3 = CollectionsKt.emptyList();
        CompiledField inspiration = new CompiledField.Builder("inspiration", inspirationType).alias(null).condition(emptyList2).arguments(arguments2).selections(list3).build();
        CompiledNotNullType locationType = new CompiledNotNullType(fieldType);
        List emptyList3 = CollectionsKt.emptyList();
        List arguments3 = CollectionsKt.emptyList();
        List list4 = CollectionsKt.emptyList();
        CompiledField location = new CompiledField.Builder("location", locationType).alias(null).condition(emptyList3).arguments(arguments3).selections(list4).build();
        CompiledNotNullType promotionsType = new CompiledNotNullType(fieldType);
        List emptyList4 = CollectionsKt.emptyList();
        List arguments4 = CollectionsKt.emptyList();
        List list5 = CollectionsKt.emptyList();
        CompiledField promotions = new CompiledField.Builder("promotions", promotionsType).alias(null).condition(emptyList4).arguments(arguments4).selections(list5).build();
        CompiledNotNullType reviewType = new CompiledNotNullType(fieldType);
        List emptyList5 = CollectionsKt.emptyList();
        List arguments5 = CollectionsKt.emptyList();
        List list6 = CollectionsKt.emptyList();
        CompiledField review = new CompiledField.Builder("review", reviewType).alias(null).condition(emptyList5).arguments(arguments5).selections(list6).build();
        CompiledNotNullType disabledType = new CompiledNotNullType(fieldType);
        List emptyList6 = CollectionsKt.emptyList();
        List arguments6 = CollectionsKt.emptyList();
        List list7 = CollectionsKt.emptyList();
        CompiledField disabled = new CompiledField.Builder("disabled", disabledType).alias(null).condition(emptyList6).arguments(arguments6).selections(list7).build();
        // The order of this array fixes the order of defaultFilters: index 0 is activity and index
        // 6 is disabled.
        defaultFilters = CollectionsKt.listOf(new CompiledField[]{activity, booking, inspiration, location, promotions, review, disabled});
    }
}
