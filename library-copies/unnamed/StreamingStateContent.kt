// Library copy of the Salesforce in-app messaging SDK's video streaming state content (VideoStreaming; its smi_ string); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration

/** Builds the content shown for each streaming state. */
internal object VideoStreaming {
    /**
     * Returns a composable lambda that picks content by state; the callbacks and configs are
     * captured once per call.
     */
    operator fun invoke(
        playerState: AgentEntryItem,
        playerConfig: PlayerConfig,
        onRetry: (AgentEntryItem) -> Unit,
        onError: (message: String) -> Unit,
        onClose: () -> Unit,
        attachmentConfiguration: AttachmentConfiguration,
        onLoad: (AgentEntryItem) -> Unit,
        onFullscreen: (AgentEntryItem) -> Unit,
    ): @Composable ComposableScope2.(AgentEntryItem.State?) -> Unit =
        { state ->
            when (state) {
                // A completed stream shows no content.
                AgentEntryItem.State.Completed -> Unit

                // An invalid stream shows a text-only message with equal horizontal and vertical
                // padding and no icon.
                AgentEntryItem.State.StreamingInvalid -> InvalidState(
                    text = stringResource(com.velvizo.mobile.android.R.string.smi_streaming_invalid),
                    contentPadding = PaddingValues(
                        start = Dimens.horizontalPadding,
                        top = Dimens.verticalPadding,
                        end = Dimens.horizontalPadding,
                        bottom = Dimens.verticalPadding,
                    ),
                    icon = null,
                )

                else -> Streaming(
                    null,
                    playerState,
                    playerConfig,
                    onRetry,
                    onError,
                    onClose,
                    attachmentConfiguration,
                    false,
                    false,
                ) {
                    // Every other state, null included, shows the streaming container with the
                    // player inside it.
                    StreamingPlayer(playerState, playerConfig, onLoad, onFullscreen)
                }
            }
        }
}
