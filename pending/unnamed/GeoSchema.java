package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fixed field list for geo records. Entry order here is the order readers of geoFields see.
 */
public abstract class GeoSchema {

    public static final List geoFields;

    static {
        // geoId uses the wrapped ID type with empty lists in every slot. Each other field passes
        // its own type and name to emptyListFor, so a renamed field must change in both places.
        mc4[] fields = {
            new mc4("geoId", MiscUtils2.wrapType(IdSchemaTypes.ID, "geoId", "name", "type"), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new mc4("displayName", StringType.STRING, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new mc4("city", StringType.STRING, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new mc4("region", StringType.STRING, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new mc4("country", StringType.STRING, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new mc4("latitude", FloatTypeDescriptor.FLOAT_TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new mc4("longitude", FloatTypeDescriptor.FLOAT_TYPE, null, java.util.Collections.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        };
        // Built once at class load and shared by every reader.
        geoFields = CollectionsKt.listOf(fields);
    }
}
