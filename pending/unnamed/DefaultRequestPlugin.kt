package unnamed

object DefaultRequestPlugin {
    /**
     * Logs under the Ktor DefaultRequest plugin's name, so filters on that name apply.
     */
    val logger: NamedLogger = NamedLoggers.forName("io.ktor.client.plugins.DefaultRequest")
}
