package unnamed

import androidx.compose.ui.Modifier

class ComposeLambda5(
    val item: Any?,
    val index: Int,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * This builds the card body (kind 1) for a media item, as used from the kind 0 branch.
     */
    constructor(index: Int, media: MediaItem) : this(media, index, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val empty = ComposerConstants.EMPTY
        val rootModifier = Modifier
        // kind 0 draws a media badge, kind 1 draws the image inside a card, and any other value
        // runs a list item block.
        return when (kind) {
            0 -> {
                val media = item as MediaItem
                val scope = p1 as BadgedBoxScope
                val handle = p2 as Composer1
                val changed = p3 as Int
                val composer = handle as UiComposer
                // The body runs unless the change bits show the inputs are unchanged and skipping
                // is allowed. Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val logger = Logging.logger
                    // For example, "text/plain" or a null type gets the file icon, while
                    // "application/pdf" or "image/png" goes to the card.
                    val mimeType = media.mimeType
                    // Anything that is neither a PDF nor an image gets a generic file icon
                    if ((mimeType == null || !mimeType.contains("pdf"))
                        && (mimeType == null || !mimeType.contains("image/"))
                    ) {
                        composer.startGroup(717916375)
                        val wrapped = SizeModifiers.wrapContent(rootModifier, null, 3)
                        val indexChanged = composer.changed(index)
                        var onSemantics = composer.rememberedValue()
                        // The semantics lambda is rebuilt on first composition (the EMPTY
                        // sentinel) or when index changes. Otherwise the remembered one is reused.
                        if (indexChanged || onSemantics === empty) {
                            onSemantics = IndexLambda(index, 4)
                            composer.updateRememberedValue(onSemantics)
                        }
                        val modifier = SemanticsModifiers.semantics(wrapped, false, onSemantics as Function1<Any?, Unit>)
                        val measurePolicy = BoxLayouts.rememberPolicy(Alignments.defaultAlignment, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentLocals()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = NodeSetters.nodeFactory
                        composer.startReusableNode()
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused and its setters are applied again.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ShelfComposables.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                        ShelfComposables.updateNode(composer, locals, NodeSetters.setLocals)
                        val setKeyHash = NodeSetters.setCompositeKeyHash
                        // The key hash is written when the node is new or the stored hash differs,
                        // which avoids redundant updates.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            NodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ShelfComposables.updateNode(composer, materialized, NodeSetters.setModifier)
                        FileTypeIcon.show(6, composer, SizeModifiers.sized(rootModifier, Dimens.fileIconSize), mimeType, mimeType)
                        // These two calls close the node and then the group opened at 716375. A
                        // missing call unbalances the composer's groups.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(717085916)
                        AnalyticsTracker2.card(
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableLambdas.rememberLambda(-2079711373, composer, ComposeLambda5(index, media)),
                            composer,
                            196608,
                            31
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val media = item as MediaItem
                val scope = p1 as CardScope
                val handle = p2 as Composer1
                val changed = p3 as Int
                val composer = handle as UiComposer
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val wrapped = SizeModifiers.wrapContent(rootModifier, null, 3)
                    val indexChanged = composer.changed(index)
                    var onSemantics = composer.rememberedValue()
                    if (indexChanged || onSemantics === empty) {
                        onSemantics = IndexLambda(index, 1)
                        composer.updateRememberedValue(onSemantics)
                    }
                    val modifier = SemanticsModifiers.semantics(wrapped, false, onSemantics as Function1<Any?, Unit>)
                    val image = media.uri
                    val contentDescription = ShelfComposables.stringResource(
                        composer,
                        com.velvizo.mobile.android.R.string.smi_image_preview_accessibility
                    )
                    ImageComposable.render(modifier, image, ImageOptions.DEFAULT, null, null, contentDescription, composer, 384, 24)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composable = item as ComposableBlock
                val scope = p1 as ListItemScope
                val handle = p2 as Composer1
                var changed = p3 as Int
                // When the caller gives no change state for scope, it is derived by instance
                // comparison: 4 means changed and 2 means the same.
                if ((changed and 6) == 0) {
                    changed = changed or if (!(handle as UiComposer).changedInstance(scope)) 2 else 4
                }
                val composer = handle as UiComposer
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Only the change bits for the scope and index parameters are passed on.
                    composable.invoke(scope, index, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
