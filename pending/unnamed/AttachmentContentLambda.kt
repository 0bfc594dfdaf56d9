package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import androidx.compose.ui.Modifier

/**
 * One class serves two composable lambdas: mode 0 renders the preview for one FileAsset page, any
 * other mode renders one list row.
 */
class AttachmentContentLambda(
    val items: List<*>,
    val callback: Function<*>,
    val selectedItem: MutableValueHolder,
    val mode: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val popToHistory = callback as Function0<*>
                val page = p2 as Int
                val composer = p3 as UiComposer
                // The page index from p2 indexes items directly; an out-of-range page throws.
                val fileAsset = items[page] as FileAsset
                val file = fileAsset.file
                // A null file still opens and closes a group, under a key of its own, so the slot
                // layout stays the same shape each time this page is composed.
                if (file == null) {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(1643802544)
                    impl.endGroup(false)
                } else {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(1643802545)
                    // PdfAsset is tested first, so the cast to FileAsset.PdfAsset below always
                    // holds.
                    val isPdf = fileAsset is FileAsset.PdfAsset
                    val selected = selectedItem
                    val empty = ComposerSlots.EMPTY
                    if (isPdf) {
                        impl.startGroup(-564249718)
                        // EMPTY marks a slot never written; the setter is created on first
                        // composition and the remembered instance reused afterwards.
                        var content = impl.readRemembered()
                        if (content === empty) {
                            content = SelectedItemSetter(selected, 4)
                            impl.writeRemembered(content)
                        }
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
                        impl.endGroup(false)
                    } else if (fileAsset is FileAsset.ImageAsset) {
                        impl.startGroup(-564238741)
                        var content = impl.readRemembered()
                        if (content === empty) {
                            content = SelectedItemSetter(selected, 3)
                            impl.writeRemembered(content)
                        }
                        AnimationFactory.imagePreview(
                            null,
                            file,
                            content as Function1<*, *>,
                            popToHistory,
                            "${fileAsset.fileMimeType} $page",
                            impl,
                            384
                        )
                        impl.endGroup(false)
                    } else {
                        // Other asset types show a file icon at full size with filePadding; the
                        // label joins mime type and id with a space.
                        impl.startGroup(-564228256)
                        val modifier = PaddingModifiers.padding(CoreValve.size(Modifier, 1.0f), Spacing.filePadding)
                        val mimeType = fileAsset.fileMimeType
                        val fileName = concat3(fileAsset.fileMimeType, " ", fileAsset.id)
                        AttachmentFileIcons.renderFileIcon(6, impl, modifier, mimeType, fileName)
                        impl.endGroup(false)
                    }
                    // Closes the group opened with key 1643802545; every start above must stay
                    // paired with exactly one end.
                    impl.endGroup(false)
                }
            }
            else -> {
                val onClick = callback as Function1<*, *>
                val index = p2 as Int
                val composer = p3 as UiComposer
                var changed = p4 as Int
                // When bits 0x30 hold no state for index, record 32 if the index changed, 16 if
                // not.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if ((composer as UiComposerImpl).hasIntChanged(index)) 32 else 16)
                }
                // Rendering can be skipped only when the masked bits equal 144, i.e. 128 plus
                // "index unchanged" (16) with bit 0 clear.
                val shouldRender = (changed and 0x91) != 144
                val skipFlag = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(skipFlag, shouldRender)) {
                    val bottomSpacing = Dimens2.itemSpacing
                    val baseModifier = Modifier
                    val boxModifier = CoreValve.sizeIn(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.defaultAlignment, false)
                    val hashCode = impl.keyHash.hashCode()
                    val locals = impl.localsMap()
                    val modifier = BookingUiHelpers.wrapWithRemember(impl, boxModifier)
                    val nodeConstructor = ComposeNodeSetters.nodeConstructor
                    // A new node is created on first insertion and reused otherwise; the updaters
                    // then push measure policy, locals and modifier onto it.
                    impl.startNode()
                    if (impl.isInserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.reuseNode()
                    }
                    NodeUpdates.updateNode(impl, measurePolicy, ComposeNodeSetters.measurePolicySetter)
                    NodeUpdates.updateNode(impl, locals, ComposeNodeSetters.localsSetter)
                    val keyHashSetter = ComposeNodeSetters.keyHashSetter
                    // The composite key hash is rewritten only on insertion or when the remembered
                    // value differs from the current hash.
                    if (impl.isInserting || impl.readRemembered() != hashCode) {
                        updateCompositeKeyHash(hashCode, impl, hashCode, keyHashSetter)
                    }
                    NodeUpdates.updateNode(impl, modifier, ComposeNodeSetters.modifierSetter)
                    // A null item or a null mime type renders an empty group in place of the row.
                    val item = items[index] as Attachment3?
                    if (item?.mimeType == null) {
                        impl.startGroup(-790462140)
                    } else {
                        impl.startGroup(-790462139)
                        val verticalPadding = Spacing.rowPadding
                        val paddedModifier = PaddingModifiers.paddingHV(baseModifier, 0.0f, verticalPadding, verticalPadding, 0.0f, 9)
                        // Bits 0x70 equal 32 only when the index was reported changed; then the
                        // label builder is rebuilt so it never keeps a stale index.
                        val indexChanged = (changed and 0x70) == 32
                        var labelBuilder = impl.readRemembered()
                        if (indexChanged || labelBuilder === ComposerSlots.EMPTY) {
                            labelBuilder = IndexLabelBuilder(index, 3)
                            impl.writeRemembered(labelBuilder)
                        }
                        val rowModifier = SemanticsModifiers.describe(paddedModifier, false, labelBuilder as Function1<*, *>)
                        AttachmentRow.render(
                            ComposableLambdas.remember(-856128536, impl, ItemClickContent(onClick, index, selectedItem, 0)),
                            rowModifier,
                            ComposableLambdas.remember(-42073562, impl, ItemLabelContent(item, index, 0)),
                            impl,
                            390
                        )
                    }
                    // Closes the row group, whichever key opened it.
                    impl.endGroup(false)
                    // The second endGroup pairs with startNode above.
                    impl.endGroup(true)
                } else {
                    impl.skipToEnd()
                }
            }
        }
        return Unit
    }
}
