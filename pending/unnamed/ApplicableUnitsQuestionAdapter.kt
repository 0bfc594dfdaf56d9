package unnamed

/**
 * Reads a JSON object into a TravellerBookingQuestion2. "question" is required, while
 * "applicableUnits" may be absent or null.
 */
public object ApplicableUnitsQuestionAdapter : ResponseAdapter2<TravellerBookingQuestion2> {
    /**
     * selectName returns an index into this list, so the order must match the when branches in
     * fromResponse.
     */
    public val RESPONSE_NAMES: List<String> = listOf("applicableUnits", "question")

    override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): TravellerBookingQuestion2? {
        var applicableUnits: List<ApplicableBookingUnitDetails2?>? = null
        var question: QuestionType? = null

        while (true) {
            // Any result other than 0 or 1 ends the read and builds the result from what was
            // collected.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> applicableUnits =
                    nullable(delegate(ApplicableBookingUnitDetailsAdapter)).fromResponse(reader, customScalarAdapters) as List<ApplicableBookingUnitDetails2?>?
                1 -> {
                    val rawValue = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    val entries = QuestionType.entries
                    val iterator = entries.iterator()

                    // unknown raw values fall back to UNKNOWN__
                    var match: QuestionType?
                    while (true) {
                        // Linear scan over all entries; the first entry whose rawValue equals the
                        // text is kept.
                        if (iterator.hasNext()) {
                            match = iterator.next()
                            if (match.rawValue != rawValue) {
                                continue
                            }
                        } else {
                            match = null
                        }

                        question = if (match == null) QuestionType.UNKNOWN__ else match
                        break
                    }
                }
                else -> {
                    // A missing "question" is reported here; a present but unmatched one is
                    // already UNKNOWN__.
                    if (question == null) {
                        ReaderErrors.missingField(reader, "question")
                    }

                    return TravellerBookingQuestion2(applicableUnits, question as QuestionType)
                }
            }
        }
    }

    override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TravellerBookingQuestion2) {
        writer.name("applicableUnits")
        nullable(delegate(ApplicableBookingUnitDetailsAdapter)).toResponse(writer, customScalarAdapters, value.applicableUnits)
        writer.name("question")
        // An UNKNOWN__ value writes its own rawValue, not the unmatched text that was read.
        writer.value(value.question.rawValue)
    }
}
