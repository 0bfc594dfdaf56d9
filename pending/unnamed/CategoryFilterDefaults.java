package unnamed;

import com.apollographql.apollo.api.CompiledField;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CategoryFilterDefaults {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final List defaultFilters;

    static {
        FieldType fieldType = CategoryTypes.CLASS_REFERENCE;
        // Each entry has the same shape: a class-reference type built from its own name with
        // "name" and "type", a null third argument, and three empty lists.
        CompiledField activity = new CompiledField.Builder("activity",
                MiscUtils2.buildField(
                        fieldType,
                        "activity",
                        "name",
                        "type")).alias(
                null).condition(
                CollectionsKt.emptyList()).arguments(
                CollectionsKt.emptyList()).selections(
                CollectionsKt.emptyList()).build();
        // Same pattern as the activity entry, with the intermediate values kept in locals; the
        // resulting field is identical in shape.
        OfTypeWrapper2 bookingType = MiscUtils2.buildField(
                fieldType,
                "booking",
                "name",
                "type");
        List emptyList = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        List list2 = CollectionsKt.emptyList();
        CompiledField booking = new CompiledField.Builder("booking", bookingType).alias(null).condition(emptyList).arguments(arguments).selections(list2).build();
        OfTypeWrapper2 inspirationType = MiscUtils2.buildField(fieldType, "inspiration", "name", "type");
        List emptyList2 = CollectionsKt.emptyList();
        List arguments2 = CollectionsKt.emptyList();
        List list3 = CollectionsKt.emptyList();
        CompiledField inspiration = new CompiledField.Builder("inspiration", inspirationType).alias(null).condition(emptyList2).arguments(arguments2).selections(list3).build();
        OfTypeWrapper2 locationType = MiscUtils2.buildField(fieldType, "location", "name", "type");
        List emptyList3 = CollectionsKt.emptyList();
        List arguments3 = CollectionsKt.emptyList();
        List list4 = CollectionsKt.emptyList();
        CompiledField location = new CompiledField.Builder("location", locationType).alias(null).condition(emptyList3).arguments(arguments3).selections(list4).build();
        OfTypeWrapper2 promotionsType = MiscUtils2.buildField(fieldType, "promotions", "name", "type");
        List emptyList4 = CollectionsKt.emptyList();
        List arguments4 = CollectionsKt.emptyList();
        List list5 = CollectionsKt.emptyList();
        CompiledField promotions = new CompiledField.Builder("promotions", promotionsType).alias(null).condition(emptyList4).arguments(arguments4).selections(list5).build();
        OfTypeWrapper2 reviewType = MiscUtils2.buildField(fieldType, "review", "name", "type");
        List emptyList5 = CollectionsKt.emptyList();
        List arguments5 = CollectionsKt.emptyList();
        List list6 = CollectionsKt.emptyList();
        CompiledField review = new CompiledField.Builder("review", reviewType).alias(null).condition(emptyList5).arguments(arguments5).selections(list6).build();
        OfTypeWrapper2 disabledType = MiscUtils2.buildField(fieldType, "disabled", "name", "type");
        List emptyList6 = CollectionsKt.emptyList();
        List arguments6 = CollectionsKt.emptyList();
        List list7 = CollectionsKt.emptyList();
        CompiledField disabled = new CompiledField.Builder("disabled", disabledType).alias(null).condition(emptyList6).arguments(arguments6).selections(list7).build();
        // The list order is activity, booking, inspiration, location, promotions, review,
        // disabled. Reordering here changes the order callers see.
        defaultFilters = CollectionsKt.listOf(new CompiledField[]{activity, booking, inspiration, location, promotions, review, disabled});
    }
}
