// Library copy of the Salesforce in-app messaging SDK's chat feed input bar content (closed, the expand toggle, or the attachment input bar); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration

class InputBarContent(
  private val state: InputBarState,
  private val isEnabled: Boolean,
  private val isExpanded: Boolean,
  private val onCollapse: () -> Unit,
  private val isLoading: Boolean,
  private val attachmentConfiguration: AttachmentConfiguration,
  private val onSend: (String, List<Any?>) -> Unit,
  private val onAttach: () -> Unit,
  private val attachments: SnapshotStateList<Any?>,
  private val onTextChange: (String) -> Unit
) {
  @Composable
  operator fun invoke(scope: ScaffoldScope) {
    // Closed wins over everything else. When isEnabled is true, the toggle is shown instead of the
    // input bar.
    if (this.state == InputBarState.Closed) {
      ContentHost()
    } else if (this.isEnabled) {
      ExpandableToggle(this.isExpanded, this.onCollapse)
    } else {
      // Reached only when the state is not Closed and isEnabled is false. The first argument is
      // always false here.
      AttachmentInputBar(
        false, this.isLoading, attachmentConfiguration, onSend, onAttach, attachments, onTextChange
      )
    }
  }
}
