package unnamed

/**
 * Test tags of the debug form that spoofs the app version: its three number fields and its two
 * buttons. Each id is the entry's name in lower case, as with [ButtonTestId].
 */
enum class SpoofVersionTestTag {
    SPOOF_APP_VERSION_MAJOR_NUMBER,
    SPOOF_APP_VERSION_MINOR_NUMBER,
    SPOOF_APP_VERSION_REVISION_NUMBER,
    SPOOF_APP_VERSION_RESET_BUTTON,
    SPOOF_APP_VERSION_SET_BUTTON;

    val id: String get() = name.lowercase()
}
