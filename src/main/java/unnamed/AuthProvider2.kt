package unnamed

/**
 * How the user signs up or logs in. It is sent by its analyticsName.
 */
enum class AuthProvider2 {
    EMAIL,
    FACEBOOK,
    GOOGLE,
    MAGIC_LINK;

    val analyticsName: String
        get() = name.lowercase()
}
