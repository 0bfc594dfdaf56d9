// Library copy of kotlinx-datetime's AbstractDateTimeFormatBuilder (a sink of format structures, literal text as a constant format, build(), copy()); only the format-builder copies beside it named it, out of the build: the build uses the library itself.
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
