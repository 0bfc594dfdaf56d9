package unnamed

public object PublishedQuestionAnswerAdapter : ValueCodec<Faq> {
    public val RESPONSE_NAMES: List<String> = listOf("published", "question", "answer")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Faq {
        var published: Any? = null
        var question: Question? = null
        var answer: Answer? = null

        while (true) {
            // The when branches must follow the order of RESPONSE_NAMES. Any other index ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> published = GraphQlAdapters2.anyAdapter.read(reader, customScalarAdapters)
                1 -> question = GraphQlAdapters2.withNullability(TextFieldAdapter3, fromJson=false).read(reader, customScalarAdapters)
                2 -> answer = GraphQlAdapters2.withNullability(TextValueAdapter4, fromJson=false).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that is absent stays null. No field is required.
        return Faq(published, question, answer)
    }

    /**
     * All three names are always written, including for null values.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Faq) {
        writer.name("published")
        GraphQlAdapters2.anyAdapter.write(writer, customScalarAdapters, value.published)
        writer.name("question")
        GraphQlAdapters2.withNullability(TextFieldAdapter3, fromJson=false).write(writer, customScalarAdapters, value.question)
        writer.name("answer")
        GraphQlAdapters2.withNullability(TextValueAdapter4, fromJson=false).write(writer, customScalarAdapters, value.answer)
    }
}
