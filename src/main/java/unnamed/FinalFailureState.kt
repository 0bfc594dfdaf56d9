/*
 * Carries the final exception and passes Int.MAX_VALUE to the State2 constructor.
 */
package unnamed

class FinalFailureState(
    val finalException: Throwable,
) : State2(Int.MAX_VALUE)
