package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LocationFieldSpecs {
    public static final List locationFields;

    static {
        // Latitude and longitude, both CoordinateType, with a null third argument and three empty
        // lists.
        locationFields = CollectionsKt.listOf(
                new FieldSelection("latitude",
                        StaticHelpers.resolveChecked(CoordinateType.type, "latitude", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new FieldSelection("longitude",
                        StaticHelpers.resolveChecked(CoordinateType.type, "longitude", "name", "type"),
                        (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );
    }
}
