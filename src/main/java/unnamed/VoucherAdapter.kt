/*
 * Converts the BookingVoucherInfoAttributes GraphQL object to and from JSON with Apollo's
 * streaming reader and writer. fromJson fills one local variable for each entry in fieldNames and
 * builds the object once the reader yields no further listed name. toJson writes the same six
 * fields back in the same order, using the same nested list adapters.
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
import com.apollographql.apollo.api.obj

abstract class VoucherAdapter : Adapter<BookingVoucherInfoAttributes> {
	companion object {
		@JvmField
		val fieldNames = listOf("voucherType", "voucherCode", "exchangePoint", "redemptionLocations", "redemptionInstructions", "vouchers")

		@JvmStatic
		fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingVoucherInfoAttributes {
			var voucherType: TicketType2? = null
			var voucherCode: String? = null
			var exchangePoint: ExchangePoint? = null
			var redemptionLocations: List<RedemptionLocation>? = null
			var redemptionInstructions: List<TextValue>? = null
			var vouchers: List<Voucher>? = null

			while (true) {
				// When selectName gives an index outside 0..5, the else branch ends the loop by
				// returning the result.
				when (reader.selectName(fieldNames)) {
					0 -> voucherType = TicketType2.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
					1 -> voucherCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> exchangePoint = ExchangePoint.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
					// redemptionLocations elements use obj(true) and the other lists use
					// obj(false), matching toJson.
					3 -> redemptionLocations = TypenameFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
					4 -> redemptionInstructions = TextAdapter6.obj(false).list().fromJson(reader, customScalarAdapters)
					5 -> vouchers = BookingTicketAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
					else -> {
						// Every field except voucherCode is required: a null local means the field
						// was absent, and missingField reports it through the reader.
						return BookingVoucherInfoAttributes(
								voucherType = voucherType ?: missingField(reader, "voucherType"),
								voucherCode = voucherCode,
								exchangePoint = exchangePoint ?: missingField(reader, "exchangePoint"),
								redemptionLocations = redemptionLocations ?: missingField(reader, "redemptionLocations"),
								redemptionInstructions = redemptionInstructions ?: missingField(reader, "redemptionInstructions"),
								vouchers = vouchers ?: missingField(reader, "vouchers")
						)
					}
				}
			}
		}

		@JvmStatic
		fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingVoucherInfoAttributes) {
			writer.name("voucherType")
			// Enum fields are written as their rawValue, mirroring the safeValueOf parsing in
			// fromJson.
			writer.value(value.voucherType.rawValue)
			writer.name("voucherCode")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherCode)
			writer.name("exchangePoint")
			writer.value(value.exchangePoint.rawValue)
			writer.name("redemptionLocations")
			TypenameFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.redemptionLocations)
			writer.name("redemptionInstructions")
			TextAdapter6.obj(false).list().toJson(writer, customScalarAdapters, value.redemptionInstructions)
			writer.name("vouchers")
			BookingTicketAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.vouchers)
		}
	}
}
