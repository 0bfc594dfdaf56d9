package unnamed

object ReportReasonAdapter2 : ResponseAdapter2<ReportUserContentReasonMetaAttributes> {
    /**
     * A field's position here is its number in read's when branches, so reorder both together.
     */
    val RESPONSE_FIELDS = listOf(
        "reasonRef",
        "localisedReasonPrimaryText",
        "localisedCommentPromptText",
        "localisedReasonSecondaryText",
        "comment",
        "reportable",
    )

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2,
    ): ReportUserContentReasonMetaAttributes {
        // Fields absent from the input stay null, and only reasonRef is required.
        var reasonRef: String? = null
        var localisedReasonPrimaryText: String? = null
        var localisedCommentPromptText: String? = null
        var localisedReasonSecondaryText: String? = null
        var comment: ReportLevelSource? = null
        var reportable: Boolean? = null
        while (true) {
            when (reader.A(RESPONSE_FIELDS)) {
                // A null reading becomes "", so once the key appears reasonRef is non-null.
                // missingField fires only when the key is absent.
                0 -> reasonRef = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                1 -> localisedReasonPrimaryText = Adapters2.nullableStringAdapter.read(reader,
                    customScalarAdapters)
                2 -> localisedCommentPromptText = Adapters2.nullableStringAdapter.read(reader,
                    customScalarAdapters)
                3 -> localisedReasonSecondaryText = Adapters2.nullableStringAdapter.read(reader,
                    customScalarAdapters)
                // comment is read and written with the same nullable coordinatesAdapter.
                4 -> comment = Adapters2.nullable(ApolloScalarAdapter.coordinatesAdapter)
                    .read(reader, customScalarAdapters)
                5 -> reportable = Adapters2.nullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> {
                    // Any index outside 0 to 5 stops reading.
                    break
                }
            }
        }
        return ReportUserContentReasonMetaAttributes(
            reasonRef = reasonRef ?: ReaderErrors.missingField(reader, "reasonRef"),
            localisedReasonPrimaryText = localisedReasonPrimaryText,
            localisedCommentPromptText = localisedCommentPromptText,
            localisedReasonSecondaryText = localisedReasonSecondaryText,
            comment = comment,
            reportable = reportable
        )
    }

    /**
     * Writes all six keys in RESPONSE_FIELDS order, nulls included. reasonRef goes through the
     * non-null stringAdapter.
     */
    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ReportUserContentReasonMetaAttributes,
    ) {
        writer.p("reasonRef")
        Adapters2.stringAdapter.write(
            writer,
            customScalarAdapters,
            value.reasonRef
        )
        writer.p("localisedReasonPrimaryText")
        Adapters2.nullableStringAdapter.write(
            writer,
            customScalarAdapters,
            value.localisedReasonPrimaryText
        )
        writer.p("localisedCommentPromptText")
        Adapters2.nullableStringAdapter.write(
            writer,
            customScalarAdapters,
            value.localisedCommentPromptText
        )
        writer.p("localisedReasonSecondaryText")
        Adapters2.nullableStringAdapter.write(
            writer,
            customScalarAdapters,
            value.localisedReasonSecondaryText
        )
        writer.p("comment")
        Adapters2.nullable(ApolloScalarAdapter.coordinatesAdapter)
            .write(writer, customScalarAdapters, value.comment)
        writer.p("reportable")
        Adapters2.nullableBooleanAdapter.write(
            writer,
            customScalarAdapters,
            value.reportable
        )
    }
}
