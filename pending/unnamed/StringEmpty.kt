package unnamed

/** The empty string, as the login view states spell their blank fields. */
fun String.Companion.empty(): String = ""
