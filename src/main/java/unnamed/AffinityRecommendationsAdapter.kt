/*
 * Converts the object holding __typename and a list of nullable BookedTraveller entries to and
 * from Apollo JSON, together with the CartItemAdapter fragment fields that sit in the same JSON
 * object. fromJson reads the two named fields, rewinds, and lets CartItemAdapter read the same
 * object again for its own fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.util.ArrayList

object AffinityRecommendationsAdapter : Adapter<LastItem> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename", "affinityRecommendations")

    /**
     * The fragment fields are written straight after the two named fields, into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("affinityRecommendations")
        // obj(true) buffers each list element; a null element is written as JSON null.
        BookedTravellerAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.affinityRecommendations as List<BookedTraveller?>)
        val responseNames = CartItemAdapter.RESPONSE_NAMES
        CartItemAdapter.toJson(writer, customScalarAdapters, value.cartItemAttributes)
    }

    /**
     * Fields outside RESPONSE_NAMES end the loop, and the rewind lets the fragment adapter read
     * from the object's start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastItem {
        var typename: String? = null
        var affinityRecommendations: ArrayList<Any?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> affinityRecommendations = BookedTravellerAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters) as ArrayList<Any?>?
                else -> break
            }
        }
        reader.rewind()
        val cartItemAttributes: CartItemAttributes = CartItemAdapter.fromJson(reader, customScalarAdapters)
        // Both named fields are required: a missing one is reported through missingField, and this
        // check runs only after the fragment has been parsed.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        if (affinityRecommendations == null) {
            missingField(reader, "affinityRecommendations")
            throw NullPointerException()
        }
        return LastItem(typename, affinityRecommendations as ArrayList<Any>, cartItemAttributes)
    }
}
