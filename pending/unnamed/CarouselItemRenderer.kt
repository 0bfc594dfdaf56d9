/*
 * Composes one carousel page: a visibility factor is derived from the page's distance to the
 * pager's scroll position, applied as layer block and alpha on a box node, and the page's title
 * item is drawn inside with its matching image.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import kotlin.math.abs
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState

class CarouselItemRenderer(
    pagerState: DefaultPagerState,
    val modifier: Modifier,
    val carouselFormat: ChoicesFormat.CarouselFormat,
    val items: List<TitleItem.TitleItemWithInteractions>,
    val onClick: (InteractionId) -> Unit,
    val message: Message
) : (PagerScope, Int, Composer?, Int) -> Unit {

    val pagerState: PagerState = pagerState

    override fun invoke(scope: PagerScope, page: Int, composer: Composer?, changed: Int) {
        // Signed distance in pages from the current position, e.g. current page 2 with fraction
        // 0.3, for page 3, gives -0.7.
        val pageOffset = pagerState.scrollPosition.currentPage() - page + pagerState.scrollPosition.pageOffsetFraction()
        // Offset 0 gives 1.0, offset ±1 gives 0.75 and -0.7 gives 0.825; pages further than one
        // away fall below 0.75.
        val itemVisibility = 0.75f + (1f - abs(pageOffset)) * 0.25f

        val composerImpl = composer as Composer
        val visibilityChanged = composerImpl.changed(itemVisibility)
        var layerBlock = composerImpl.rememberedValue()
        // Rebuilt only when the factor differs from the last composition or nothing is stored yet;
        // otherwise the remembered block is reused.
        if (visibilityChanged || layerBlock === Composer.Empty) {
            layerBlock = SpacingModifier(itemVisibility, 1)
            composerImpl.updateRememberedValue(layerBlock)
        }
        val spacingModifier = layerBlock as Function1<*, *>

        // Alpha is clamped because far pages go negative, e.g. offset 6 gives -0.5.
        val layeredModifier = modifier.applyLayer(spacingModifier)
            .applyAlpha(itemVisibility.coerceIn(0f, 1f))
            .applyColorFilter(ColorFilter2.of(White))

        // Lays out a single box node around the carousel content.
        val measurePolicy = boxMeasurePolicy(Center, false)
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = materializeModifier(composerImpl, layeredModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Opens the box node, created on first composition and reused afterwards; it must be
        // closed by the endNode call below.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        setNodeValue(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        setNodeValue(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the remembered copy.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
        }
        setNodeValue(composerImpl, materializedModifier, ComposeUiNode.SetModifier)

        // page must be a valid index into items, otherwise the lookup throws.
        val titleItem = items[page]

        ChoicesCarouselContent.show(
            modifier = modifier,
            imageItem = carouselFormat.findImageByInteractionItem(titleItem),
            titleItem = items[page],
            onClick = onClick,
            message = message,
            composer = composerImpl,

            0b110,
        )
        // Closes the node, so the content composed above becomes its child.
        composerImpl.endNode()
    }
}
