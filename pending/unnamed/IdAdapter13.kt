package unnamed

/**
 * Reads and writes the questionnaire's single id field.
 */
object IdAdapter13 : ResponseAdapter2<JourneyAttraction.AsBookedQuestionnaires.Questionnaire> {
    val RESPONSE_NAMES = listOf("id")
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: JourneyAttraction.AsBookedQuestionnaires.Questionnaire) {
        writer.name("id")
        writer.value(value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): JourneyAttraction.AsBookedQuestionnaires.Questionnaire {
        var id: String? = null
        // selectName returns 0 only for "id". Any other result ends the loop, and a null string
        // read for id is stored as "".
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterChecks.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                else -> break
            }
        }
        if (id == null) {
            ReaderErrors.missingValue(reader, "id")
        }
        return JourneyAttraction.AsBookedQuestionnaires.Questionnaire(
            id = id
        )
    }

}
