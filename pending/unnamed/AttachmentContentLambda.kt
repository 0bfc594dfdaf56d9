/*
 * Renders Compose content for file attachments in one of two modes picked by `mode`. Mode 0 draws
 * one pager page: a PDF page list, an image preview or a padded file-type icon, depending on the
 * asset subtype. Any other mode builds a Box layout node holding one attachment row, with a click
 * content and a label content. Both modes use the Int in p2 as an index into `items`. Mode 0 hands
 * `selectedItem` to remembered `SelectedItemSetter` instances, and the row mode hands it to
 * `ItemClickContent`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.materialize

/**
 * `callback` is cast to `Function0` in mode 0 and to `Function1` in any other mode, so the caller
 * must pass the arity that matches `mode` or the cast throws.
 */
class AttachmentContentLambda(
    val items: List<*>,
    val callback: Function<*>,
    val selectedItem: MutableValueHolder,
    val mode: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * p1 is never read; p2 is the index, p3 the composer, and p4 the change flags, which only the
     * row mode reads.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val popToHistory = callback as Function0<*>
                val page = p2 as Int
                val composer = p3 as Composer
                // An index outside `items`, or an element that is not a `FileAsset`, throws here.
                val fileAsset = items[page] as FileAsset
                val file = fileAsset.file
                // With no file the branch opens and closes an empty group, so the page draws
                // nothing but the group structure stays stable across recompositions.
                if (file == null) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(1643802544)
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as Composer
                    // The two keys differ by one, so the composer treats "no file" and "has file"
                    // as separate groups and discards slots when the case flips.
                    impl.startReplaceGroup(1643802545)
                    val isPdf = fileAsset is FileAsset.PdfAsset
                    val selected = selectedItem
                    val empty = Composer.Empty
                    if (isPdf) {
                        impl.startReplaceGroup(-564249718)
                        // The setter is created only while the slot holds `Composer.Empty`, so
                        // later recompositions reuse the same instance.
                        var content = impl.rememberedValue()
                        if (content === empty) {
                            content = SelectedItemSetter(selected, 4)
                            impl.updateRememberedValue(content)
                        }
                        // The label is built from the MIME type, a space and the PDF asset's id.
                        PdfPageList(
                            null,
                            file,
                            content as Function1<*, *>,
                            popToHistory,
                            concat3(fileAsset.fileMimeType, " ", (fileAsset as FileAsset.PdfAsset).id),
                            impl,
                            384,
                            1
                        )
                        impl.endReplaceGroup()
                    } else if (fileAsset is FileAsset.ImageAsset) {
                        impl.startReplaceGroup(-564238741)
                        var content = impl.rememberedValue()
                        if (content === empty) {
                            content = SelectedItemSetter(selected, 3)
                            impl.updateRememberedValue(content)
                        }
                        // The label comes from a string template, for example MIME type
                        // "image/png" on page 2 gives "image/png 2".
                        AnimationFactory.imagePreview(
                            null,
                            file,
                            content as Function1<*, *>,
                            popToHistory,
                            "${fileAsset.fileMimeType} $page",
                            impl,
                            384
                        )
                        impl.endReplaceGroup()
                    } else {
                        // Assets that are neither PDF nor image only show an icon chosen from the
                        // MIME type, inside a full-size modifier with file padding.
                        impl.startReplaceGroup(-564228256)
                        val modifier = CoreValve.size(Modifier, 1.0f).padding(Dp(Spacing.filePadding))
                        val mimeType = fileAsset.fileMimeType
                        val fileName = concat3(fileAsset.fileMimeType, " ", fileAsset.id)
                        AttachmentFileIcons.renderFileIcon(6, impl, modifier, mimeType, fileName)
                        impl.endReplaceGroup()
                    }
                    // Closes the outer group 1643802545 that all three asset cases sit inside.
                    impl.endReplaceGroup()
                }
            }
            else -> {
                val onClick = callback as Function1<*, *>
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // When bits 0x30 are zero, the caller gave no verdict on the index, so the
                // composer compares it: 32 means changed, 16 means unchanged.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if ((composer as Composer).hasIntChanged(index)) 32 else 16)
                }
                // Masking with 0x91 and comparing with 144 (0x90) marks a skippable call only when
                // bit 0x80 is set, the index is reported unchanged (16) and bit 1 is clear. For
                // example, changed = 0x90 gives 0x90, so rendering is skipped if the composer is
                // skipping, while changed = 0xA0 gives 0x80 and renders.
                val shouldRender = (changed and 0x91) != 144
                val skipFlag = changed and 1
                val impl = composer as Composer
                if ((shouldRender || !impl.skipping)) {
                    val bottomSpacing = Dimens2.itemSpacing
                    val baseModifier = Modifier
                    val boxModifier = CoreValve.sizeIn(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The compound key hash is stored on the node below, so saved state can be
                    // keyed by position in the composition.
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val modifier = impl.materialize(boxModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // On first composition a new `ComposeUiNode` is created; on recomposition the
                    // existing node is reused and only updated.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is reapplied only on insertion or when it differs from the
                    // remembered one, which avoids redundant node updates.
                    if (impl.inserting || impl.rememberedValue() != hashCode) {
                        impl.updateRememberedValue(hashCode); impl.apply(hashCode, keyHashSetter)
                    }
                    Updater<ComposeUiNode>(impl).set(modifier, ComposeUiNode.SetModifier)
                    // A null item or a null MIME type leaves the Box empty through an empty
                    // replace group.
                    val item = items[index] as Attachment3?
                    if (item?.mimeType == null) {
                        impl.startReplaceGroup(-790462140)
                    } else {
                        impl.startReplaceGroup(-790462139)
                        val verticalPadding = Spacing.rowPadding
                        val paddedModifier = baseModifier.padding(top = Dp(verticalPadding), end = Dp(verticalPadding))
                        // True when bits 0x70 equal 32, meaning the index was reported changed.
                        // The label builder is then rebuilt with the new index; with flag 16 the
                        // remembered builder is kept.
                        val indexChanged = (changed and 0x70) == 32
                        var labelBuilder = impl.rememberedValue()
                        if (indexChanged || labelBuilder === Composer.Empty) {
                            labelBuilder = IndexLabelBuilder(index, 3)
                            impl.updateRememberedValue(labelBuilder)
                        }
                        val rowModifier = SemanticsModifiers.describe(paddedModifier, false, labelBuilder as Function1<*, *>)
                        // The two content lambdas use fixed keys, so the composer keeps their
                        // state across recompositions of the row.
                        AttachmentRow.render(
                            composableLambda(impl, -856128536, true, ItemClickContent(onClick, index, selectedItem, 0)),
                            rowModifier,
                            composableLambda(impl, -42073562, true, ItemLabelContent(item, index, 0)),
                            impl,
                            390
                        )
                    }
                    // Closes whichever of the two row groups was opened, then the Box node.
                    impl.endReplaceGroup()
                    impl.endNode()
                } else {
                    // Skipping reuses the previous output of this whole group.
                    impl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
