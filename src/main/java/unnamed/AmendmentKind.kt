package unnamed

/** Whether a travellers change is an amendment or a quotation; AmendTravellersSwitchMaps maps its constants to cases. */
enum class AmendmentKind {
    AMENDMENT,
    QUOTATION,
}
