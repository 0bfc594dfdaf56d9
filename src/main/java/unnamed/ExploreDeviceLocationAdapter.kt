/*
 * Writes the device location's fields into a JSON object that the caller has already opened;
 * ExploreInputAdapter supplies the braces by wrapping this adapter in obj. Reading throws, because
 * an input type is only ever written.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the ExploreDeviceLocation input variable (GraphqlTypeAdapter kind 5, the explore query's
 * deviceLocation): enabled always, coordinate ({ latitude longitude }) only when present.
 */
internal object ExploreDeviceLocationAdapter : Adapter<ExploreDeviceLocation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreDeviceLocation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreDeviceLocation) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        val coordinate = value.coordinate
        // Optional.Absent writes no coordinate key at all, while Present(null) writes coordinate:
        // null.
        if (coordinate is Optional.Present<*>) {
            writer.name("coordinate")
            // The chain works from the outside in: present unwraps the Optional, nullable writes
            // JSON null for a null point, and obj(false) opens and closes the object around
            // CoordinatesAdapter2's fields.
            @Suppress("UNCHECKED_CAST")
            CoordinatesAdapter2.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, coordinate as Optional.Present<GeoPoint?>)
        }
    }
}
