// Library copy of the Salesforce in-app messaging SDK's form response submit block (FormResponseMessage from a FormMessage's inputs or experience type); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

import java.util.UUID

class FormResponseSubmitter(
    @JvmField val repository: TranscriptRetriever,
    ) {
    suspend fun submit(formMessage: Message.FormMessage): Result {
        // Throws ClassCastException when the client is not a ProductRepository.
        val prd = repository.client as ProductRepository
        val conversationId = prd.conversationId

        // The response gets a fresh random id and points back to the form through its id.
        val responseMessage = Message.FormResponseMessage(
            UUID.randomUUID().toString(),
            formMessage.id,
            when (val content = formMessage.content) {
                is FormFormat.InputsFormat -> FormResponseFormat.InputsFormResponseFormat(
                    content.formTitle,
                    content.sections
                        .filterIsInstance<InputSection.SingleInputSection>()
                        .map { value -> value.input.asInputValue() }
                        .filterNotNull(),
                )
                is FormFormat.ExperienceTypeFormat -> FormResponseFormat.ExperienceTypeResponseFormat(
                    ExperienceTypeFormResponse.ExperienceTypeFormResponseValues(
                        content.value.orEmpty()
                    )
                )
            },
            null,
            null,
        )
        // Keyed by the response id in the current conversation.
        val entry = EntryFactory.create(responseMessage.id, conversationId, responseMessage)
        return prd.sender.sendEntry(entry)
    }
}
