package unnamed

/**
 * Whom the traveller contacts from the contact-options sheet: the tour operator (offered first) or
 * Velvizo support.
 */
enum class ContactCsType {
    TOUR_OPERATOR,
    VELVIZO_SUPPORT
}
