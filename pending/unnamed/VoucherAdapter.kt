package unnamed

/**
 * Converts between BookingVoucherInfoAttributes and JSON. Keys go in the fixed fieldNames order,
 * and all fields but voucherCode are required.
 */
abstract class VoucherAdapter : ResponseAdapter2<BookingVoucherInfoAttributes> {
	companion object {
		/**
		 * The index of each name here must match its branch in fromJson, so adding or reordering
		 * names means changing both.
		 */
		@JvmField
		val fieldNames = listOf("voucherType", "voucherCode", "exchangePoint", "redemptionLocations", "redemptionInstructions", "vouchers")

		@JvmStatic
		fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookingVoucherInfoAttributes {
			var voucherType: TicketType2? = null
			var voucherCode: String? = null
			var exchangePoint: ExchangePoint? = null
			var redemptionLocations: List<List<Text?>>? = null
			var redemptionInstructions: List<Text?>? = null
			var vouchers: List<BookingTicket?>? = null

			// The loop reads fields until selectName gives an index outside 0..5, then builds the
			// result from whatever was read.
			while (true) {
				when (reader.selectName(fieldNames)) {
					0 -> voucherType = TicketType2.safeValueOf(ArgumentUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
					// voucherCode is the only field that may stay null. A missing one is not an
					// error.
					1 -> voucherCode = Adapters2.NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> exchangePoint = ExchangePoint.safeValueOf(ArgumentUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
					3 -> redemptionLocations = Adapters2.list(Adapters2.obj(TypenameFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
					4 -> redemptionInstructions = Adapters2.list(Adapters2.obj(TextAdapter6, false)).fromJson(reader, customScalarAdapters)
					5 -> vouchers = Adapters2.list(Adapters2.obj(BookingTicketAdapter, false)).fromJson(reader, customScalarAdapters)
					else -> {
						// Any required field that was never read fails through missingField
						// instead of yielding a partial object.
						return BookingVoucherInfoAttributes(
								voucherType = voucherType ?: ReaderErrors.missingField(reader, "voucherType"),
								voucherCode = voucherCode,
								exchangePoint = exchangePoint ?: ReaderErrors.missingField(reader, "exchangePoint"),
								redemptionLocations = redemptionLocations ?: ReaderErrors.missingField(reader, "redemptionLocations"),
								redemptionInstructions = redemptionInstructions ?: ReaderErrors.missingField(reader, "redemptionInstructions"),
								vouchers = vouchers ?: ReaderErrors.missingField(reader, "vouchers")
						)
					}
				}
			}
		}

		@JvmStatic
		fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: BookingVoucherInfoAttributes) {
			writer.name("voucherType")
			writer.value(value.voucherType.rawValue)
			writer.name("voucherCode")
			// The voucherCode key is written even when its value is null, so it is emitted as an
			// explicit null.
			Adapters2.NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherCode)
			writer.name("exchangePoint")
			writer.value(value.exchangePoint.rawValue)
			writer.name("redemptionLocations")
			Adapters2.list(Adapters2.obj(TypenameFragmentAdapter, true)).writeJson(writer, customScalarAdapters, value.redemptionLocations)
			writer.name("redemptionInstructions")
			Adapters2.list(Adapters2.obj(TextAdapter6, false)).writeJson(writer, customScalarAdapters, value.redemptionInstructions)
			writer.name("vouchers")
			Adapters2.list(Adapters2.obj(BookingTicketAdapter, false)).writeJson(writer, customScalarAdapters, value.vouchers)
		}
	}
}
