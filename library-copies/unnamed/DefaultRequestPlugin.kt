// Library copy of Ktor's DefaultRequest plugin logger (io.ktor.client.plugins.DefaultRequest LOGGER); only the DefaultRequest interceptor copy (ErrorHandlingLambda4 case 8, moved too) used it and ClientConfigurator now installs Ktor's DefaultRequest itself, out of the build: the build uses the library itself.
package unnamed

object DefaultRequestPlugin {
    /**
     * Logs under the Ktor DefaultRequest plugin's name, so filters on that name apply.
     */
    val logger: NamedLogger = NamedLoggers.forName("io.ktor.client.plugins.DefaultRequest")
}
