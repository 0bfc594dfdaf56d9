package unnamed

/** The string helper that NotLoggedInState's toString calls. */
object RuntimeHelpers {
    /** Appends the value and then the suffix to the builder and returns the text, e.g. "NotLoggedIn(isOnline=true)". */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Boolean, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
