/*
 * Row holder for a selection response, keyed by its own id and its parent entry id.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse

data class DatabaseExperienceTypeResponse(
		val id: String,
		val parentEntryId: String,
		val responseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType,
		val selectedValues: List<*>,
)
