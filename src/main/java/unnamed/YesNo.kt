package unnamed

/**
 * A yes/no answer read from text by YesNoParser; any other text is Unknown.
 */
enum class YesNo {
    Yes,
    No,
    Unknown,
}
