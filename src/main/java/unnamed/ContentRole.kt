package unnamed

/** The role of a piece of content, primary or auxiliary; ContentRoleSwitchMap maps its constants to cases. */
enum class ContentRole {
    PRIMARY,
    AUXILIARY,
}
