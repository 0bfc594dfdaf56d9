// Stand-in for the settings of the messaging service's deployment (the service is not rebuilt): the remote
// configuration its core client serves. Its pre-chat form asks for the user's first name and e-mail address, both
// required; no terms and conditions, no fallback message.
package unnamed

import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.PreChatConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

object MessagingDeployment {
    /** A new configuration for each core client, so each conversation's form keeps its own input. */
    fun remoteConfiguration(): RemoteConfiguration = RemoteConfiguration(
        forms = listOf(
            PreChatConfiguration(
                formFields = listOf(
                    InternalPreChatField("FirstName", 0, PreChatLabels("First name"), PreChatFieldType.Text, true, 40),
                    InternalPreChatField("Email", 1, PreChatLabels("Email"), PreChatFieldType.Email, true, 80),
                ),
            ),
        ),
        timestamp = System.currentTimeMillis(),
    )
}
