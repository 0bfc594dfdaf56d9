@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.Updater

/**
 * Composable body shared by two call sites: variant 0 draws the previous/next month buttons,
 * variant 1 draws a centered title whose color depends on the two flags.
 */
class DatePickerHeaderLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the arrow row and 1 selects the title. Any value other than 0 takes the title
     * branch.
     */
    val variant: Int
    val firstValue: Any?
    val secondValue: Any?
    val firstFlag: Boolean
    val secondFlag: Boolean

    /**
     * Both flags pick the title color. secondFlag takes priority over firstFlag.
     */
    constructor(title: String, colors: PickerColors, firstFlag: Boolean, secondFlag: Boolean) {
        variant = 1
        firstValue = title
        secondValue = colors
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
    }

    /**
     * Each flag is passed to its own navigation button along with that button's click handler.
     */
    constructor(onPreviousClick: Function0<*>, canMovePrevious: Boolean, onNextClick: Function0<*>, canMoveNext: Boolean) {
        variant = 0
        firstValue = onPreviousClick
        firstFlag = canMovePrevious
        secondValue = onNextClick
        secondFlag = canMoveNext
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val variantValue = variant
        val second = secondValue
        val first = firstValue
        val emptyModifier = Modifier
        when (variantValue) {
            0 -> {
                val changed = (changedArg as Number).toInt()
                // If the low two bits of changed are 2, shouldRender is false. For example,
                // changed = 6 (binary 110) gives 6 and 3 = 2, so the composer may skip the body.
                // Bit 0 is passed as forceFlag.
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer = composerArg as Composer
                if ((shouldRender || !composer.skipping)) {
                    val onPreviousClick = first as Function0<*>
                    val onNextClick = second as Function0<*>
                    val rowPolicy = RowPolicies.create(Arrangements.defaultArrangement, Alignment.Top, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(emptyModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // This must be paired with endNode(true) below. A node is created on first
                    // insertion and reused on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is only written when the node is new or the remembered hash
                    // differs, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    // Both arrow icons are built once and cached
                    var leftIcon = ArrowIcons.left
                    if (leftIcon == null) {
                        // The path is 24 by 24 in a 24 by 24 viewport. The list capacity of 32
                        // easily holds the eight path commands.
                        val builder = VectorImageBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                true, 96)
                        val fill = SolidBrush(ColorBox.defaultColor)
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(MoveToNode(15.41f, 16.59f))
                        nodes.add(LineToNode(10.83f, 12.0f))
                        nodes.add(RelativeLineToNode(4.58f, -4.59f))
                        nodes.add(LineToNode(14.0f, 6.0f))
                        nodes.add(RelativeLineToNode(-6.0f, 6.0f))
                        nodes.add(RelativeLineToNode(6.0f, 6.0f))
                        nodes.add(RelativeLineToNode(1.41f, -1.41f))
                        nodes.add(ClosePathNode.instance)
                        VectorImageBuilder.addPath(builder, nodes, fill)
                        leftIcon = builder.build()
                        // Every later composition, from any instance, reuses this image.
                        ArrowIcons.left = leftIcon
                    }
                    // The content description comes from a string resource, so it follows the
                    // current locale.
                    IconButtons.navigationButton(onPreviousClick, leftIcon,
                            StringResources.load(composer, com.velvizo.mobile.android.R.string.m3c_date_picker_switch_to_previous_month),
                            null, firstFlag, composer, 0, 8)
                    var rightIcon = ArrowIcons.right
                    if (rightIcon == null) {
                        val builder = VectorImageBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                                0, true, 96)
                        val fill = SolidBrush(ColorBox.defaultColor)
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(MoveToNode(8.59f, 16.59f))
                        nodes.add(LineToNode(13.17f, 12.0f))
                        nodes.add(LineToNode(8.59f, 7.41f))
                        nodes.add(LineToNode(10.0f, 6.0f))
                        nodes.add(RelativeLineToNode(6.0f, 6.0f))
                        nodes.add(RelativeLineToNode(-6.0f, 6.0f))
                        nodes.add(RelativeLineToNode(-1.41f, -1.41f))
                        nodes.add(ClosePathNode.instance)
                        VectorImageBuilder.addPath(builder, nodes, fill)
                        rightIcon = builder.build()
                        ArrowIcons.right = rightIcon
                    }
                    IconButtons.navigationButton(onNextClick, rightIcon,
                            StringResources.load(composer, com.velvizo.mobile.android.R.string.m3c_date_picker_switch_to_next_month),
                            null, secondFlag, composer, 0, 8)
                    composer.endNode()
                } else {
                    // Skipping jumps past this group's slots so the slot table stays aligned with
                    // the skipped content.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val changed = (changedArg as Number).toInt()
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer = composerArg as Composer
                if ((shouldRender || !composer.skipping)) {
                    val fillModifier = SizeModifiers.fill(emptyModifier, 1.0f)
                    val alignment = Alignment.TopStart
                    val title = first as String
                    val colors = second as PickerColors
                    // Box with alignment Alignments.boxAlignment. The false argument is passed to
                    // BoxPolicies.create as is.
                    val boxPolicy = BoxPolicies.create(alignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(fillModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    // The semantics lambda is created only when the slot still holds the empty
                    // sentinel, which happens on first composition. Later passes reuse the same
                    // instance.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = ModifierLambda(20)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // Priority order: (true, any) gives highlighted, (false, true) gives
                    // emphasized, and (false, false) gives the plain content color.
                    val targetColor = if (secondFlag) {
                        colors.highlightedContentColor
                    } else if (firstFlag) {
                        colors.emphasizedContentColor
                    } else {
                        colors.contentColor
                    }
                    // Flag changes animate toward the new color using the DefaultEffects motion
                    // spec instead of switching instantly.
                    val animatedColor = ColorAnimations.animate(targetColor,
                            MotionSchemes.spec(MotionToken.DefaultEffects, composer), composer, 0, 12)
                    // The text is drawn with the animation's current color, not the target color.
                    composer.call { Text(title, SemanticsModifiers.withSemantics(emptyModifier, semanticsBlock as Function1<*, *>), color = Color(((animatedColor.value as ColorBox).value).toULong()), textAlign = TextAlign.Center) }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
