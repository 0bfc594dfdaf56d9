/*
 * Bundles many small composable bodies, view-property setters and key predicates into one
 * two-argument function type, and picks the behaviour by the index fixed at construction. The
 * companion holds one shared instance per index, so callers can pass these objects wherever such a
 * lambda is expected. Composable branches take a Composer and an Int changed mask. Most of them
 * first test whether the group may be skipped, and otherwise emit icons, text, spacers, dividers
 * or a hand-built column node. Indices 23 to 26 take a ViewHost and write one property to it, 27
 * returns insets padding, and 28 and above compare a value with an entry's key.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import com.velvizo.android.icons.Icon
import java.util.WeakHashMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.LocalContext

/**
 * invoke casts both untyped arguments inside each branch, so passing the wrong kinds of argument
 * for an index fails with ClassCastException. The result is Unit for emitters and setters, a
 * SideInsets for index 27 and a Boolean for the key predicates.
 */
class ComposeLambdaDispatcher(@JvmField val index: Int) : (Any?, Any?) -> Any? {
    /**
     * Each field is created once when the class loads and is then shared. Only the index passed to
     * the constructor selects the branch, not the field's name or its place in this list.
     */
    companion object {
        @JvmField
        val SetDelegateLambda = ComposeLambdaDispatcher(24)
        @JvmField
        val SetModeLambda = ComposeLambdaDispatcher(25)
        @JvmField
        val SetContentDescriptionLambda = ComposeLambdaDispatcher(26)
        @JvmField
        val ProvideDefaultsBlock = ComposeLambdaDispatcher(27)
        @JvmField
        val MatchKeyPredicate = ComposeLambdaDispatcher(28)
        @JvmField
        val MatchKeyPredicateB = ComposeLambdaDispatcher(29)
        @JvmField
        val ComposeBlockA = ComposeLambdaDispatcher(0)
        @JvmField
        val ComposeBlockB = ComposeLambdaDispatcher(1)
        @JvmField
        val ComposeBlockC = ComposeLambdaDispatcher(2)
        @JvmField
        val ComposeBlockD = ComposeLambdaDispatcher(3)
        @JvmField
        val ArrowUpIconBlock = ComposeLambdaDispatcher(4)
        @JvmField
        val SkipGuardBlock = ComposeLambdaDispatcher(5)
        @JvmField
        val ComposeBlockE = ComposeLambdaDispatcher(6)
        @JvmField
        val SearchTitleBar = ComposeLambdaDispatcher(7)
        @JvmField
        val ClearSearchButton = ComposeLambdaDispatcher(8)
        @JvmField
        val SearchIconBlock = ComposeLambdaDispatcher(9)
        @JvmField
        val SearchLabelText = ComposeLambdaDispatcher(10)
        @JvmField
        val SearchIconHolder = ComposeLambdaDispatcher(11)
        @JvmField
        val EnterSliceText = ComposeLambdaDispatcher(12)
        @JvmField
        val ThreeByOneImageRow = ComposeLambdaDispatcher(13)
        @JvmField
        val ChevronDownIcon = ComposeLambdaDispatcher(14)
        @JvmField
        val SpacerBlock = ComposeLambdaDispatcher(15)
        @JvmField
        val ProgressIndicatorBlockA = ComposeLambdaDispatcher(16)
        @JvmField
        val ProgressIndicatorBlockB = ComposeLambdaDispatcher(17)
        @JvmField
        val CheckmarkCircleIcon = ComposeLambdaDispatcher(18)
        @JvmField
        val CheckmarkCircleIconB = ComposeLambdaDispatcher(19)
        @JvmField
        val CheckmarkCircleIconC = ComposeLambdaDispatcher(20)
        @JvmField
        val SkeletonBlock = ComposeLambdaDispatcher(21)
        @JvmField
        val DividerGroupBlock = ComposeLambdaDispatcher(22)
        @JvmField
        val SetStateLambda = ComposeLambdaDispatcher(23)
    }

    /**
     * The meaning of the two arguments depends on the branch: a Composer and changed flags, a
     * ViewHost and a new value, or a key and a KeyedEntry.
     */
    override fun invoke(composer: Any?, any: Any?): Any? {
        return when (index) {
            // Branches 0 to 3 and 6 emit no content; their only effect is to skip to the end of
            // the current group when that is allowed.
            0 -> {
                val lk = composer as Composer
                // Example: changed = 6 gives 6 and 3 = 2, so the group is skipped while skipping
                // is true; changed = 7 gives 3, so nothing is skipped.
                val changed = (any as Number).toInt()
                val state = lk as Composer
                // Skips the body when nothing changed and the composer allows skipping.
                if (!((changed and 3) != 2 || !state.skipping)) {
                    state.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val lk = composer as Composer
                val changed = (any as Number).toInt()
                val state = lk as Composer
                if (!((changed and 3) != 2 || !state.skipping)) {
                    state.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val lk = composer as Composer
                val changed = (any as Number).toInt()
                val state = lk as Composer
                if (!((changed and 3) != 2 || !state.skipping)) {
                    state.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val lk = composer as Composer
                val changed = (any as Number).toInt()
                val state = lk as Composer
                if (!((changed and 3) != 2 || !state.skipping)) {
                    state.skipToGroupEnd()
                }
                Unit
            }
            // Case 4 and most later emitters state the same test directly: skip when the low two
            // bits equal 2 and the composer is skipping, otherwise compose the content.
            4 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // Draws the up arrow with no modifier, no description and no explicit tint.
                    IconImage(Icon.ARROW_UP, null, null, 0L, 0.0f, lk, 6, 30)
                }
                Unit
            }
            // Case 5 splits the same test into nested ifs and, like cases 0 to 3, emits nothing
            // when it does not skip.
            5 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2) {
                    val state = lk as Composer
                    if (state.skipping) {
                        state.skipToGroupEnd()
                    }
                }
                Unit
            }
            6 -> {
                val lk = composer as Composer
                val changed = (any as Number).toInt()
                val state = lk as Composer
                if (!((changed and 3) != 2 || !state.skipping)) {
                    state.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // The title is read from resources through the composer and styled with the
                    // header2 role taken from the Styles.role local. It is tagged search_title so
                    // it can be looked up by that tag.
                    val str = stringResourceOf(lk, com.velvizo.mobile.android.R.string.velvizo_typeahead_search_title)
                    val roleKey = Styles.role
                    val value = ((lk as Composer).consume(roleKey) as TypeRoles).header2
                    StyledText(str, ModifierExtensions.withTestTag(Modifier.Companion, "search_title"), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, value,
                        lk, 0, 3120, 55292)
                }
                Unit
            }
            8 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // The close vector is built lazily: a call that finds
                    // ComposableLambdas.closeIcon null builds it and stores it, and later calls
                    // reuse the stored ImageVector while the field stays set.
                    var closeIcon = ComposableLambdas.closeIcon
                    if (closeIcon == null) {
                        val builder = ImageVectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val clipPath: List<*> = PathDefaults.emptyClipPath
                        val fill = ColorValue(ColorConstants.black)
                        // The outline lies in a 24 by 24 viewport and is made of a moveTo, eleven
                        // lineTo segments and a close, filled black.
                        val path = PathCommands(1)
                        path.moveTo(19.0f, 6.41f)
                        path.lineTo(17.59f, 5.0f)
                        path.lineTo(12.0f, 10.59f)
                        path.lineTo(6.41f, 5.0f)
                        path.lineTo(5.0f, 6.41f)
                        path.lineTo(10.59f, 12.0f)
                        path.lineTo(5.0f, 17.59f)
                        path.lineTo(6.41f, 19.0f)
                        path.lineTo(12.0f, 13.41f)
                        path.lineTo(17.59f, 19.0f)
                        path.lineTo(19.0f, 17.59f)
                        path.lineTo(13.41f, 12.0f)
                        path.close()
                        ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        closeIcon = builder.build()
                        ComposableLambdas.closeIcon = closeIcon
                    }
                    // The clear button's icon carries the content description Clear Search Field
                    // for accessibility services.
                    IconImpl(closeIcon, "Clear Search Field", lk, 48)
                }
                Unit
            }
            9 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // Cases 9 and 11 are identical: both draw searchIconVector with the
                    // description Search Icon.
                    IconImpl(searchIconVector(), "Search Icon", lk, 48)
                }
                Unit
            }
            10 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // Unlike cases 7 and 12, this label is read through the Android Context held
                    // by LocalContext rather than through stringResourceOf.
                    val contextKey = LocalContext
                    val state = lk as Composer
                    PlainText((state.consume(contextKey) as Context).getString(com.velvizo.mobile.android.R.string.search_label), null,
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, state, 0, 0, 131070)
                }
                Unit
            }
            11 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    IconImpl(searchIconVector(), "Search Icon", lk, 48)
                }
                Unit
            }
            12 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // The text is styled with the orderValue role, taken from the same Styles.role
                    // local as in case 7.
                    val str2 = stringResourceOf(lk, com.velvizo.mobile.android.R.string.enter_slice)
                    val roleKey = Styles.role
                    StyledText(str2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((lk as Composer).consume(roleKey) as TypeRoles).orderValue, lk, 0, 0, 65534)
                }
                Unit
            }
            13 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // Case 13 emits a layout node by hand, using a column measure policy built
                    // from Arrangement.Top and Alignment.Start.
                    val policy = columnPolicy(Arrangement.Top, Alignment.Start, lk, 0)
                    val state = lk as Composer
                    // The key hash, the composition locals and the materialized modifier are
                    // captured before startNode, so they describe the surrounding composition and
                    // can then be applied to the new node.
                    val keyHash = state.compoundKeyHash.hashCode()
                    val locals = state.currentCompositionLocalMap
                    val modifier = lk.materialize(Modifier.Companion)
                    val factory = ComposeUiNode.Constructor
                    // startNode must come first. While the composer is inserting, a fresh node is
                    // created from ComposeUiNode.Constructor; otherwise the existing node at this
                    // position is reused. In both cases the setters below target that node.
                    state.startNode()
                    if (state.inserting) {
                        state.createNode(factory)
                    } else {
                        state.useNode()
                    }
                    setNodeValue(lk, policy, ComposeUiNode.SetMeasurePolicy)
                    setNodeValue(lk, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    // Updater.set writes the key hash only when inserting or when it differs from
                    // the value remembered for this slot.
                    Updater<ComposeUiNode>(lk).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(lk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    setNodeValue(lk, modifier, ComposeUiNode.SetModifier)
                    // The children form a vertical stack. The first is a track whose aspect ratio
                    // comes from ImageRatio.THREE_BY_ONE. Three gutter-padded tracks follow at
                    // 100%, 45% and 75% width, with gaps sized from ThemeSpacing between them.
                    lk.call { SliderTrack(modifier = AspectModifiers.ratio(Modifier.Companion, ImageRatio.THREE_BY_ONE.widthByHeightRatio)) }
                    Gap(lk, Modifier.Companion.height(Dp(ThemeSpacing.current(lk).gutter)))
                    lk.call { SliderTrack(modifier = Modifier.Companion.padding(horizontal = Dp(ThemeSpacing.current(lk).gutter)), widthFraction = 1.0f, height = ThemeSpacing.current(lk).lineHeight) }
                    Gap(lk, Modifier.Companion.height(Dp(ThemeSpacing.current(lk).sectionGap)))
                    lk.call { SliderTrack(modifier = Modifier.Companion.padding(horizontal = Dp(ThemeSpacing.current(lk).gutter)), widthFraction = 0.45f, height = ThemeSpacing.current(lk).lineHeight) }
                    Gap(lk, Modifier.Companion.height(Dp(14)))
                    // This last track uses a fixed height of 18 instead of the theme line height,
                    // and the gap placed before it is a fixed 14 dp.
                    lk.call { SliderTrack(modifier = Modifier.Companion.padding(horizontal = Dp(ThemeSpacing.current(lk).gutter)), widthFraction = 0.75f, height = 18f) }
                    Gap(lk, Modifier.Companion.height(Dp(ThemeSpacing.current(lk).gutter)))
                    // endNode closes the node that startNode opened, and everything emitted in
                    // between becomes its children, so the two calls must stay paired.
                    state.endNode()
                }
                Unit
            }
            14 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    val icon = Icon.CHEVRON_DOWN
                    val colorKey = Styles.color
                    val state = lk as Composer
                    // Both the tint and the height come from composition locals: the secondary
                    // icon color from Styles.color and the small icon size from Styles.sizing.
                    val color = (state.consume(colorKey) as ColorPalette).secondaryIconColor()
                    IconImage(icon, Modifier.Companion.height(Dp((state.consume(Styles.sizing) as SizingTokens).small.iconSize)), null, color, 0.0f, lk, 6, 20)
                }
                Unit
            }
            15 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // A fixed 480 dp spacer; requiredHeight keeps that height even when the
                    // parent's constraints are smaller.
                    SpacerImpl(null, Modifier.Companion.requiredHeight(Dp(480)), lk, 6, 0)
                }
                Unit
            }
            16 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // Cases 16 and 17 differ only in the divider they draw, DividerImpl versus
                    // InsetDividerImpl.
                    DividerImpl(null, lk, 0)
                }
                Unit
            }
            17 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    InsetDividerImpl(null, lk, 0)
                }
                Unit
            }
            18 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    // Cases 18, 19 and 20 are identical: each draws a checkmark circle tinted with
                    // the palette's success color.
                    val icon = Icon.CHECKMARK_CIRCLE
                    val colorKey = Styles.color
                    IconImage(icon, null, null, ((lk as Composer).consume(colorKey) as ColorPalette).successColor(), 0.0f, lk, 6, 22)
                }
                Unit
            }
            19 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    val icon = Icon.CHECKMARK_CIRCLE
                    val colorKey = Styles.color
                    IconImage(icon, null, null, ((lk as Composer).consume(colorKey) as ColorPalette).successColor(), 0.0f, lk, 6, 22)
                }
                Unit
            }
            20 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    val icon = Icon.CHECKMARK_CIRCLE
                    val colorKey = Styles.color
                    IconImage(icon, null, null, ((lk as Composer).consume(colorKey) as ColorPalette).successColor(), 0.0f, lk, 6, 22)
                }
                Unit
            }
            21 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    SkeletonContent(null, null, lk, 0)
                }
                Unit
            }
            22 -> {
                val lk = composer as Composer
                if (((any as Number).toInt() and 3) == 2 && (lk as Composer).skipping) {
                    lk.skipToGroupEnd()
                } else {
                    DividerGroup(0, lk, null, null)
                }
                Unit
            }
            23 -> {
                // Cases 23 to 26 are property setters: the first argument is the ViewHost and the
                // second is the new value, and nothing is composed.
                val host = composer as ViewHost
                val hostState = any as HostState
                host.state = hostState
                Unit
            }
            24 -> {
                val host = composer as ViewHost
                val delegate = any as HostDelegate
                // The delegate is rebound only when the new one differs by equals. The current
                // delegate is unbound with null before the new one binds to host.view, and passing
                // the same delegate again leaves the binding untouched.
                if (delegate != host.delegate) {
                    host.delegate.bind(null)
                    host.delegate = delegate
                    delegate.bind(host.view)
                }
                Unit
            }
            25 -> {
                val host = composer as ViewHost
                val mode = any as HostMode
                host.mode = mode
                Unit
            }
            26 -> {
                val host = composer as ViewHost
                // A null value clears the view's content description.
                val description = any as String?
                host.view.contentDescription = description
                Unit
            }
            27 -> {
                val lk = composer as Composer
                (any as Number).toInt()
                val state = lk as Composer
                // The replace group must be closed by endReplaceGroup before the branch returns,
                // so the group structure stays balanced. The system bar insets are read inside the
                // group from InsetsHolders.
                state.startReplaceGroup(-511854661)
                val insetsDefaults = InsetsDefaults.instance
                val viewInsets: WeakHashMap<*, *> = InsetsRegistry.viewMap
                val barInsets = InsetsHolders.current(state).systemBars
                val padding = SideInsets(barInsets, 48)
                state.endReplaceGroup()
                // This branch returns the SideInsets built from the system bar insets rather than
                // Unit, so callers of this index receive padding.
                padding
            }
            28 -> {
                // For the key predicates, the first argument is the key being sought, and the
                // result is a Boolean telling whether it equals the entry's key.
                val entry = any as KeyedEntry
                composer == entry.key
            }
            else -> {
                val entry = any as KeyedEntry
                composer == entry.key
            }
        }
    }
}
