/*
 * Builds the chat UI configuration for one conversation. It takes the service URL, organization,
 * developer name, verification flag and locale map from a CoreConfiguration, and serves them back
 * through the ApiConfig getters. The conversation id, URL display mode and attachment settings
 * come from the caller. Transcript, agent and conversation-option settings always start from their
 * no-argument defaults, while createConversationOnSubmit and debugEnabled are fixed. equals and
 * hashCode cover the same twelve fields, leaving debugEnabled out.
 */
package unnamed

import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AgentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.ConversationOptionsConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration

import java.net.URL
import java.util.UUID

class UiConfiguration(
    configuration: CoreConfiguration,
    conversationId: UUID,
    urlDisplayMode: UrlDisplayMode,
    attachmentConfiguration: AttachmentConfiguration,
) : ApiConfig {
    /**
     * These private copies back the ApiConfig getter overrides below.
     */
    private val serviceAPI = configuration.serviceAPI
    private val organizationId = configuration.organizationId
    private val developerName = configuration.developerName
    val conversationId: UUID = conversationId
    /**
     * Not a constructor argument, so it is always true.
     */
    val createConversationOnSubmit: Boolean = true
    private val isUserVerificationRequired: Boolean = configuration.isUserVerificationRequired
    val urlDisplayMode: UrlDisplayMode = urlDisplayMode
    private val remoteLocaleMap = configuration.remoteLocaleMap
    val attachmentConfiguration: AttachmentConfiguration = attachmentConfiguration
    /**
     * These are fresh default instances, so equality between two configurations depends on how
     * these classes implement equals.
     */
    val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration()
    val agentConfiguration: AgentConfiguration = AgentConfiguration()
    val conversationOptionsConfiguration: ConversationOptionsConfiguration = ConversationOptionsConfiguration()
    /**
     * Whether the conversation runs in debug mode (the chat feed passes it on when it creates the
     * conversation). chosen: not shown in the code (off, as no argument sets it)
     */
    val debugEnabled: Boolean = false

    // ApiConfig is a Java interface: its getters are overridden as functions.
    override fun getServiceAPI(): URL = serviceAPI
    override fun getOrganizationId(): String = organizationId
    override fun getDeveloperName(): String = developerName
    /**
     * The function returns the private property of the same name. Kotlin keeps property and
     * function names apart, so this does not call itself.
     */
    override fun isUserVerificationRequired(): Boolean = isUserVerificationRequired
    /**
     * The locale map is exposed as Map<*, *>, so callers see neither key nor value types.
     */
    override fun getRemoteLocaleMap(): Map<*, *> = remoteLocaleMap

    /**
     * Prints only endUserToAgent and allowTranscriptDownload from their configurations. It omits
     * agent, conversation options and debugEnabled, and trimIndent strips the shared indentation.
     */
    override fun toString(): String {
        return """
        UIConfiguration:
        serviceAPI: $serviceAPI
        organizationId: $organizationId
        developerName: $developerName
        conversationId: $conversationId
        createConversationOnSubmit: $createConversationOnSubmit
        urlDisplayMode: ${urlDisplayMode.name}
        isUserVerificationRequired: $isUserVerificationRequired
        remoteLocaleMap: $remoteLocaleMap
        attachmentConfiguration: ${attachmentConfiguration.endUserToAgent},
        transcriptConfiguration: ${transcriptConfiguration.allowTranscriptDownload}
        """.trimIndent()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        return other is UiConfiguration &&
                serviceAPI == other.serviceAPI &&
                organizationId == other.organizationId &&
                developerName == other.developerName &&
                conversationId == other.conversationId &&
                createConversationOnSubmit == other.createConversationOnSubmit &&
                isUserVerificationRequired == other.isUserVerificationRequired &&
                urlDisplayMode == other.urlDisplayMode &&
                remoteLocaleMap == other.remoteLocaleMap &&
                attachmentConfiguration == other.attachmentConfiguration &&
                transcriptConfiguration == other.transcriptConfiguration &&
                agentConfiguration == other.agentConfiguration &&
                conversationOptionsConfiguration == other.conversationOptionsConfiguration
    }

    /**
     * Hashes exactly the fields equals compares, so equal configurations get equal hashes. Hashing
     * a field that equals ignores would break that rule.
     */
    override fun hashCode(): Int {
        var result = serviceAPI.hashCode()
        result = 31 * result + organizationId.hashCode()
        result = 31 * result + developerName.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + createConversationOnSubmit.hashCode()
        result = 31 * result + isUserVerificationRequired.hashCode()
        result = 31 * result + urlDisplayMode.hashCode()
        result = 31 * result + remoteLocaleMap.hashCode()
        result = 31 * result + attachmentConfiguration.hashCode()
        result = 31 * result + transcriptConfiguration.hashCode()
        result = 31 * result + agentConfiguration.hashCode()
        result = 31 * result + conversationOptionsConfiguration.hashCode()
        return result
    }
}
