package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class TypenameAndFieldsAdapter : Adapter<OnExploreBanner2> {
  companion object {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnExploreBanner2 {
      var typename_: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so ContentFieldsAdapter reads the same object from its start, including any fields
      // passed while looking for __typename.
      reader.rewind()
      val exploreBannerAttributes = ContentFieldsAdapter.fromJson(reader, customScalarAdapters)
      // Checked only after the fragment fields are read from the rewound object.
      if (typename_ == null) missingField(reader, "__typename")

      return OnExploreBanner2(
          __typename = typename_,
          exploreBannerAttributes = exploreBannerAttributes
      )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnExploreBanner2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object, not under a separate name.
      ContentFieldsAdapter.toJson(writer, customScalarAdapters, value.exploreBannerAttributes)
    }
  }
}
