/*
 * Suspending wrapper whose resume calls owner.process with null.
 */
package unnamed

public class FlowContinuation(private val owner: ResponseMapper3) {
    public suspend fun resume(): Any? = owner.process(null)
}
