/*
 * Suspending wrapper whose resume calls owner.fetch with null.
 */
package unnamed

public class FetchContinuation3(private val owner: ViewModelHolder2) {
    public suspend fun resume(): Any? = owner.fetch(null)
}
