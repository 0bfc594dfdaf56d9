/*
 * Result2 case for a failed outcome, holding the thrown exception.
 */
package unnamed

data class Failure(
    val failure: Exception
) : Result2()
