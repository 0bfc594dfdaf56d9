/*
 * Runs one of two actions for an attachment on a ConversationViewModel, chosen by mode. Mode 0
 * downloads the file through the view model's file downloader and hands each emitted value to an
 * ActionLambda2 collector. Any other mode first fetches the file size, then either shows a
 * download prompt or starts the download.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ConversationMessageLambda(
    private val viewModel: ConversationViewModel,
    override val receiver: AttachmentItem,
    private val mode: Int
) : HasReceiver<ConversationViewModel, AttachmentItem>, SuspendAction<ConversationEntry.Message> {
    override suspend fun run() {
        when (mode) {
            0 -> {
                val fileDownloader = viewModel.fileDownloader
                // flowOn(Dispatchers.IO) runs the download's upstream work on the IO dispatcher,
                // while collection stays in the caller's context.
                ConversationEntriesFlow(FileDownloadCoroutine(fileDownloader, receiver.id, receiver.url, receiver.name, receiver.mimeType, null)).flowOn(Dispatchers.IO).collect(
                        ActionLambda2(12, viewModel, receiver)
                    )
            }
            else -> {
                val result = viewModel.fileInfoProvider.fetchFileSize(receiver.url)
                // For example, a size of 12000000 sets a prompt carrying that size, while 5000000
                // starts the download at once.
                result.onSuccess { size ->
                    // Files over 10 MB go to the prompt instead of being downloaded right away
                    if (size > 10000000L) {
                        viewModel.mutableUiState.value =
                            viewModel.mutableUiState.value.copy(downloadPrompt = DownloadPrompt(size, receiver))
                    } else {
                        viewModel.startDownload(receiver)
                    }
                }
                // If the size can't be fetched, the error is logged and the prompt is still shown,
                // with a null size.
                result.onFailure { e ->
                    Logger.logError("ConversationViewModel", e)
                    viewModel.mutableUiState.value =
                        viewModel.mutableUiState.value.copy(downloadPrompt = DownloadPrompt(null, receiver))
                }
            }
        }
    }
}
