/*
 * Supplies composable lambdas of three arguments: the first is a Modifier, a scope or a data
 * object, the second is the Composer, and the third is an Int of change flags. The index given at
 * construction picks one body in invoke, and the companion exposes thirty shared instances for
 * indexes 0 to 29. Bodies 0 and 1 take a Modifier, add behaviour or sizing to it, and return the
 * new Modifier. Most other bodies emit UI and return Unit: spacers, dividers, button labels,
 * loading placeholders, gradient text, a dialog body column and markdown pieces. Most emitting
 * bodies first test the flags and the composer's skipping state, and call skipToGroupEnd instead
 * of emitting when both allow it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle

// Composable lambdas taking three parameters; the instance's index selects which body runs.
class ComposeSlotLambda4(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts each argument to the type its body expects, so a caller passing a different type gets
     * a ClassCastException. Modifier bodies return the built Modifier, and all other bodies return
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The Modifier companion is the empty starting point for every chain built below, so sizes
        // and paddings are never added to a caller's modifier except in bodies 0 and 1.
        val emptyModifier = Modifier
        // Indexes 0 to 28 have their own branches; index 29 and any other value fall into the
        // final markdown branch.
        return when (index) {
            // Scales the given modifier while it is pressed and attaches a gesture handler that
            // drives the press state.
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // This outer replace group is closed at the end of the branch; the three nested
                // groups inside it must stay balanced, or the slot table goes out of step on
                // recomposition.
                composerImpl.startReplaceGroup(-772273359)
                composerImpl.startReplaceGroup(1849434622)
                // On the first composition rememberedValue returns Composer.Empty, so a new state
                // starting at Released is stored; later compositions get the same state object
                // back, which keeps the press across recompositions.
                var storedState = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (storedState === empty) {
                    storedState = mutableStateOf(ButtonPressState.Released)
                    composerImpl.updateRememberedValue(storedState)
                }
                val pressState = storedState as MutableState<*>
                composerImpl.endReplaceGroup()
                // The press feedback comes from a composition local, so a different provider above
                // this call gives a different instance and rebuilds the handler below.
                val feedback = composerImpl.consume(PlatformLocals.localPressFeedback) as PressFeedback
                val currentState = pressState.value as ButtonPressState?
                val pressed = ButtonPressState.Pressed
                // Pressed shrinks the target to 95 percent; any other value, including null, keeps
                // full size.
                val targetScale = if (currentState == pressed) 0.95f else 1.0f
                // The spring uses damping ratio 0.5 with stiffness 1500 while pressed and 10000
                // otherwise, so the shrink eases in more slowly than the return to full size.
                val scale = AnimateAsState.animateFloatAsState(
                    targetScale,
                    androidx.compose.animation.core.spring<Float>(0.5f, if ((pressState.value as ButtonPressState?) == pressed) 1500.0f else 10000.0f),
                    "Button Press Animation", null, composerImpl, 3072, 20
                )
                composerImpl.startReplaceGroup(5004770)
                // The layer block is rebuilt only when the animated scale object differs from the
                // one stored earlier or nothing is stored yet; otherwise the remembered block is
                // reused.
                val scaleChanged = composerImpl.changed(scale)
                var storedLayerBlock = composerImpl.rememberedValue()
                if (scaleChanged || storedLayerBlock === empty) {
                    storedLayerBlock = GraphicsLayerLambda(scale, 0)
                    composerImpl.updateRememberedValue(storedLayerBlock)
                }
                val layerBlock = storedLayerBlock as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                // The graphics layer is applied to the caller's modifier first, and pointer input
                // is chained after it on the scaled result.
                val scaledModifier = GraphicsLayerModifiers.graphicsLayer(modifier, layerBlock)
                // The remembered press state object is the pointerInput key, so changes between
                // Released and Pressed keep the same key.
                val pointerKey = pressState
                composerImpl.startReplaceGroup(-1633490746)
                // changedInstance compares by identity, so only a new feedback object rebuilds the
                // handler; a press-state change does not, because the handler is handed the same
                // state object each time.
                val feedbackChanged = composerImpl.changedInstance(feedback)
                var storedHandler = composerImpl.rememberedValue()
                if (feedbackChanged || storedHandler === empty) {
                    storedHandler = PressGestureHandler(0, feedback, pressState)
                    composerImpl.updateRememberedValue(storedHandler)
                }
                val handler = storedHandler as PointerInputEventHandler
                composerImpl.endReplaceGroup()
                // The handler is keyed on the remembered state object, which keeps its pointer
                // input running across recompositions.
                val result = PointerInputModifiers.pointerInput(scaledModifier, pointerKey, handler)
                // Closes the outer group opened at the start of this branch.
                composerImpl.endReplaceGroup()
                result
            }
            // Sizes a card from the available space: its width is a fraction of the available
            // width, and its aspect ratio is corrected by the ratio of available height to that
            // width.
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1717107370)
                val widthFraction = CardDimensions.widthFraction
                // Example: an available width of 400 with widthFraction 0.5 gives cardWidth 200,
                // which also becomes the modifier width in dp.
                val cardWidth = CardDimensions.availableWidth(composerImpl) * widthFraction
                val sizedModifier = modifier.width(Dp(cardWidth))
                val widthByHeightRatio = CardAspectRatio.PORTRAIT.widthByHeightRatio
                composerImpl.startReplaceGroup(-2120013526)
                val heightFraction = CardDimensions.heightFraction
                // Continuing the example, an available height of 800 with heightFraction 0.25
                // gives 200, and 200 / 200 yields heightRatio 1.0; a cardWidth of zero would
                // divide by zero here.
                val heightRatio = CardDimensions.availableHeight(composerImpl) * heightFraction / cardWidth
                composerImpl.endReplaceGroup()
                // Dividing the portrait width-to-height ratio by heightRatio adjusts it to the
                // space; with heightRatio 1.0 the portrait ratio is used unchanged.
                val result = sizedModifier.aspectRatio(widthByHeightRatio / heightRatio)
                composerImpl.endReplaceGroup()
                result
            }
            // Emits a spacer whose height is the theme's medium spacing.
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The skip test keeps bits 0 and 4 of the flags; only the pattern where bit 4 is
                // set and bit 0 is clear skips, and only if the composer is skipping. For example,
                // flags 16 give 16 and 0x11 = 16, so the body may skip, while flags 17 give 17 and
                // fall through to emit.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val dimensionsLocal = WishlistScreenKt3.localDimensions
                    TranslationResolver.VerticalSpacer(
                        composer,
                        emptyModifier.height(Dp(((composer as Composer).consume(dimensionsLocal) as DimensTokens).spacing.medium))
                    )
                }
                Unit
            }
            // Emits a spacer with an empty modifier, using the same skip test as the branches
            // around it.
            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    TranslationResolver.VerticalSpacer(composer, emptyModifier)
                }
                Unit
            }
            // Same as the previous branch: a spacer with an empty modifier.
            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    TranslationResolver.VerticalSpacer(composer, emptyModifier)
                }
                Unit
            }
            // Shows the thinking message as caption text whose colour fades from the accent colour
            // to transparent across the line, with large bottom padding.
            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val dimensionsLocal = WishlistScreenKt3.localDimensions
                    val composerImpl = composer as Composer
                    val bottomPadding = (composerImpl.consume(dimensionsLocal) as DimensTokens).spacing.large
                    val paddedModifier = emptyModifier.padding(bottom = Dp(bottomPadding))
                    // The string is resolved through the composer, so it follows the current
                    // configuration's locale.
                    val thinkingText = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_aiassistant_chat_thinking) }
                    val baseStyle = (composerImpl.consume(WishlistScreenKt3.localTypography) as TypographyStyles).captionStyle
                    val accentColor = (composerImpl.consume(WishlistScreenKt3.localColors) as TimingSource).accentColor()
                    // Two stops give a linear fade: the accent colour at the start offset and
                    // transparent at the end offset.
                    val colors = listOf(ColorValue(accentColor), ColorValue(ColorValue.TRANSPARENT))
                    // Offsets packed as two float bits: start (0, 0), end (275, 0)
                    val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    // The x value goes into the high 32 bits and the y value into the low 32 bits;
                    // masking the low word with 0xffffffffL stops a negative float's sign bits
                    // from overwriting the high word.
                    val end = (275.0f.toRawBits().toLong() shl 32) or (0xffffffffL and 0.0f.toRawBits().toLong())
                    val gradient = GradientBrush(colors, null, start, end)
                    TextStyle.d
                    // Copy of the base style with its foreground replaced by the gradient
                    val alpha = baseStyle.spanStyle.textForegroundStyle.alpha
                    val spanStyle = baseStyle.spanStyle
                    val fontSize = spanStyle.fontSize
                    val fontWeight = spanStyle.fontWeight
                    val fontStyle = spanStyle.fontStyle
                    val fontSynthesis = spanStyle.fontSynthesis
                    val fontFamily = spanStyle.fontFamily
                    val fontFeatureSettings = spanStyle.fontFeatureSettings
                    val letterSpacing = spanStyle.letterSpacing
                    val baselineShift = spanStyle.baselineShift
                    val textGeometricTransform = spanStyle.textGeometricTransform
                    val localeList = spanStyle.localeList
                    val background = spanStyle.background
                    val textDecoration = spanStyle.textDecoration
                    val shadow = spanStyle.shadow
                    val drawStyle = spanStyle.drawStyle
                    val paragraphStyle = baseStyle.paragraphStyle
                    val textAlign = paragraphStyle.textAlign
                    val textDirection = paragraphStyle.textDirection
                    val lineHeight = paragraphStyle.lineHeight
                    val textIndent = paragraphStyle.textIndent
                    val platformStyle = baseStyle.platformStyle
                    val lineHeightStyle = paragraphStyle.lineHeightStyle
                    val lineBreak = paragraphStyle.lineBreak
                    val hyphens = paragraphStyle.hyphens
                    val textMotion = paragraphStyle.textMotion
                    val platformSpanStyle = platformStyle?.spanStyle
                    // The brush style replaces the solid foreground colour; every other span
                    // attribute below is copied unchanged from the base style.
                    val brushStyle = BrushStyle(gradient, alpha)
                    // The span style is rebuilt field by field so that only the foreground differs
                    // from the caption style.
                    val gradientSpanStyle = SpanStyle(
                        brushStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                        letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
                        shadow, platformSpanStyle, drawStyle
                    )
                    val platformParagraphStyle = platformStyle?.paragraphStyle
                    // The paragraph attributes are copied as they are, so alignment and line
                    // height match the base style.
                    val gradientParagraphStyle = ParagraphStyle(
                        textAlign, textDirection, lineHeight, textIndent, platformParagraphStyle, lineHeightStyle,
                        lineBreak, hyphens, textMotion
                    )
                    // The combined style keeps the base platform style alongside the rebuilt span
                    // and paragraph styles.
                    composer.call { Text(thinkingText, paddedModifier, style = TextStyle(gradientSpanStyle, gradientParagraphStyle, platformStyle)) }
                }
                Unit
            }
            6 -> {
                // Emits nothing; the flags only decide whether to skip to the group end.
                p1 as ScaffoldScope?
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                // Skips only when shouldRender is false and the composer is skipping; in every
                // other case the branch simply returns.
                if (!(shouldRender || !composerImpl.skipping)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Same as the previous branch: no content, with only the skip decision.
            7 -> {
                p1 as ScaffoldScope?
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                if (!(shouldRender || !composerImpl.skipping)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Same as the two branches above, but the scope is cast as non-null, so a null first
            // argument throws.
            8 -> {
                val scaffold = p1 as ScaffoldScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                Unit
            }
            // Forwards the transition to the shared transition content, with its own change check
            // on the argument.
            9 -> {
                val transition = p1 as TransitionRunner?
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 carry no information, the composer decides: 4 marks the
                // transition as changed and 2 marks it as the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(transition)) 4 else 2)
                }
                // Skipping needs the value 18: bit 1 (argument unchanged) and bit 4 set, and bit 0
                // clear. For example, flags 16 with an unchanged transition become 18, and 18 and
                // 0x13 = 18.
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as Composer
                if ((shouldRender || !composerImpl.skipping)) {
                    // Only bits 1 to 3 are passed on; for flags 18 that is 18 and 0xe = 2, which
                    // tells the callee the argument is unchanged.
                    SharedComposables.TransitionContent(transition, null, null, composerImpl, changed and 0xe, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Delete label drawn in the theme's error colour with the body style.
            10 -> {
                val scaffold = p1 as ScaffoldScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val text = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_common_accessibility_delete) }
                    val typographyLocal = WishlistScreenKt3.localTypography
                    val composerImpl = composer as Composer
                    val style = (composerImpl.consume(typographyLocal) as TypographyStyles).bodyStyle
                    // The colour value from the theme is converted to ULong to build a Color.
                    composer.call { Text(text, color = Color(((composerImpl.consume(WishlistScreenKt3.localColors) as TimingSource).errorColor()).toULong()), style = style) }
                }
                Unit
            }
            // Cancel label from an app string resource, in the body style with the default colour.
            11 -> {
                val scaffold = p1 as ScaffoldScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val text = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.orion_cancel) }
                    val typographyLocal = WishlistScreenKt3.localTypography
                    composer.call { Text(text, style = ((composer as Composer).consume(typographyLocal) as TypographyStyles).bodyStyle) }
                }
                Unit
            }
            // Builds a full-width column by hand, padded by the dialog content padding, holding
            // the body text of the payment-method update dialog.
            12 -> {
                val onDismiss = p1 as Function0<*>
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val columnModifier = emptyModifier.fillMaxWidth(1.0f).padding(DialogDefaults.contentPadding(composer))
                    // The column stacks children from the top and aligns them to the start edge.
                    val measurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val composerImpl = composer as Composer
                    // The key hash and the local map are read before the node is started, so they
                    // describe this call site and the locals in scope here.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(columnModifier)
                    val nodeFactory = NodeSetters.createNode
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused with useNode, and the Updater calls below apply to it either
                    // way.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each set call writes its value only when it differs from the one stored at
                    // that slot, so the order of these calls must stay the same on every
                    // composition.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val body = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_edit_dialog_payment_method_update_body) }
                    val typographyLocal = WishlistScreenKt3.localTypography
                    val bodyStyle = ((composer as Composer).consume(typographyLocal) as TypographyStyles).dialogBodyStyle
                    // The body text carries a test tag, so UI tests can find it.
                    composer.call { Text(body, emptyModifier.testTag("change_card_dialog_txt_body"), style = bodyStyle) }
                    // Closes the node started above; the text emitted before this line becomes its
                    // child.
                    composerImpl.endNode()
                }
                Unit
            }
            // Spacer whose width, not height, is the theme's large spacing.
            13 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val dimensionsLocal = WishlistScreenKt3.localDimensions
                    TranslationResolver.VerticalSpacer(
                        composer,
                        emptyModifier.width(Dp(((composer as Composer).consume(dimensionsLocal) as DimensTokens).spacing.large))
                    )
                }
                Unit
            }
            // A medium-size square spacer followed by a line whose height is the theme's medium
            // size, drawn in the divider colour.
            14 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val dimensionsLocal = WishlistScreenKt3.localDimensions
                    TranslationResolver.VerticalSpacer(
                        composer,
                        emptyModifier.size(Dp(((composer as Composer).consume(dimensionsLocal) as DimensTokens).spacing.medium))
                    )
                    val composerImpl = composer as Composer
                    LineComposables.HorizontalLine(
                        emptyModifier.height(Dp((composerImpl.consume(dimensionsLocal) as DimensTokens).sizes.medium)), null,
                        (composerImpl.consume(WishlistScreenKt3.localColors) as TimingSource).dividerColor(), 3, composer, 3072, 2
                    )
                }
                Unit
            }
            // Only checks the argument types; a null scope or composer is accepted, and nothing is
            // emitted.
            15 -> {
                p1 as ContentScope?
                p2 as Composer?
                (p3 as Number).toInt()
                Unit
            }
            // Platform cancel label in upper case, drawn in the action colour.
            16 -> {
                val scaffold = p1 as ScaffoldScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Locale.ROOT makes the upper-casing independent of the device locale, so
                    // rules such as the Turkish dotted i do not change the label.
                    val text = composer.callValue { stringResource(android.R.string.cancel) }.uppercase(Locale.ROOT)
                    val typographyLocal = WishlistScreenKt3.localTypography
                    val composerImpl = composer as Composer
                    val style = (composerImpl.consume(typographyLocal) as TypographyStyles).bodyStyle
                    composer.call { Text(text, color = Color(((composerImpl.consume(WishlistScreenKt3.localColors) as TimingSource).actionColor()).toULong()), style = style) }
                }
                Unit
            }
            // Platform OK label in upper case, drawn in the action colour like the cancel label
            // above.
            17 -> {
                val scaffold = p1 as ScaffoldScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val text = composer.callValue { stringResource(android.R.string.ok) }.uppercase(Locale.ROOT)
                    val typographyLocal = WishlistScreenKt3.localTypography
                    val composerImpl = composer as Composer
                    val style = (composerImpl.consume(typographyLocal) as TypographyStyles).bodyStyle
                    composer.call { Text(text, color = Color(((composerImpl.consume(WishlistScreenKt3.localColors) as TimingSource).actionColor()).toULong()), style = style) }
                }
                Unit
            }
            // Download-warning action title in the body style.
            18 -> {
                val scaffold = p1 as ScaffoldScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val text = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_messaging_download_warning_cta_title) }
                    val typographyLocal = WishlistScreenKt3.localTypography
                    composer.call { Text(text, style = ((composer as Composer).consume(typographyLocal) as TypographyStyles).bodyStyle) }
                }
                Unit
            }
            // Platform cancel label as it is, not upper-cased, in the body style.
            19 -> {
                val scaffold = p1 as ScaffoldScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val text = composer.callValue { stringResource(android.R.string.cancel) }
                    val typographyLocal = WishlistScreenKt3.localTypography
                    composer.call { Text(text, style = ((composer as Composer).consume(typographyLocal) as TypographyStyles).bodyStyle) }
                }
                Unit
            }
            // Shows a 72 dp rounded surface holding an icon, then a centred message below it.
            20 -> {
                val onDismiss = p1 as Function0<*>
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val dimensionsLocal = WishlistScreenKt3.localDimensions
                    val composerImpl = composer as Composer
                    // Extra-large spacing is used twice: as the surface's top padding and, read
                    // again below, as the padding around the message.
                    val topPadding = (composerImpl.consume(dimensionsLocal) as DimensTokens).spacing.extraLarge
                    // The surface content invokes the shared icon lambda with the current composer
                    // and zero flags.
                    composer.call { Surface(
                        emptyModifier.padding(top = Dp(topPadding)).height(Dp(72f)),
                        ShapeDefaults.rounded, Color((composerImpl.consume(WishlistScreenKt3.localColors) as TimingSource).surfaceColor().toULong())
                    ) { (SurfaceContents.icon as (Composer, Int) -> Any?)(currentComposer, 0) } }
                    val messageModifier = (emptyModifier.fillMaxWidth(1.0f).padding(Dp((composerImpl.consume(dimensionsLocal) as DimensTokens).spacing.extraLarge))).testTag("")
                    val messageStyle = (composerImpl.consume(WishlistScreenKt3.localTypography) as TypographyStyles).bodyStyle
                    // The message fills the width and is centre-aligned, so it wraps symmetrically
                    // under the surface.
                    composer.call { Text(composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_native_manage_privacy_manage_dialog_marketing_emails_message) }, messageModifier, textAlign = TextAlign.Center, style = messageStyle) }
                }
                Unit
            }
            // Shows the loading indicator in the header slot.
            21 -> {
                val scope = p1 as HeaderScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    LoadingComposables.LoadingIndicator(composer, 0)
                }
                Unit
            }
            // Landscape placeholder whose width is the available width times the regular card
            // fraction.
            22 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    CardDimensions.compactCardFraction
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-330175089)
                    val fraction = CardDimensions.regularCardFraction
                    // Example: an available width of 360 with a fraction of 0.8 gives 288 dp; the
                    // width is read inside its own replace group.
                    val cardWidth = CardDimensions.availableWidth(composerImpl) * fraction
                    composerImpl.endReplaceGroup()
                    PlaceholderCards.LandscapePlaceholder(null, emptyModifier.width(Dp(cardWidth)), composer, 6)
                }
                Unit
            }
            // Loading skeleton sized by the compact card fraction of the available width.
            23 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    CardDimensions.compactCardFraction
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(231664396)
                    val fraction = CardDimensions.compactCardFraction
                    val cardWidth = CardDimensions.availableWidth(composerImpl) * fraction
                    composerImpl.endReplaceGroup()
                    ShelfComposables.LoadingSkeleton(emptyModifier.width(Dp(cardWidth)), composer, 0)
                }
                Unit
            }
            // Card skeleton whose width is the available width times
            // CardDimensions.heightFraction.
            24 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    CardDimensions.compactCardFraction
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-183639287)
                    val fraction = CardDimensions.heightFraction
                    val cardWidth = CardDimensions.availableWidth(composerImpl) * fraction
                    composerImpl.endReplaceGroup()
                    SkeletonCards.CardSkeleton(emptyModifier.width(Dp(cardWidth)), composer, 0)
                }
                Unit
            }
            // Shows the shared header with default arguments.
            25 -> {
                val scope = p1 as HeaderScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    CherryPicker.Header(null, null, 0, composer, 6, 6)
                }
                Unit
            }
            // Full-width divider whose thickness comes from the shared divider height.
            26 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val thickness = SharedComposables.getDividerHeight(composer)
                    DividerComposables.Divider(emptyModifier.fillMaxWidth(1.0f), false, 0.0f, thickness, 0.0f, 0.0f, composer, 6, 54)
                }
                Unit
            }
            27 -> {
                // Renders a markdown list item, with the same argument-based change check as the
                // transition branch.
                val markdownBlock = p1 as MarkdownBlock
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(markdownBlock)) 4 else 2)
                } else {
                    changed
                }
                // Skips only when the flags reach 18 after the check above, meaning the block
                // equals the previous one and the caller allows skipping.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val content = markdownBlock.content
                    val node = markdownBlock.node
                    val style = markdownBlock.typography.listItemStyle
                    // The depth is read from the block's extra map; if the key is missing or holds
                    // a value that is not an Int, the safe cast gives null and the depth falls
                    // back to 0.
                    val listDepth = markdownBlock.extra.get("markdown_list_depth") as? Int
                    MarkdownLists.ListItem(content, node, style, listDepth ?: 0, null, null, composer, 0)
                }
                Unit
            }
            // Renders checked text for a markdown block, using the checked-text style from the
            // block's typography.
            28 -> {
                val markdownBlock = p1 as MarkdownBlock
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(markdownBlock)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    ComposeHelpers4.showCheckedText(markdownBlock.content, markdownBlock.node, markdownBlock.typography.checkedTextStyle, null, composer, 0)
                }
                Unit
            }
            else -> {
                // Renders the content of a generic markdown node with the block style; index 29
                // and any index without its own branch end here.
                val markdownBlock = p1 as MarkdownBlock
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(markdownBlock)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    MarkdownNodes.renderNodeContent(markdownBlock.content, markdownBlock.node, markdownBlock.typography.blockStyle, composer, 0)
                }
                Unit
            }
        }
    }

    /**
     * Thirty shared instances, one for each index from 0 to 29; the instance at 29 reaches the
     * final markdown branch of invoke.
     */
    companion object {
        @JvmField val lambda0 = ComposeSlotLambda4(0)
        @JvmField val lambda1 = ComposeSlotLambda4(1)
        @JvmField val lambda2 = ComposeSlotLambda4(2)
        @JvmField val lambda3 = ComposeSlotLambda4(3)
        @JvmField val lambda4 = ComposeSlotLambda4(4)
        @JvmField val lambda5 = ComposeSlotLambda4(5)
        @JvmField val lambda6 = ComposeSlotLambda4(6)
        @JvmField val lambda7 = ComposeSlotLambda4(7)
        @JvmField val lambda8 = ComposeSlotLambda4(8)
        @JvmField val lambda9 = ComposeSlotLambda4(9)
        @JvmField val lambda10 = ComposeSlotLambda4(10)
        @JvmField val lambda11 = ComposeSlotLambda4(11)
        @JvmField val lambda12 = ComposeSlotLambda4(12)
        @JvmField val lambda13 = ComposeSlotLambda4(13)
        @JvmField val lambda14 = ComposeSlotLambda4(14)
        @JvmField val lambda15 = ComposeSlotLambda4(15)
        @JvmField val lambda16 = ComposeSlotLambda4(16)
        @JvmField val lambda17 = ComposeSlotLambda4(17)
        @JvmField val lambda18 = ComposeSlotLambda4(18)
        @JvmField val lambda19 = ComposeSlotLambda4(19)
        @JvmField val lambda20 = ComposeSlotLambda4(20)
        @JvmField val lambda21 = ComposeSlotLambda4(21)
        @JvmField val lambda22 = ComposeSlotLambda4(22)
        @JvmField val lambda23 = ComposeSlotLambda4(23)
        @JvmField val lambda24 = ComposeSlotLambda4(24)
        @JvmField val lambda25 = ComposeSlotLambda4(25)
        @JvmField val lambda26 = ComposeSlotLambda4(26)
        @JvmField val lambda27 = ComposeSlotLambda4(27)
        @JvmField val lambda28 = ComposeSlotLambda4(28)
        @JvmField val lambda29 = ComposeSlotLambda4(29)
    }
}
