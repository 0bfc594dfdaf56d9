/*
 * Maps the myCredits field of an Apollo response to and from MyCreditsEnvelope. It goes through
 * PhotosAdapter2, wrapped as nullable in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING")
object MyCreditsAdapter : Adapter<MyCreditsEnvelope> {
    val RESPONSE_NAMES = listOf("myCredits")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyCreditsEnvelope,
    ) {
        writer.name("myCredits")
        // A null myCredits is written as JSON null.
        PhotosAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.myCredits)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCreditsEnvelope {
        var myCredits: MyCreditsResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> myCredits =
                    PhotosAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Because the field is nullable, a missing or null myCredits leaves the value null, and
        // the envelope is still built.
        return MyCreditsEnvelope(
            myCredits = myCredits,
        )
    }
}
