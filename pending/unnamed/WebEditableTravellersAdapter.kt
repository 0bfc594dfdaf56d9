package unnamed

import kotlin.collections.listOf

public object WebEditableTravellersAdapter : ResponseAdapter2<TravellerInfo> {
	@JvmField
	val RESPONSE_NAMES: List<String> = listOf("editableOnWebOnly", "travellers")
	
	/**
	 * Fields may come in any order. Reading stops at the first index other than 0 or 1. travellers
	 * is required, while editableOnWebOnly may stay null.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerInfo {
		var editableOnWebOnly: Boolean? = null
		var travellers: List<TravellerInput>? = null
		
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> editableOnWebOnly = CommonAdapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				1 -> travellers = CommonAdapters.list(CommonAdapters.obj(TravellerInputAdapter, false)).fromJson(reader, customScalarAdapters)
				else -> {
					// A missing travellers field raises a missing-field error here rather than
					// yielding an empty list.
					return TravellerInfo(
						editableOnWebOnly = editableOnWebOnly,
						travellers = travellers ?: ReaderErrors.missingField(reader, "travellers")
					)
				}
			}
		}
	}
	
	public override fun toJson(
		writer: JsonWriter2,
		customScalarAdapters: CustomScalarAdapters,
		value: TravellerInfo
	) {
		// Both names are always written, and editableOnWebOnly is written even when null.
		writer.name("editableOnWebOnly")
		CommonAdapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.editableOnWebOnly)
		writer.name("travellers")
		CommonAdapters.list(CommonAdapters.obj(TravellerInputAdapter, false)).toJson(writer, customScalarAdapters, value.travellers)
	}
}
