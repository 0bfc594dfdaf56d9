// Library copy of the multiplatform markdown renderer (com.mikepenz.markdown.compose.elements) MarkdownTable, MarkdownTableBasicText, MarkdownTableHeader and MarkdownTableRow, out of the build: the build uses the library itself.
fun TableNode(
    content: String,
    node: TypedElement,
    style: TextStyle3,
    annotatorSettings: GraphQlError?,
    headerBlock: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>?,
    rowBlock: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1501365898)
    // Each parameter has a three-bit slot above bit 0: content uses bits 1–3, node 4–6 and style
    // 7–9. A differing argument sets 4, 32 or 256 and an equal one sets 2, 16 or 128. The constant
    // 0x36400 sets the low bit of the slots for settings, header and row (1024, 8192, 65536),
    // which is the bit the skip test checks, so those three never block a skip.
    val dirty = changed or (if (impl.changed(content)) 4 else 2) or (if (impl.changed(node)) 32 else 16) or
        (if (impl.changed(style)) 256 else 128) or 0x36400
    var settings = annotatorSettings
    var header = headerBlock
    var row = rowBlock
    // 0x12493 selects bit 0 plus the low bit of each of the six slots (1, 4, 7, 10, 13, 16), and
    // 74898 is the same set without bit 0. The body is skipped only when bit 0 is clear, every
    // slot reports equal and the composer allows skipping.
    if ((0x12493 and dirty) == 74898 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        val resolved: Int
        // With bit 0 of changed set and still-valid defaults, the previous pass's defaults stand
        // and the incoming values are kept. Otherwise settings is taken from AnnotatorDefaults,
        // and both lambdas are rebuilt around it.
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            // Clears the settings slot (bits 10–12) in both branches, so later flag tests ignore
            // whatever was written there.
            resolved = dirty and 0x1c00.inv()
        } else {
            settings = AnnotatorDefaults.settings(impl)
            resolved = dirty and 0x1c00.inv()
            // The header lambda gets TableCellSlot tag 0 and the row lambda gets tag 1. Both
            // capture the just-resolved settings, and fixed keys keep their slots stable across
            // passes.
            val headerLambda = composableLambda(impl, -11112877, true, TableCellSlot(settings, 0))
            row = composableLambda(impl, -1442034812, true, TableCellSlot(settings, 1))
            header = headerLambda
        }
        impl.endDefaults()
        val dimensLocal = MarkdownLocals.dimens
        val maxWidth = (impl.consume(dimensLocal) as MarkdownDimens).tableMaxWidth
        val cellWidth = (impl.consume(dimensLocal) as MarkdownDimens).cellWidth
        val cornerRadius = (impl.consume(dimensLocal) as MarkdownDimens).cornerRadius
        impl.startReplaceGroup(5004770)
        // A node slot value of 32 means node differs from the last pass. In that case, or when
        // nothing is remembered yet, the column count is recomputed; otherwise the cached count is
        // reused.
        val nodeChanged = (resolved and 0x70) == 32
        var columnCountValue = impl.rememberedValue()
        if (nodeChanged || columnCountValue === Composer.Empty) {
            val headerNode = TreeSearch.findChild(node, GfmElementTypes.header)
            // Counts the cell tokens among the children of the header child, and gives 0 when
            // there is no header child. Example: a header with 3 cells gives 3, so with cellWidth
            // 120 the body receives 3 × 120 = 360.
            columnCountValue = headerNode?.children()?.count { it.type == GfmTokenTypes.cell } ?: 0
            impl.updateRememberedValue(columnCountValue)
        }
        val columnCount = (columnCountValue as Number).toInt()
        impl.endReplaceGroup()
        val background = (impl.consume(MarkdownLocals.colors) as MarkdownColors).tableBackground
        // The background is drawn in a shape rounded by cornerRadius, and the width is capped at
        // tableMaxWidth. The body lambda receives the summed column width, the node, the resolved
        // header and row lambdas, content and style.
        BoxLayouts.constraintBox(
            Backgrounds.background(Modifier, background, CornerShapes.rounded(cornerRadius)).widthIn(max = Dp(maxWidth)),
            null,
            false,
            composableLambda(impl, -1748881184, true, TableBody(columnCount * cellWidth, node, header, content, style, row)),
            impl,
            3072,
            6
        )
    }
    // A scope comes back only when this group can be recomposed on its own. Its restart block
    // reruns with the original arguments, the resolved settings, header and row, and the caller's
    // changed flags.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TableRestart(content, node, style, settings, header, row, changed, 14)
    }
}

fun TableCell(
    content: String,
    cell: TypedElement,
    style: TextStyle3,
    maxLines: Int,
    overflow: Int,
    annotatorSettings: GraphQlError?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(2102856305)
    // A slot is computed here only when the caller left it zero. A nonzero slot in changed is
    // copied as is. Example: if the caller passes bits 1–3 = 2, content is not compared again.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(cell)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(maxLines)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(overflow)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(annotatorSettings)) 131072 else 65536)
    }
    // Same skip test as TableNode, over the six slots content, cell, style, maxLines, overflow and
    // settings.
    if ((0x12493 and dirty) == 74898 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        // No parameter has a default, so a reused defaults block only skips its group.
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
        }
        impl.endDefaults()
        // style's span style is pushed first and the annotator appends the cell's content under
        // it. pop closes the span so it covers exactly the appended text.
        val builder = AnnotatedBuilder()
        builder.pushStyle(style.spanStyle)
        MarkdownAnnotator.appendContent(builder, content, cell, annotatorSettings)
        builder.pop()
        // Change bits are regrouped for the callee. Style's bits 7–9 shift down to 4–6 of the
        // first flag word. In the second word, overflow's bits 13–15 move to 7–9 and maxLines's
        // bits 10–12 move to 13–15. Text color comes from the colors local.
        RichText.annotatedText(
            builder.toAnnotatedString(), style, null, (impl.consume(MarkdownLocals.colors) as MarkdownColors).textColor,
            0L, 0L, 0L, overflow, false, maxLines, 0, null, null, impl,
            (dirty shr 3) and 0x70,
            ((dirty shr 6) and 0x380) or ((dirty shl 3) and 0xe000),
            241652
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block reruns TableCell with the same arguments and the caller's original
        // changed flags.
        scope.updateBlock = TableCellRestart(content, cell, style, maxLines, overflow, annotatorSettings, changed)
    }
}

// Header row: cells are laid out at intrinsic max height and rendered in bold.
fun TableRow(
    content: String,
    header: TypedElement,
    rowWidth: Float,
    style: TextStyle3,
    verticalAlignment: Alignment.Vertical?,
    maxLines: Int,
    overflow: Int,
    annotatorSettings: GraphQlError?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-592188021)
    // Same per-slot rule as TableCell: content, header and rowWidth are compared only when the
    // caller's slot is zero.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(header)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(rowWidth)) 256 else 128)
    }
    // 0x1b6000 sets bits 13–14, 16–17 and 19–20, the slots of alignment, maxLines and overflow, so
    // those three never block a skip. The settings slot (bits 22–24) is compared unless the caller
    // filled it.
    val withStyle = (if ((changed and 0xc00) == 0) dirty or (if (impl.changed(style)) 2048 else 1024) else dirty) or 0x1b6000
    val dirtyAll = if ((0xc00000 and changed) == 0) {
        withStyle or (if (impl.changed(annotatorSettings)) 8388608 else 4194304)
    } else {
        withStyle
    }
    var alignment = verticalAlignment
    var lines = maxLines
    var overflowMode = overflow
    // 0x492493 selects bit 0 and the low bit of all eight slots, and 4793490 is that set without
    // bit 0.
    if ((dirtyAll and 0x492493) == 4793490 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        // Unless the previous defaults are reused, alignment, lines and overflowMode are set to
        // CenterVertically, 1 and overflow mode 2, replacing whatever the caller passed.
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
        } else {
            alignment = Alignment.CenterVertically
            overflowMode = 2
            lines = 1
        }
        impl.endDefaults()
        val typography = impl.consume(MarkdownLocals.typography) as MarkdownTypography
        val cellPadding = (impl.consume(MarkdownLocals.dimens) as MarkdownDimens).cellPadding
        val base = Modifier
        // rowWidth is only a minimum, so the row can grow wider.
        val rowModifier = PaddingModifiers.heightIntrinsic(base.widthIn(min = Dp(rowWidth)), IntrinsicSizeKind.Max)
        val shifted = dirtyAll shr 6
        val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, alignment) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        // A row layout node is created only while inserting; otherwise the existing one is reused.
        // Then the measure policy, locals and modifier are written, and the composite key hash is
        // applied only when inserting or when it differs from the remembered one.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            impl.updateRememberedValue(keyHash); impl.apply(keyHash, keyHashSetter)
        }
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        impl.startReplaceGroup(1548954047)
        // Only children of type GfmTokenTypes.cell become columns; any other child is ignored.
        val cells = header.children().filter { it.type == GfmTokenTypes.cell }
        for (cell in cells) {
            val paddedModifier = base.padding(Dp(cellPadding))
            if (!(1.0f > 0.0)) {
                RequireChecks.illegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives every cell an equal share of the row's width. Example:
            // 4 cells in a 400-wide row get 100 each, with cellPadding applied inside that share.
            val cellModifier = paddedModifier.then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val cellPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val cellKeyHash = impl.compoundKeyHash.hashCode()
            val cellLocalMap = impl.currentCompositionLocalMap
            val cellMaterialized = impl.materialize(cellModifier)
            val cellFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(cellFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(cellPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(cellLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val cellKeyHashSetter = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != cellKeyHash) {
                impl.updateRememberedValue(cellKeyHash); impl.apply(cellKeyHash, cellKeyHashSetter)
            }
            Updater<ComposeUiNode>(impl).set(cellMaterialized, ComposeUiNode.SetModifier)
            // A cell with any image child is drawn by InlineImages.render instead of TableCell.
            // Each branch has its own replace group, so switching kinds replaces the subtree.
            if (cell.children().any { it.type == InlineTypes.image }) {
                impl.startReplaceGroup(79338401)
                // content's change bits (1–3) move into bits 7–9, combined with the constant
                // 0xc00.
                InlineImages.render(cell, typography, content, false, false, impl, ((dirtyAll shl 6) and 0x380) or 0xc00, 16)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(79493897)
                // The bold style is a fresh copy, so its slot is left zero and TableCell compares
                // it. shifted moves maxLines, overflow and settings bits down 6 places into
                // TableCell's slots 10–12, 13–15 and 16–18. content's bits 1–3 pass through
                // unchanged.
                TableCell(
                    content,
                    cell,
                    TextStyle3.copyDefault(style, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, null, 0, 0L, null, null, 16777211),
                    lines,
                    overflowMode,
                    annotatorSettings,
                    impl,
                    (0x70000 and shifted) or ((dirtyAll and 0xe) or (shifted and 0x1c00) or (0xe000 and shifted))
                )
                impl.endReplaceGroup()
            }
            // Closes the cell node; the closing order must mirror the startReusableNode calls,
            // cell inside row.
            impl.endNode()
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Restarts with the resolved alignment, lines and overflowMode. The final argument is 0
        // here and 1 in TableRowPlain, and it is the only restart argument that differs between
        // the two.
        scope.updateBlock = TableRowRestart(content, header, rowWidth, style, alignment, lines, overflowMode, annotatorSettings, changed, 0)
    }
}

/**
 * Lays out the same row as TableRow, but without the intrinsic-height modifier, and it passes
 * style to text cells unbolded.
 */
fun TableRowPlain(
    content: String,
    header: TypedElement,
    rowWidth: Float,
    style: TextStyle3,
    verticalAlignment: Alignment.Vertical?,
    maxLines: Int,
    overflow: Int,
    annotatorSettings: GraphQlError?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-740311018)
    var dirty = if ((changed and 6) == 0) (if (impl.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(header)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(rowWidth)) 256 else 128)
    }
    val withStyle = (if ((changed and 0xc00) == 0) dirty or (if (impl.changed(style)) 2048 else 1024) else dirty) or 0x1b6000
    val dirtyAll = if ((0xc00000 and changed) == 0) {
        withStyle or (if (impl.changed(annotatorSettings)) 8388608 else 4194304)
    } else {
        withStyle
    }
    var alignment = verticalAlignment
    var lines = maxLines
    var overflowMode = overflow
    if ((0x492493 and dirtyAll) == 4793490 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
        } else {
            alignment = Alignment.CenterVertically
            overflowMode = 2
            lines = 1
        }
        impl.endDefaults()
        val typography = impl.consume(MarkdownLocals.typography) as MarkdownTypography
        val cellPadding = (impl.consume(MarkdownLocals.dimens) as MarkdownDimens).cellPadding
        val base = Modifier
        // Without an intrinsic height, cells in this row are measured to their own heights.
        val rowModifier = base.widthIn(min = Dp(rowWidth))
        val shifted = dirtyAll shr 6
        val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, alignment) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            impl.updateRememberedValue(keyHash); impl.apply(keyHash, keyHashSetter)
        }
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        impl.startReplaceGroup(-103887751)
        val cells = header.children().filter { it.type == GfmTokenTypes.cell }
        for (cell in cells) {
            val paddedModifier = base.padding(Dp(cellPadding))
            if (!(1.0f > 0.0)) {
                RequireChecks.illegalArgument("invalid weight; must be greater than zero")
            }
            val cellModifier = paddedModifier.then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val cellPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val cellKeyHash = impl.compoundKeyHash.hashCode()
            val cellLocalMap = impl.currentCompositionLocalMap
            val cellMaterialized = impl.materialize(cellModifier)
            val cellFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(cellFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(cellPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(cellLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val cellKeyHashSetter = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != cellKeyHash) {
                impl.updateRememberedValue(cellKeyHash); impl.apply(cellKeyHash, cellKeyHashSetter)
            }
            Updater<ComposeUiNode>(impl).set(cellMaterialized, ComposeUiNode.SetModifier)
            if (cell.children().any { it.type == InlineTypes.image }) {
                impl.startReplaceGroup(976528612)
                InlineImages.render(cell, typography, content, false, false, impl, ((dirtyAll shl 6) and 0x380) or 0xc00, 16)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(976677877)
                // Because style is passed unchanged, its change bits (10–12) shift down 3 places
                // into TableCell's style slot (7–9), along with the other forwarded slots.
                TableCell(
                    content, cell, style, lines, overflowMode, annotatorSettings, impl,
                    (dirtyAll and 0xe) or ((dirtyAll shr 3) and 0x380) or (shifted and 0x1c00) or
                        (0xe000 and shifted) or (0x70000 and shifted)
                )
                impl.endReplaceGroup()
            }
            impl.endNode()
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TableRowRestart(content, header, rowWidth, style, alignment, lines, overflowMode, annotatorSettings, changed, 1)
    }
}
