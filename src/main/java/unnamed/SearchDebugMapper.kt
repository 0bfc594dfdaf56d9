package unnamed

/**
 * The search debugger screen's state (SearchDebugViewModel.uiState): whether search debugging is
 * on, the device id, the selectable pipelines and the chosen pipeline id. status holds what the
 * debug use case's status() reports. In read-only mode the toggle changes nothing.
 */
data class SearchDebugMapper(
    val pipelineId: String?,
    val deviceId: String,
    val pipelines: List<AvailablePipeline>,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val isReadOnly: Boolean = false,
    val status: Any? = null,
)

/** ErrorHandlingLambda4 names the same state SearchDebugState. */
typealias SearchDebugState = SearchDebugMapper
