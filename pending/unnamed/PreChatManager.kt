/*
 * Builds the list of pre-chat fields to send from the first remote form, and runs conversation
 * creation, lookup and storage on the injected dispatcher. filterFilledFields passes the visible
 * and hidden fields through prepareFormFields, which writes values from client into the hidden
 * fields, then keeps only fields with input. resolveConversation brackets its fetch with calls on
 * lock. client must be set before preparing fields, or hidden fields keep their existing input.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.map
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.time.TimedValue

/**
 * Manages [PreChatField]s and their optional values.
 */
internal class PreChatManager(
    private val api: ConversationDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val store: ChatSessionRepository,
) {

    /**
     * Used only by resolveConversation, which calls K before the fetch and a0 after it.
     */
    private val lock: gdc = hdc.a()

    /**
     * Mutates the hidden fields of the first form in place, then drops every field whose userInput
     * is empty. Example: two visible fields, one typed, plus a hidden LANGUAGE field filled from
     * client give a two-item list.
     */
    internal suspend fun filterFilledFields(remoteConfiguration: RemoteConfiguration): List<PreChatField> {
        // Only the first form is used; with no forms, nothing is prepared and client is not read.
        val preChatConfiguration = remoteConfiguration.forms.firstOrNull() ?: return emptyList()
        val formFields = preChatConfiguration.formFields
        val hiddenFormFields = preChatConfiguration.hiddenFormFields
        val filledFields = mutableListOf<PreChatField>()
        prepareFormFields(
            formFields,
            hiddenFormFields,
        ).forEach { field ->
            if (field.userInput.isNotEmpty()) {
                filledFields.add(field)
            }
        }
        return filledFields
    }

    internal suspend fun createConversation(
        deviceId: UUID,
        remoteConfiguration: RemoteConfiguration,
    ): TimedValue? {
        // All three field lists are empty whatever the configuration holds, so no pre-chat values
        // are sent on creation.
        val extraFields = emptyList<PreChatField>()
        val formFields = emptyList<PreChatField>()
        val hiddenFormFields = emptyList<PreChatField>()
        return withContext(dispatcher) {
            api.createConversation(deviceId, remoteConfiguration, formFields, hiddenFormFields, extraFields)
        }
    }

    /**
     * Conversations are stored one by one in list order, each in its own dispatcher switch;
     * earlier messages are kept, and an empty list does nothing.
     */
    internal suspend fun updateConversations(conversations: List<Conversation>) {
        conversations.forEach { conversation ->
            withContext(dispatcher) {
                store.replaceOrInsertConversation(conversation, clearPreviousMessages = false)
            }
        }
    }

    internal suspend fun resolveConversation(deviceId: UUID): Result<Conversation> {
        lock.K()
        try {
            // The success value's value property becomes the returned Conversation; a failure
            // passes through map unchanged.
            return safeSwipe {
                withContext(dispatcher) {
                    api.fetchConversation(deviceId)
                }
            }.map {
                it.value
            }
        } finally {
            // In finally so it runs after success, failure or cancellation of the fetch.
            lock.a0(null)
        }
    }

    /**
     * Returns the visible fields followed by the hidden ones; if there are no hidden fields or
     * client is null, both lists are joined untouched.
     */
    internal suspend fun prepareFormFields(
        remoteFormFields: List<PreChatField>,
        hiddenFormFields: List<PreChatField>,
    ): List<PreChatField> {
        if (hiddenFormFields.isNotEmpty()) {
            client?.let { holder ->
                val deviceData = DataPair(holder.value, holder.tag.value.currentLanguage())
                val visitor = deviceData.second
                hiddenFormFields.forEach { field ->
                    field.userInput = when (field.name) {
                        PreChatFieldKey.PRODUCT_ID.fieldName -> {
                            (visitor as? PdpProductRequest)?.productId ?: field.userInput
                        }
                        PreChatFieldKey.PAGE_TYPE.fieldName -> visitor.pageType
                        PreChatFieldKey.LANGUAGE.fieldName -> deviceData.first
                        else -> field.userInput
                    }
                }
            }
        }
        // Duplicate names across the two lists are not merged.
        return remoteFormFields + hiddenFormFields
    }

    // Supplies the screen and language used to fill the hidden pre-chat fields.
    var client: TaggedHolder<TrackingProvider, RequestCallback<LocaleProvider>>? = null
}
