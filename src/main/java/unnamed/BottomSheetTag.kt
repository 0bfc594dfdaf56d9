package unnamed

/**
 * Tags of the travel-point bottom sheet's parts and of the logistics map's pins; each id is the
 * entry's name in lower case, as ButtonTestId's are.
 */
enum class BottomSheetTag {
    BOTTOM_SHEET_ADDRESS,
    BOTTOM_SHEET_CLOSE,
    BOTTOM_SHEET_COLLECTION,
    BOTTOM_SHEET_DESCRIPTION,
    BOTTOM_SHEET_DIRECTIONS,
    BOTTOM_SHEET_END,
    BOTTOM_SHEET_START,
    BOTTOM_SHEET_START_END,
    BOTTOM_SHEET_TITLE,
    BOTTOM_SHEET_TOGGLE_DESCRIPTION,
    MAP,
    MAP_PIN_COLLECTION,
    MAP_PIN_END,
    MAP_PIN_START,
    MAP_PIN_START_END;

    val id: String get() = name.lowercase()
}
