/*
 * Draws the parts of a product shelf card, plus a few list, dialog and text helpers, as Compose
 * functions that drive the Composer directly. Each function opens a restart group and folds every
 * argument's change state into bit masks. It skips its body when the masks and the composer say
 * nothing changed; otherwise it resolves default arguments and emits layout nodes through the same
 * sequence: startReusableNode, createNode or useNode, the Updater helpers for measure policy,
 * locals, key hash and modifier, then endNode. Thin wrappers over LocalResources and ThemeLocals
 * supply strings and theme values. Every function ends by registering a restart lambda, so the
 * runtime can re-run that one call with the arguments it resolved.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import android.content.res.Resources
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.controls.CheckboxData
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.foundation.layout.SpacerMeasurePolicy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle
import androidx.window.core.layout.WindowSizeClass
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.TextUnit
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.Flow
import androidx.compose.material.Scaffold
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.isHidden
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow

/**
 * Has no instance members; all behaviour lives in the companion as static functions.
 */
abstract class ShelfComposables {

    companion object {
        @JvmField
        var strings: Array<String>? = null

        /** The app typography's local, as BulletList reads it. */
        @JvmField
        val typographyLocal = unnamed.typographyLocal

        // Text with the shared style override applied; unused parameters fall back to theme defaults.
        @JvmStatic
        fun StyledText(
            text: String,
            modifier: Modifier?,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            letterSpacing: Long,
            textDecoration: TextDecoration?,
            textAlign: TextAlign?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            onTextLayout: Function1<*, *>?,
            style: TextStyle?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // Every path through this function must reach the endRestartGroup below, because the
            // group opened here is closed only there. The integer key identifies this call site's
            // group in the slot table.
            val sk = composer as Composer
            sk.startRestartGroup(8156183)
            // Each parameter owns a three-bit slot in dirty: slot i starts at bit 1+3i. Inside a
            // slot, the low bit (2, 16, 128, ...) marks the value as unchanged and the next bit
            // (4, 32, 256, ...) marks it as changed. When the caller's changed already fills a
            // slot's low two bits, that verdict is kept and the value is not compared again. Bit 0
            // is the force flag, set only on restarts.
            var dirty = if ((changed and 6) == 0) (if (sk.changed(text)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                // A defaulted parameter is not compared at all. Both low bits of its slot are set,
                // so the skip test below treats it as unchanged.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (sk.changed(modifier)) 32 else 16)
            }
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (sk.changed(color)) 256 else 128)
            }
            val fontSizeDefault = defaults and 8
            if (fontSizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sk.changed(fontSize)) 2048 else 1024)
            }
            // The letterSpacing slot is marked unchanged without comparing the value.
            dirty = dirty or 0x6000
            val fontWeightDefault = defaults and 0x20
            if (fontWeightDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (sk.changed(fontWeight)) 131072 else 65536)
            }
            // Fills the two slots between fontWeight and textDecoration, which have no parameter
            // in this signature, so the skip test's mask can still match all ten slots.
            dirty = dirty or 0xd80000
            val decorationDefault = defaults and 0x100
            if (decorationDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (sk.changed(textDecoration)) 67108864 else 33554432)
            }
            val alignDefault = defaults and 0x200
            if (alignDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (sk.changed(textAlign)) 536870912 else 268435456)
            }
            // dirty1 continues the slots for the second group of parameters: lineHeight at bits
            // 1-3 (forced unchanged by or 6), then overflow, softWrap, maxLines, minLines,
            // onTextLayout and style.
            var dirty1 = changed1 or 6
            val overflowDefault = defaults and 0x800
            if (overflowDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (sk.changed(overflow)) 32 else 16)
            }
            // The softWrap slot is forced to unchanged, like lineHeight above.
            dirty1 = dirty1 or 0x180
            val maxLinesDefault = defaults and 0x2000
            if (maxLinesDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (sk.changed(maxLines)) 2048 else 1024)
            }
            val minLinesDefault = defaults and 0x4000
            if (minLinesDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (sk.changed(minLines)) 16384 else 8192)
            }
            val layoutDefault = defaults and 0x8000
            if (layoutDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                // The comparison is written the other way round here, but the result is the same:
                // the same instance gives 65536 (unchanged) and a different one gives 131072.
                dirty1 = dirty1 or (if (!sk.changedInstance(onTextLayout)) 65536 else 131072)
            }
            if ((changed1 and 0x180000) == 0) {
                // The style is compared only when it is not defaulted. A defaulted style is
                // counted as unchanged at this point, because its real value is read from
                // LocalTextStyle further down.
                dirty1 = dirty1 or (if ((defaults and 0x10000) == 0 && sk.changed(style)) 1048576 else 524288)
            }
            var modifier1 = modifier
            var color1 = color
            var fontSize1 = fontSize
            var fontWeight1 = fontWeight
            var letterSpacing1 = letterSpacing
            var decoration1 = textDecoration
            var align1 = textAlign
            var lineHeight1 = lineHeight
            var overflow1 = overflow
            var softWrap1 = softWrap
            var maxLines1 = maxLines
            var minLines1 = minLines
            var layout1 = onTextLayout
            var style1 = style
            // Skips only when the force bit is clear and every slot's low bit is set. Worked case:
            // with all ten dirty slots unchanged, dirty and 0x12492493 keeps exactly 0x12492492 =
            // 306783378, and dirty1 likewise keeps 0x92492 = 599186. A single changed slot, for
            // example text marked 4 instead of 2, breaks the equality.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x92493) == 599186 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                sk.startDefaults()
                // A forced restart with defaults still valid takes this branch. It skips the
                // defaults group and keeps the values resolved last time, which the restart lambda
                // at the end passes back in as explicit arguments.
                if ((changed and 1) != 0 && !sk.defaultsInvalid) {
                    sk.skipToGroupEnd()
                    if ((defaults and 0x10000) != 0) {
                        // Resets the style slot to 0, the undetermined state, because the style
                        // came from a composition local rather than from the caller.
                        dirty1 = dirty1 and 0x380000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifier1 = Modifier
                    }
                    if (colorDefault != 0) {
                        // Colors and text units travel as packed Long bits. Color.Unspecified and
                        // TextUnit.Unspecified therefore become their raw packed values here, and
                        // they are rebuilt into Color and TextUnit just before Text is called.
                        color1 = Color.Unspecified.value.toLong()
                    }
                    if (fontSizeDefault != 0) {
                        fontSize1 = TextUnit.Unspecified.packedValue
                    }
                    if (fontWeightDefault != 0) {
                        fontWeight1 = null
                    }
                    letterSpacing1 = TextUnit.Unspecified.packedValue
                    if (decorationDefault != 0) {
                        decoration1 = null
                    }
                    if (alignDefault != 0) {
                        align1 = null
                    }
                    if (overflowDefault != 0) {
                        // Overflow is passed as TextOverflow's raw Int, and 1 is Clip.
                        overflow1 = 1
                    }
                    if (maxLinesDefault != 0) {
                        // Int.MAX_VALUE places no limit on the number of lines.
                        maxLines1 = Int.MAX_VALUE
                    }
                    if (minLinesDefault != 0) {
                        minLines1 = 1
                    }
                    layout1 = if (layoutDefault == 0) onTextLayout else null
                    if ((defaults and 0x10000) != 0) {
                        // With the style default bit set, the style is the Material 3
                        // LocalTextStyle current at this point of the tree.
                        style1 = sk.consume(LocalTextStyle) as TextStyle
                        dirty1 = dirty1 and 0x380000.inv()
                    }
                    softWrap1 = true
                    lineHeight1 = letterSpacing1
                }
                sk.endDefaults()
                // The platform style is replaced on every call, including styles read from
                // LocalTextStyle. A null style passed without the style default bit throws here.
                val copied = style1!!.copy(platformStyle = PlatformTextStyle())
                sk.call {
                    Text(
                        text, modifier1!!, Color(color1.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(fontSize1), fontWeight = fontWeight1,
                        letterSpacing = androidx.compose.ui.unit.TextUnit(letterSpacing1), textDecoration = decoration1, textAlign = align1,
                        lineHeight = androidx.compose.ui.unit.TextUnit(lineHeight1), overflow = TextOverflow(overflow1), softWrap = softWrap1,
                        maxLines = maxLines1, minLines = minLines1,
                        onTextLayout = layout1 as ((TextLayoutResult) -> Unit)?, style = copied
                    )
                }
            }
            // endRestartGroup returns null when nothing read in the group can invalidate it.
            // Otherwise the lambda re-runs this call with the resolved values and changed or 1.
            // That sets the force bit, which sends the rerun down the keep-previous-defaults
            // branch.
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    StyledText(
                        text, modifier1, color1, fontSize1, fontWeight1, letterSpacing1, decoration1, align1, lineHeight1,
                        overflow1, softWrap1, maxLines1, minLines1, layout1, style1, c,
                        updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
                    )
                }
            }
        }

        /**
         * Opens the file in append mode, so existing bytes stay and the UTF-8 bytes of content go
         * after them; FileOutputStream creates a missing file if its directory exists. use closes
         * the stream even when write throws, and the IOException then reaches the caller. Each
         * call opens and closes its own stream.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun File.appendUtf8(content: String) {
            FileOutputStream(this, true).use { stream ->
                stream.write(content.toByteArray(Charsets.UTF_8))
                stream.flush()
            }
        }

        /**
         * Builds "<productCode>_<index>_<isSaved>", for example code P1 at index 3 that is saved
         * gives "P1_3_true". Including isSaved means the key changes when the saved flag flips. An
         * index outside the list, or an item whose fields are null, yields "null" in those places
         * instead of throwing. Any non-null item that is not a ProductListCardData throws on the
         * cast.
         */
        @JvmStatic
        fun productItemKey(items: List<*>, index: Int): String {
            val builder = StringBuilder()
            val item = items.getOrNull(index) as ProductListCardData?
            val keyBuilder = builder.append(item?.productCode).append('_').append(index).append('_')
            val item1 = items.getOrNull(index) as ProductListCardData?
            return keyBuilder.append(item1?.isSaved).toString()
        }

        /**
         * Updater.init runs the block only while the node is being inserted. The composite key
         * hash is therefore written once per node and never rewritten on recomposition.
         */
        @JvmStatic
        fun applyIfInserting(composer: Composer, value: Int?, block: Function2<*, *, *>) {
            Updater<Any?>(composer).init(value, block as Any?.(Int?) -> Unit)
        }

        /**
         * True only for ScaleSize.LARGE in ThemeLocals.windowSize. The replace group keeps the
         * local read in its own group.
         */
        @JvmStatic
        fun isLargeWindow(composer: Composer): Boolean {
            val sk = composer as Composer
            sk.startReplaceGroup(704124677)
            val large = sk.consume(ThemeLocals.windowSize) as ScaleSize == ScaleSize.LARGE
            sk.endReplaceGroup()
            return large
        }

        /**
         * Any size other than COMPACT counts as wide, so a LARGE window is both wide and large.
         */
        @JvmStatic
        fun isWideWindow(composer: Composer): Boolean {
            val sk = composer as Composer
            sk.startReplaceGroup(1497538768)
            val wide = sk.consume(ThemeLocals.windowSize) as ScaleSize != ScaleSize.COMPACT
            sk.endReplaceGroup()
            return wide
        }

        /**
         * getQuantityString uses count only to choose the plural form for the current locale; the
         * number shown comes from args. That is why InclusionsAndCutoff passes the hour count both
         * as count and inside args.
         */
        @JvmStatic
        fun pluralString(id: Int, count: Int, args: Array<Any?>, composer: Composer): String {
            val resources = LocalResources
            return ((composer as Composer).consume(resources) as Resources).getQuantityString(id, count, *args)
        }

        /**
         * Updater.reconcile runs the block on every composition pass, whether the node is new or
         * reused.
         */
        @JvmStatic
        fun applyInit(composer: Composer, block: Function1<*, *>) {
            Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)
        }

        /**
         * Rotates the content around Z by value degrees. Zero returns the same modifier without
         * adding a graphics layer; any other value needs a non-null modifier, or the !! throws.
         */
        @JvmStatic
        fun withGraphicsLayer(modifier: Modifier?, value: Float): Modifier? {
            if (value == 0.0f) {
                return modifier
            }
            return modifier!!.graphicsLayer(rotationZ = value)
        }

        /**
         * Updater.set runs the block when the node is inserted, and later whenever value is not
         * equal to the one stored for this node.
         */
        @JvmStatic
        fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) {
            Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
        }

        /**
         * Formats the string resource with args, using the Resources from LocalResources. An
         * unknown id throws Resources.NotFoundException.
         */
        @JvmStatic
        fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String {
            val resources = LocalResources
            return ((composer as Composer).consume(resources) as Resources).getString(id, *args)
        }

        /**
         * Looks up the plain string from LocalResources without formatting arguments.
         */
        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String {
            val resources = LocalResources
            return ((composer as Composer).consume(resources) as Resources).getString(id)
        }

        // Stores the value; the block only runs on later changes, not on first insertion.
        @JvmStatic
        fun updateWithoutInitialApply(composer: Composer, value: Any?, block: Function2<*, *, *>) {
            Updater<Any?>(composer).update(value, block as Any?.(Any?) -> Unit)
        }

        // Walks the semantics tree and reports every visible node that can scroll, with its nesting depth.
        @JvmStatic
        fun collectScrollableNodes(node: SemanticsNode, depth: Int, callback: ScrollableNodeCallback) {
            // Uses an explicit stack for one level of the tree. Nodes that are neither reported
            // nor dropped push their children here. Only a scrollable node starts a fresh call for
            // its subtree, one level deeper.
            val stack = MutableVector<SemanticsNode>(16)
            var children = node.getChildren(false, false)
            while (true) {
                // The outer loop alternates between pushing the children of the last node that
                // passed through and popping until the next such node is found.
                stack.addAll(stack.size, children)
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return
                    }
                    // Pops from the end, so siblings are visited last-to-first and each subtree is
                    // finished before the next sibling.
                    size--
                    val current = stack.removeAt(size) as SemanticsNode
                    // A hidden node, or one carrying the disabled property, is dropped together with
                    // its whole subtree.
                    val hidden = current.isHidden
                    val config = current.config
                    if (!hidden) {
                        val disabledKey = SemanticsProperties.Disabled
                        if (config.contains(disabledKey)) {
                            continue
                        }
                        // Every visible, enabled node must have a coordinator, or the walk stops
                        // with IllegalStateException.
                        val coordinator = current.findCoordinatorToGetBounds()
                            ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                        val bounds = coordinator.boundsInWindow(true).roundToIntRect()
                        // A zero-width or zero-height node after rounding, for example bounds
                        // 10..10 horizontally, drops its whole subtree, just as a hidden node
                        // does.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            val scrollBy = config.getOrNull(SemanticsActions.ScrollBy)
                            val range = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                            // A node counts as scrollable only if it has a ScrollBy action and a
                            // vertical axis range whose maximum is above zero. A list with no
                            // content to scroll, with max 0, is walked as an ordinary container
                            // instead.
                            if (scrollBy != null && range != null && (range.maxValue.invoke() as Number).toFloat() > 0.0f) {
                                val childDepth = 1 + depth
                                callback.invoke(ScrollableNodeInfo(current, childDepth, bounds, coordinator))
                                // The reported node gets depth + 1 and its subtree is searched
                                // with that depth. Example: starting at depth 0, an outer list is
                                // reported at 1 and a list nested inside it at 2. continue keeps
                                // its children out of this stack, so they are not visited twice.
                                collectScrollableNodes(current, childDepth, callback)
                                continue
                            }
                            // Containers that are not scrollable pass their children on at the
                            // same depth; only scrollable ancestors raise the depth.
                            children = current.getChildren(false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * Lays out an icon, a small spacer and a single-line text in a row centred vertically. The
         * icon size and text style fall back to theme values when their default bits (8 and 0x10)
         * are set.
         */
        @JvmStatic
        fun IconText(
            icon: Icon,
            text: String,
            modifier: Modifier?,
            iconSize: Float,
            textStyle: TextStyle?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val sk = composer as Composer
            sk.startRestartGroup(174967349)
            // The icon is compared by its enum ordinal.
            var dirty = if ((changed and 6) == 0) (if (sk.changed(icon.ordinal)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (sk.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // iconSize and textStyle are compared only when not defaulted. Defaulted ones are
                // counted as unchanged, because they come from theme locals.
                dirty = dirty or (if ((defaults and 8) == 0 && sk.changed(iconSize)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && sk.changed(textStyle)) 16384 else 8192)
            }
            var size1 = iconSize
            var style1 = textStyle
            if ((dirty and 0x2493) == 9362 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                sk.startDefaults()
                // On a forced restart the previous size and style are kept, and their slots are
                // reset to undetermined, because they came from the theme rather than from the
                // caller.
                if ((changed and 1) != 0 && !sk.defaultsInvalid) {
                    sk.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if ((defaults and 8) != 0) {
                        // The default icon size is the theme's medium icon size from
                        // ThemeLocals.dimensions.
                        size1 = (sk.consume(ThemeLocals.dimensions) as Dimensions).iconSizes.medium
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        style1 = (sk.consume(ThemeLocals.typography) as TypographyStyles).body
                        dirty = dirty and 0xe000.inv()
                    }
                }
                sk.endDefaults()
                val verticalAlignment = Alignment.CenterVertically
                val measurePolicy = sk.callValue { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
                val keyHash = sk.compoundKeyHash.hashCode()
                val localMap = sk.currentCompositionLocalMap
                // The caller must pass a modifier; null throws here.
                val materialized = sk.materialize(modifier!!)
                val factory = ComposeUiNode.Constructor
                // Reuses the existing layout node on recomposition and creates one only while
                // inserting. The updates that follow then apply measure policy, composition
                // locals, key hash and modifier to whichever node is current, and endNode closes
                // it.
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                update(sk, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                update(sk, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                applyIfInserting(sk, keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                update(sk, materialized, ComposeUiNode.SetModifier)
                val empty = Modifier
                // Forwards the icon's change slot unchanged, since the icon is the first argument
                // in both functions. The icon is tinted with the theme's primary icon color.
                IconImage(
                    icon, empty.size(Dp(size1)), null, (sk.consume(ThemeLocals.colors) as ThemeColors).iconPrimary(),
                    0.0f, sk, dirty and 0xe, 20
                )
                Spacer(sk, empty.size(Dp((sk.consume(ThemeLocals.dimensions) as Dimensions).spacing.small)))
                // Moves text from slot 1 to slot 0 (shr 3) and textStyle to the style slot of the
                // second mask (shl 6 into 0x380000). Defaults 57342 = 0xDFFE sets every default
                // bit except text (bit 0), maxLines (0x2000) and style (0x10000), so maxLines 1
                // takes effect and the text stays on one line.
                StyledText(
                    text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, style1, sk,
                    dirty shr 3 and 0xe, (dirty shl 6 and 0x380000) or 0xc00, 57342
                )
                sk.endNode()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                // The restart object receives the resolved size and style, so a rerun draws with
                // the same values even though the default bits are passed again.
                scope.updateScope(IconTextRestart(icon, text, modifier, size1, style1, changed, defaults))
            }
        }

        /**
         * Shows a secondary button with the load-more string. Only the onClick instance is
         * compared, and modifier takes part only through the caller's flags.
         */
        @JvmStatic
        fun LoadMoreButton(changed: Int, composer: Composer, modifier: Modifier?, onClick: Function0<*>?) {
            val sk = composer as Composer
            sk.startRestartGroup(-659590380)
            val dirty = (if (sk.changedInstance(onClick)) 4 else 2) or changed
            // 0x13 checks the force bit, the onClick slot and the modifier slot; the modifier
            // slot's verdict comes solely from changed.
            if ((dirty and 0x13) == 18 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                Buttons.button(
                    onClick, stringResource(sk, R.string.nova_booking_load_more_button), modifier, ButtonStyle.SECONDARY,
                    null, false, false, 0, null, null, false, null, sk, (dirty and 0xe) or 0xd80, 0, 4080
                )
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ButtonRestart(onClick, modifier, changed, 4))
            }
        }

        /**
         * Fills a Box with a progress indicator centred in it.
         */
        @JvmStatic
        fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(-546997961)
            // The modifier is never compared here, so this can skip only when the caller already
            // marked it unchanged (changed and 3 equal to 2). With changed 0 it recomposes every
            // time.
            if ((changed and 3) == 2 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                // TopStart without propagated minimum constraints is the box policy. The indicator
                // positions itself through its own align modifier.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = sk.compoundKeyHash.hashCode()
                val localMap = sk.currentCompositionLocalMap
                val materialized = sk.materialize(modifier!!)
                val factory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                update(sk, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                update(sk, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                applyIfInserting(sk, keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                update(sk, materialized, ComposeUiNode.SetModifier)
                val empty = Modifier
                val center = Alignment.Center
                // align is reached through BoxScopeInstance, so the indicator is centred inside
                // the box emitted above.
                sk.call { CircularProgressIndicator(with(BoxScopeInstance) { empty.align(center) }) }
                sk.endNode()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> LoadingIndicator(modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun Placeholder(modifier: Modifier?, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(-1766064861)
            if ((((if (sk.changed(null)) 4 else 2) or changed or (if (sk.changed(modifier)) 32 else 16)) and 0x13) == 18 &&
                sk.skipping
            ) {
                sk.skipToGroupEnd()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> Placeholder(modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Shows a remote image that fills the width, keeps the given aspect ratio and clips to its
         * bounds. The fallback image is drawn when the source cannot be shown.
         */
        @JvmStatic
        fun ProductImage(
            source: ImageSource,
            fallbackImage: FallbackImage,
            aspectRatio: AspectRatio,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val sk = composer as Composer
            sk.startRestartGroup(-755767387)
            // The fallback is compared by ordinal. aspectRatio is not part of the change mask.
            val dirty0 = changed or (if (sk.changed(source)) 4 else 2) or (if (sk.changed(fallbackImage.ordinal)) 32 else 16)
            val modifierDefault = defaults and 8
            var modifier1 = modifier
            val dirty = if (modifierDefault != 0) {
                dirty0 or 0xc00
            } else {
                dirty0 or (if (sk.changed(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier
                }
                // The height follows from the width: a 300 dp wide card with widthByHeightRatio
                // 1.5 gets a 200 dp tall image.
                RemoteImage(
                    source,
                    modifier1!!.fillMaxWidth(1.0f).aspectRatio(aspectRatio.widthByHeightRatio).clipToBounds(),
                    null, null, composableLambda(sk, -767920179, true) { c: Composer, _: Int -> FallbackImage(Modifier.fillMaxSize(), fallbackImage, c, 0) }, null, null,
                    0.0f, null, sk, (dirty and 0xe) or 0x6000, 1004
                )
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ProductImageRestart(source, fallbackImage, aspectRatio, modifier1, changed, defaults))
            }
        }

        /**
         * Shows a rating only when there is something to show. If it does, the rating is drawn as
         * a star row or as a compact label.
         */
        @JvmStatic
        fun Rating(
            rating: Float,
            reviewCount: Int,
            showStars: Boolean,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val sk = composer as Composer
            sk.startRestartGroup(-592216367)
            val dirty0 = changed or (if (sk.changed(rating)) 4 else 2) or (if (sk.changed(reviewCount)) 32 else 16) or
                (if (sk.changed(showStars)) 256 else 128)
            val modifierDefault = defaults and 8
            var modifier1 = modifier
            val dirty = if (modifierDefault != 0) {
                dirty0 or 0xc00
            } else {
                dirty0 or (if (sk.changed(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier
                }
                // Ratings below 1 and review counts of 0 or less hide the whole component. For
                // example, rating 0.5 with 120 reviews draws nothing.
                val ratingValue = rating.takeIf { it >= 1.0f }
                val countValue = reviewCount.takeIf { it > 0 }
                if (ratingValue != null && countValue != null) {
                    // The two branches sit in separate replace groups, so switching showStars
                    // replaces one component's slots instead of reusing the other's.
                    if (showStars) {
                        sk.startReplaceGroup(1167911021)
                        TravelerComposables.RatingRow(
                            ratingValue, modifier1!!, countValue, 0.0f, 0L, null, 0L, null, null, null, sk,
                            dirty shr 6 and 0x70, 1016
                        )
                        sk.endReplaceGroup()
                    } else {
                        sk.startReplaceGroup(1168095502)
                        // The count is formatted with the default locale's grouping and wrapped in
                        // parentheses; 1234 reviews shows as "(1,234)" in an English locale.
                        Indicators.RatingLabel(
                            ratingValue, "(" + NumberFormat.getInstance().format(countValue) + ")", modifier1,
                            RatingSize.MEDIUM, 0, sk, (dirty shr 3 and 0x380) or 0xc00, 16
                        )
                        sk.endReplaceGroup()
                    }
                }
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RatingRestart(rating, reviewCount, showStars, modifier1, changed, defaults))
            }
        }

        /**
         * Draws the save icon button with a test tag. When their default bits are set, the size
         * falls back to LARGE and the tag to "product_shelf_btn_save".
         */
        @JvmStatic
        fun SaveButton(
            isSaved: Boolean,
            onClick: Function0<*>,
            modifier: Modifier?,
            size: SaveButtonSize?,
            testTag: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val sk = composer as Composer
            sk.startRestartGroup(-1271673888)
            var dirty = (if (sk.changed(isSaved)) 4 else 2) or changed or (if (sk.changedInstance(onClick)) 32 else 16) or
                (if (sk.changed(modifier)) 256 else 128)
            val sizeDefault = defaults and 8
            if (sizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                // size is compared by ordinal, with null compared as -1.
                dirty = dirty or (if (sk.changed(size?.ordinal ?: -1)) 2048 else 1024)
            }
            val tagDefault = defaults and 0x10
            dirty = if (tagDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (sk.changed(testTag)) 16384 else 8192)
            }
            val size1: SaveButtonSize?
            val tag1: String?
            if ((dirty and 0x2493) == 9362 && sk.skipping) {
                sk.skipToGroupEnd()
                size1 = size
                tag1 = testTag
            } else {
                size1 = if (sizeDefault != 0) SaveButtonSize.LARGE else size
                tag1 = if (tagDefault != 0) "product_shelf_btn_save" else testTag
                // testTag needs a non-null tag. A caller that passes null without setting the tag
                // default bit throws here, as it does with a null modifier.
                ShelfComponents.SaveIconButton(isSaved, onClick, modifier!!.testTag(tag1!!), size1, false, sk, dirty and 0x1c7e, 16)
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SaveButtonRestart(isSaved, onClick, modifier, size1, tag1, changed, defaults))
            }
        }

        // Title that always takes at least minLines lines by adding blank lines below it.
        @JvmStatic
        fun ShelfTitle(
            maxLines: Int,
            minLines: Int,
            changed: Int,
            defaults: Int,
            composer: Composer,
            modifier: Modifier?,
            textStyle: TextStyle,
            title: String,
            testTag: String?
        ) {
            // Lays out the title followed by as many non-breaking-space lines as are needed to
            // reach minLines. Defaults are maxLines 3, minLines 1 and the tag
            // "product_shelf_lbl_title".
            val sk = composer as Composer
            sk.startRestartGroup(-1675877331)
            val dirty0 = (if (sk.changed(title)) 4 else 2) or changed or (if (sk.changed(textStyle)) 32 else 16)
            val modifierDefault = defaults and 4
            var modifier1 = modifier
            var dirty = if (modifierDefault != 0) {
                dirty0 or 0x180
            } else {
                dirty0 or (if (sk.changed(modifier)) 256 else 128)
            }
            val maxLinesDefault = defaults and 8
            if (maxLinesDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sk.changed(maxLines)) 2048 else 1024)
            }
            val minLinesDefault = defaults and 0x10
            dirty = if (minLinesDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (sk.changed(minLines)) 16384 else 8192)
            }
            val tagDefault = defaults and 0x20
            var tag1 = testTag
            if (tagDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (sk.changed(testTag)) 131072 else 65536)
            }
            var maxLines1 = maxLines
            var minLines1 = minLines
            // 0x12493 covers the force bit and the slots of title, textStyle, modifier, maxLines,
            // minLines and testTag. Only when all are unchanged does the whole column skip.
            if ((0x12493 and dirty) == 74898 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                val empty = Modifier
                if (modifierDefault != 0) {
                    modifier1 = empty
                }
                if (maxLinesDefault != 0) {
                    maxLines1 = 3
                }
                if (minLinesDefault != 0) {
                    minLines1 = 1
                }
                if (tagDefault != 0) {
                    tag1 = "product_shelf_lbl_title"
                }
                // The line count is kept in remembered state that starts at 1. The first
                // composition therefore assumes a one-line title until layout reports the real
                // count.
                sk.startReplaceGroup(1849434622)
                var remembered = sk.rememberedValue()
                val emptyMarker = Composer.Empty
                if (remembered == emptyMarker) {
                    remembered = mutableIntStateOf(1)
                    sk.updateRememberedValue(remembered)
                }
                val lineCount = remembered as MutableIntState
                sk.endReplaceGroup()
                // The column stacks the title and its filler lines top to bottom with no spacing
                // between them.
                val measurePolicy = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val keyHash = sk.compoundKeyHash.hashCode()
                val localMap = sk.currentCompositionLocalMap
                val materialized = sk.materialize(modifier1!!)
                val factory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                update(sk, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                update(sk, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                applyIfInserting(sk, keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                update(sk, materialized, ComposeUiNode.SetModifier)
                val titleModifier = empty.fillMaxWidth(1.0f).testTag(tag1!!)
                // The layout callback is remembered once, and it writes lineCount on each layout.
                // A changed count invalidates this group, and the filler lines are recomputed on
                // the next pass.
                sk.startReplaceGroup(5004770)
                var remembered1 = sk.rememberedValue()
                if (remembered1 == emptyMarker) {
                    remembered1 = { result: TextLayoutResult -> lineCount.intValue = result.lineCount }
                    sk.updateRememberedValue(remembered1)
                }
                val onTextLayout = remembered1 as Function1<*, *>
                sk.endReplaceGroup()
                // Moves textStyle from slot 1 of dirty to the style slot of the second mask (shl
                // 15 into 0x380000).
                val styleFlags = dirty shl 15 and 0x380000
                // Overflow 2 is TextOverflow.Ellipsis, so a title longer than maxLines ends with
                // an ellipsis. Defaults 22524 = 0x57FC keeps modifier, overflow, maxLines,
                // onTextLayout and style from the call and defaults minLines to 1.
                StyledText(
                    title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, maxLines1, 0, onTextLayout, textStyle, sk,
                    dirty and 0xe, (dirty and 0x1c00) or 0x30030 or styleFlags, 22524
                )
                sk.startReplaceGroup(1874726967)
                // Filler count is minLines minus the measured lines, never below zero. A 1-line
                // title with minLines 3 adds 2 filler lines; a 3-line title adds none. With
                // maxLines below minLines the column can still reach minLines through fillers.
                val count = (lineCount.intValue until minLines1).count()
                repeat(count) {
                    // Each filler is one line of the same style, so it adds exactly one line's
                    // height. Defaults 65534 default everything but the text and the style.
                    StyledText(
                        "\u00a0", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, sk, 6, styleFlags,
                        65534
                    )
                }
                sk.endReplaceGroup()
                sk.endNode()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ShelfTitleRestart(title, textStyle, modifier1, maxLines1, minLines1, tag1, changed, defaults))
            }
        }

        @JvmStatic
        fun EmptySlot(modifier: Modifier?, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(236974989)
            if ((((if (sk.changed(null)) 4 else 2) or changed) and 0x13) == 18 && sk.skipping) {
                sk.skipToGroupEnd()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> EmptySlot(modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Shows a clock icon with the duration text, or nothing when text is null. Defaults 24
         * give the medium icon size and the body style.
         */
        @JvmStatic
        fun DurationLabel(text: String?, modifier: Modifier?, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(991750972)
            val dirty = (if (sk.changed(text)) 4 else 2) or changed or (if (sk.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && sk.skipping) {
                sk.skipToGroupEnd()
            } else if (text != null) {
                // Shifting left by 3 moves the modifier from slot 1 here to slot 2 in IconText.
                // The or 6 marks the fixed icon as never changing.
                IconText(Icon.CLOCK, text, modifier, 0.0f, null, sk, (dirty shl 3 and 0x380) or 6, 24)
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StringModifierRestart(text, modifier, changed, 6))
            }
        }

        /**
         * Shows a checked-circle icon with the free-cancellation string only when visible is true.
         * It uses the same flag forwarding as DurationLabel.
         */
        @JvmStatic
        fun FreeCancellationLabel(changed: Int, composer: Composer, modifier: Modifier?, visible: Boolean) {
            val sk = composer as Composer
            sk.startRestartGroup(769993684)
            val dirty = (if (sk.changed(visible)) 4 else 2) or changed or (if (sk.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && sk.skipping) {
                sk.skipToGroupEnd()
            } else if (visible) {
                IconText(
                    Icon.CHECKMARK_CIRCLE, stringResource(sk, R.string.orion_free_cancellation), modifier, 0.0f, null, sk,
                    (dirty shl 3 and 0x380) or 6, 24
                )
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BooleanModifierRestart(visible, modifier, changed, 3))
            }
        }

        /**
         * Unlike DurationLabel, this passes the small icon size and the bodySmall style
         * explicitly, so IconText gets defaults 0 and uses them as given.
         */
        @JvmStatic
        fun LocationLabel(text: String?, modifier: Modifier?, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(865428957)
            val dirty = (if (sk.changed(text)) 4 else 2) or changed or (if (sk.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && sk.skipping) {
                sk.skipToGroupEnd()
            } else if (text != null) {
                IconText(
                    Icon.LOCATION, text, modifier, (sk.consume(ThemeLocals.dimensions) as Dimensions).iconSizes.small,
                    (sk.consume(ThemeLocals.typography) as TypographyStyles).bodySmall, sk, (dirty shl 3 and 0x380) or 6, 0
                )
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StringModifierRestart(text, modifier, changed, 7))
            }
        }

        /**
         * Shows "from <price>", followed by the unit's label when the unit maps to per person or
         * per group, with the headline style as default. A null price draws nothing but still
         * registers the restart scope.
         */
        @JvmStatic
        fun FromPrice(
            price: String?,
            modifier: Modifier?,
            unit: PriceUnit?,
            textStyle: TextStyle?,
            testTag: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val sk = composer as Composer
            sk.startRestartGroup(-2047688906)
            val dirty0 = changed or (if (sk.changed(price)) 4 else 2)
            val modifierDefault = defaults and 2
            var modifier1 = modifier
            var dirty = if (modifierDefault != 0) {
                dirty0 or 0x30
            } else {
                dirty0 or (if (sk.changed(modifier)) 32 else 16)
            }
            var unitIndex = -1
            // The unit is compared by ordinal, with null compared as -1. unitIndex stays -1 when
            // unit is null, which takes the branch without a unit label.
            dirty = dirty or (if (sk.changed(unit?.ordinal ?: -1)) 256 else 128)
            var style1 = textStyle
            dirty = dirty or (if ((defaults and 8) == 0 && sk.changed(textStyle)) 2048 else 1024)
            val tagDefault = defaults and 0x10
            var tag1 = testTag
            dirty = if (tagDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (sk.changed(testTag)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                sk.startDefaults()
                // On a forced restart the previously resolved style is kept and only its slot flag
                // is cleared.
                if ((changed and 1) != 0 && !sk.defaultsInvalid) {
                    sk.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifier1 = Modifier
                    }
                    if ((defaults and 8) != 0) {
                        style1 = (sk.consume(ThemeLocals.typography) as TypographyStyles).headline
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (tagDefault != 0) {
                        tag1 = ""
                    }
                }
                sk.endDefaults()
                if (price != null) {
                    sk.startReplaceGroup(-734006008)
                    val builder = StringBuilder(16)
                    ArrayList<Any?>()
                    val ranges = ArrayList<Any?>()
                    ArrayList<Any?>()
                    if (unit != null) {
                        // Any unit other than the two listed maps to 0, which, like null, takes
                        // the branch without a unit label.
                        unitIndex = when (unit) {
                            PricingUnit.PER_PERSON -> 1
                            PricingUnit.PER_GROUP -> 2
                            else -> 0
                        }
                    }
                    if (unitIndex != 1 && unitIndex != 2) {
                        sk.startReplaceGroup(941336659)
                        // Spaces in the formatted price become non-breaking, so a line break
                        // cannot split "from" from the amount.
                        builder.append(formattedStringResource(R.string.from_price, arrayOf<Any?>(price), sk).replace(' ', '\u00a0'))
                        sk.endReplaceGroup()
                    } else {
                        sk.startReplaceGroup(-883720343)
                        builder.append(formattedStringResource(R.string.from_price, arrayOf<Any?>(price), sk).replace(' ', '\u00a0'))
                        // A non-breaking space also joins the unit label, so the whole phrase
                        // wraps as one word.
                        builder.append("\u00a0")
                        builder.append(stringResource(sk, unit!!.textRes))
                        sk.endReplaceGroup()
                    }
                    val text = builder.toString()
                    // No span ranges are added to the builder, so the text carries no styles.
                    val annotated = AnnotatedString(text)
                    sk.endReplaceGroup()
                    // Moving the style slot left by 9 puts it into the second mask's style slot.
                    // Defaults 65532 keep only modifier and style from this call and take the
                    // text's defaults for everything else.
                    StyledAnnotatedText(
                        0, 0, 0, 0x380000 and (dirty shl 9), 65532, 0L, 0L, 0L, 0L, annotated, sk, null,
                        modifier1!!.testTag(tag1!!), null, style1, null, null, false
                    )
                }
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PriceRestart(price, modifier1, unit, style1, tag1, changed, defaults))
            }
        }

        /**
         * Lays out the rating value, a bullet separator and the duration in a row with small
         * spacing. The tags written are the fixed "product_shelf_lbl_rating_value" and
         * "product_shelf_lbl_duration".
         */
        @JvmStatic
        fun RatingAndDuration(
            rating: Float,
            duration: String?,
            modifier: Modifier?,
            ratingTag: String?,
            durationTag: String?,
            composer: Composer,
            changed: Int
        ) {
            val sk = composer as Composer
            sk.startRestartGroup(-171882455)
            // 0x6c00 marks both tag slots as unchanged without comparing them, so only rating,
            // duration and modifier can break the skip.
            val dirty = changed or (if (sk.changed(rating)) 4 else 2) or (if (sk.changed(duration)) 32 else 16) or
                (if (sk.changed(modifier)) 256 else 128) or 0x6c00
            val ratingTag1: String?
            val durationTag1: String?
            if ((dirty and 0x2493) == 9362 && sk.skipping) {
                sk.skipToGroupEnd()
                ratingTag1 = ratingTag
                durationTag1 = durationTag
            } else {
                val measurePolicy = sk.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp(ComposeAccessors.spacing(sk).small)), Alignment.CenterVertically) }
                val keyHash = sk.compoundKeyHash.hashCode()
                val localMap = sk.currentCompositionLocalMap
                val materialized = sk.materialize(modifier!!)
                val factory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                update(sk, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                update(sk, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                applyIfInserting(sk, keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                update(sk, materialized, ComposeUiNode.SetModifier)
                // A rating below 1 hides the rating and the separator, while the duration can
                // still show alone.
                val ratingValue = rating.takeIf { it >= 1.0f }
                sk.startReplaceGroup(580452722)
                if (ratingValue != null) {
                    val ratingStyle = ComposeAccessors.typography(sk).label
                    val mutedColor = ComposeAccessors.colors(sk).textMuted()
                    TravelerComposables.RatingRow(
                        ratingValue, Modifier, null, 0.0f, ComposeAccessors.colors(sk).iconAccent(), ratingStyle, mutedColor, null,
                        "product_shelf_lbl_rating_value", null, sk, 100663296, 654
                    )
                    sk.startReplaceGroup(580465112)
                    // The bullet is drawn only when both a rating and a non-empty duration are
                    // shown. An empty string counts the same as null.
                    if (!duration.isNullOrEmpty()) {
                        val separatorStyle = ComposeAccessors.typography(sk).caption
                        StyledText(
                            "\u2022", null, ComposeAccessors.colors(sk).textTertiary(), 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, separatorStyle, sk, 6, 0, 65530
                        )
                    }
                    sk.endReplaceGroup()
                }
                sk.endReplaceGroup()
                sk.startReplaceGroup(580475429)
                if (!duration.isNullOrEmpty()) {
                    val durationModifier = Modifier.testTag("product_shelf_lbl_duration")
                    val durationStyle = ComposeAccessors.typography(sk).label
                    // The duration is a single line ending in an ellipsis (overflow 2, maxLines 1)
                    // in the secondary text color. dirty shr 3 forwards its change slot to slot 0
                    // of the text call.
                    StyledText(
                        duration, durationModifier, ComposeAccessors.colors(sk).textSecondary(), 0L, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, durationStyle, sk, dirty shr 3 and 0xe, 3120, 55288
                    )
                }
                sk.endReplaceGroup()
                sk.endNode()
                durationTag1 = "product_shelf_lbl_duration"
                ratingTag1 = "product_shelf_lbl_rating_value"
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RatingDurationRestart(rating, duration, modifier, ratingTag1, durationTag1, changed))
            }
        }

        /**
         * Shows the special-offer price with the original price for comparison. The style defaults
         * to the body style, and the tag is "product_shelf_lbl_special_offer_price" whenever
         * defaults are resolved.
         */
        @JvmStatic
        fun SpecialOffer(
            price: String?,
            originalPrice: String?,
            modifier: Modifier?,
            textStyle: TextStyle?,
            testTag: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val sk = composer as Composer
            sk.startRestartGroup(213190906)
            val dirty0 = changed or (if (sk.changed(price)) 4 else 2) or (if (sk.changed(originalPrice)) 32 else 16) or
                (if (sk.changed(modifier)) 256 else 128)
            var style1 = textStyle
            // The tag slot is always marked unchanged (0x6000), so a new testTag alone never
            // breaks the skip.
            var dirty = dirty0 or (if ((defaults and 8) == 0 && sk.changed(textStyle)) 2048 else 1024) or 0x6000
            val tag1: String?
            if ((dirty and 0x2493) == 9362 && sk.skipping) {
                sk.skipToGroupEnd()
                tag1 = testTag
            } else {
                sk.startDefaults()
                if ((changed and 1) != 0 && !sk.defaultsInvalid) {
                    sk.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    tag1 = testTag
                } else {
                    if ((defaults and 8) != 0) {
                        style1 = (sk.consume(ThemeLocals.typography) as TypographyStyles).body
                        dirty = dirty and 0x1c00.inv()
                    }
                    tag1 = "product_shelf_lbl_special_offer_price"
                }
                sk.endDefaults()
                // A null price ends the restart group and returns at once. The group must be
                // closed on this path too, so both returns follow endRestartGroup.
                if (price == null) {
                    val scope = sk.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(SpecialOfferRestart(price, originalPrice, modifier, style1, tag1, changed, defaults, 0))
                        return
                    }
                    return
                }
                // Forwards the price and originalPrice slots (0x7e) and, shifted down by 3, the
                // style slot into position 0x380 of the callee.
                PriceComponents.SpecialOfferPrice(
                    0, 0, (dirty and 0x7e) or (dirty shr 3 and 0x380), 48, sk, modifier!!.testTag(tag1!!), style1,
                    price, originalPrice
                )
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SpecialOfferRestart(price, originalPrice, modifier, style1, tag1, changed, defaults, 1))
            }
        }

        /**
         * Stacks two optional blocks: a shaded list of inclusions, each with a filled check icon,
         * and an alert-colored booking-cutoff line. Either block may be absent, and with no
         * inclusions and no cutoff text the outer column is empty.
         */
        @JvmStatic
        fun InclusionsAndCutoff(
            inclusions: List<InclusionItem>,
            cutoff: BookingCutoff?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val rectangle = RectangleShape
            val start = Alignment.Start
            val sk = composer as Composer
            sk.startRestartGroup(1294250103)
            // 0x93 checks the force bit and the three parameter slots; inclusions and cutoff are
            // compared by instance, not by contents.
            if (((changed or (if (sk.changedInstance(inclusions)) 4 else 2) or (if (sk.changedInstance(cutoff)) 32 else 16) or
                    (if (sk.changed(modifier)) 256 else 128)) and 0x93) == 146 && sk.skipping
            ) {
                sk.skipToGroupEnd()
            } else {
                val dimensionsLocal = ThemeLocals.dimensions
                val measurePolicy = sk.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((sk.consume(dimensionsLocal) as Dimensions).spacing.small)), start) }
                val keyHash = sk.compoundKeyHash.hashCode()
                val localMap = sk.currentCompositionLocalMap
                val materialized = sk.materialize(modifier!!)
                val factory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                update(sk, measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                update(sk, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                applyIfInserting(sk, keyHash, setKeyHash)
                val onInit = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                Updater<ComposeUiNode>(sk).reconcile(onInit)
                val setModifier = ComposeUiNode.SetModifier
                update(sk, materialized, setModifier)
                sk.startReplaceGroup(1012409331)
                // An empty inclusion list skips the shaded inner column entirely, so no background
                // or padding appears.
                val noInclusions = inclusions.isEmpty()
                val empty = Modifier
                if (!noInclusions) {
                    val listModifier = empty.clipToBounds().background(Color((sk.consume(ThemeLocals.colors) as ThemeColors).surfaceSubtle().toULong()), rectangle).padding(Dp((sk.consume(dimensionsLocal) as Dimensions).spacing.medium))
                    val listPolicy = sk.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((sk.consume(dimensionsLocal) as Dimensions).spacing.medium)), start) }
                    val listKeyHash = sk.compoundKeyHash.hashCode()
                    val listLocalMap = sk.currentCompositionLocalMap
                    val listMaterialized = sk.materialize(listModifier)
                    sk.startReusableNode()
                    if (sk.inserting) {
                        sk.createNode(factory)
                    } else {
                        sk.useNode()
                    }
                    update(sk, listPolicy, setMeasurePolicy)
                    update(sk, listLocalMap, setLocals)
                    // Here the key hash uses set instead of init, so it is rewritten whenever it
                    // differs, not only on insertion.
                    Updater<ComposeUiNode>(sk).set(listKeyHash, setKeyHash); Updater<ComposeUiNode>(sk).reconcile(onInit)
                    update(sk, listMaterialized, setModifier)
                    sk.startReplaceGroup(-890016385)
                    for (inclusion in inclusions) {
                        // Each inclusion supplies its own text and test tag; the 48 forwarded to
                        // IconLabel is a fixed value.
                        ShelfComponents.IconLabel(
                            inclusion.text, Icon.CHECKMARK_CIRCLE_FILLED, (sk.consume(ThemeLocals.colors) as ThemeColors).iconAccent(),
                            (empty.fillMaxWidth(1.0f).padding(vertical = Dp((sk.consume(ThemeLocals.dimensions) as Dimensions).spacing.small))).testTag(inclusion.testTag),
                            sk, 48
                        )
                    }
                    sk.endReplaceGroup()
                    sk.endNode()
                }
                sk.endReplaceGroup()
                sk.startReplaceGroup(1012438233)
                var cutoffText: String? = null
                if (cutoff != null) {
                    sk.startReplaceGroup(307126592)
                    val hours = cutoff.hoursUntilCutoff
                    // A null hour count shows no cutoff line even when cutoff is present.
                    if (hours != null) {
                        // The hour count is truncated toward zero, so 0.9 hours counts as 0 and
                        // 5.7 hours as 5.
                        val hourCount = hours.toInt()
                        // 0 hours selects the last-hour string. 1 to 48 selects the plural string
                        // with the count, for example 5 hours uses the plural form for 5. Negative
                        // values and 49 or more produce no text.
                        if (hourCount >= 0 && hourCount < 1) {
                            sk.startReplaceGroup(-1443132329)
                            cutoffText = stringResource(sk, R.string.velvizo_availability_card_booking_cutoff_time_last_hour_rule)
                            sk.endReplaceGroup()
                        } else if (1 <= hourCount && hourCount < 49) {
                            sk.startReplaceGroup(-1443126693)
                            cutoffText = pluralString(
                                R.plurals.velvizo_availability_card_booking_cutoff_time_last_day_rule, hourCount,
                                arrayOf<Any?>(hourCount), sk
                            )
                            sk.endReplaceGroup()
                        } else {
                            // The empty group keeps the group structure the same whichever branch
                            // runs.
                            sk.startReplaceGroup(-1787046016)
                            sk.endReplaceGroup()
                        }
                    }
                    sk.endReplaceGroup()
                }
                sk.endReplaceGroup()
                sk.startReplaceGroup(1012439543)
                if (cutoffText != null) {
                    val colorsLocal = ThemeLocals.colors
                    val cutoffBackground = empty.clipToBounds().background(
                        Color((sk.consume(colorsLocal) as ThemeColors).surfaceAlert().toULong()), rectangle
                    )
                    val cutoffDimensionsLocal = ThemeLocals.dimensions
                    val cutoffModifier = cutoffBackground.padding(Dp((sk.consume(cutoffDimensionsLocal) as Dimensions).spacing.medium))
                    val cutoffPolicy = sk.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((sk.consume(cutoffDimensionsLocal) as Dimensions).spacing.medium)), start) }
                    val cutoffKeyHash = sk.compoundKeyHash.hashCode()
                    val cutoffLocalMap = sk.currentCompositionLocalMap
                    val cutoffMaterialized = sk.materialize(cutoffModifier)
                    val cutoffFactory = ComposeUiNode.Constructor
                    sk.startReusableNode()
                    if (sk.inserting) {
                        sk.createNode(cutoffFactory)
                    } else {
                        sk.useNode()
                    }
                    update(sk, cutoffPolicy, ComposeUiNode.SetMeasurePolicy)
                    update(sk, cutoffLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    applyIfInserting(sk, cutoffKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    update(sk, cutoffMaterialized, ComposeUiNode.SetModifier)
                    val icon = Icon.STOPWATCH
                    val iconColor: Long
                    // The stopwatch icon uses the primary icon color in dark theme and the alert
                    // icon color otherwise.
                    if (sk.callValue { isSystemInDarkTheme() }) {
                        sk.startReplaceGroup(1419859098)
                        iconColor = (sk.consume(colorsLocal) as ThemeColors).iconPrimary()
                        sk.endReplaceGroup()
                    } else {
                        sk.startReplaceGroup(1419943325)
                        iconColor = (sk.consume(colorsLocal) as ThemeColors).iconAlert()
                        sk.endReplaceGroup()
                    }
                    ShelfComponents.IconLabel(
                        cutoffText, icon, iconColor,
                        empty.fillMaxWidth(1.0f).padding(vertical = Dp((sk.consume(cutoffDimensionsLocal) as Dimensions).spacing.small)),
                        sk, 48
                    )
                    sk.endNode()
                }
                sk.endReplaceGroup()
                sk.endNode()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> InclusionsAndCutoff(inclusions, cutoff, modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Emits a layout node that draws nothing and takes its size from the modifier. The caller
         * must pass a non-null modifier.
         */
        @JvmStatic
        fun Spacer(composer: Composer, modifier: Modifier?) {
            val measurePolicy = SpacerMeasurePolicy
            val sk = composer as Composer
            val keyHash = sk.compoundKeyHash.hashCode()
            val materialized = composer.materialize(modifier!!)
            val localMap = sk.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            sk.startReusableNode()
            if (sk.inserting) {
                sk.createNode(factory)
            } else {
                sk.useNode()
            }
            update(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            update(composer, materialized, ComposeUiNode.SetModifier)
            // The key hash is applied after the modifier here; it is still applied only while
            // inserting.
            applyIfInserting(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            sk.endNode()
        }

        /**
         * Works like StyledText for an AnnotatedString. It also supports inline content, and a
         * defaulted onTextLayout becomes a remembered no-op, so the same instance is passed on
         * each pass.
         */
        @JvmStatic
        fun StyledAnnotatedText(
            overflow: Int,
            maxLines: Int,
            changed: Int,
            changed1: Int,
            defaults: Int,
            color: Long,
            fontSize: Long,
            letterSpacing: Long,
            lineHeight: Long,
            text: AnnotatedString,
            composer: Composer,
            fontWeight: FontWeight?,
            modifier: Modifier?,
            textAlign: TextAlign?,
            style: TextStyle?,
            inlineContent: Map<*, *>?,
            onTextLayout: Function1<*, *>?,
            softWrap: Boolean
        ) {
            val sk = composer as Composer
            sk.startRestartGroup(538799903)
            var dirty = if ((changed and 6) == 0) (if (sk.changed(text)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (sk.changed(modifier)) 32 else 16)
            }
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (sk.changed(color)) 256 else 128)
            }
            val fontSizeDefault = defaults and 8
            if (fontSizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sk.changed(fontSize)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // Slots with no parameter in this signature are compared against null, so they
                // never report a change.
                dirty = dirty or (if (sk.changed(null)) 16384 else 8192)
            }
            val fontWeightDefault = defaults and 0x20
            if (fontWeightDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (sk.changed(fontWeight)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (sk.changed(null)) 1048576 else 524288)
            }
            val letterSpacingDefault = defaults and 0x80
            if (letterSpacingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (sk.changed(letterSpacing)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (sk.changed(null)) 67108864 else 33554432)
            }
            val alignDefault = defaults and 0x200
            if (alignDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (sk.changed(textAlign)) 536870912 else 268435456)
            }
            val lineHeightDefault = defaults and 0x400
            // The second mask starts with lineHeight in slot 0, followed by overflow, softWrap,
            // maxLines, inlineContent, onTextLayout and style.
            var dirty1 = if (lineHeightDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (sk.changed(lineHeight)) 4 else 2)
            } else {
                changed1
            }
            val overflowDefault = defaults and 0x800
            if (overflowDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (sk.changed(overflow)) 32 else 16)
            }
            val softWrapDefault = defaults and 0x1000
            if (softWrapDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (sk.changed(softWrap)) 256 else 128)
            }
            val maxLinesDefault = defaults and 0x2000
            if (maxLinesDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (sk.changed(maxLines)) 2048 else 1024)
            }
            val inlineDefault = defaults and 0x4000
            if (inlineDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (sk.changedInstance(inlineContent)) 16384 else 8192)
            }
            val layoutDefault = defaults and 0x8000
            if (layoutDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (!sk.changedInstance(onTextLayout)) 65536 else 131072)
            }
            if ((changed1 and 0x180000) == 0) {
                // Unlike StyledText, the style here has no default bit and is always compared.
                dirty1 = dirty1 or (if (sk.changed(style)) 1048576 else 524288)
            }
            var modifier1 = modifier
            var color1 = color
            var fontSize1 = fontSize
            var fontWeight1 = fontWeight
            var letterSpacing1 = letterSpacing
            var align1 = textAlign
            var lineHeight1 = lineHeight
            var overflow1 = overflow
            var softWrap1 = softWrap
            var maxLines1 = maxLines
            var inlineContent1 = inlineContent
            var layout1 = onTextLayout
            // Same skip test as StyledText: the force bit must be clear and every slot's low bit
            // set in both masks.
            if ((dirty and 0x12492493) == 306783378 && (0x92493 and dirty1) == 599186 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                sk.startDefaults()
                // A forced restart keeps the values resolved last time; the restart object below
                // receives them as explicit arguments.
                if ((changed and 1) != 0 && !sk.defaultsInvalid) {
                    sk.skipToGroupEnd()
                } else {
                    modifier1 = if (modifierDefault != 0) Modifier else modifier
                    color1 = if (colorDefault != 0) Color.Unspecified.value.toLong() else color
                    fontSize1 = if (fontSizeDefault != 0) TextUnit.Unspecified.packedValue else fontSize
                    if (fontWeightDefault != 0) {
                        fontWeight1 = null
                    }
                    letterSpacing1 = if (letterSpacingDefault != 0) TextUnit.Unspecified.packedValue else letterSpacing
                    align1 = if (alignDefault != 0) null else textAlign
                    if (lineHeightDefault != 0) {
                        lineHeight1 = TextUnit.Unspecified.packedValue
                    }
                    overflow1 = if (overflowDefault != 0) 1 else overflow
                    softWrap1 = if (softWrapDefault == 0) softWrap else true
                    maxLines1 = if (maxLinesDefault != 0) Int.MAX_VALUE else maxLines
                    // A defaulted inlineContent becomes an empty map, so no placeholders are
                    // substituted.
                    inlineContent1 = if (inlineDefault != 0) emptyMap<Any?, Any?>() else inlineContent
                    if (layoutDefault != 0) {
                        // The no-op callback is remembered, so the Text receives the same instance
                        // across recompositions instead of a new lambda each time.
                        sk.startReplaceGroup(1849434622)
                        var remembered = sk.rememberedValue()
                        if (remembered == Composer.Empty) {
                            remembered = { _: TextLayoutResult -> }
                            sk.updateRememberedValue(remembered)
                        }
                        layout1 = remembered as Function1<*, *>
                        sk.endReplaceGroup()
                    } else {
                        layout1 = onTextLayout
                    }
                }
                sk.endDefaults()
                // The style must not be null; its platform style is replaced with a fresh
                // PlatformTextStyle before drawing.
                val style1 = style!!.copy(platformStyle = PlatformTextStyle())
                sk.call {
                    Text(
                        text, modifier1!!, Color(color1.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(fontSize1), fontWeight = fontWeight1,
                        letterSpacing = androidx.compose.ui.unit.TextUnit(letterSpacing1), textAlign = align1, lineHeight = androidx.compose.ui.unit.TextUnit(lineHeight1),
                        overflow = TextOverflow(overflow1), softWrap = softWrap1, maxLines = maxLines1,
                        inlineContent = inlineContent1 as Map<String, InlineTextContent>,
                        onTextLayout = layout1 as (TextLayoutResult) -> Unit, style = style1
                    )
                }
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AnnotatedTextRestart(
                    text, modifier1, color1, fontSize1, fontWeight1, letterSpacing1, align1, lineHeight1, overflow1, softWrap1,
                    maxLines1, inlineContent1, layout1, style, changed, changed1, defaults
                ))
            }
        }

        // Inside the Showkase browser the content is drawn inline instead of in a dialog window.
        @JvmStatic
        fun PreviewAwareDialog(
            changed: Int,
            content: ComposableLambda,
            composer: Composer,
            properties: DialogProperties,
            onDismissRequest: Function0<*>
        ) {
            // The flags check the force bit and the slots of onDismissRequest, properties and
            // content.
            val sk = composer as Composer
            sk.startRestartGroup(1746936662)
            var dirty = if ((changed and 6) == 0) {
                (if (sk.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (sk.changed(properties)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (sk.changedInstance(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && sk.skipping) {
                sk.skipToGroupEnd()
            } else if (sk.consume(LocalContext) is ShowkaseBrowserActivity) {
                sk.startReplaceGroup(871563251)
                // dirty shr 6 and 0xe hands content its own change slot as slot 0, so inline
                // content can skip on its own.
                content.invoke(sk, dirty shr 6 and 0xe)
                sk.endReplaceGroup()
            } else {
                sk.startReplaceGroup(871597940)
                // Inside the dialog window the content is wrapped in a remembered composable
                // lambda and called with 6, which marks its input as never changing.
                val dialogContent = composableLambda(sk, 1754731899, true) { c: Composer, _: Int -> content.invoke(c, 6) }
                sk.call { Dialog(onDismissRequest as () -> Unit, properties, dialogContent as @Composable () -> Unit) }
                sk.endReplaceGroup()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DialogRestart(onDismissRequest, properties, content, changed))
            }
        }

        /**
         * Shows one checkbox row per item in a column and reports taps as (index, checked) through
         * onItemSelected. The default content padding is the horizontal gutter and small vertical
         * spacing on both sides.
         */
        @JvmStatic
        fun CheckboxList(
            modifier: Modifier?,
            onItemSelected: Function2<*, *, *>,
            items: List<*>?,
            contentPadding: PaddingValues?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val sk = composer as Composer
            sk.startRestartGroup(-589865503)
            // Here modifier is parameter 0, so its default bit is 1, not 2 as in the other
            // functions.
            val modifierDefault = defaults and 1
            var dirty = (if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (sk.changed(modifier)) 4 else 2)
            } else {
                changed
            }) or (if (sk.changedInstance(onItemSelected)) 32 else 16) or (if (sk.changedInstance(items)) 256 else 128) or
                (if ((defaults and 8) == 0 && sk.changed(contentPadding)) 2048 else 1024)
            var modifier1 = modifier
            val padding1: PaddingValues?
            if ((dirty and 0x493) != 1170 || !sk.skipping) {
                sk.startDefaults()
                if ((changed and 1) != 0 && !sk.defaultsInvalid) {
                    sk.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    padding1 = contentPadding
                } else {
                    if (modifierDefault != 0) {
                        modifier1 = Modifier
                    }
                    if ((defaults and 8) != 0) {
                        val horizontal = (sk.consume(ThemeLocals.gutters) as Gutters).horizontal()
                        val vertical = (sk.consume(ThemeLocals.dimensions) as Dimensions).spacing.small
                        // The padding is symmetric: gutter on left and right, small spacing on top
                        // and bottom.
                        val padding = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
                        dirty = dirty and 0x1c00.inv()
                        padding1 = padding
                    } else {
                        padding1 = contentPadding
                    }
                }
                sk.endDefaults()
                val measurePolicy = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val keyHash = sk.compoundKeyHash.hashCode()
                val localMap = sk.currentCompositionLocalMap
                val materialized = sk.materialize(modifier1!!)
                val factory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                update(sk, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                update(sk, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                applyIfInserting(sk, keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                update(sk, materialized, ComposeUiNode.SetModifier)
                sk.startReplaceGroup(1284647828)
                // items must not be null; each element is cast to CheckboxData, and any other type
                // throws.
                for (item in items!!) {
                    val data = item as CheckboxData
                    sk.startReplaceGroup(-1746271574)
                    // The callback is rebuilt when onItemSelected's slot shows a change (value
                    // 32), or when the list or the item instance differs. Otherwise the remembered
                    // callback from the last pass is reused.
                    val invalid = ((dirty and 0x70) == 32) or sk.changedInstance(items) or sk.changedInstance(data)
                    var remembered = sk.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        // The index is looked up at tap time with indexOf. If two items are equal,
                        // both report the first one's index, and an item no longer in the list
                        // reports -1.
                        remembered = { checked: Boolean -> (onItemSelected as (Int, Boolean) -> Unit)(items.indexOf(data), checked) }
                        sk.updateRememberedValue(remembered)
                    }
                    val onCheckedChange = remembered as Function1<*, *>
                    sk.endReplaceGroup()
                    // Only the padding's change slot is forwarded to each row.
                    Components.CheckboxItem(data, onCheckedChange, null, padding1, sk, dirty and 0x1c00)
                }
                sk.endReplaceGroup()
                sk.endNode()
            } else {
                sk.skipToGroupEnd()
                padding1 = contentPadding
            }
            val modifier2 = modifier1
            val scope = sk.endRestartGroup()
            if (scope != null) {
                // The restart object gets the resolved modifier and padding, so a rerun keeps the
                // defaults chosen in this pass.
                scope.updateScope(CheckboxListRestart(modifier2, onItemSelected, items, padding1, changed, defaults, 5))
            }
        }
    }
}
