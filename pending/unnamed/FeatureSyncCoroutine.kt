/*
 * Fetches the stored payload from ServerConfig and passes it through three conversions, in this
 * order.
 */
package unnamed

internal class FeatureSyncCoroutine(private val source: ServerConfig) {

    suspend fun fetch(): Any {
        return source.store().payload()
            .let(ComposeUiUtils3::decodeBytes)
            .let(ComposeUiHelpers::dispatchThird)
            .let(ComposeUiHelpers::dispatchFirst)
    }
}
