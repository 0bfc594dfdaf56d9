package unnamed

internal object QuestionAnswerAdapter2 : ResponseAdapter<BookingAnswer> {
    private val responseNames = listOf(
        "answer",
        "applicableUnit",
        "question",
    )

    override fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingAnswer {
        var answer: String? = null
        var applicableUnit: ApplicableUnit? = null
        var question: QuestionType? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> answer = CommonAdapters.nullableStringAdapter.fromReader(reader, customScalarAdapters)

                1 -> applicableUnit = CommonAdapters.nullable(ErrorDefinition.applicableUnitAdapter).fromReader(reader, customScalarAdapters)

                // question is read as a raw string and mapped by QuestionType.safeValueOf; a JSON
                // null fails the !! assertion.
                2 -> question = QuestionType.safeValueOf(reader.nextString()!!)

                else -> break
            }
        }
        // answer and applicableUnit may stay null; a missing question raises through
        // ReaderErrors.missingField.
        return BookingAnswer(
            answer = answer,
            applicableUnit = applicableUnit,
            question = question ?: ReaderErrors.missingField(reader, "question")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingAnswer) {
        writer.name("answer")
        CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.answer)
        writer.name("applicableUnit")
        CommonAdapters.nullable(ErrorDefinition.applicableUnitAdapter).toJson(writer, customScalarAdapters, value.applicableUnit)
        writer.name("question")
        // Writes the raw string, which fromReader maps back through safeValueOf.
        writer.value(value.question.rawValue)
    }
}
