package unnamed

/**
 * The app divider's thickness in dp (ScreenHelpers.Divider passes [thickness] on; a defaulted
 * thickness is SMALL).
 */
enum class DividerThickness(val thickness: Float) {
    // The same 1dp as the view divider's divider_thickness.
    SMALL(1f),

    // Guessed: no source gives the large divider's size; 8dp sets it well apart from SMALL.
    LARGE(8f),
}
