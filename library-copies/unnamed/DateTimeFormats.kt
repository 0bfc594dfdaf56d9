package unnamed

// Library copy of kotlinx-datetime DateTimeComponents.Formats (ISO_DATE_TIME_OFFSET kept, RFC_1123 built), out of the build: the build uses the library itself.
object DateTimeFormats {
    val format: FormatGroup

    init {
        // Only the group built from ThreeLevelScan(21) is kept, at group index 0.
        val builder: FormatBuilder = BasicFormatsBuilder(BuilderStructure(2))
        ThreeLevelScan(21).invoke(builder)
        format = FormatGroup(builder.build(), 0)

        // The second format is only built; its result is not kept.
        val secondBuilder: FormatBuilder = BasicFormatsBuilder(BuilderStructure(2))
        ThreeLevelScan(26).invoke(secondBuilder)
        secondBuilder.build()
    }
}
