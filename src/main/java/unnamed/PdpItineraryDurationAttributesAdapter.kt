/*
 * Converts PdpItineraryDurationAttributes to and from Apollo JSON, where one object carries
 * __typename and can match either of two type fragments. fromJson reads __typename first, then for
 * FixedDuration and for FlexibleDuration checks the type condition and, on a match, rewinds and
 * hands the whole object to that fragment's adapter. toJson writes __typename and then whichever
 * fragment values are present into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter as StringAdapter2
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import unnamed.DurationAdapter3 as FlexibleDurationAdapter

public abstract class PdpItineraryDurationAttributesAdapter : Adapter<PdpItineraryDurationAttributes> {
  public companion object {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @JvmStatic
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PdpItineraryDurationAttributes {
      var typeName: String? = null
      // Any result other than 0 ends the loop, so typeName stays null unless __typename is
      // selected before the loop stops.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typeName = StringAdapter2.fromJson(reader, customScalarAdapters) as String
      }
      if (typeName == null) {
        // Throws an IllegalStateException, so a response without __typename never reaches the
        // fragment checks.
        error(message = "__typename was not found")
      }
      // Each fragment is read only when the type name matches its type condition.
      val contains: Boolean = possibleTypes("FixedDuration").evaluate(customScalarAdapters.falseVariables,
          typeName, customScalarAdapters.deferredFragmentIdentifiers, null)
      var onFixedDuration: OnFixedDuration? = null
      if (contains) {
        // Rewinds so the fragment adapter reads the object from its start instead of from where
        // the name loop stopped.
        reader.rewind()
        onFixedDuration = DurationAdapter.fromJson(reader, customScalarAdapters)
      }
      val contains1: Boolean = possibleTypes("FlexibleDuration").evaluate(customScalarAdapters.falseVariables,
          typeName, customScalarAdapters.deferredFragmentIdentifiers, null)
      var onFlexibleDuration: OnFlexibleDuration? = null
      if (contains1) {
        reader.rewind()
        onFlexibleDuration = FlexibleDurationAdapter.fromJson(reader, customScalarAdapters)
      }
      // A type name that matches neither condition yields both fragment fields null.
      return PdpItineraryDurationAttributes(typeName, onFixedDuration, onFlexibleDuration)
    }

    @JvmStatic
    public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PdpItineraryDurationAttributes): Unit {
      writer.name("__typename")
      StringAdapter2.toJson(writer, customScalarAdapters, value.typename)
      val onFixedDuration: OnFixedDuration? = value.fixedDuration
      // A null fragment writes nothing, so the output holds only the fields of fragments that are
      // set.
      if (onFixedDuration != null) {
        DurationAdapter.toJson(writer, customScalarAdapters, onFixedDuration)
      }
      val onFlexibleDuration: OnFlexibleDuration? = value.flexibleDuration
      if (onFlexibleDuration != null) {
        FlexibleDurationAdapter.toJson(writer, customScalarAdapters, onFlexibleDuration)
      }
    }
  }
}
