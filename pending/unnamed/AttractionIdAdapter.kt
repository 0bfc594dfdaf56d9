package unnamed

abstract class AttractionIdAdapter : ResponseAdapter2 {

    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("attractionId")

        @JvmStatic
        public fun readFrom(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): OnAttractionScreenResult {
            var value: String? = null
            // The loop stops at the first name that selectName does not match in RESPONSE_NAMES.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null text read becomes an empty string, so missingField is reached only
                    // when "attractionId" never appears.
                    0 -> MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters").also { value = it ?: "" }
                    else -> break@loop
                }
            }

            return OnAttractionScreenResult(
                attractionId = value ?: ReaderErrors.missingField(reader, "attractionId")
            )
        }

        @JvmStatic
        public fun writeTo(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: OnAttractionScreenResult) {
            writer.name("attractionId")
            writer.value(value.attractionId)
        }
    }
}
