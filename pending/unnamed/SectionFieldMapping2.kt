package unnamed

internal data class SectionFieldMapping2(val section: SectionType, val field: SectionFieldType?) {

    /**
     * Prints the name without the trailing 2; a null field shows as null.
     */
    override fun toString(): String = "SectionFieldMapping(section=$section, field=$field)"
}
