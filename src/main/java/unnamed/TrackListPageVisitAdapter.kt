/*
 * Converts a `FlagEnvelope` to and from Apollo JSON through a single field, `trackListPageVisit`.
 * That field's value is delegated to `SuccessfulResponseAdapter`, wrapped as a nullable object, so
 * a JSON null maps to a Kotlin null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object TrackListPageVisitAdapter : Adapter<FlagEnvelope> {
  @JvmField
  public val fieldNames: List<String> = listOf("trackListPageVisit")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FlagEnvelope,
  ) {
    // The field name is written first and then its value, which may be null.
    writer.name("trackListPageVisit")
    SuccessfulResponseAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, `value`.trackListPageVisit)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlagEnvelope {
    var trackListPageVisit: TrackListPageVisit? = null

    // The loop ends as soon as `selectName` returns anything other than 0. If the field never
    // appears, the envelope is built with `trackListPageVisit` left null.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> trackListPageVisit = SuccessfulResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return FlagEnvelope(
          trackListPageVisit
        )
  }
}
