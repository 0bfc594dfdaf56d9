/*
 * Implements a family of composable bodies as one function object: the variant chosen at
 * construction picks the branch that invoke runs, and content is the lambda that branch calls.
 * Most branches share a guard that runs the body only when the changed flags or the composer's
 * skipping state require it, and otherwise skip to the group end. Several branches emit a layout
 * node with a row, column or box measure policy and then invoke content inside it. Others provide
 * a composition local, such as content alpha or ripple settings, around content, and the rest hand
 * content to a shared wrapper. Variant 10 nests another instance built as variant 11.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Updater
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda as ContentLambda
/**
 * Composable body shared by several call sites; [variant] selects which body runs.
 */
internal class ComposeLambda(
    @JvmField val content: ContentLambda,
    @JvmField val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * The second Int is discarded and only variant selects the branch, so ComposeLambda(c, 9, 2)
     * behaves like ComposeLambda(c, 2).
     */
    constructor(content: ContentLambda, ignored: Int, variant: Int) : this(content, variant)

    /**
     * parent and flag are not stored; this form always builds variant 5, the padded minimum-height
     * row.
     */
    constructor(parent: ParentState, flag: Boolean, content: ContentLambda) : this(content, 5)

    /**
     * Any variant value without its own branch, including negatives and anything above 14, falls
     * through to the theme wrapper in the else branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val impl = composer as Composer
                // The body runs unless the low two bits of changed equal 2 and the composer
                // reports skipping; when both hold, skipToGroupEnd keeps what the previous
                // composition produced.
                if (((changed and 3) != 2 || !impl.skipping)) {
                    val alphaLocal = ContentAlphaLocals.localContentAlpha
                    val contentColor = (impl.consume(LocalContentColor) as ColorValue).packed
                    val isLight = (impl.consume(ThemeColorLocals.localColors) as ThemeColors).isLight()
                    // Alpha is 1.0 when the content color's luminance is above 0.5 in a light
                    // theme or below 0.5 in a dark one, and 0.87 otherwise; for example, a light
                    // theme with luminance 0.3 gives 0.87.
                    val alpha = if (if (isLight) ColorMath.luminance(contentColor) > 0.5 else ColorMath.luminance(contentColor) < 0.5) 1.0f else 0.87f
                    // content runs with the computed alpha provided as the content alpha local,
                    // and 8 is passed as its changed flags.
                    LocalProviders.provide(alphaLocal.provides(alpha), content, impl, 8)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            1 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val measurePolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is applied only when the node is new or the
                    // remembered hash differs, so recompositions with the same key do not rewrite
                    // it.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    // content runs between startReusableNode and endNode, so whatever it emits
                    // becomes the children of this full-width row.
                    content.invoke(RowContentScope.instance, impl, 6)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    // Follows the same node sequence as variant 1, but uses a Top/Start column
                    // policy and a bare Modifier with no width modifier.
                    val measurePolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    content.invoke(ColumnContentScope.instance, impl, 6)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                // Delegates to SharedUi.wrapContent without the skip guard, passing a fixed value
                // from updateChangedFlags(7) instead of the incoming changed.
                SharedUi.wrapContent(content, composer, updateChangedFlags(7))
            }
            4 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    // Variants 4 and 9 are identical: content is called with no receiver scope and
                    // with changed set to 0.
                    content.invoke(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            5 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    // The row is at least ListDimens.rowHeight tall and has
                    // PageDimens.horizontalMargin on both sides; start and end padding follow the
                    // layout direction.
                    val sized = Modifier.sizeIn(minHeight = Dp(ListDimens.rowHeight))
                    val margin = PageDimens.horizontalMargin
                    val modifier = sized.padding(start = Dp(margin), end = Dp(margin))
                    val measurePolicy = impl.callValue { rowMeasurePolicy(Arrangements.alternateRowArrangement, Alignment.Top) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    // An empty replaceable group is opened and closed before content, which keeps
                    // a fixed group at this position ahead of the groups content creates.
                    impl.startReplaceGroup(1851332280)
                    impl.endReplaceGroup()
                    content.invoke(RowContentScope.instance, impl, 6)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            6 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    content.invoke(ItemContentScope.instance, impl, 6)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            7 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(start = Dp(Spacings.leading))
                    // The box policy is aligned TopStart with propagateMinConstraints false, and
                    // the Spacings.leading start padding shifts the children inward from the
                    // full-width edge.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    // Children are emitted through BoxContent.emit rather than by a direct content
                    // call.
                    BoxContent.emit(0, content, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            8 -> {
                // Variants 8 and 12 follow the same pattern as variant 3, each with its own
                // wrapper and the fixed flag value.
                LayoutWrappers.wrapLayout(content, composer, updateChangedFlags(7))
            }
            9 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    content.invoke(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            10 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    // The replace group brackets only the alpha computation, which uses the same
                    // luminance rule as variant 0.
                    impl.startReplaceGroup(-1691869137)
                    val contentColor = (impl.consume(LocalContentColor) as ColorValue).packed
                    val isLight = (impl.consume(ThemeColorLocals.localColors) as ThemeColors).isLight()
                    val alpha = if (if (isLight) ColorMath.luminance(contentColor) > 0.5 else ColorMath.luminance(contentColor) < 0.5) 1.0f else 0.87f
                    impl.endReplaceGroup()
                    // Content is wrapped as variant 11 through composableLambda, so it receives
                    // RowContentScope under the provided alpha; true marks the lambda as tracked,
                    // and 56 is passed as its changed flags.
                    LocalProviders.provide(
                        ContentAlphaLocals.localContentAlpha.provides(alpha),
                        composableLambda(impl, -308149173, true, ComposeLambda(content, 11)),
                        impl,
                        56
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            11 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    // Calls content with RowContentScope and changed 0, so content here must take
                    // a row scope receiver.
                    content.invoke(RowContentScope.instance, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            12 -> {
                SectionWrappers.wrapSection(content, composer, updateChangedFlags(7))
            }
            13 -> {
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    val rippleLocal = RippleLocals.localRippleConfiguration
                    // The ripple color comes from the current theme palette, and its own alpha
                    // fills all four RippleAlphaValues slots; for example, an alpha of 0.12 gives
                    // (0.12, 0.12, 0.12, 0.12).
                    val color = ThemeAccess.current(impl).palette.rippleColor
                    val alpha = ColorValue.alpha(color)
                    val rippleAlpha = RippleAlphaValues(alpha, alpha, alpha, alpha)
                    LocalProviders.provide(rippleLocal.provides(RippleSettings(color, rippleAlpha)), content, impl, 8)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            14 -> {
                // Unlike the other wrapper branches, this one passes updateChangedFlags(55).
                ScreenWrappers.wrapScreen(content, composer, updateChangedFlags(55))
            }
            else -> {
                ThemeWrappers.wrapTheme(content, composer, updateChangedFlags(7))
            }
        }
    }
}
