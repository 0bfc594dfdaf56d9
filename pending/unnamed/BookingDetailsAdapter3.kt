/*
 * Reads one JSON object into BookingItemResultConversationAttributes by streaming its keys.
 * selectName turns each key into its position in RESULT_NAMES, the matching branch hands the value
 * to that field's nested adapter, and the loop ends when selectName returns anything outside 0..5.
 * After the loop, every field except product must have been read, or missingField fails the parse.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public abstract class BookingDetailsAdapter3:Adapter<BookingItemResultConversationAttributes>{

	public companion object{

		@JvmField
		public val RESULT_NAMES:List<String> = listOf("id","bookedProduct","product","bookingItinerary","travellerInfo","travelInformation")

		@JvmStatic
		public fun fromJson(reader:com.apollographql.apollo.api.json.JsonReader,customScalarAdapters:com.apollographql.apollo.api.CustomScalarAdapters):BookingItemResultConversationAttributes{
			var __id:String?=null
			var __bookedProduct:BookingItemResultConversationAttributes.BookedProduct2?=null
			var __product:BookingItemResultConversationAttributes.Product?=null
			var __bookingItinerary:BookingItemResultConversationAttributes.BookingItinerary?=null
			var __travellerInfo:BookingItemResultConversationAttributes.TravellerInfo?=null
			var __travelInformation:BookingItemResultConversationAttributes.TravelInformation6?=null
			while(true){
				when(reader.selectName(RESULT_NAMES)){
					// A JSON null id becomes "", so missingField for id fires only when the key is
					// absent.
					0->__id= StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
					1->__bookedProduct=BookingItemResultConversationAttributes.BookedProduct2_Adapter.obj(false).fromJson(reader, customScalarAdapters)
					// Only product goes through nullable(), so it alone accepts a JSON null and
					// may stay null in the result.
					2->__product=Product_Adapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
					3->__bookingItinerary=BookingItemResultConversationAttributes.BookingItinerary_Adapter.obj(false).fromJson(reader, customScalarAdapters)
					4->__travellerInfo=BookingItemResultConversationAttributes.TravellerInfo_Adapter.obj(false).fromJson(reader, customScalarAdapters)
					5->__travelInformation=BookingItemResultConversationAttributes.TravelInformation6_Adapter.obj(false).fromJson(reader, customScalarAdapters)
					else->break
				}
			}
			// Checks run only after the whole object is read, so a missing field is reported at
			// the object's end.
			return BookingItemResultConversationAttributes(
				id = __id ?: missingField(reader, "id"),
				bookedProduct = __bookedProduct ?: missingField(reader, "bookedProduct"),
				product = __product,
				bookingItinerary = __bookingItinerary ?: missingField(reader, "bookingItinerary"),
				travellerInfo = __travellerInfo ?: missingField(reader, "travellerInfo"),
				travelInformation = __travelInformation ?: missingField(reader, "travelInformation")
			)
		}
	}
}
