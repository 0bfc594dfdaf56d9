package unnamed

/** A size variant; SizeSwitchMap maps LARGE and SMALL to its switch cases. */
enum class SizeVariant {
    SMALL,
    LARGE,
}
