/*
 * A Function1 that returns its String argument unchanged.
 */
package unnamed

object StringToStringFunction : Function1<String, String> {
    override fun invoke(value: String) = value
}
