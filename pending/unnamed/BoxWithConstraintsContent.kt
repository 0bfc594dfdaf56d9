package unnamed

import androidx.compose.ui.Modifier

/**
 * Lays out the children of items in a column whose width depends on the space offered. Primary and
 * secondary sections go to the supplied content lambdas, divider sections draw a divider, and any
 * other type draws nothing.
 */
class BoxWithConstraintsContent(@JvmField val breakpoint: Float, @JvmField val items: ContentSection, @JvmField val primaryContent: (String, ContentSection, DpValue, IconSpec, UiComposer, Int) -> Unit, @JvmField val label: String, @JvmField val style: IconSpec, @JvmField val secondaryContent: (String, ContentSection, DpValue, IconSpec, UiComposer, Int) -> Unit) : Function3<ConstraintsScope, UiComposer, Int, Unit> {
    override fun invoke(scope: ConstraintsScope, composer: UiComposer, changed: Int) {
        var flags = changed
        // When the low bits of changed don't yet say whether scope changed, ask the composer and
        // record 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            flags = changed or (if ((composer as UiComposerImpl).changed(scope)) 4 else 2)
        }
        // Skips only when the masked flags equal 18 and the composer is skipping. Otherwise the
        // whole column is emitted again.
        if ((flags and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val maxWidth = scope.maxWidth
            // Equal widths count as compact, so maxWidth == breakpoint gets the scrolling layout.
            val isCompact = DpValue.compare(maxWidth, breakpoint) <= 0
            val composerImpl = composer as UiComposerImpl
            // The scroll state is remembered only on the compact branch, so this group keeps slot
            // positions stable when the width crosses the breakpoint.
            composerImpl.startReplaceGroup(-1342602089)
            val empty = Modifier
            // Narrow layouts scroll horizontally at the breakpoint width, wide ones fill the width
            val modifier = if (isCompact) LayoutSizing.width(ScrollModifiers.horizontalScroll(empty, ScrollModifiers.rememberScrollState(composerImpl), false, true, false), breakpoint) else LayoutSizing.fillMaxWidth(empty, 1.0f)
            composerImpl.end(false)
            val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
            val factory = UiNodeSetters.nodeFactory
            // Reuses the existing node on recomposition and creates one only while inserting.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.update(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdater.update(composerImpl, locals, UiNodeSetters.setCompositionLocals)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered value
            // differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CommonCalls.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.update(composerImpl, materialized, UiNodeSetters.setModifier)
            composerImpl.startReplaceGroup(-1525570245)
            // Each section type gets its own group key, so a child that changes type never reuses
            // slots from another branch.
            for (item in items.children() as List<ContentSection>) {
                when (item.type) {
                    ActionRequest.PRIMARY -> {
                        composerImpl.startReplaceGroup(-395680056)
                        // Both content lambdas get the breakpoint as their width, plus the shared
                        // label and style.
                        primaryContent(label, item, DpValue(breakpoint), style, composerImpl, 0)
                        composerImpl.end(false)
                    }
                    ActionRequest.SECONDARY -> {
                        composerImpl.startReplaceGroup(-395677787)
                        secondaryContent(label, item, DpValue(breakpoint), style, composerImpl, 0)
                        composerImpl.end(false)
                    }
                    DividerSectionType.instance -> {
                        composerImpl.startReplaceGroup(-395675250)
                        Dividers.horizontalDivider(0.0f, 0, 7, 0L, composerImpl, null)
                        composerImpl.end(false)
                    }
                    else -> {
                        // Unknown section types still open an empty group, which keeps the group
                        // sequence aligned.
                        composerImpl.startReplaceGroup(619003333)
                        composerImpl.end(false)
                    }
                }
            }
            // Closes the children group first, then the layout node opened above.
            composerImpl.end(false)
            composerImpl.end(true)
        }
    }
}
