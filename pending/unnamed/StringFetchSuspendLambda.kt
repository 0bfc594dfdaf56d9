/*
 * A suspend function object that ignores its input and returns receiver's imgUrlFeatureFlagKey().
 */
package unnamed

class StringFetchSuspendLambda(private val receiver : BootInfoCollector) : suspend (Any?) -> String {

    override suspend fun invoke(input: Any?): String =
        with(receiver) {
            imgUrlFeatureFlagKey()
        }
}
