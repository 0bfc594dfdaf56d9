/*
 * Reads and writes a polymorphic duration fragment. It reads __typename first. Then, for each of
 * the two concrete types whose possible-type check accepts that typename, it rewinds the reader
 * and lets that type's adapter decode the whole object again. The reader must therefore support
 * rewind. toJson writes __typename and then lets each non-null inline part write its fields into
 * the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal abstract class DurationTypeAdapter : Adapter<DurationFragment> {
  companion object {
    @JvmField
    val typenameFields: List<String> = listOf("__typename")

    @JvmStatic
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DurationFragment {
      var typename: String? = null
      // The loop keeps reading only while the next name is __typename. If another field comes
      // first, the loop stops with typename still null and the lookup below throws.
      while (reader.selectName(`typenameFields`) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // Both start null, so a typename that matches neither check yields a fragment carrying
        // only the typename.
        var fixedDuration: OnFixedDuration2? = null
        var flexibleDuration: OnFlexibleDuration? = null
        val configuration = customScalarAdapters
        if (possibleTypes("FixedDuration").evaluate(
              configuration.falseVariables,
              typename,
              configuration.deferredFragmentIdentifiers,
              null
        )) {
          // Rewinding lets the nested adapter read every field of the object from the start,
          // including __typename itself.
          reader.rewind()
          fixedDuration = DurationUnitAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("FlexibleDuration").evaluate(
              configuration.falseVariables,
              typename,
              configuration.deferredFragmentIdentifiers,
              null
        )) {
          reader.rewind()
          flexibleDuration = DurationAdapter3.fromJson(reader, customScalarAdapters)
        }
        return DurationFragment(
            typename,
            fixedDuration,
            flexibleDuration,
        )
      }
    }

    @JvmStatic
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DurationFragment,
    ) {
      // No name is written for the inline parts. Their adapters add their own fields directly into
      // the object being written.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fixedDuration = value.onFixedDuration
      if (fixedDuration != null) {
        DurationUnitAdapter.toJson(writer, customScalarAdapters, fixedDuration)
      }
      val flexibleDuration = value.onFlexibleDuration
      if (flexibleDuration != null) {
        DurationAdapter3.toJson(writer, customScalarAdapters, flexibleDuration)
      }
    }
  }
}
