package unnamed

/**
 * The AI assistant chat's screen state (AiAssistantViewModel.mutableState): the top bar's title,
 * the load status, whether the list ends with the retry (callback) item and with the static item,
 * and the messages shown. The chat's slots read it as PdpContentState.
 * chosen: not shown in the code (the order of the two flags; the view model starts both false).
 */
data class ListState2(
    val title: String,
    val status: LoadStatus,
    val showCallbackItem: Boolean,
    val showStaticItem: Boolean,
    val items: List<MessageData>,
)

typealias PdpContentState = ListState2
