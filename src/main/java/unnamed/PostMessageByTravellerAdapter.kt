/*
 * Reads and writes the single postMessageByTraveller field, which may be null, and hands its
 * object to MessageReferenceAdapter wrapped for nullability.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PostMessageByTravellerAdapter : Adapter<PostMessageByTravellerData> {
    val POST_MESSAGE_NAMES = listOf("postMessageByTraveller")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMessageByTravellerData
    ) {
        writer.name("postMessageByTraveller")
        // The key is written even when the value is null.
        MessageReferenceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.postMessageByTraveller)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMessageByTravellerData
     {
        var postMessageByTraveller: PostedMessage? = null
        while (true) {
            when (reader.selectName(POST_MESSAGE_NAMES)) {
                0 -> postMessageByTraveller = MessageReferenceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is optional: an absent key leaves it null instead of throwing missingField,
        // and a JSON null gives the same result.
        return PostMessageByTravellerData(
            postMessageByTraveller = postMessageByTraveller
        )
    }
}
