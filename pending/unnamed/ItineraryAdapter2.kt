/*
 * Converts an Itinerary2 to and from GraphQL JSON with Apollo's adapter API. __typename is a named
 * field. The checkout session's fields sit at the same object level and are read and written by
 * CheckoutSessionAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ItineraryAdapter2 : Adapter<Itinerary2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Itinerary2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CheckoutSessionAdapter.responseFieldNames
        CheckoutSessionAdapter.toJson(writer, customScalarAdapters, value.checkoutSession)
    }

    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Itinerary2 {
        var __typename: String? = null
        
        // Reads __typename values until selectName returns anything other than its index, 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // Rewinding lets CheckoutSessionAdapter read the same object from its start, because its
        // fields sit beside __typename rather than under a nested key.
        reader.rewind()
        val checkoutSession: CheckoutSession1 = CheckoutSessionAdapter.fromJson(reader, customScalarAdapters)
        // An absent __typename fails through missingField, and that check runs only after the
        // checkout session has been read.
        if (__typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        
        return Itinerary2(__typename!!, checkoutSession)
    }
}
