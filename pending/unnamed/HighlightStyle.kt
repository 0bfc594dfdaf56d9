package unnamed

/**
 * How a link span is emphasised: underlined, drawn bold, or both.
 */
enum class HighlightStyle {
    UNDERLINE,
    BOLD,
    BOLD_UNDERLINE,
}
