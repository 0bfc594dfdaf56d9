package unnamed

/** The email whose sign-in methods the login repository looks up. */
data class EmailParams(val email: String)
