/*
 * Turns text into Compose layout nodes and measures link children. basicText takes a plain String,
 * fills in defaulted arguments from a bitmask, and builds a light element or a full one through
 * textModifier. basicAnnotatedText takes the same fast path unless the text has in-range
 * inline-content annotations or links, in which case it keeps the text in remembered state and
 * hands off to layoutWithLinksAndInlineContent. Each composable opens a restart group, packs
 * per-argument change bits, then either emits a node or skips, and finally registers a restarter
 * that gets the original flags. measureInlineLinks sizes link children from the last text layout,
 * and absorbToEdgeEffect decides whether a fling goes into an edge effect.
 */
package unnamed

// Library copy of Compose foundation BasicText (BasicText.kt: BasicText(String)/BasicText(AnnotatedString), textModifier, LayoutWithLinksAndInlineContent, TextLinkScope link measuring), out of the build: the build uses the library itself.
    @JvmStatic
    fun textModifier(
        modifier: Modifier,
        text: AnnotatedText,
        style: TextStyleSpec,
        onTextLayout: Function1<*, *>?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontResolver: FontResolver,
        placeholders: List<*>?,
        onPlaceholderLayout: Function1<*, *>?,
        color: ColorSource?,
        onShowTranslation: Function1<*, *>?,
        autoSize: AutoSizeConfig?
    ): Modifier {
        // The element's argument order is not textModifier's own: the font resolver comes before
        // the layout callback, and autoSize comes before onShowTranslation. Any change to either
        // list must keep the two in step.
        val element = AnnotatedTextElement(
            text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
            placeholders, onPlaceholderLayout, color, autoSize, onShowTranslation
        )
        return modifier.then(Modifier).then(element)
    }

    /**
     * Composable for annotated text. It takes the simple node path only when no inline-content
     * annotation falls inside the text and LinkDetection finds no links. Otherwise it keeps the
     * text in remembered state and delegates, with the change bits repacked into the callee's
     * layout.
     */
    @JvmStatic
    fun basicAnnotatedText(
        text: AnnotatedText,
        modifier: Modifier,
        style: TextStyleSpec,
        onTextLayout: Function1<*, *>?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<Any?, Any?>?,
        color: ColorSource?,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-1343466571)
        // Each argument owns three bits of the dirty mask, starting at bit 1 for text. A value of
        // 4 marks it as changed and 2 as unchanged. The comparison only runs when the caller left
        // that slot at 0. For example, with changed = 0 and a new text, dirty becomes 4.
        var dirty = if ((changed and 6) == 0) {
            (if (runtime.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        // Later arguments use the same scheme, shifted three bits each time: modifier 16/32, style
        // 128/256, and so on up to color at 268435456/536870912.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (runtime.changed(style)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onTextLayout)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (runtime.changed(overflow)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (runtime.changed(softWrap)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (runtime.changed(maxLines)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (runtime.changed(minLines)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (runtime.changedInstance(inlineContent)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (runtime.changedInstance(color)) 536870912 else 268435456)
        }
        // The mask keeps bit 0 and the lowest bit of every slot, and the constant equals those
        // lowest bits with bit 0 clear. It matches only when every argument reported 2
        // (unchanged). A single 4 in any slot forces the body to run, as does a composer that is
        // not skipping.
        if (((0x12492493 and dirty) != 306783378 || !runtime.skipping)) {
            // Line limits are checked before any group or node is emitted, so a bad
            // minLines/maxLines pair fails before the slot table changes.
            ComponentSupport.validateMinMaxLines(minLines, maxLines)
            if (runtime.consume(SelectionLocals.localSelectionRegistrar) != null) {
                throw ClassCastException()
            }
            // The replace group is opened and closed empty, so this pass records the same group
            // sequence every time.
            runtime.startReplaceGroup(1588759409)
            runtime.endReplaceGroup()
            // An annotation counts as inline content only when three things hold: its item is a
            // StringAnnotation, its tag is the inline-content tag, and its range intersects 0
            // until the text length. The loop stops at the first match, because only presence
            // matters here.
            val length = text.text.length
            val ranges = text.spanRanges
            var hasInlineContent = false
            if (ranges != null) {
                for (index in 0 until ranges.size) {
                    val range = ranges[index] as AnnotatedRange
                    if (range.item is StringAnnotation &&
                        "androidx.compose.foundation.text.inlineContent" == range.tag &&
                        RangeUtils.intersects(0, length, range.start, range.end)
                    ) {
                        hasInlineContent = true
                        break
                    }
                }
            }
            val hasLinks = LinkDetection.hasLinks(text)
            val fontResolver = runtime.consume(LocalFontFamilyResolver) as FontResolver
            // Fast path: no inline children and no link scope are needed, so a single node with
            // the empty layout policy is enough.
            if (!hasInlineContent && !hasLinks) {
                runtime.startReplaceGroup(1589006262)
                // The prefetch flags keep the text slot at bits 1-3 and move the style slot from
                // bits 7-9 down to bits 4-6. For example, a changed style (256) becomes 32. The
                // 0xc00 sets the third slot's low two bits, so the callee does not compare that
                // slot itself.
                TextPrefetch.backgroundMeasure(
                    text, style, fontResolver, null, runtime,
                    (dirty and 0xe) or 0xc00 or ((dirty shr 3) and 0x70)
                )
                // No placeholders, placeholder callback or translation callback apply on this
                // path, so those arguments are null.
                val textLayoutModifier = textModifier(
                    modifier, text, style, onTextLayout, overflow, softWrap, maxLines, minLines, fontResolver,
                    null, null, color, null, null
                )
                val layoutPolicy = EmptyLayoutPolicy.INSTANCE
                val keyHash = runtime.compoundKeyHash.hashCode()
                val materialized = runtime.materialize(textLayoutModifier)
                val localMap = runtime.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                // When the composer is inserting, a new node is created; otherwise the existing
                // node is reused. The updater calls then apply the measure policy, locals,
                // modifier and key hash, and each set only writes a value that differs.
                runtime.startNode()
                if (runtime.inserting) {
                    runtime.createNode(factory)
                } else {
                    runtime.useNode()
                }
                Updater<ComposeUiNode>(runtime).set(layoutPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
                Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                runtime.endNode()
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(1590022070)
                // A text slot equal to 4 means the text argument changed. The remembered state is
                // then replaced instead of being kept from an earlier pass.
                val textChanged = (dirty and 0xe) == 4
                var stateValue = runtime.rememberedValue()
                val empty = Composer.Empty
                if (textChanged || stateValue === empty) {
                    stateValue = mutableStateOf(text)
                    runtime.updateRememberedValue(stateValue)
                }
                val textState = stateValue as MutableValueState
                val currentText = textState.value as AnnotatedText
                // The setter lambda is rebuilt only when the state object itself changes, or on
                // first composition. It therefore writes into whichever state currently holds the
                // text.
                val stateChanged = runtime.changed(textState)
                var setter = runtime.rememberedValue()
                if (stateChanged || setter === empty) {
                    setter = StateLambda(textState, 9)
                    runtime.updateRememberedValue(setter)
                }
                val onTextChange = setter as Function1<*, *>
                // The slots are repacked for the callee's own order. Shifting right by 3 moves
                // modifier from bits 4-6 to 1-3 and onTextLayout from bits 10-12 to 7-9. Shifting
                // right by 12 moves inlineContent from bits 25-27 to 13-15. Shifting left by 9
                // moves style from bits 7-9 to 16-18. The left shift by 6 moves overflow,
                // softWrap, maxLines and minLines three slots up. The text and hasInlineContent
                // slots stay 0, so the callee compares them itself. In the second word, color
                // moves from bits 28-30 to 7-9, and 0x6000 marks the last slot so no check runs
                // there.
                val shifted = dirty shl 6
                layoutWithLinksAndInlineContent(
                    modifier, currentText, onTextLayout, hasInlineContent, inlineContent, style, overflow,
                    softWrap, maxLines, minLines, fontResolver, color, onTextChange, runtime,
                    ((dirty shr 3) and 0x38e) or ((dirty shr 12) and 0xe000) or ((dirty shl 9) and 0x70000) or
                        (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                        (shifted and 0x70000000),
                    ((dirty shr 21) and 0x380) or 0x6000
                )
                runtime.endReplaceGroup()
            }
        } else {
            runtime.skipToGroupEnd()
        }
        // The restarter receives the caller's original changed value, not dirty, so a restart
        // recomputes the bits from scratch.
        runtime.endRestartGroup()?.updateBlock = AnnotatedTextRestarter(
            text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, color, changed
        )
    }

    /**
     * Composable for a plain String. The defaults mask marks which arguments the caller omitted: 8
     * onTextLayout, 0x10 overflow, 0x20 softWrap, 0x80 minLines, 0x100 color and 0x200 autoSize.
     * maxLines has no default bit here and is always compared.
     */
    @JvmStatic
    fun basicText(
        text: String,
        modifier: Modifier,
        style: TextStyleSpec,
        onTextLayout: Function1<*, *>?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        color: ColorSource?,
        autoSize: AutoSizeConfig?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-1040751001)
        var dirty = if ((changed and 6) == 0) {
            (if (runtime.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (runtime.changed(style)) 256 else 128)
        }
        val onTextLayoutDefault = defaults and 8
        var resolvedOnTextLayout = onTextLayout
        if (onTextLayoutDefault != 0) {
            // A defaulted argument sets its slot to 0xc00-style bits without comparing. That turns
            // on the slot's lowest bit, so the skip test treats it as unchanged.
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onTextLayout)) 2048 else 1024)
        }
        val overflowDefault = defaults and 0x10
        if (overflowDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (runtime.changed(overflow)) 16384 else 8192)
        }
        val softWrapDefault = defaults and 0x20
        if (softWrapDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (runtime.changed(softWrap)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (runtime.changed(maxLines)) 1048576 else 524288)
        }
        val minLinesDefault = defaults and 0x80
        if (minLinesDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (runtime.changed(minLines)) 8388608 else 4194304)
        }
        val colorDefault = defaults and 0x100
        if (colorDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (runtime.changedInstance(color)) 67108864 else 33554432)
        }
        val autoSizeDefault = defaults and 0x200
        if (autoSizeDefault == 0) {
            if ((changed and 0x30000000) == 0) {
                // Bit 0x40000000 of changed chooses identity comparison for autoSize; without it,
                // equality comparison is used.
                val autoSizeChanged = if ((changed and 0x40000000) == 0) {
                    runtime.changed(autoSize)
                } else {
                    runtime.changedInstance(autoSize)
                }
                dirty = dirty or (if (autoSizeChanged) 536870912 else 268435456)
            }
        } else {
            // 805306368 is 0x30000000, which sets both low bits of the autoSize slot in the same
            // way as the other defaulted arguments.
            dirty = dirty or 805306368
        }
        val resolvedSoftWrap: Boolean
        val resolvedColor: ColorSource?
        val resolvedAutoSize: AutoSizeConfig?
        val resolvedOverflow: Int
        val resolvedMinLines: Int
        if (((dirty and 0x12492493) != 306783378 || !runtime.skipping)) {
            if (onTextLayoutDefault != 0) {
                resolvedOnTextLayout = null
            }
            // The defaults are filled in only on the running path: overflow 1, softWrap true,
            // minLines 1, and null for color, autoSize and onTextLayout.
            resolvedOverflow = if (overflowDefault != 0) 1 else overflow
            resolvedSoftWrap = if (softWrapDefault != 0) true else softWrap
            resolvedMinLines = if (minLinesDefault != 0) 1 else minLines
            resolvedColor = if (colorDefault != 0) null else color
            resolvedAutoSize = if (autoSizeDefault != 0) null else autoSize
            ComponentSupport.validateMinMaxLines(resolvedMinLines, maxLines)
            if (runtime.consume(SelectionLocals.localSelectionRegistrar) != null) {
                throw ClassCastException()
            }
            runtime.startReplaceGroup(356914239)
            runtime.endReplaceGroup()
            val fontResolver = runtime.consume(LocalFontFamilyResolver) as FontResolver
            // The prefetch flags hold the text slot in bits 1-3 and the style slot moved to bits
            // 4-6.
            val prefetchFlags = (dirty and 0xe) or ((dirty shr 3) and 0x70)
            val executor = runtime.consume(TextPrefetch.localExecutor) as Executor?
            if (executor != null && TextPrefetch.shouldPrefetch(text.length)) {
                runtime.startReplaceGroup(1254274527)
                val layoutDirection = runtime.consume(LocalLayoutDirection) as LayoutDirectionKind
                val density = runtime.consume(LocalDensity) as DensityInfo
                // For the style slot, XOR with 0x30 maps 0 (unknown) to 48, which is above 32, so
                // style is compared. It maps 32 (changed) to 16, and the second test (slot == 32)
                // then invalidates. It maps 16 (unchanged) to 32, and both tests fail. The text
                // slot works the same way with 6 and 4.
                val styleFlags = (prefetchFlags and 0x70) xor 0x30
                try {
                    // The non-short-circuit or ensures every changed call runs on every pass. Each
                    // call consumes a remembered slot, so skipping one would shift the slots that
                    // follow.
                    val invalid = ((styleFlags > 32 && runtime.changed(style)) || (prefetchFlags and 0x30) == 32) or
                        runtime.changed(layoutDirection.ordinal) or
                        ((((prefetchFlags and 0xe) xor 6) > 4 && runtime.changed(text)) || (prefetchFlags and 6) == 4) or
                        runtime.changed(density) or runtime.changedInstance(fontResolver)
                    var task = runtime.rememberedValue()
                    if (invalid || task === Composer.Empty) {
                        // The task is rebuilt only when style, layout direction, text, density or
                        // the font resolver changed, or on first composition.
                        task = TextPrefetchTask(style, layoutDirection, text, density, fontResolver, 0)
                        runtime.updateRememberedValue(task)
                    }
                    // The remembered task is submitted on every pass that reaches here, not only
                    // when it is rebuilt.
                    executor.execute(task as Runnable)
                } catch (e: RejectedExecutionException) {
                    // Prefetch is skipped when the executor rejects the task.
                }
            } else {
                runtime.startReplaceGroup(1250991751)
            }
            runtime.endReplaceGroup()
            val textLayoutModifier: Modifier
            // With no layout callback and no autoSize, the lighter SimpleTextElement is used on
            // the raw String. Otherwise the String is wrapped in AnnotatedText and goes through
            // textModifier.
            if (resolvedOnTextLayout == null && resolvedAutoSize == null) {
                runtime.startReplaceGroup(357875859)
                runtime.endReplaceGroup()
                textLayoutModifier = modifier.then(
                    SimpleTextElement(
                        text, style, fontResolver, resolvedOverflow, resolvedSoftWrap, maxLines,
                        resolvedMinLines, resolvedColor
                    )
                )
            } else {
                runtime.startReplaceGroup(357232113)
                textLayoutModifier = textModifier(
                    modifier, AnnotatedText(text), style, resolvedOnTextLayout, resolvedOverflow,
                    resolvedSoftWrap, maxLines, resolvedMinLines,
                    runtime.consume(LocalFontFamilyResolver) as FontResolver, null, null, resolvedColor, null,
                    resolvedAutoSize
                )
                runtime.endReplaceGroup()
            }
            val layoutPolicy = EmptyLayoutPolicy.INSTANCE
            val keyHash = runtime.compoundKeyHash.hashCode()
            val materialized = runtime.materialize(textLayoutModifier)
            val localMap = runtime.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            runtime.startNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            Updater<ComposeUiNode>(runtime).set(layoutPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
            Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            runtime.endNode()
        } else {
            // On a skip the restarter gets the raw arguments, because no defaults were resolved in
            // this pass. resolvedOnTextLayout still holds the incoming value.
            runtime.skipToGroupEnd()
            resolvedOverflow = overflow
            resolvedColor = color
            resolvedAutoSize = autoSize
            resolvedSoftWrap = softWrap
            resolvedMinLines = minLines
        }
        // The restarter receives both changed and defaults, so a restart resolves the same omitted
        // arguments again.
        runtime.endRestartGroup()?.updateBlock = BasicTextRestarter(
            text, modifier, style, resolvedOnTextLayout, resolvedOverflow, resolvedSoftWrap, maxLines,
            resolvedMinLines, resolvedColor, resolvedAutoSize, changed, defaults
        )
    }

    /**
     * Lays out annotated text that has links, inline content, or both. It remembers a LinkScope
     * for links, builds placeholder and child ranges from the inline-content map, picks a measure
     * policy, and composes the link content and inline children inside the text node. Bit layout:
     * in changed, modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow,
     * softWrap, maxLines and minLines take three bits each. In changed1, fontResolver comes first
     * and color third, then onTextChange, with the last slot for autoSize.
     */
    @JvmStatic
    fun layoutWithLinksAndInlineContent(
        modifier: Modifier,
        text: AnnotatedText,
        onTextLayout: Function1<*, *>?,
        hasInlineContent: Boolean,
        inlineContent: Map<Any?, Any?>?,
        style: TextStyleSpec,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontResolver: FontResolver,
        color: ColorSource?,
        onTextChange: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-2118572703)
        var dirty = if ((changed and 6) == 0) {
            (if (runtime.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changed(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onTextLayout)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (runtime.changed(hasInlineContent)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (runtime.changedInstance(inlineContent)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (runtime.changed(style)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (runtime.changed(overflow)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (runtime.changed(softWrap)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (runtime.changed(maxLines)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (runtime.changed(minLines)) 536870912 else 268435456)
        }
        var dirty1 = if ((changed1 and 6) == 0) {
            (if (runtime.changedInstance(fontResolver)) 4 else 2) or changed1
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (runtime.changedInstance(null)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (runtime.changedInstance(color)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (runtime.changedInstance(onTextChange)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            val autoSizeChanged = if ((0x8000 and changed1) == 0) {
                runtime.changed(null)
            } else {
                runtime.changedInstance(null)
            }
            dirty1 = dirty1 or (if (autoSizeChanged) 16384 else 8192)
        }
        // The second mask follows the same rule for the five slots of dirty1. 9362 is that mask
        // without bit 0, so all five must read unchanged for the body to be skipped.
        if (((dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362 || !runtime.skipping)
        ) {
            val hasLinks = LinkDetection.hasLinks(text)
            val empty = Composer.Empty
            val linkScope: LinkScope?
            if (hasLinks) {
                runtime.startReplaceGroup(145641571)
                // A text slot of 32 means the text changed, so a new LinkScope is built for it.
                // Otherwise the remembered one is kept.
                val textChanged = (dirty and 0x70) == 32
                var scope = runtime.rememberedValue()
                if (textChanged || scope === empty) {
                    scope = LinkScope(text)
                    runtime.updateRememberedValue(scope)
                }
                linkScope = scope as LinkScope
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(145707228)
                runtime.endReplaceGroup()
                linkScope = null
            }
            val textProvider: Function0<*>
            // hasLinks is checked again, so the provider choice follows the same test as the scope
            // above. With links, the provider reads through linkScope and is rebuilt when either
            // the text or the scope changes.
            if (LinkDetection.hasLinks(text)) {
                runtime.startReplaceGroup(145905443)
                val providerChanged = ((dirty and 0x70) == 32) or runtime.changed(linkScope)
                var provider = runtime.rememberedValue()
                if (providerChanged || provider === empty) {
                    provider = SupplierLambda(19, linkScope, text)
                    runtime.updateRememberedValue(provider)
                }
                textProvider = provider as Function0<*>
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(146002721)
                val textChanged = (dirty and 0x70) == 32
                var provider = runtime.rememberedValue()
                if (textChanged || provider === empty) {
                    provider = TextSupplierLambda(text, 18)
                    runtime.updateRememberedValue(provider)
                }
                textProvider = provider as Function0<*>
                runtime.endReplaceGroup()
            }
            val placeholders: Pair<*, *>
            var onPlaceholderLayout: Function1<*, *>?
            if (hasInlineContent) {
                if (inlineContent != null) {
                    if (!inlineContent.isEmpty()) {
                        val length = text.text.length
                        val ranges = text.spanRanges
                        val inlineRanges: List<*>
                        if (ranges != null) {
                            val matching = ArrayList<Any?>(ranges.size)
                            inlineRanges = matching
                            for (index in 0 until ranges.size) {
                                val range = ranges[index] as AnnotatedRange
                                val item = range.item
                                val end = range.end
                                val start = range.start
                                val tag = range.tag
                                if (item is StringAnnotation &&
                                    "androidx.compose.foundation.text.inlineContent" == tag &&
                                    RangeUtils.intersects(0, length, start, end)
                                ) {
                                    // Each matching annotation is rewritten as a range whose item
                                    // is the annotation's string value, so that value can be used
                                    // as the key into the map.
                                    matching.add(AnnotatedRange((range.item as StringAnnotation).value, start, end, tag))
                                }
                            }
                        } else {
                            inlineRanges = emptyList<Any?>()
                        }
                        val placeholderRanges = ArrayList<Any?>()
                        val childRanges = ArrayList<Any?>()
                        // Each range becomes both a placeholder range and a child range with the
                        // same start and end. For example, a value found in the map at 3..4 adds
                        // 3..4 to both lists. Values missing from the map add nothing, so the two
                        // lists stay the same length.
                        for (index in 0 until inlineRanges.size) {
                            val range = inlineRanges[index] as AnnotatedRange
                            val item = range.item
                            val end = range.end
                            val start = range.start
                            val entry = inlineContent[item] as InlineContentEntry?
                            if (entry != null) {
                                placeholderRanges.add(AnnotatedRange(entry.placeholder, start, end))
                                childRanges.add(AnnotatedRange(entry.children, start, end))
                            }
                        }
                        placeholders = Pair(placeholderRanges, childRanges)
                    } else {
                        placeholders = InlineContentSupport.EMPTY_INLINE_CONTENT
                    }
                } else {
                    placeholders = InlineContentSupport.EMPTY_INLINE_CONTENT
                }
                // This stays null here. When inline content is present, it is replaced by the
                // remembered state-writing callback further down.
                onPlaceholderLayout = null
            } else {
                onPlaceholderLayout = null
                placeholders = Pair(null, null)
            }
            val placeholderList = placeholders.component1() as List<*>?
            val inlineChildren = placeholders.component2() as List<*>?
            val layoutState: MutableValueState?
            if (hasInlineContent) {
                runtime.startReplaceGroup(146318828)
                var state = runtime.rememberedValue()
                // The layout state has no key and is created once for the lifetime of this group.
                // It starts out null until a layout is written into it.
                if (state === empty) {
                    state = mutableStateOf(null)
                    runtime.updateRememberedValue(state)
                }
                layoutState = state as MutableValueState
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(146406588)
                runtime.endReplaceGroup()
                layoutState = null
            }
            if (hasInlineContent) {
                runtime.startReplaceGroup(146499837)
                val stateChanged = runtime.changed(layoutState)
                var callback = runtime.rememberedValue()
                if (stateChanged || callback === empty) {
                    callback = StateLambda(layoutState, 10)
                    runtime.updateRememberedValue(callback)
                }
                onPlaceholderLayout = callback as Function1<*, *>
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(146571260)
                runtime.endReplaceGroup()
            }
            // textFlags moves the text slot from bits 4-6 to 1-3. The prefetch flags also take the
            // style slot from bits 16-18 down to 4-6 and the font resolver slot from dirty1 bits
            // 1-3 up to 7-9.
            val textFlags = (dirty shr 3) and 0xe
            TextPrefetch.backgroundMeasure(
                text, style, fontResolver, placeholderList, runtime,
                ((dirty shr 12) and 0x70) or textFlags or ((dirty1 shl 6) and 0x380)
            )
            // The text that is laid out comes from the provider, so with links it reflects
            // whatever the LinkScope supplies, not necessarily the argument.
            val displayedText = textProvider.invoke() as AnnotatedText
            // The layout callback is rebuilt when the link scope instance changes or when the
            // onTextLayout slot reads 256 (changed).
            val layoutCallbackChanged = runtime.changedInstance(linkScope) or ((dirty and 0x380) == 256)
            var layoutCallback = runtime.rememberedValue()
            if (layoutCallbackChanged || layoutCallback === empty) {
                layoutCallback = TextLayoutCallbackLambda(linkScope, onTextLayout, 0)
                runtime.updateRememberedValue(layoutCallback)
            }
            val textLayoutModifier = textModifier(
                modifier, displayedText, style, layoutCallback as Function1<*, *>, overflow, softWrap, maxLines,
                minLines, fontResolver, placeholderList, onPlaceholderLayout, color, onTextChange, null
            )
            val measurePolicy: Any
            // Without inline content, the measure policy only needs the scope's readiness check.
            // With inline content, it also reads the remembered layout state, so inline children
            // can be sized from the last layout.
            if (!hasInlineContent) {
                runtime.startReplaceGroup(147750935)
                val scopeChanged = runtime.changedInstance(linkScope)
                var ready = runtime.rememberedValue()
                if (scopeChanged || ready === empty) {
                    ready = LayoutReadyLambda(linkScope, 0)
                    runtime.updateRememberedValue(ready)
                }
                val layoutReady = ready as Function0<*>
                measurePolicy = LinkMeasurePolicy(layoutReady, 0)
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(147927697)
                val scopeChanged = runtime.changedInstance(linkScope)
                var ready = runtime.rememberedValue()
                if (scopeChanged || ready === empty) {
                    ready = LayoutReadyLambda(linkScope, 1)
                    runtime.updateRememberedValue(ready)
                }
                val layoutReady = ready as Function0<*>
                val stateChanged = runtime.changed(layoutState)
                var reader = runtime.rememberedValue()
                if (stateChanged || reader === empty) {
                    reader = StateReaderLambda(layoutState, 3)
                    runtime.updateRememberedValue(reader)
                }
                val layoutReader = reader as Function0<*>
                val combinedPolicy = CombinedMeasurePolicy(1, layoutReady, layoutReader)
                runtime.endReplaceGroup()
                measurePolicy = combinedPolicy
            }
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentCompositionLocalMap
            val materialized = runtime.materialize(textLayoutModifier)
            val factory = ComposeUiNode.Constructor
            runtime.startNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            Updater<ComposeUiNode>(runtime).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
            // Link content is composed inside the text node only when a LinkScope exists. The
            // other branch emits an empty group so the group structure stays aligned.
            if (linkScope == null) {
                runtime.startReplaceGroup(-433557001)
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(-291080374)
                linkScope.linksContent(runtime, 0)
                runtime.endReplaceGroup()
            }
            // Either branch opens a group, and the single endReplaceGroup that follows closes
            // whichever one was opened. Inline children are composed only when the list is
            // non-null.
            if (inlineChildren == null) {
                runtime.startReplaceGroup(-433506223)
            } else {
                runtime.startReplaceGroup(-433506222)
                InlineContentSupport.inlineChildren(text, inlineChildren, runtime, textFlags)
            }
            runtime.endReplaceGroup()
            runtime.endNode()
        } else {
            runtime.skipToGroupEnd()
        }
        runtime.endRestartGroup()?.updateBlock = LinkTextRestarter(
            modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines,
            minLines, fontResolver, color, onTextChange, changed, changed1
        )
    }

    /**
     * Returns null without measuring anything when shouldMeasure reports false. Otherwise it
     * returns one pair per child, in input order: the placeable and its placement lambda.
     */
    @JvmStatic
    fun measureInlineLinks(list: List<*>, shouldMeasure: Function0<*>): ArrayList<*>? {
        if (shouldMeasure.invoke() as Boolean) {
            val result = ArrayList<Any?>(list.size)
            for (index in 0 until list.size) {
                val measurable = list[index] as MeasurableItem
                val info = (measurable.parentData() as LinkParentData).linkInfo
                val scope = info.scope as LinkScope
                val range = info.range as AnnotatedRange
                val layout = (scope.layoutResultState as ObservableState).value as TextLayoutSnapshot?
                val measured: MeasuredSize
                // With no text layout yet, or with a link range that cannot be found in it, the
                // child is measured at 0 by 0.
                if (layout == null) {
                    measured = MeasuredSize(0, 0, EmptyPlacementLambda(26))
                } else {
                    val linkRange = LinkScope.findRange(range, layout)
                    if (linkRange == null) {
                        measured = MeasuredSize(0, 0, EmptyPlacementLambda(27))
                    } else {
                        // The link's size is the rounded bounds of the text path over its range.
                        // For example, bounds 40 wide and 12 high give constraints fixed at
                        // exactly 40 by 12, so the child cannot pick another size.
                        val bounds = GeometryHelpers.roundToIntRect(
                            layout.pathForRange(linkRange.start, linkRange.end).bounds()
                        )
                        val width = bounds.width()
                        val height = bounds.height()
                        measured = MeasuredSize(width, height, OffsetLambda(bounds, 1))
                    }
                }
                val width = measured.width
                val height = measured.height
                val placeable = measurable.measure(ConstraintsFactory.constraints(width, width, height, height))
                result.add(Pair(placeable, measured.placement as Function0<*>))
            }
            return result
        }
        return null
    }

// Library copy of Compose foundation EdgeEffectCompat.absorbToRelaxIfNeeded, out of the build: the build uses the library itself.
    /**
     * Feeds a fling into [effect] when the fling would travel no further than the effect's current
     * distance scaled by [containerSize]; returns the consumed velocity, or 0 when nothing was absorbed.
     */
    @JvmStatic
    fun absorbToEdgeEffect(effect: EdgeEffect, velocity: Float, containerSize: Float, screenDensity: DensityInfo): Float {
        // The coefficient grows in proportion to screen density, so at density 2 the same velocity
        // gives a different projected distance than at density 1.
        val physicalCoefficient = (screenDensity.density * 386.0878f * 160.0f * 0.84f).toDouble()
        val deceleration = (Math.abs(velocity) * 0.35f).toDouble()
        val friction = FlingPhysics.inflection * physicalCoefficient
        // The projected fling distance is friction × exp(decelerationRate / decelMinusOne ×
        // ln(0.35 × |velocity| / friction)). It depends only on the speed, not the sign.
        val log = Math.log(deceleration / friction)
        val flingDistance =
            (Math.exp(FlingPhysics.decelerationRate / FlingPhysics.decelMinusOne * log) * friction).toFloat()
        val sdk = Build.VERSION.SDK_INT
        // On API 31 and above, the threshold is the effect's current distance times containerSize.
        // Below API 31, the threshold is 0, so only a projected distance of 0 or less gets this
        // far.
        if (flingDistance <= (if (sdk >= 31) EdgeEffectApi31.distance(effect) else 0.0f) * containerSize) {
            val rounded = velocity.roundToInt()
            if (sdk >= 31) {
                effect.onAbsorb(rounded)
                return velocity
            }
            // Below API 31, the effect absorbs only when it has finished, yet the full velocity is
            // returned in both cases.
            if (effect.isFinished) {
                effect.onAbsorb(rounded)
            }
            return velocity
        }
        return 0.0f
    }
