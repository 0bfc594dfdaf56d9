package unnamed

/** The width a SpaceItem spacer takes; SpaceItem.bind maps each constant to layout params. */
enum class SpacerWidth {
    MATCH_PARENT,
}
