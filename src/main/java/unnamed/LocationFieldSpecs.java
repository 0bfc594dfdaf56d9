/*
 * Builds, once at class load, a static list of two compiled GraphQL fields, latitude and
 * longitude. Each field's type comes from StaticHelpers.resolveChecked applied to
 * CoordinateType.type with the field name, "name" and "type".
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LocationFieldSpecs {
    public static final List<CompiledField> locationFields;

    static {
        // Latitude and longitude, both CoordinateType (non-null), with no alias, condition,
        // arguments or selections.
        locationFields = CollectionsKt.listOf(
                new CompiledField.Builder("latitude",
                        StaticHelpers.resolveChecked(CoordinateType.type, "latitude", "name", "type")).build(),
                new CompiledField.Builder("longitude",
                        StaticHelpers.resolveChecked(CoordinateType.type, "longitude", "name", "type")).build()
        );
    }
}
