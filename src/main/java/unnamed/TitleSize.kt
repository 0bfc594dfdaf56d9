package unnamed

/**
 * The steps BookingUiUtils.AttractionDetails takes down while its title overflows: each step shows
 * the title in a smaller style over as many lines as its name says.
 */
enum class TitleSize(val maxLines: Int) {
    SINGLE_LINE(1),
    TWO_LINE(2),
    THREE_LINE(3),
}
