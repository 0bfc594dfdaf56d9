/*
 * Holds a height as a string and prints it as Height(value=...).
 */
package unnamed

data class HeightValue(
    val value: String
) : Dimension() {
    override fun toString(): String = "Height(value=$value)"
}
