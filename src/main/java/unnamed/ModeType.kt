package unnamed

/** A mode, general or fallback; ModeSwitchMap maps its constants to cases. */
enum class ModeType {
    GENERAL,
    FALLBACK,
}
