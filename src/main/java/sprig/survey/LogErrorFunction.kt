/*
 * Passes every Throwable it receives on to SprigHelper.logError.
 */
package sprig.survey

internal class LogErrorFunction : (Throwable) -> Unit {
    
    override fun invoke(error: Throwable) {
        SprigHelper.logError(error)
    }
}
