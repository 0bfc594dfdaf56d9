package unnamed

/** A theme's style; DEFAULT is the shared default (ThemeDefaults.defaultStyle). */
enum class ThemeStyle {
    DEFAULT,
}
