package unnamed

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

object DefaultRequestPlugin {
    /**
     * Logs under the Ktor DefaultRequest plugin's name, so filters on that name apply.
     */
    val logger: Logger = KtorSimpleLogger("io.ktor.client.plugins.DefaultRequest")
}
