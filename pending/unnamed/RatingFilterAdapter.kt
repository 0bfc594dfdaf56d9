package unnamed

object RatingFilterAdapter : ResponseAdapter2 {
	/**
	 * The order is load-bearing: selectName returns an index into this list, and read maps 0, 1
	 * and 2 to minRating, available and selected.
	 */
	val FILTER_KEYS: List<String> = listOf("minRating", "available", "selected")

	override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
		val v = value as MinimumRating
		writer.name("minRating")
		CommonAdapters.photoAdapter.write(writer, customScalarAdapters, v.minRating)
		writer.name("available")
		
		val adapter = CommonAdapters.booleanAdapter
		adapter.write(writer, customScalarAdapters, v.available)
		
		writer.name("selected")
		adapter.write(writer, customScalarAdapters, v.selected)
	}

	override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Any? {
		var minRating: Double? = null
		var available: Boolean? = null
		var selected: Boolean? = null
		// Any result other than 0, 1 or 2 ends the loop. A repeated key overwrites the earlier
		// value.
		while (true) {
			when (reader.selectName(FILTER_KEYS)) {
				0 -> minRating = CommonAdapters.photoAdapter.read(reader, customScalarAdapters) as Double?
				1 -> available = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
				2 -> selected = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
				else -> break
			}
		}
		
		// Each missing field is reported first. The NPE is thrown in case the report returns
		// instead of throwing.
		if (minRating == null) {
			ReaderErrors.missingRequiredField(reader, "minRating")
			throw NullPointerException()
		}
		if (available == null) {
			ReaderErrors.missingRequiredField(reader, "available")
			throw NullPointerException()
		}
		if (selected == null) {
			ReaderErrors.missingRequiredField(reader, "selected")
			throw NullPointerException()
		}
		
		return MinimumRating(minRating, available, selected)
	}
}
