/*
 * Runs as a suspend task and builds one snapshot. It reads the chat endpoint and the API and web
 * URLs, takes the help URL and IPv6 status from settings, and builds headers from
 * applicationStateFlow. It then writes a single ReportPayload to context.reportState.
 */
package unnamed

/** Collects the current endpoints and headers and publishes them as a report. */
class ReportSnapshotLambda(
    private val context: ReportContext,
    private val settingsRepository: BaseUrlProvider,
    private val applicationStateFlow: HeadersFetcher,
) : suspend (TaskScope) -> Unit {

    public override suspend fun invoke(scope: TaskScope) {
        val settings = context.settings
        val reportState = context.reportState
        val currentChatEndpoint = context.endpointConfig.getBaseUrl()
        val apiBaseUrl = settingsRepository.getUserAgent(ApiType.API)
        val helpUrl = settings.helpUrl()

        // A null status becomes an empty string.
        val iPv6AddressStatus = if (settings.ipv6AddressStatus() == null) {
            ""
        } else {
            settings.ipv6AddressStatus().toString()
        }
        val webBaseUrl = settingsRepository.getUserAgent(ApiType.WEB)
        val headersData = applicationStateFlow.buildHeaders()
        // Each header becomes a "key:\nvalue" block, with a blank line between blocks; {A=1, B=2}
        // gives "A:\n1\n\nB:\n2".
        val headersJson = headersData.entries.joinToString("\n\n") { m ->
            m.key + ":\n" + m.value
        }
        // Replaces any earlier payload. Each server list is the context list followed by the list
        // read now.
        reportState.value = ReportPayload(
            currentChatEndpoint,
            apiBaseUrl,
            helpUrl,
            iPv6AddressStatus,
            256,
            context.webServers + context.readWebServers(),
            context.graphqlServers + context.readGraphqlServers(),
            webBaseUrl,
            headersJson,
        )
    }
}
