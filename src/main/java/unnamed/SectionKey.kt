package unnamed

/**
 * The parts of a design-system card (uicomponents' Vtr*Card views). Each card hands
 * bindSectionViews a map from these keys to its own child views, and the key tells how that view
 * is reset or bound.
 */
enum class SectionKey {
    CARD,
    BUTTON,
    IMAGE_CAROUSEL,
    TICKET_OWNER,
    TICKET_INFO,
    BOOKING_REF_NUMBER,
    CONFIRMATION_NUMBER,
    DATE,
    TIME,
    TITLE,
    SUBTITLE,
    DISTANCE,
    FEATURED_INFO,
    CARD_IMAGE,
    RATING,
    DISTANCE_ICON,
    BADGE,
    LABEL,
    MIN_PRICE,
    SPECIAL_OFFER_PRICE,
    CTA_LIST,
    INFO_LIST,
    HEART_BUTTON,
    HEART_BUTTON_LEGACY,
    TIME_TITLE,
    TICKET_BARCODE,
    ICON,
    BOOKING_STATUS,
}

/** The card views name the same keys CardSlot and CardSection. */
typealias CardSlot = SectionKey
typealias CardSection = SectionKey
