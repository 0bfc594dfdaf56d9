/*
 * Builds a remote log writer whose constructor arguments start the logging pipeline first.
 * startLogging configures batching, transport and storage, boots a Koin container and publishes it
 * through DependencyHolder before RemoteLogWriter is initialised. severitiesOf turns the
 * configured strings into the severities the writer accepts.
 */
package unnamed

import android.content.Context
import org.koin.core.KoinApplication
import org.koin.dsl.module

class LogSetup(context: Context, private val config: RemoteWriterConfig) : RemoteLogWriter(
        SessionManager(startLogging(context, config)),
        config.logCharacterLimit,
        severitiesOf(config.supportedLogSeverityStrings)
) {

    /** The build every line comes from: its version name and build number. */
    override val buildContext: String =
            "android ${config.httpConfig.buildInfo.versionName} (${config.httpConfig.buildInfo.buildNumber})"

    companion object {

        /**
         * Runs while the constructor arguments are evaluated, so every new LogSetup starts a fresh
         * KoinApplication and replaces DependencyHolder.application.
         */
        private fun startLogging(context: Context, config: RemoteWriterConfig): Config {
            val logConfig = Config(recordType = "log",
                    maxIdleTimeMillis = config.maxIdleTimeMillis,
                    maxBatchSize = config.maxBatchSize,
                    transport = TransportConfig(
                            httpConfig = config.httpConfig,
                            endpointPath = "logs",
                            maxRetryCount = config.maxRetryCount,
                            discardableBatchFailureCodes = config.discardableBatchFailureCodes
                    ),
                    databaseName = LogDatabases.LOGS_DB
            )
            // Build the logging module, start its dependency container and keep it globally reachable
            val module = module(moduleDeclaration = ModuleDeclaration(config.loggerState, context, logConfig, 6))
            val application = KoinApplication.init()
            application.modules(module)
            // Builds the module's eager singletons now instead of on first lookup.
            application.koin.createEagerInstances()
            DependencyHolder.application = application
            return logConfig
        }

        /**
         * Each string maps to the first entry whose toString equals it ignoring case, and unknown
         * strings become Error, so ["nonsense"] yields [Error]. A null list gives [Error,
         * Warning], while an empty list stays empty.
         */
        private fun severitiesOf(supportedLogSeverityStrings: List<String>?): List<Severity> {
            return supportedLogSeverityStrings?.map { severityString ->
                Severity.entries.firstOrNull { it.toString().equals(severityString, ignoreCase = true) }
                        ?: Severity.Error
            }
                    ?: listOf(Severity.Error, Severity.Warning)
        }
    }
}
