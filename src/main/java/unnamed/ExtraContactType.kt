package unnamed

/** The kind of an extra contact detail: a web address, a phone number, an e-mail address or a postal address. */
enum class ExtraContactType {
    URL,
    PHONE,
    EMAIL,
    ADDRESS,
}
