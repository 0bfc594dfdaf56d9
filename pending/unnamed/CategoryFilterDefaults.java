package unnamed;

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
        SelectionField activity = new SelectionField("activity",
                MiscUtils2.buildField(
                        fieldType,
                        "activity",
                        "name",
                        "type"),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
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
        SelectionField booking = new SelectionField("booking", bookingType, null, emptyList, arguments, list2);
        OfTypeWrapper2 inspirationType = MiscUtils2.buildField(fieldType, "inspiration", "name", "type");
        List emptyList2 = CollectionsKt.emptyList();
        List arguments2 = CollectionsKt.emptyList();
        List list3 = CollectionsKt.emptyList();
        SelectionField inspiration = new SelectionField("inspiration", inspirationType, null, emptyList2, arguments2, list3);
        OfTypeWrapper2 locationType = MiscUtils2.buildField(fieldType, "location", "name", "type");
        List emptyList3 = CollectionsKt.emptyList();
        List arguments3 = CollectionsKt.emptyList();
        List list4 = CollectionsKt.emptyList();
        SelectionField location = new SelectionField("location", locationType, null, emptyList3, arguments3, list4);
        OfTypeWrapper2 promotionsType = MiscUtils2.buildField(fieldType, "promotions", "name", "type");
        List emptyList4 = CollectionsKt.emptyList();
        List arguments4 = CollectionsKt.emptyList();
        List list5 = CollectionsKt.emptyList();
        SelectionField promotions = new SelectionField("promotions", promotionsType, null, emptyList4, arguments4, list5);
        OfTypeWrapper2 reviewType = MiscUtils2.buildField(fieldType, "review", "name", "type");
        List emptyList5 = CollectionsKt.emptyList();
        List arguments5 = CollectionsKt.emptyList();
        List list6 = CollectionsKt.emptyList();
        SelectionField review = new SelectionField("review", reviewType, null, emptyList5, arguments5, list6);
        OfTypeWrapper2 disabledType = MiscUtils2.buildField(fieldType, "disabled", "name", "type");
        List emptyList6 = CollectionsKt.emptyList();
        List arguments6 = CollectionsKt.emptyList();
        List list7 = CollectionsKt.emptyList();
        SelectionField disabled = new SelectionField("disabled", disabledType, null, emptyList6, arguments6, list7);
        // The list order is activity, booking, inspiration, location, promotions, review,
        // disabled. Reordering here changes the order callers see.
        defaultFilters = CollectionsKt.listOf(new SelectionField[]{activity, booking, inspiration, location, promotions, review, disabled});
    }
}
