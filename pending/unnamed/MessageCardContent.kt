package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class MessageCardContent(val modifier: Modifier,
                         val imageAsset: FileAsset.ImageAsset?,
                         val isEnabled: Boolean,
                         val titleItem: TitleItem.TitleItemWithInteractions,
                         val onClick: Function1<Any?, Any?>,
                         val message: Message
                         ): Function3<CardScope, Composer, Int, Unit> {
    /**
     * Card body: draws the image content, then the title item with its click handler, both using
     * the same modifier.
     */
    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        // The body runs unless the changed flags read 16 under mask 0x11, in which case the
        // composer decides whether to skip to the group end.
        if (((changed and 0x11) != 16 || !composerImpl.skipping)) {
            composerImpl.call { renderCarouselImage(modifier, imageAsset, isEnabled) }
            @Suppress("UNCHECKED_CAST")
            composerImpl.call { renderTitleItem(titleItem, modifier, onClick as (String?) -> Unit, message) }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

}
