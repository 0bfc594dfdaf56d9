package unnamed

/** What a link found in a message's text points at, as TextLinkExtractor tells the classifier's entity types apart. */
enum class ContactType {
    URL,
    EMAIL,
    PHONE,
    ADDRESS,
}
