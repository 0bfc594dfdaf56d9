package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** The title shown for an option, a link or a web view: plain, with an image, or with the choices offered under it. */
public sealed interface TitleItem {
    public val title: String

    public data class DefaultTitleItem(override val title: String) : TitleItem

    /** A link's title. */
    public data class TitleLinkItem(override val title: String) : TitleItem

    /** A title with an optional image and subtitle, such as a carousel card's. */
    public data class TitleImageItem(
        val imageId: String?,
        override val title: String,
        val subTitle: String?,
    ) : TitleItem

    /** A carousel card: its title item and the options it offers. */
    public data class TitleItemWithInteractions(
        val titleItem: TitleImageItem,
        val interactionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    ) : TitleItem {
        override val title: String get() = titleItem.title
    }
}
