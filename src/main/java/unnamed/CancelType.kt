package unnamed

/** How the user signed in, or tried to: e-mail and password, Google, Facebook or an e-mailed link. */
enum class CancelType {
    EMAIL,
    GOOGLE,
    FACEBOOK,
    EMAIL_LINK,
}
