package unnamed

interface FormatsBuilder : AlternativeParsingBuilder {

    public val sink :ConverterList
    /**
     * Literal text is added to sink as a constant format.
     */
    override fun add(value: String) = sink.addFormat(ConstantFormatStructure(value))

    fun build() : FormatSet {
        return FormatSet(sink.converters)
    }

    fun copy(): FormatsBuilder

}
