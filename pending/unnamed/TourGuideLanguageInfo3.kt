package unnamed

data class TourGuideLanguageInfo3(
    val description: String?,
    val languages: List<String>?
) {
    /**
     * Prints the name without the 3 suffix; nulls appear as the text null.
     */
    override fun toString(): String = buildString {
        append("TourGuideLanguageInfo(description=")
        append(description)
        append(", languages=")
        append(languages)
        append(')')
    }
}
