// Library copy of Amplitude Session Replay's Flutter bridge (sends config messages on the com.amplitude.sessionreplay channel), under its shrunk names; nothing in the app names it (only the Session Replay copies SessionReplayFlutterView and SuspendActionLambda's config case), out of the build.
package unnamed

import android.view.View
import com.amplitude.android.sessionreplay.config.MaskLevel
import io.flutter.plugin.common.BinaryMessenger
import java.nio.ByteBuffer

class SessionReplayBridge(
    val scope: v,
    val mainDispatcher: n89
) {

    var messenger: BinaryMessenger? = null


    fun maskView(view: View, level: MaskLevel?) {}
    /**
     * With no messenger set, the message is dropped without error.
     */
    fun sendMessage(message: String) {
        if (messenger != null) {
            val messageBytes = message.toByteArray(Charsets.UTF_8);
            // The direct buffer holds exactly the UTF-8 byte count; a non-ASCII string takes more
            // bytes than chars.
            val byteBuffer = ByteBuffer.allocateDirect(messageBytes.size);
            byteBuffer.put(messageBytes);
            messenger?.send("com.amplitude.sessionreplay", byteBuffer)
        }
    }
}
