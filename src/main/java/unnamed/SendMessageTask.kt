package unnamed

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * AiAssistantViewModel.sendMessage's launched block: shows the traveller's message, sends it to the
 * assistant with the SendProductNimbusMessage mutation (the send-message source's GraphQL runner,
 * the repository the view model's use case holds) for the product the screen was opened with, and
 * shows the assistant's text reply. A failed or empty reply sets the ERROR status.
 * chosen: not shown in the code: the conversation reference is left out (each send names the
 * product), the message shows at once with the LOADING status, and the reply's text parts are
 * joined by new lines.
 */
fun SendMessageTask(
    viewModel: AiAssistantViewModel,
    message: String,
    isInitialMessage: Boolean
): suspend CoroutineScope.() -> Unit = {
    val before = viewModel.mutableState.value
    viewModel.mutableState.value = before.copy(
        status = LoadStatus.LOADING,
        items = before.items + MessageData(ItemType.USER, message)
    )
    val reply = runCatching {
        val repository = viewModel.useCase.target as AiAssistantRepository
        val source = (repository.dataSources as AiAssistantDataSources).sendMessageSource
        val mutation = SendProductNimbusMessageMutation(Optional.Absent, viewModel.conversationId, message)
        val response = source.apiService.mutate(mutation, null).first()
        response.data?.conversation?.nimbusMessageAttributes?.content
            ?.mapNotNull { it?.onNimbusTextMessage?.nimbusTextMessageAttributes?.text }
            ?.joinToString("\n")
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    val current = viewModel.mutableState.value
    viewModel.mutableState.value = if (reply.isNullOrEmpty()) {
        current.copy(status = LoadStatus.ERROR)
    } else {
        current.copy(status = LoadStatus.LOADED, items = current.items + MessageData(ItemType.AI, reply))
    }
}
