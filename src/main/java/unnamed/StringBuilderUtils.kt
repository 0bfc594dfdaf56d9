package unnamed

/** The string helper that ConnectivityErrorState's toString (`Error(isOnline=…)`) calls: MiscUtils2.appendBoolChar under this name. */
object StringBuilderUtils {
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Boolean, close: Char): String =
        MiscUtils2.appendBoolChar(sb, value, close)
}
