/*
 * Sets forceReset before running the shared reset runnable directly, so the run sees the flag.
 */
package sprig.survey

internal object ForceResetAction : () -> Unit {
    
    override fun invoke() {
        SprigHelper.forceReset = true
        SprigHelper.resetRunnable.run()
    }
}
