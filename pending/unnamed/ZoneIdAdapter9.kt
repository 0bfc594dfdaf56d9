package unnamed

object ZoneIdAdapter9 : ResponseAdapter2 {
	val ZONE_ID_KEYS: List<String> = listOf("zoneId")

	override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
		val v = value as ZoneIdValue
		writer.name("zoneId")
		CommonAdapters.stringAdapter.write(writer, customScalarAdapters, v.zoneId)
	}

	override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Any? {
		var zoneId: String? = null
		// Reads while the next key is zoneId and stops at the first other result. A repeated key
		// keeps the last value.
		while (reader.selectName(ZONE_ID_KEYS) == 0) {
			zoneId = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
		}
		
		// A missing zoneId is reported, then an NPE is thrown in case the report returns.
		if (zoneId == null) {
			ReaderErrors.missingRequiredField(reader, "zoneId")
			throw NullPointerException()
		}
		
		return ZoneIdValue(zoneId)
	}
}
