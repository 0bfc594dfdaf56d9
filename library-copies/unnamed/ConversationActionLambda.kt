// Library copy of the Salesforce in-app messaging SDK's conversation client entry actions ("Provided conversation entry belongs to a different conversation."); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID

/**
 * Runs one of four conversation actions, chosen by variant, against the ProductRepository held in
 * owner.a. data must have the type the chosen branch casts it to, or the cast throws
 * ClassCastException.
 */
class ConversationActionLambda(val owner: TranscriptRetriever, val variant: Int) {

    suspend operator fun invoke(data: Any): Any {
        when (variant) {
            0 -> {
                // Variant 0: data is a Pair of a ConversationEntry and a nullable
                // RemoteConfiguration.
                val pair = data as Pair<*,*>
                val entry = pair.first as ConversationEntry
                val config = pair.second as RemoteConfiguration?
                val repo = owner.a as ProductRepository
                if (config != null) {
                    // With a configuration, repo.c is tried first. A non-null result is returned
                    // as it is, and only a null result falls through to the conversation check.
                    val result = repo.c(entry, config) as Result?
                    return result ?: if ((entry.conversationId) != repo.a) {
                        // An entry whose conversationId differs from repo.a is rejected by
                        // returning a Result.Error, not by throwing. A matching entry goes to
                        // repo.d.c.
                        val error = Exception("Provided conversation entry belongs to a different conversation.")
                        (Result.Error(error))
                    } else {
                        repo.d.c(entry)
                    }
                } else {
                    // Without a configuration, the same conversation check runs directly and
                    // repo.c is skipped.
                    val entry = if ((entry.conversationId) != repo.a) {
                        val error = Exception("Provided conversation entry belongs to a different conversation.")
                        (Result.Error(error))
                    } else {
                        repo.d.c(entry)
                    }
                    return entry
                }
            }

            // Variant 1: builds a StaticContentMessage carrying a CancelActionFormat for the given
            // entry's entryId. It submits that message as a new entry.
            1 -> {
                val entry = data as ConversationEntry
                val repo = owner.a as ProductRepository
                val conversationId = repo.a
                val entryId = entry.entryId
                    // Each new message gets a fresh random UUID as its id, so two calls never
                    // share a message id.
                    val messageId = UUID.randomUUID().toString()
                    val format = StaticContentFormat.CancelActionFormat(entryId)
                    val message = Message.StaticContentMessage(messageId, null, format, null, null)
                // The message id, the repository's conversation id and the message go to h05.a.
                // Its result is passed to repo.d.a and returned.
                val cancelEntry = h05.a(message.id,conversationId,message)
                val entry2 = repo.d.a(cancelEntry)
                return entry2
            }

            // Variant 2: data is a String, and the result of repo.f for it is returned unchanged.
            2 -> {
                val text = data as String
                val repo = owner.a as ProductRepository
                return repo.f(text)
            }

            else -> {
                // Any other variant: data is an OptionItem, and a ChoicesResponseMessage is built
                // with the option's parentMessageId as its parent.
                val optionItem = data as OptionItem
                val pair = optionItem is OptionItem.TypedOptionItem.ExperienceTypeOptionItem
                    val repo = owner.a as ProductRepository
                val conversationId = repo.a
                val parentMessageId = optionItem.parentMessageId
                val messageId = UUID.randomUUID().toString()
                val format: ChoicesResponseFormat
                // An ExperienceTypeOptionItem sends its value wrapped in an
                // ExperienceTypeChoicesResponseSelection. Every other option is sent as one
                // SelectionsOptionItem carrying its optionId and parentMessageId.
                if (pair) {
                    val list = listOf(optionItem as OptionItem.TypedOptionItem.ExperienceTypeOptionItem).map { it.value }
                    val selection = ExperienceTypeChoicesResponse.ExperienceTypeChoicesResponseSelection(list)
                    format = ChoicesResponseFormat.ExperienceTypeFormat(selection)
                } else {
                    val optionId = optionItem.optionId
                    val itemParentMessageId = optionItem.parentMessageId
                    val item = optionItem as? OptionItem.TypedOptionItem.TitleOptionItem
                    val optionValue: TitleItem? = item?.optionValue
                    // Only a TitleOptionItem supplies a title here. Any other option type, or a
                    // null optionValue, falls back to an empty title.
                    val title: String = optionValue?.title ?: ""
                    val list = listOf(OptionItem.SelectionsOptionItem(optionId, itemParentMessageId, title))
                    format = ChoicesResponseFormat.ChoicesResponseSelectionsFormat(list)
                }

                val message = Message.ChoicesResponseMessage(messageId, parentMessageId, format, null, null)
                val entry = h05.a(message.id, conversationId, message)

                return repo.d.a(entry)
            }
        }
    }

}
