package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The `... on TimedProductOption { __typename ...ProductTimedOptionAttributes }` entry of the detailed
 * availability query's productOptions (ProductOptionsAdapter2 reads it), as TourAdapter reads the fixed
 * one: __typename, then the fragment's fields from the same object (TimedOptionDtoAdapter).
 */
object TimedProductOptionAdapter : Adapter<OnTimedProductOption> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTimedProductOption {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val productTimedOptionAttributes = TimedOptionDtoAdapter.fromJson(reader, customScalarAdapters)
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return OnTimedProductOption(typename, productTimedOptionAttributes)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTimedProductOption) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TimedOptionDtoAdapter.toJson(writer, customScalarAdapters, value.productTimedOptionAttributes)
  }
}

/** A timed option's `title { text }`, read as the other `{ text }` selections are (TextAdapter2). */
object TimedOptionTitleAdapter : Adapter<TimedOptionTitle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimedOptionTitle =
    TimedOptionTitle(TextAdapter2.fromJson(reader, customScalarAdapters).text)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimedOptionTitle) =
    TextAdapter2.toJson(writer, customScalarAdapters, TextData(value.text))
}

/** A timed option's `description { text }`, read as the other `{ text }` selections are (TextAdapter2). */
object TimedOptionDescriptionAdapter : Adapter<TimedOptionDescription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimedOptionDescription =
    TimedOptionDescription(TextAdapter2.fromJson(reader, customScalarAdapters).text)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimedOptionDescription) =
    TextAdapter2.toJson(writer, customScalarAdapters, TextData(value.text))
}
