/*
 * Turns markdown or plain strings into styled rich text with inline image support. MarkdownText
 * renders a parsed node into annotated text, and ContentBlock wraps a plain string with no spans.
 * Both hand their result to ContentText, which forwards to MarkdownContent, the only function here
 * that draws. MarkdownContent remembers image, placeholder and layout state and calls
 * Widgets.richText. Each function records per-parameter change flags in a bitmask, with three bits
 * per parameter above a low bit 0. It skips its body when every flag reports the argument
 * unchanged, and it registers a restart block holding its arguments.
 */
package unnamed

// Library copy of the multiplatform Markdown renderer (com.mikepenz.markdown.compose.elements) MarkdownText(AnnotatedString) / MarkdownText(String, ASTNode) / MarkdownText(String) / MarkdownBasicText, out of the build: the build uses the library itself.
fun ContentText(
    content: AnnotatedText,
    modifier: Modifier?,
    style: TextStyleSpec,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-2055272358)
    // A 2 in a parameter slot means unchanged and a 4 means changed. The check runs only when the
    // caller left that slot as 0. For example, changed=0 and a new content value give dirty=4.
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changed(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    // 0x493 selects bit 0 and the low bit of each of the four slots. The body is skipped only when
    // bit 0 is clear and every slot holds its unchanged code, 0x492 = 2+16+128+1024.
    if ((dirty and 0x493) == 1170 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startDefaults()
        if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
            runtime.skipToGroupEnd()
        } else {
            runtime.consume(MarkdownLocals.components) as MarkdownComponents
        }
        // Clears the fourth slot, bits 10-12, which was forced to its unchanged code at 212.
        val dirtyWithDefaults = dirty and 0x1c00.inv()
        runtime.endDefaults()
        runtime.startReplaceGroup(568231817)
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(568240573)
        runtime.endReplaceGroup()
        // Only the style slot, bits 7-9, is forwarded. MarkdownContent therefore compares content
        // and modifier itself because their slots arrive as 0.
        MarkdownContent(content, modifier, style, runtime, dirtyWithDefaults and 0x380)
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        // The restart block receives the original changed mask, not dirty, so a restart runs the
        // comparisons again.
        scope.updateBlock = MarkdownRestartBlock(content, modifier, style, changed, 0)
    }
}

fun MarkdownText(
    content: String,
    node: MarkdownNode,
    style: TextStyleSpec,
    modifier: Modifier?,
    transform: NodeTransform?,
    parser: MarkdownParser?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(150337670)
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changed(node)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changed(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (runtime.changed(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (runtime.changed(transform)) 16384 else 8192)
    }
    // The parser slot is never compared. It is always marked unchanged, and the parser is resolved
    // in the defaults section below.
    if ((0x30000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    val resolvedParser: MarkdownParser?
    if ((0x12493 and dirty) == 74898 && runtime.skipping) {
        runtime.skipToGroupEnd()
        resolvedParser = parser
    } else {
        runtime.startDefaults()
        val dirtyWithDefaults: Int
        if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
            runtime.skipToGroupEnd()
            dirtyWithDefaults = dirty and 0x70000.inv()
            resolvedParser = parser
        } else {
            // When defaults are not being skipped, the parser comes from MarkdownDefaults even if
            // a non-null one was passed in.
            resolvedParser = MarkdownDefaults.parser(runtime)
            dirtyWithDefaults = dirty and 0x70000.inv()
        }
        runtime.endDefaults()
        // With no transform the node is used as is, and a null result from the transform also
        // falls back to the original node through the elvis below.
        val transformed = if (transform == null) null else MarkdownNodes.transform(node, transform)
        val targetNode = transformed ?: node
        val builder = AnnotatedTextBuilder()
        // The style's span style is pushed before appending, so it forms the base of every span
        // the renderer adds, and it is popped before the text is built.
        builder.pushStyle(style.spanStyle)
        MarkdownRenderer.appendMarkdown(builder, content, targetNode, resolvedParser)
        builder.pop()
        // Shifting right by 6 moves this function's modifier slot, bits 10-12, to ContentText's
        // modifier slot, bits 4-6. For example, 1024 becomes 16, the unchanged code there. The
        // style slot stays at bits 7-9.
        ContentText(
            builder.toAnnotatedText(), modifier, style, runtime,
            (dirtyWithDefaults and 0x380) or ((dirtyWithDefaults shr 6) and 0x70)
        )
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RichTextRestartBlock(content, node, style, modifier, transform, resolvedParser, changed)
    }
}

fun ContentBlock(
    content: String,
    modifier: Modifier?,
    style: TextStyleSpec,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    var currentModifier = modifier
    val runtime = composer as Composer
    runtime.startRestartGroup(-708519294)
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(content)) 4 else 2) or changed else changed
    // Bit value 2 in defaultMask means the caller omitted the modifier. Its slot is then marked
    // 0x30 and no comparison is made.
    val modifierDefault = defaultMask and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changed(currentModifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changed(style)) 256 else 128)
    }
    // With three parameters, 0x93 covers bit 0 and each slot's low bit, and 146 (0x92) means all
    // three are unchanged.
    if ((dirty and 0x93) == 146 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startDefaults()
        if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
            runtime.skipToGroupEnd()
        } else if (modifierDefault != 0) {
            // The omitted modifier becomes the plain Modifier companion, and that value is also
            // what the restart block captures.
            currentModifier = Modifier
        }
        runtime.endDefaults()
        // dirty and 0x3f0 keeps the modifier and style slots but drops the content slot, because
        // the AnnotatedText wrapper is a new object each time and ContentText has to compare it
        // itself.
        ContentText(AnnotatedText(content), currentModifier, style, runtime, dirty and 0x3f0)
    }
    val finalModifier = currentModifier
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextRestartBlock(content, finalModifier, style, changed, defaultMask, 7)
    }
}

fun MarkdownContent(
    content: AnnotatedText,
    modifier: Modifier?,
    style: TextStyleSpec,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(662911472)
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changed(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The fourth slot has no parameter of its own. It is set from changedInstance(null) and
        // read at 431 to decide whether the layout callback is rebuilt.
        dirty = dirty or (if (runtime.changedInstance(null)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startDefaults()
        if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
            runtime.skipToGroupEnd()
        }
        runtime.endDefaults()
        val linkColor = (runtime.consume(MarkdownLocals.color) as MarkdownColor).value
        val modifierTransform = runtime.consume(MarkdownLocals.modifierTransform) as MarkdownModifier
        val imageTransformer = runtime.consume(MarkdownLocals.imageTransformer) as ImageTransformer
        val inlineContent = runtime.consume(MarkdownLocals.inlineContent) as InlineContentMap
        runtime.startReplaceGroup(1849434622)
        // The text-layout holder starts as null and is created once per call site, then kept
        // across recompositions.
        var layoutValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (layoutValue == empty) {
            layoutValue = mutableStateOf(null)
            runtime.updateRememberedValue(layoutValue)
        }
        val textLayout = layoutValue as MutableValue
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(1744408198)
        val density = runtime.consume(LocalDensity) as ScreenDensity
        runtime.startReplaceGroup(5004770)
        val densityChanged = runtime.changed(density)
        var imageStateValue = runtime.rememberedValue()
        // ImageState is rebuilt whenever the density changes, which in turn invalidates the
        // placeholder and the size callback keyed on it below.
        if (densityChanged || imageStateValue == empty) {
            imageStateValue = ImageState(density)
            runtime.updateRememberedValue(imageStateValue)
        }
        val imageState = imageStateValue as ImageState
        runtime.endReplaceGroup()
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        val imageStateChanged = runtime.changed(imageState)
        var placeholderValue = runtime.rememberedValue()
        if (imageStateChanged || placeholderValue == empty) {
            // The placeholder is derived state, so readers recompose only when its computed value
            // changes, not on every ImageState change.
            placeholderValue = derivedStateOf(PlaceholderCalc(10, imageTransformer, imageState))
            runtime.updateRememberedValue(placeholderValue)
        }
        val placeholder = placeholderValue as ReadableState
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        val imageStateInstanceChanged = runtime.changedInstance(imageState)
        var sizeCallbackValue = runtime.rememberedValue()
        if (imageStateInstanceChanged || sizeCallbackValue == empty) {
            sizeCallbackValue = ImageSizeCallback(imageState, 17)
            runtime.updateRememberedValue(sizeCallbackValue)
        }
        val onSize = sizeCallbackValue as Function1<*, *>
        runtime.endReplaceGroup()
        // The size callback is attached before the modifier transform runs, so the transform wraps
        // a modifier that already reports size.
        val sizedModifier = ModifierKit.onSize(modifier, onSize)
        placeholder.getValue() as PlaceholderState
        val finalModifier = modifierTransform.transform.invoke(sizedModifier) as Modifier
        runtime.startReplaceGroup(1849434622)
        val placeholderChanged = runtime.changed(placeholder.getValue())
        var contentValue = runtime.rememberedValue()
        // The inline content map is built on first composition and rebuilt whenever the
        // placeholder size changes. The image entry is added last, so it
        // replaces any base entry under the "MARKDOWN_IMAGE_URL" key.
        if (placeholderChanged || contentValue == empty) {
            val baseContent = inlineContent.contents as Map<Any?, Any?>
            val state = placeholder.getValue() as PlaceholderState
            // state.size packs width as float bits in its high 32 bits and height in its low 32
            // bits. For example, 0x42C80000_43480000 gives width 100f and height 200f.
            val width = TextUnits.pack(Float.fromBits((state.size shr 32).toInt()), 4294967296L)
            val height = TextUnits.pack(Float.fromBits((state.size and 0xffffffffL).toInt()), 4294967296L)
            val spec = PlaceholderSpec(width, height, 3)
            val imageContent = ContentLambda(18, imageTransformer, imageState)
            val block = composableLambdaInstance(1076257268, true, imageContent)
            contentValue = baseContent + mapOf<Any?, Any?>("MARKDOWN_IMAGE_URL" to InlineContent(spec, block))
            runtime.updateRememberedValue(contentValue)
        }
        val inlineMap = contentValue as Map<*, *>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1746271574)
        // True only when the fourth slot holds the changed code 2048.
        val layoutCallbackChanged = (dirty and 0x1c00) == 2048
        val colorChanged = runtime.changed(linkColor) or layoutCallbackChanged
        var layoutCallbackValue = runtime.rememberedValue()
        if (colorChanged || layoutCallbackValue == empty) {
            layoutCallbackValue = LinkCallback(textLayout, linkColor)
            runtime.updateRememberedValue(layoutCallbackValue)
        }
        val onTextLayout = layoutCallbackValue as Function1<*, *>
        runtime.endReplaceGroup()
        // The style slot is shifted from bits 7-9 to bits 4-6, which is its position as the second
        // parameter of richText. The content slot stays in bits 1-3.
        Widgets.richText(
            content, style, finalModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, inlineMap, onTextLayout, runtime,
            (dirty and 0xe) or ((dirty shr 3) and 0x70), 0, 65528
        )
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        // The last argument 1 distinguishes this restart from the one ContentText registers with
        // the same block type and 0.
        scope.updateBlock = MarkdownRestartBlock(content, modifier, style, changed, 1)
    }
}
