// Library copy of the Salesforce in-app messaging SDK's Retrofit conversation API (iamessage/v1 conversation, entries, acknowledgement, device and file endpoints); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.remote.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.remote.internal.dto.request.QueryConversationEntriesRequest
import com.salesforce.android.smi.remote.internal.dto.request.QueryConversationsRequest
import com.salesforce.android.smi.remote.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.remote.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.remote.internal.dto.response.ConversationEntriesQueryResponse
import com.salesforce.android.smi.remote.internal.dto.response.ConversationsQueryResponse
import com.salesforce.android.smi.remote.internal.dto.response.InternalCoreConversation
import java.util.UUID
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Every method is suspend. Methods whose path holds {conversationId} take the id as a UUID tagged
 * with the matching name "conversationId", so the placeholder and the argument line up by name and
 * not by position.
 */
public interface ConversationRemoteApi {
    @bed("iamessage/v1/conversation")
    public suspend fun createConversation(
        @vj1 body: CreateConversationRequest,
    ): InternalCoreConversation

    @nn5("iamessage/v1/conversation/{conversationId}/session")
    public suspend fun endSession(
        @vld("conversationId") conversationId: UUID,
        @kof("esDeveloperName") developerName: String,
    )

    /**
     * Lists conversations without naming one in the path, while queryConversationEntries below
     * sends its query body to a path that also carries the conversation id.
     */
    @bed("iamessage/v1/queries/conversation/list")
    public suspend fun queryConversations(
        @vj1 body: QueryConversationsRequest,
    ): ConversationsQueryResponse

    @bed("iamessage/v1/queries/conversation/{conversationId}/entries")
    public suspend fun queryConversationEntries(
        @vj1 body: QueryConversationEntriesRequest,
        @vld("conversationId") conversationId: UUID,
    ): ConversationEntriesQueryResponse

    /**
     * The read and delivery acknowledgements differ only in body type and in the last path segment
     * (readAcknowledgeEntry against deliveryAcknowledgeEntries). Both return Unit.
     */
    @bed("iamessage/v1/conversation/{conversationId}/readAcknowledgeEntry")
    public suspend fun acknowledgeReadEntries(
        @vj1 body: ReadAcknowledgeEntriesRequest,
        @vld("conversationId") conversationId: UUID,
    )

    @bed("iamessage/v1/conversation/{conversationId}/deliveryAcknowledgeEntries")
    public suspend fun acknowledgeDeliveryEntries(
        @vj1 body: DeliveryAcknowledgeEntriesRequest,
        @vld("conversationId") conversationId: UUID,
    )

    /**
     * registerPushNotifications and registerCapabilities use the same registerDeviceCapabilities
     * path; only the RegisterDeviceRequest subtype of the body tells the two apart.
     */
    @bed("iamessage/v1/device/registerDeviceCapabilities")
    public suspend fun registerPushNotifications(
        @vj1 body: RegisterDeviceRequest.RegisterPushNotificationsRequest,
    )

    /**
     * Typing indicators go to the .../entry path, not to the .../message path that sendMessage
     * uses.
     */
    @bed("iamessage/v1/conversation/{conversationId}/entry")
    public suspend fun sendTypingIndicator(
        @vj1 body: TypingStartedIndicatorRequest,
        @vld("conversationId") conversationId: UUID,
    )

    /**
     * Returns rhg<ResponseBody> rather than a decoded DTO, leaving the raw body to the caller;
     * uploadFile, downloadFile and getTranscript do the same.
     */
    @bed("iamessage/v1/conversation/{conversationId}/message")
    public suspend fun sendMessage(
        @vj1 body: Message,
        @vld("conversationId") conversationId: UUID,
    ): rhg<ResponseBody>

    @bed("iamessage/v1/device/registerDeviceCapabilities")
    public suspend fun registerCapabilities(
        @vj1 body: RegisterDeviceRequest.RegisterCapabilitiesRequest,
    )

    @fac
    @bed("iamessage/v1/conversation/{conversationId}/file")
    public suspend fun uploadFile(
        @gkd("messageEntry") messageEntry: RequestBody,
        @gkd file: MultipartBody.Part,
        @vld("conversationId") conversationId: UUID,
    ): rhg<ResponseBody>

    @k9i
    @vt8
    public suspend fun downloadFile(
        @t3k url: String,
    ): rhg<ResponseBody>

    @k9i
    @vt8("iamessage/v1/conversation/{conversationId}/transcript")
    public suspend fun getTranscript(
        @vld("conversationId") conversationId: UUID,
    ): rhg<ResponseBody>
}
