package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapters of schema types that several inputs share.
 */
object SharedTypeAdapter {
    /**
     * CheckoutPromotionContext.platform (the input's cartPlatformType enum). The enum's constants are
     * shown in no file, so a value is written as its constant's name (a generated enum's raw value)
     * and read back as that raw text.
     */
    val platform: Adapter<Any> = object : Adapter<Any> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
            writer.value((value as Enum<*>).name)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
            StringAdapter.fromJson(reader, customScalarAdapters)
    }
}
