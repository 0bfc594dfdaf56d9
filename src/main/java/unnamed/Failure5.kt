/*
 * ConfigResult2 failure holding the exception; toString prints it as Failure.
 */
package unnamed

data class Failure5(val error: Exception) : ConfigResult2() {
    override fun toString(): String = "Failure(error=$error)"
}
