package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * All reading and writing lives in the static companion methods.
 */
abstract class CartItemAdapter : ResponseAdapter2<CartItemAttributes> {
	companion object {
		/**
		 * Each list position must match its when branch in fromJson, so reordering this list
		 * changes which field each index fills.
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
			var paxMix: List<AgeBandCount>? = null
			var pricing: Pricing2? = null
			var cancellationPolicy: CancellationPolicy13? = null
			var rnplPolicy: RnplPolicy? = null
			
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// A JSON null becomes an empty string, so cartItemRef never reaches the
					// missing-field check below.
					0 -> cartItemRef = reader.nextString() ?: ""
					1 -> createdAt = readOffsetDateTime(reader, customScalarAdapters)
					2 -> updatedAt = readOffsetDateTime(reader, customScalarAdapters)
					3 -> product = CommonAdapters.nullable(CommonAdapters.obj(BookingItemAdapter, true)).fromJson(reader, customScalarAdapters)
					4 -> tourOption = CommonAdapters.nullable(CommonAdapters.obj(TypenameObjectAdapter8, true)).fromJson(reader, customScalarAdapters)
					// The value must be an ISO yyyy-MM-dd string. A null or unparseable value is
					// rethrown as a parse failure, not as a missing field.
					5 -> {
						val formatter = DateTimeFormatter.ISO_LOCAL_DATE
						try {
							val text = reader.nextString() ?: throw NullPointerException("Value is null")
							travelDate = LocalDate.parse(text, formatter)
						} catch (e: Exception) {
							throw AdapterErrors.parseFailure(e, "LocalDateAdapter", "Could not parse date value.", e)
						}
					}
					6 -> startTime = CommonAdapters.nullable(LocalTimeAdapter(0)).fromJson(reader, customScalarAdapters)
					7 -> paxMix = CommonAdapters.list(CommonAdapters.obj(AgeBandCountAdapter, false)).fromJson(reader, customScalarAdapters)
					8 -> pricing = CommonAdapters.nullable(CommonAdapters.obj(AvailabilityPriceAdapter, false)).fromJson(reader, customScalarAdapters)
					9 -> cancellationPolicy = CommonAdapters.nullable(CommonAdapters.obj(TextTypeAdapter2, false)).fromJson(reader, customScalarAdapters)
					10 -> rnplPolicy = CommonAdapters.nullable(CommonAdapters.obj(TextFieldAdapter7, false)).fromJson(reader, customScalarAdapters)
					
					else -> {
						// cartItemRef, createdAt, updatedAt, travelDate and paxMix are required.
						// Every other field may be absent or null.
						return CartItemAttributes(
							cartItemRef = cartItemRef ?: ReaderErrors.missingField(reader, "cartItemRef"),
							createdAt = createdAt ?: ReaderErrors.missingField(reader, "createdAt"),
							updatedAt = updatedAt ?: ReaderErrors.missingField(reader, "updatedAt"),
							product = product,
							tourOption = tourOption,
							travelDate = travelDate ?: ReaderErrors.missingField(reader, "travelDate"),
							startTime = startTime,
							paxMix = paxMix ?: ReaderErrors.missingField(reader, "paxMix"),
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
			writer: JsonWriter2,
			customScalarAdapters: CustomScalarAdapters,
			value: CartItemAttributes
		) {
			writer.name("cartItemRef")
			writer.value(value.cartItemRef)
			writer.name("createdAt")
			// ISO offset format keeps each timestamp's own offset, for example +02:00 stays +02:00
			// rather than being converted to UTC.
			val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
			writer.value(formatter.format(value.createdAt))
			writer.name("updatedAt")
			writer.value(formatter.format(value.updatedAt))
			writer.name("product")
			CommonAdapters.nullable(CommonAdapters.obj(BookingItemAdapter, true)).toJson(writer, customScalarAdapters, value.product)
			writer.name("tourOption")
			CommonAdapters.nullable(CommonAdapters.obj(TypenameObjectAdapter8, true)).toJson(writer, customScalarAdapters, value.tourOption)
			writer.name("travelDate")
			// This is the same ISO_LOCAL_DATE format that fromJson parses, so a written travelDate
			// reads back unchanged.
			writer.value(DateTimeFormatter.ISO_LOCAL_DATE.format(value.travelDate))
			writer.name("startTime")
			CommonAdapters.nullable(LocalTimeAdapter(0)).toJson(writer, customScalarAdapters, value.startTime)
			writer.name("paxMix")
			CommonAdapters.list(CommonAdapters.obj(AgeBandCountAdapter, false)).toJson(writer, customScalarAdapters, value.paxMix)
			writer.name("pricing")
			CommonAdapters.nullable(CommonAdapters.obj(AvailabilityPriceAdapter, false)).toJson(writer, customScalarAdapters, value.pricing)
			writer.name("cancellationPolicy")
			CommonAdapters.nullable(CommonAdapters.obj(TextTypeAdapter2, false)).toJson(writer, customScalarAdapters, value.cancellationPolicy)
			writer.name("rnplPolicy")
			CommonAdapters.nullable(CommonAdapters.obj(TextFieldAdapter7, false)).toJson(writer, customScalarAdapters, value.rnplPolicy)
		}
	}
}
