package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType

/**
 * A reply to an experience-type choices message. Selection is its one kind: the values of the
 * options the user picked; the database stores the kind by its type's name.
 */
public sealed interface ExperienceTypeChoicesResponse {
    public val responseType: ExperienceTypeResponseType

    public enum class ExperienceTypeResponseType {
        ExperienceTypeChoicesResponseSelection,
    }

    public data class ExperienceTypeChoicesResponseSelection(
        val selectedValues: List<String>,
    ) : ExperienceTypeChoicesResponse {
        override val responseType: ExperienceTypeResponseType =
            ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
    }
}
