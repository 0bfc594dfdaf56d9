/*
 * Reads and writes the cart-item attributes object for Apollo through the companion's static
 * fromJson and toJson. Reading matches each field name against RESPONSE_NAMES and delegates nested
 * values to their own adapters. It builds the result once the reader reports no further known
 * name, and throws through missingField if a required field never arrived. Writing emits all
 * eleven fields in a fixed order, including nulls.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloParseException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

abstract class CartItemAdapter : Adapter<CartItemAttributes> {
	companion object {
		/** The cart's items adapter as CartAdapter2 names it: __typename, then the CartItemAttributes fields. */
		@JvmField
		val INSTANCE: Adapter<CartItem> = CartItemTypenameAdapter

		/**
		 * A name's position in this list is the branch number in fromJson, so the list and the
		 * branches have to be reordered together.
		 */
		@JvmField
		val RESPONSE_NAMES: List<String> =
			listOf("cartItemRef", "createdAt", "updatedAt", "product", "tourOption", "travelDate", "startTime", "paxMix", "pricing", "cancellationPolicy", "rnplPolicy")
		
		@JvmStatic
		fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemAttributes {
			var cartItemRef: String? = null
			var createdAt: OffsetDateTime? = null
			var updatedAt: OffsetDateTime? = null
			var product: Product16? = null
			var tourOption: TourOption5? = null
			var travelDate: LocalDate? = null
			var startTime: LocalTime? = null
			var paxMix: List<PaxMix2>? = null
			var pricing: Pricing2? = null
			var cancellationPolicy: CancellationPolicy13? = null
			var rnplPolicy: RnplPolicy? = null
			
			// The loop ends only through the return in the else branch, which is reached whenever
			// selectName gives an index outside 0..10.
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// An explicit null becomes an empty string, so a null cartItemRef passes the
					// missingField check and is not rejected.
					0 -> cartItemRef = reader.nextString() ?: ""
					1 -> createdAt = OffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
					2 -> updatedAt = OffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
					// obj(true) buffers the whole nested object before handing it to the adapter,
					// unlike the obj(false) fields further down.
					3 -> product = BookingItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
					4 -> tourOption = TypenameObjectAdapter8.obj(true).nullable().fromJson(reader, customScalarAdapters)
					5 -> {
						val formatter = DateTimeFormatter.ISO_LOCAL_DATE
						try {
							// travelDate must be yyyy-MM-dd text. A null value or unparsable text
							// is rethrown as ApolloParseException, with the original exception as
							// its cause.
							val text = reader.nextString() ?: throw NullPointerException("Value is null")
							travelDate = LocalDate.parse(text, formatter)
						} catch (e: Exception) {
							throw ApolloParseException("Could not parse date value.", e)
						}
					}
					6 -> startTime = LocalTimeAdapter(0).nullable().fromJson(reader, customScalarAdapters)
					// paxMix is a non-null list of non-null entries. A missing key is caught later
					// by missingField.
					7 -> paxMix = AgeBandCountAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
					8 -> pricing = AvailabilityPriceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
					9 -> cancellationPolicy = TextTypeAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
					10 -> rnplPolicy = TextFieldAdapter7.obj(false).nullable().fromJson(reader, customScalarAdapters)
					
					else -> {
						return CartItemAttributes(
							cartItemRef = cartItemRef ?: missingField(reader, "cartItemRef"),
							createdAt = createdAt ?: missingField(reader, "createdAt"),
							updatedAt = updatedAt ?: missingField(reader, "updatedAt"),
							product = product,
							tourOption = tourOption,
							travelDate = travelDate ?: missingField(reader, "travelDate"),
							startTime = startTime,
							paxMix = paxMix ?: missingField(reader, "paxMix"),
							pricing = pricing,
							cancellationPolicy = cancellationPolicy,
							rnplPolicy = rnplPolicy
						)
					}
				}
			}
		}
		
		@JvmStatic
		fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: CartItemAttributes
		) {
			// Only name/value pairs are written here. The enclosing beginObject/endObject belongs
			// to the caller, such as an obj() wrapper.
			writer.name("cartItemRef")
			writer.value(value.cartItemRef)
			writer.name("createdAt")
			// Timestamps are written with ISO_OFFSET_DATE_TIME, but they are read through
			// OffsetDateTimeAdapter, so a round trip depends on that adapter accepting this
			// format.
			val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
			writer.value(formatter.format(value.createdAt))
			writer.name("updatedAt")
			writer.value(formatter.format(value.updatedAt))
			writer.name("product")
			BookingItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
			writer.name("tourOption")
			TypenameObjectAdapter8.obj(true).nullable().toJson(writer, customScalarAdapters, value.tourOption)
			writer.name("travelDate")
			// travelDate is non-null in CartItemAttributes, so it is formatted directly without a
			// null check.
			writer.value(DateTimeFormatter.ISO_LOCAL_DATE.format(value.travelDate))
			writer.name("startTime")
			LocalTimeAdapter(0).nullable().toJson(writer, customScalarAdapters, value.startTime)
			writer.name("paxMix")
			AgeBandCountAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.paxMix)
			writer.name("pricing")
			AvailabilityPriceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pricing)
			writer.name("cancellationPolicy")
			TextTypeAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.cancellationPolicy)
			writer.name("rnplPolicy")
			TextFieldAdapter7.obj(false).nullable().toJson(writer, customScalarAdapters, value.rnplPolicy)
		}
	}
}
