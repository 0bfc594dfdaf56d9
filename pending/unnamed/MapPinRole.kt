package unnamed

/** How a logistics map pin is drawn: its kind, and whether it is the selected pin. */
enum class MapPinRole {
    START,
    END,
    COLLECTION,
    START_SELECTED,
    END_SELECTED,
    COLLECTION_SELECTED,
}
