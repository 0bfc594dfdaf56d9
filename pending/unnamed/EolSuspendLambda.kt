/*
 * Suspending call that returns the datum eol yields for one fixed key.
 */
package unnamed

class EolSuspendLambda(val eol: MobileAppArguments) {
    suspend operator fun invoke(): Any? {
        return eol.getDatumOrThrow(z79.a(87407))
    }
}
