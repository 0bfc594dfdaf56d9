/*
 * Writes the explore query's input object field by field, inside braces that an enclosing adapter
 * provides. It never reads. Each optional field is left out when it is Absent and written as JSON
 * null when it is Present(null).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the ExploreInput variable. timezone is always written; featureFlags and deviceLocation
 * only when present.
 */
internal object ExploreInputAdapter : Adapter<ExploreInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreInput) {
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
    val featureFlags = value.featureFlags
    // Absent omits the key entirely. Present(null) reaches the nullValue branch below.
    if (featureFlags is Optional.Present<*>) {
      writer.name("featureFlags")
      val flags = featureFlags.value as List<*>?
      if (flags == null) {
        writer.nullValue()
      } else {
        writer.beginArray()
        // Each flag becomes its own object. For example, id "x" with an Absent variant is written
        // as {"id":"x"}, and a Present(null) variant adds "variant":null.
        for (flag in flags) {
          // Any list entry that is not an ExploreFeatureFlag throws ClassCastException at this
          // cast.
          flag as ExploreFeatureFlag
          writer.beginObject()
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, flag.id)
          val variant = flag.variant
          if (variant is Optional.Present<*>) {
            writer.name("variant")
            NullableStringAdapter.toJson(writer, customScalarAdapters, variant.value as String?)
          }
          // The object is closed whether or not a variant was written.
          writer.endObject()
        }
        writer.endArray()
      }
    }
    val deviceLocation = value.deviceLocation
    if (deviceLocation is Optional.Present<*>) {
      // The nested adapter chain unwraps the Optional, writes null for a null location, and
      // otherwise opens the object in which ExploreDeviceLocationAdapter writes enabled and
      // coordinate.
      writer.name("deviceLocation")
      @Suppress("UNCHECKED_CAST")
      ExploreDeviceLocationAdapter.obj(false).nullable().present()
        .toJson(writer, customScalarAdapters, deviceLocation as Optional.Present<ExploreDeviceLocation?>)
    }
  }
}
