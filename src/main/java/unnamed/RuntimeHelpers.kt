package unnamed

/** The string helper that NotLoggedInState's toString calls: MiscUtils2.appendBoolChar under this name. */
object RuntimeHelpers {
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Boolean, suffix: Char): String =
        MiscUtils2.appendBoolChar(builder, value, suffix)
}
