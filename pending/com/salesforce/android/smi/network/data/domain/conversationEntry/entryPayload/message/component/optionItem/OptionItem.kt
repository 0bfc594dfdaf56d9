package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * One choice in a choices message, or one the user picked in a response. [parentMessageId] ties it
 * to the message that offered it.
 */
public sealed interface OptionItem {
    public val optionId: String
    public val parentMessageId: String?

    /** A picked option as a choices response sends it. */
    public data class SelectionsOptionItem(
        override val optionId: String,
        override val parentMessageId: String? = null,
        val title: String = "",
    ) : OptionItem

    /** An option offered to the user. */
    public sealed interface TypedOptionItem : OptionItem {

        /** A titled option; [optionValue] is the title item of the card that offers it, when there is one. */
        public data class TitleOptionItem(
            override val optionId: String,
            override val parentMessageId: String?,
            val titleItem: TitleItem,
            val optionValue: TitleItem? = null,
        ) : TypedOptionItem

        /** An entry of a participant's client menu. */
        public data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            override val parentMessageId: String?,
            val title: String,
        ) : TypedOptionItem

        /** An experience-type option; choosing it sends [value]. */
        public data class ExperienceTypeOptionItem(
            override val optionId: String,
            override val parentMessageId: String?,
            val value: String,
        ) : TypedOptionItem
    }
}
