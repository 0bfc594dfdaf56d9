/*
 * Converts a travel companion ticket to and from GraphQL JSON with Apollo's adapter API. Writing
 * emits __typename and then the ticket fields inline at the same level. Reading takes __typename,
 * rewinds, and lets TicketDetailsAdapter read the ticket fields from the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TicketAdapter : Adapter<TravelCompanionTicket> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelCompanionTicket) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val responseFieldNamesRaw = TicketDetailsAdapter.RESPONSE_FIELDS
        val ticketDetails: TravelCompanionTicketAttributes = value.ticket
        writer.name("ticketCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, ticketDetails.ticketCode)
        writer.name("barcode")
        // The barcode goes through a buffered object adapter made nullable, so an absent barcode
        // is written as JSON null.
        BarcodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, ticketDetails.barcode)
        writer.name("travellerAgeBands")
        // The age bands are cast to a list of TravellerAgeBand so that the non-null list adapter
        // can write each element as an object.
        TypenameAdapter49.obj(true).list().toJson(writer, customScalarAdapters, ticketDetails.travellerAgeBands as List<TravellerAgeBand>)
        writer.name("appleWalletPassUrl")
        // A new UrlAdapter2 is built for each wallet URL, and both pass URLs are written as null
        // when absent.
        UrlAdapter2().nullable().toJson(writer, customScalarAdapters, ticketDetails.appleWalletPassUrl)
        writer.name("googleWalletPassUrl")
        UrlAdapter2().nullable().toJson(writer, customScalarAdapters, ticketDetails.googleWalletPassUrl)
    }

    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelCompanionTicket {
        var __typename: String? = null
        
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        reader.rewind()
        val ticketDetails1: TravelCompanionTicketAttributes = TicketDetailsAdapter.fromJson(reader, customScalarAdapters)
        // An absent __typename fails through missingField, and this check runs only after the
        // ticket details have been read.
        if (__typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        
        return TravelCompanionTicket(__typename!!, ticketDetails1)
    }
}
