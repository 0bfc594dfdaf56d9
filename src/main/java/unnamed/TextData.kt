package unnamed

/**
 * Holds one nullable text value, which TextAdapter3 leaves null when the field is absent.
 */
data class TextData(
    val text: String?
)
