package unnamed

/**
 * VtrBadge's kinds, read from attrs.xml vtrBadgeType by ordinal; each kind tints the badge's
 * background. (The backend's product badges are the schema enum BadgeType, another class.)
 */
enum class VtrBadgeType {
    TOP_NINE
}
