/*
 * A composable lambda whose behaviour is picked by kind. Kind 0 draws a media attachment in a
 * badged box. An attachment that is neither PDF nor image gets a file-type icon inside a Box laid
 * out node by node. A PDF or image goes into a card whose content is a kind 1 instance for the
 * same media and index. Kind 1 draws an image preview of the media URI. Any other kind forwards to
 * a wrapped ComposableLambda with the list scope and index. p1 is the scope, p2 the composer, and
 * p3 the changed flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.res.stringResource
class ComposeLambda5(
    val item: Any?,
    val index: Int,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Builds the kind 1 image-preview form that kind 0 puts inside its card.
     */
    constructor(index: Int, media: MediaItem) : this(media, index, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // This is the sentinel that rememberedValue returns when the slot is still empty, and it
        // is compared by identity below.
        val empty = Composer.Empty
        val rootModifier = Modifier
        return when (kind) {
            0 -> {
                val media = item as MediaItem
                val scope = p1 as BadgedBoxScope
                val handle = p2 as Composer1
                val changed = p3 as Int
                val composer = handle as Composer
                // The body is skipped only when changed and 0x11 equals 16 while the composer is
                // skipping. For example, changed 16 while skipping skips, and changed 17 renders.
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    val logger = Logging.logger
                    // A null mimeType counts as neither PDF nor image, so it goes to the icon
                    // branch. For example, "application/zip" gets an icon, while "image/png" and
                    // "application/pdf" get the card.
                    val mimeType = media.mimeType
                    // Anything that is neither a PDF nor an image gets a generic file icon
                    if ((mimeType == null || !mimeType.contains("pdf"))
                        && (mimeType == null || !mimeType.contains("image/"))
                    ) {
                        // The two branches use different group keys, so their remembered slots
                        // stay apart when an attachment's mime type moves it to the other branch.
                        composer.startReplaceGroup(717916375)
                        val wrapped = rootModifier.wrapContentSize()
                        // The semantics lambda is rebuilt only when index changes or nothing is
                        // remembered yet, so recompositions with the same index reuse one
                        // instance.
                        val indexChanged = composer.changed(index)
                        var onSemantics = composer.rememberedValue()
                        if (indexChanged || onSemantics === empty) {
                            onSemantics = IndexLambda(index, 4)
                            composer.updateRememberedValue(onSemantics)
                        }
                        val modifier = SemanticsModifiers.semantics(wrapped, false, onSemantics as Function1<Any?, Unit>)
                        // A Box policy aligned top-start that does not propagate minimum
                        // constraints.
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(modifier)
                        val factory = ComposeUiNode.Constructor
                        // The node is created on first insertion and reused after that. Then its
                        // measure policy, composition locals, key hash and modifier are set before
                        // the icon child is emitted.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is pushed only on insert or when it differs from the
                        // remembered one.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        FileTypeIcon.show(6, composer, rootModifier.size(Dp(Dimens.fileIconSize)), mimeType, mimeType)
                        // These calls close the node and then the replace group, in the reverse
                        // order of how they were opened.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(717085916)
                        // The card content is a kind 1 lambda for the same media and index.
                        AnalyticsTracker2.card(
                            null,
                            null,
                            null,
                            null,
                            null,
                            composableLambda(composer, -2079711373, true, ComposeLambda5(index, media)),
                            composer,
                            196608,
                            31
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping keeps the group's slots as they were and emits nothing new.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val media = item as MediaItem
                val scope = p1 as CardScope
                val handle = p2 as Composer1
                val changed = p3 as Int
                val composer = handle as Composer
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    val wrapped = rootModifier.wrapContentSize()
                    val indexChanged = composer.changed(index)
                    var onSemantics = composer.rememberedValue()
                    if (indexChanged || onSemantics === empty) {
                        // The index semantics use IndexLambda variant 1 here, against variant 4 in
                        // the icon branch.
                        onSemantics = IndexLambda(index, 1)
                        composer.updateRememberedValue(onSemantics)
                    }
                    val modifier = SemanticsModifiers.semantics(wrapped, false, onSemantics as Function1<Any?, Unit>)
                    val image = media.uri
                    // The content description comes from the image-preview accessibility string.
                    val contentDescription = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.smi_image_preview_accessibility) }
                    ImageComposable.render(modifier, image, ImageOptions.DEFAULT, null, null, contentDescription, composer, 384, 24)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composable = item as ComposableLambda
                val scope = p1 as ListItemScope
                val handle = p2 as Composer1
                var changed = p3 as Int
                // When the low bits (changed and 6) are unset, the scope status is worked out
                // here. It is 4 if changedInstance sees a different scope, and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (!(handle as Composer).changedInstance(scope)) 2 else 4
                }
                val composer = handle as Composer
                // Skips only when changed and 0x13 equals 18 while skipping. For example, 18
                // skips, and 20 (scope changed) gives 16, so the lambda is invoked.
                if (((changed and 0x13) != 18 || !composer.skipping)) {
                    // Only the scope bits (changed and 0xe) are passed on, together with this
                    // holder's index.
                    composable.invoke(scope, index, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
