package unnamed

/**
 * Test tags of the shared buttons and controls. Each id is the entry's name in lower case, the
 * same tag the back button also gets as the literal "btn_back".
 */
enum class ButtonTestId {
    BTN_BACK,
    BTN_CLOSE,
    BOTTOM_SHEET_CLOSE,
    BOTTOM_SHEET_TITLE,
    DROP_DOWN_ITEM,
    MMB_RNPL_DISCLAIMER,
    SCROLL_TO_TOP,
    TEXT_FIELD_TRAILING_DATE,
    TEXT_FIELD_TRAILING_IMAGE;

    val id: String get() = name.lowercase()
}
