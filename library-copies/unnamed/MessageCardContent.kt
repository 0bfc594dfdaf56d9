// Library copy of the Salesforce in-app messaging SDK's carousel message card body (image, then title item); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class MessageCardContent(val modifier: UiModifier,
                         val imageAsset: FileAsset.ImageAsset?,
                         val isEnabled: Boolean,
                         val titleItem: TitleItem.TitleItemWithInteractions,
                         val onClick: Function1<Any?, Any?>,
                         val message: Message
                         ): Function3<CardScope, RuntimeComposer, Int, Unit> {
    /**
     * Card body: draws the image content, then the title item with its click handler, both using
     * the same modifier.
     */
    override fun invoke(scope: CardScope, composer: RuntimeComposer, changed: Int) {
        val composerImpl = composer as RuntimeComposerImpl
        // The body runs unless the changed flags read 16 under mask 0x11, in which case the
        // composer decides whether to skip to the group end.
        if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            MessageCardComposables.renderImageContent(modifier, imageAsset, isEnabled, composerImpl, 0)
            MessageCardComposables.renderTitleItem(titleItem, modifier, onClick, message, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

}
