package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Supported formats for choices messages: options the user picks from.
 */
public sealed interface ChoicesFormat : MessageFormat {
    override val formatType: ChoicesFormatType

    /**
     * Supported format types for choices. ExperienceType is scoped apart from the other kinds'
     * ExperienceType.
     */
    public enum class ChoicesFormatType(
        override val scopedName: String,
    ) : MessageFormat.FormatType {
        QuickReplies("QuickReplies"),
        Buttons("Buttons"),
        Carousel("Carousel"),
        ExperienceType("ChoicesExperienceType");

        internal companion object :
            MessageFormat.FormatType.EnumValueTypeHelper<ChoicesFormatType> {
            /** Matches the constant name; an unknown name gives null instead of throwing like valueOf. */
            override fun enumValueOfOrNull(name: String): ChoicesFormatType? =
                values().firstOrNull { value -> value.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    public class QuickRepliesFormat(
        public val optionItems: List<OptionItem.TypedOptionItem>,
        public val text: String,
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType = ChoicesFormatType.QuickReplies
    }

    /** Options shown as buttons under [text]. */
    @JsonClass(generateAdapter = true)
    public class DisplayableOptionsFormat(
        public val optionItems: List<OptionItem.TypedOptionItem>,
        public val text: String,
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType = ChoicesFormatType.Buttons
    }

    /** Cards, each a titled item with its options; [images] holds the cards' pictures. */
    public class CarouselFormat(
        public val items: List<TitleItem.TitleItemWithInteractions>,
        public val images: List<FileAsset.ImageAsset.CarouselImage>,
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType = ChoicesFormatType.Carousel

        /** The picture of [item]'s card: the image whose id the card's title names, if any. */
        public fun findImageByInteractionItem(
            item: TitleItem.TitleItemWithInteractions,
        ): FileAsset.ImageAsset.CarouselImage? =
            item.titleItem.imageId?.let { imageId -> images.firstOrNull { it.id == imageId } }
    }

    @JsonClass(generateAdapter = true)
    public class ExperienceTypeFormat(
        public val message: String?,
        public val targetType: String,
        public val targetProperty: String?,
        public val sourceType: String?,
        public val optionType: String,
        @Json(name = "options") public val optionItems: List<OptionItem.TypedOptionItem.ExperienceTypeOptionItem>,
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType = ChoicesFormatType.ExperienceType
    }
}
