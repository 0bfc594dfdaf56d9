/*
 * Collects helpers for several jobs: Compose layout geometry, reuse of text layout parameters,
 * kotlinx.serialization descriptors and Json setup, Material view tinting and elevation, padded
 * number formats, and a set of composables written directly against Composer calls. The geometry
 * helpers feed one another: findRootNode supplies the space in which getBoundingRect measures a
 * node and clamps it. Every composable follows one pattern. It opens a restart group and folds a
 * change flag for each argument into a dirty mask. It skips its body when that mask shows nothing
 * changed and the composer is skipping; otherwise it emits nodes and child calls, then closes the
 * group and stores a lambda on the returned scope so the function can rerun on its own. Start and
 * end calls for restart, replace and node groups must pair exactly in every branch, early returns
 * included.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.navigation.NavController
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.foundation.border
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign

/**
 * Groups a walk to the root, a single-slot lookup of mzb parameters and six Int constants, each of
 * which is 0.
 */
object AccessToken2 {

    /**
     * Returns the topmost layout coordinates above node. When that top node is an lrc, it also
     * climbs the chain of s links. getBoundingRect uses the result as the space whose size clamps
     * a node's bounds.
     */
    @JvmStatic
    fun findRootNode(node: LayoutCoordinates): LayoutCoordinates {
        var current: LayoutCoordinates = node
        var prev: LayoutCoordinates

        // Climbs parentLayoutCoordinates until it is null. prev then holds the last node that still had a value.
        while (true) {
            prev = current
            current = current.parentLayoutCoordinates ?: break
        }

        // A root that is not an lrc is returned as found. For an lrc, the s links are followed
        // until one is null, and the last non-null node is the result. If node has no parent, node
        // itself is where this starts.
        var layoutChild = prev as? lrc
        return if (layoutChild != null) {
            var parent = layoutChild.s
            while (parent != null) {
                layoutChild = parent
                parent = layoutChild.s
            }
            layoutChild
        } else prev
    }

    /**
     * Returns an mzb that matches every input: first params, then the shared mzb.h, and a fresh
     * one only when neither matches. text and fontFamilyResolver are matched by identity (===), so
     * an equal but separate instance counts as a miss. The style is compared only after zoe.I
     * resolves it against text, and density only as density.density against c.b.
     */
    @JvmStatic
    fun obtainCachedParams(
        params: mzb?,
        text: mma,
        style: TextStyle,
        density: zb6,
        fontFamilyResolver: ni8,
    ): mzb {
        if (params != null &&
            text === params.a &&
            zoe.I(style, text) == params.b &&
            density.density == params.c.b &&
            fontFamilyResolver === params.d
        ) {
                return params
            }
        // mzb.h is one static slot shared by every caller, and each miss overwrites it. Two
        // callers that alternate between different texts therefore rebuild on every call, while
        // repeated calls with the same inputs get the same instance back.
        val pooled = mzb.h
        return if (pooled != null &&
            text === pooled.a &&
            zoe.I(style, text) == pooled.b &&
            density.density == pooled.c.b &&
            fontFamilyResolver === pooled.d
        ) {
            pooled
        } else {
            val resolvedStyle = zoe.I(style, text)
            // bc6 receives both density.density and density.X(); only the first of these appears
            // in the match tests above.
            val densityValues = bc6(density.density, density.X())
            val created = mzb(text, resolvedStyle, densityValues, fontFamilyResolver)
            mzb.h = created
            created
        }
    }

    /**
     * UNSET_A through UNSET_F all equal 0, so they cannot be told apart by value.
     */
    const val UNSET_A: Int = 0

    const val UNSET_B: Int = 0

    const val UNSET_C: Int = 0

    const val UNSET_D: Int = 0

    const val UNSET_E: Int = 0

    const val UNSET_F: Int = 0

}

/**
 * Folds the serial name, the type-parameter descriptors and two passes over the elements into one
 * Int, multiplying by 31 at each step. The h() values and the kinds of the element descriptors get
 * separate running hashes that both start at 1. A descriptor with no elements therefore yields (h
 * * 31 + 1) * 31 + 1. Overflow wraps, as Int arithmetic does.
 */
fun hashDescriptor(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
    val h = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
    var namesHash = 1
    for (i in 0 until descriptor.elementsCount) {
        // A null h() adds 0, the same as an element whose h() hashes to 0.
        namesHash = namesHash * 31 + (descriptor.getElementDescriptor(i).h()?.hashCode() ?: 0)
    }
    var kindsHash = 1
    for (i in 0 until descriptor.elementsCount) {
        kindsHash = kindsHash * 31 + (descriptor.getElementDescriptor(i).kind?.hashCode() ?: 0)
    }
    return (h * 31 + namesHash) * 31 + kindsHash
}

/**
 * Creates one new o6c, runs moduleDeclaration on it and returns that same instance. If the lambda
 * throws, nothing is returned.
 */
fun createModule(moduleDeclaration: (o6c) -> Unit): o6c = o6c().also { moduleDeclaration(it) }

/**
 * Keeps the button's focus, click and accessibility flags in step with its listeners. Click and
 * press follow only hasOnClickListeners(), long click follows only the passed listener, and focus
 * and accessibility importance follow either one. The listener is only inspected here, not
 * attached. Example: no click listener and a non-null long-click listener give focusable true,
 * clickable false, pressable false, long clickable true and IMPORTANT_FOR_ACCESSIBILITY_YES.
 */
fun CheckableImageButton.updateClickableState(onLongClickListener: View.OnLongClickListener?) {
    val hasClickActions: Boolean = this.hasOnClickListeners() || onLongClickListener != null
    this.isFocusable = hasClickActions
    this.isClickable = this.hasOnClickListeners()
    this.isPressable = this.hasOnClickListeners()
    this.isLongClickable = onLongClickListener != null
    this.importantForAccessibility =
        if (hasClickActions) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

/**
 * Resolves one color from a stateful list and applies it as a fixed tint, so the icon reflects
 * both the layout's state and its own. Nothing happens when the icon has no drawable, the list is
 * null or the list is not stateful.
 */
fun TextInputLayout.tintEndIcon(endIcon: CheckableImageButton, endIconColorStateList: ColorStateList?) {
    val endIconDrawable = endIcon.drawable
    if (endIcon.drawable != null && endIconColorStateList != null && endIconColorStateList.isStateful) {
        val layoutState = this.drawableState
        val endIconState = endIcon.drawableState
        val fallbackIndex = layoutState.size
        // The merged array puts the layout's states first and the icon's after them. With 3 layout
        // states and 2 icon states it has 5 entries, and the icon's states sit at indexes 3 and 4.
        val endIconStateCopy = Arrays.copyOf(layoutState, layoutState.size + endIconState.size)
        System.arraycopy(endIconState, 0, endIconStateCopy, fallbackIndex, endIconState.size)
        val color = endIconColorStateList.getColorForState(endIconStateCopy, endIconColorStateList.defaultColor)
        // mutate() keeps the single-color tint on this drawable rather than on state it may share
        // with other drawables loaded from the same resource.
        val tint = endIconDrawable.mutate()
        tint.setTintList(ColorStateList.valueOf(color))
        endIcon.setImageDrawable(tint)
    }
}

/**
 * Builds or restores an lhc through rememberSaveable, keyed on a copy of this array, then hands
 * every element to controller.b.s.a. The Context comes from the composition local m40.b and feeds
 * both the saver and the factory.
 */
fun Array<bjc>.provideCompositionLocals(content: Composer): lhc {
    val localContext = m40.b
    val composerImpl = content as Composer
    val context = composerImpl.consume(localContext) as Context
    // The copy is spread as the rememberSaveable inputs. When any element differs from the last
    // composition, the saved value is dropped and the factory runs again.
    val resolvedLocalsArray = this.copyOf(this.size)
    val saver = ipd(26, qec(1), t14(5, context))
    val contextChanged = composerImpl.changedInstance(context)
    var factory = composerImpl.rememberedValue()
    // The factory is rebuilt and stored when the context changed or the slot still holds Composer.Empty.
    // Otherwise the stored one is reused across recompositions.
    if (contextChanged || factory === Composer.Empty) {
        factory = xl0(9, context)
        composerImpl.updateRememberedValue(factory)
    }
    val controller = composerImpl.callValue { rememberSaveable(*resolvedLocalsArray, saver = saver as Saver<Any, out Any>, init = factory as () -> Any) } as lhc
    // The loop runs on every call of this function, not only when the controller is first created,
    // so each element is passed to controller.b.s.a again on each recomposition.
    for (navigator in this) {
        controller.b.s.a(navigator)
    }
    return controller
}

/**
 * Forwards interpolatedValue to o() only when the background is a ypb; any other background, or
 * none, is left alone.
 */
fun ViewGroup.setBackgroundElevation(interpolatedValue: Float) {
    val background = this.getBackground()
    if (background is ypb) {
        background.o(interpolatedValue)
    }
}

/**
 * Stores the summed elevation of all View ancestors in drawable.c.m and then calls w(). It does so
 * only when c.c is non-null and its a flag is set.
 */
fun View.setParentAbsoluteElevation(drawable: ypb) {
    val elevationOverlay = drawable.c.c
    if (elevationOverlay != null && elevationOverlay.a) {
        var ancestor: ViewParent? = this.parent
        var elevation = 0.0f
        // Sum the elevation of every view ancestor
        while (ancestor is View) {
            // The walk stops at the first parent that is not a View. Example: a parent at
            // elevation 4 and a grandparent at 2 give 6, whatever this view's own elevation is.
            elevation += ancestor.elevation
            ancestor = ancestor.getParent()
        }
        val state = drawable.c
        // w() runs only when the sum differs from the stored value, so repeated calls on an
        // unchanged hierarchy do no extra work.
        if (state.m != elevation) {
            state.m = elevation
            drawable.w()
        }
    }
}

/**
 * Applies setParentAbsoluteElevation with this group's own background when that background is a
 * ypb; otherwise does nothing.
 */
fun ViewGroup.updateParentAbsoluteElevation() {
    val background = this.getBackground()
    if (background is ypb) {
        this.setParentAbsoluteElevation(background)
    }
}

/**
 * Builds an fkd for a number of minLength to maxLength digits, padded with spaces up to
 * spacePadding characters. withMinus adds one slot for the sign to both bounds. A null minLength
 * means 1, a null maxLength means no upper bound, and a null spacePadding means no padding.
 */
fun paddedNumberFormat(
    minLength: Int?,
    maxLength: Int?,
    spacePadding: Int?,
    setter: xs0,
    name: String,
    withMinus: Boolean,
): fkd {
    var minDigits = (minLength ?: 1) + (if (withMinus) 1 else 0)
    val maxDigits: Int = if (maxLength != null) {
        if (withMinus) maxLength + 1 else maxLength
    } else {
        Int.MAX_VALUE
    }
    val padding = spacePadding ?: 0
    // limit is the widest width that inserted spaces can reach. When minDigits already meets it,
    // no padding structure is needed. Example: minLength 2, maxLength 2 and no padding give limit
    // 0, so numberFormat(2, 2) is returned.
    val limit = Math.min(maxDigits, padding)
    if (minDigits >= limit) {
        return numberFormat(withMinus, setter, name, minDigits, maxDigits)
    }
    // Each pass of the loop widens the result by one. Width w pairs an exact w-digit numberFormat
    // with a single space placed before the previous result by dkd.a. Example: minLength 1, no
    // maxLength and spacePadding 3 give exact 1, then {exact 2, space + exact 1}, then {exact 3,
    // space + that}.
    var format = numberFormat(withMinus, setter, name, minDigits, minDigits)
    while (minDigits < limit) {
        minDigits++
        format = fkd(
            emptyList(),
            listOf(
                numberFormat(withMinus, setter, name, minDigits, minDigits),
                dkd.a(listOf(fkd(listOf(xfe(" ")), emptyList()), format)),
            ),
        )
    }
    // When padding exceeds maxDigits, digits cannot fill the gap, so padding - maxDigits spaces go
    // in front of the format. For example, maxLength 2 and spacePadding 5 put three spaces in
    // front.
    if (padding > maxDigits) {
        return dkd.a(listOf(fkd(listOf(xfe(" ".repeat(padding - maxDigits))), emptyList()), format))
    }
    if (padding == maxDigits) {
        return format
    }
    // When padding is below maxDigits, widths from padding + 1 up to maxDigits are added next to
    // the padded format, with no spaces. In the example with spacePadding 3 and no maxLength, that
    // covers 4 digits and more.
    return fkd(emptyList(), listOf(numberFormat(withMinus, setter, name, padding + 1, maxDigits), format))
}

/**
 * Builds an fkd whose first list holds an optional "-" literal followed by a dxj with the digit
 * bounds. minDigits and maxDigits include the sign slot, so one is subtracted from each when
 * withMinus is set: withMinus with 3..5 gives dxj(2, 4). check throws IllegalStateException unless
 * at least one digit remains after the sign.
 */
fun numberFormat(withMinus: Boolean, setter: xs0, name: String, minDigits: Int, maxDigits: Int): fkd {
    val sign = if (withMinus) 1 else 0
    check(maxDigits >= sign + 1)
    val formats = buildList<Any> {
        if (withMinus) {
            add(xfe("-"))
        }
        add(euc(listOf(dxj(minDigits - sign, maxDigits - sign, setter, name, withMinus))))
    }
    return fkd(formats, emptyList())
}

/**
 * Renders the serial name followed by all element indexes, each mapped through qra(descriptor, 2),
 * joined by ", " inside parentheses. A descriptor with no elements gives the name followed by
 * "()".
 */
@Suppress("UNCHECKED_CAST")
fun descriptorToString(descriptor: SerialDescriptor): String =
    (0 until descriptor.elementsCount).joinToString(
        ", ",
        descriptor.serialName + "(",
        ")",
        transform = qra(descriptor, 2) as (Int) -> CharSequence,
    )

/**
 * Emits vb0.b keyed on currentIndex, with a transition spec remembered once and content built from
 * multipleSelection and content. Each argument has a three-bit slot above bit 0 of the mask: 2 shl
 * (3 * position) marks it unchanged and 4 shl (3 * position) marks it changed. 0xc00 gives the
 * modifier slot the value 3, whose low bit is set like an unchanged slot, so modifier never
 * triggers work here.
 */
fun AnimatedMultipleSelection(
    multipleSelection: MultipleSelection,
    content: Function2<*, *, *>,
    currentIndex: Int,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1956917056)
    val dirty = changed or (if (composerImpl.changedInstance(multipleSelection)) 4 else 2) or
        (if (composerImpl.changedInstance(content)) 32 else 16) or (if (composerImpl.changed(currentIndex)) 256 else 128) or 0xc00
    val resultModifier: Modifier?
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    } else {
        composerImpl.startReplaceGroup(1849434622)
        // No key is checked, so the qk7(15) spec is created on first composition and reused from
        // the slot from then on.
        var transitionSpec = composerImpl.rememberedValue()
        if (transitionSpec === Composer.Empty) {
            transitionSpec = qk7(15)
            composerImpl.updateRememberedValue(transitionSpec)
        }
        val transition = transitionSpec as Function1<*, *>
        composerImpl.endReplaceGroup()
        val animatedContent = composableLambda(composerImpl, 1818602634, true, g6(5, multipleSelection, content))
        val modifierCompanion = Modifier
        // (dirty shr 6) and 0xe moves currentIndex's bits from its slot at bits 7-9 down to bits
        // 1-3. That is the slot of vb0.b's first argument, so the callee can skip on it as well.
        vb0.b(
            currentIndex, modifierCompanion, transition, null, "Animated Multiple Selection", null, animatedContent,
            composerImpl, ((dirty shr 6) and 0xe) or 0x1861b0, 40,
        )
        resultModifier = modifierCompanion
    }
    // endRestartGroup may return null. When it does not, the gf lambda stored in d reruns this
    // function with the original changed value, not with the dirty mask.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = gf(currentIndex, changed, 19, multipleSelection, content, resultModifier)
    }
}

/**
 * Emits ite.o with the callback wrapped by ltb.c when enabled and by ltb.d otherwise. 0x13 keeps
 * bit 0 and the low bits of both argument slots, so the body is skipped only when both read
 * unchanged (18) and the composer is skipping.
 */
fun RetryButton(enabled: Boolean, onRetryBtnClicked: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(363335411)
    if ((((if (composerImpl.h(enabled)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onRetryBtnClicked)) 32 else 16)) and 0x13) == 18 && composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        ite.o(
            if (enabled) ltb.c(onRetryBtnClicked) else ltb.d(onRetryBtnClicked),
            null,
            null,
            composerImpl,
            0,
            6,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = gp1(enabled, onRetryBtnClicked, changed, 4)
    }
}

/**
 * Lays out an explore block as one column: an optional title section, then the visible explore
 * items or a spacer, then an optional footer button. The top padding is twice the large spacing,
 * plus the value ite.M derives from HeaderMetrics, plus a gap chosen by showDivider. With spacing
 * 16, header 56 and gap 8, that is 96 dp.
 */
fun ExploreSection(
    data: ExploreData,
    showDivider: Boolean,
    searchMode: SearchMode,
    modifier: Modifier?,
    onCtaUrlClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1815112106)
    val dirty = changed or (if (composerImpl.changedInstance(data)) 4 else 2) or (if (composerImpl.h(showDivider)) 32 else 16) or
        (if (composerImpl.changedInstance(searchMode)) 256 else 128) or (if (composerImpl.changed(modifier)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onCtaUrlClick)) 16384 else 8192)
    // Five argument slots give the mask 0x2493 and the all-unchanged value 0x2492 (9362).
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val baseModifier = f23.w(modifier)
        // Shifting by 3 moves searchMode's slot from bits 7-9 to bits 4-6. That is the
        // second-argument slot it needs when passed to mx6.b below.
        val shiftedDirty = dirty shr 3
        composerImpl.startReplaceGroup(-198913110)
        val headerHeight = ite.M(composerImpl.consume(uek.e) as HeaderMetrics, composerImpl)
        composerImpl.startReplaceGroup(-2115083485)
        val dimensions = uek.b
        val largeSpacing = (composerImpl.consume(dimensions) as DesignDimensions).b.f
        composerImpl.endReplaceGroup()
        val topOffset = largeSpacing * 2 + headerHeight
        val extraSpacing: Float
        // The two branches open groups with different keys. Toggling showDivider therefore
        // discards the slot data of the other branch rather than reusing it.
        if (showDivider) {
            composerImpl.startReplaceGroup(2118036240)
            extraSpacing = (composerImpl.consume(dimensions) as DesignDimensions).b.a
        } else {
            composerImpl.startReplaceGroup(2118037234)
            extraSpacing = (composerImpl.consume(dimensions) as DesignDimensions).b.i
        }
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        val paddedModifier = baseModifier.padding(top = Dp(topOffset + extraSpacing), bottom = Dp(nte.v(composerImpl).f))
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(paddedModifier)
        val factory = ComposeUiNode.Constructor
        // startReusableNode opens the node group. createNode builds a new node on first insertion,
        // and useNode reuses the existing one afterwards. The Updater calls then push the measure
        // policy, locals, key hash and modifier. Every child call made before the matching endNode
        // becomes a child of this column.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // The whole title section, including both spacers, is emitted only when data.c is
        // non-null.
        val title = data.c
        composerImpl.startReplaceGroup(-535524004)
        val modifierCompanion = Modifier
        if (title != null) {
            composerImpl.call { Spacer(modifierCompanion.height(Dp(nte.v(composerImpl).d))) }
            val fillWidth = t5c.e(modifierCompanion)
            // The explore label's string resource is formatted with one empty-string argument.
            composerImpl.call { Text(composerImpl.callValue { stringResource(R.string.velvizo_native_bookings_explore, *arrayOf<Any>("")) }, modifier = fillWidth, color = Color(nte.u(composerImpl).X().toULong()), style = nte.B(composerImpl).g) }
            composerImpl.call { Spacer(modifierCompanion.height(Dp(nte.v(composerImpl).c))) }
            val titleColor = nte.u(composerImpl).b()
            val titleStyle = nte.B(composerImpl).b
            composerImpl.call { Text(title, modifier = t5c.e(modifierCompanion).testTag("explore_lbl_title"), color = Color(titleColor.toULong()), style = titleStyle) }
        }
        composerImpl.endReplaceGroup()
        var itemsShown = false
        // An empty list is turned into null, so an empty list and a missing one take the same
        // path.
        var entries: List<*>? = data.d?.a
        if (entries.isNullOrEmpty()) {
            entries = null
        }
        composerImpl.startReplaceGroup(-535494584)
        if (entries != null) {
            composerImpl.startReplaceGroup(-535493633)
            // Only items whose a() returns true are shown, in their original order.
            val visibleItems = ArrayList<ExploreItem>()
            for (entry in entries) {
                val item = entry as ExploreItem
                if (item.a()) {
                    visibleItems.add(item)
                }
            }
            composerImpl.startReplaceGroup(-535491322)
            for (item in visibleItems) {
                val tag = o37.P(item.a)
                mx6.b(
                    item, searchMode,
                    modifierCompanion.fillMaxWidth(1.0f).padding(vertical = Dp((composerImpl.consume(uek.b) as DesignDimensions).b.h)).testTag(tag),
                    false, composerImpl, (shiftedDirty and 0x70) or 0x6c00, 0,
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            // itemsShown becomes true whenever the list was non-empty, even if the filter kept
            // nothing. In that case no fallback spacer is drawn.
            itemsShown = true
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-535496504)
        if (!itemsShown) {
            composerImpl.call { Spacer(modifierCompanion.height(Dp((composerImpl.consume(uek.b) as DesignDimensions).b.h))) }
        }
        composerImpl.endReplaceGroup()
        val cta = data.e
        composerImpl.startReplaceGroup(-535467527)
        if (cta != null) {
            // (dirty shr 12) and 0xe moves onCtaUrlClick's slot from bits 13-15 to bits 1-3,
            // because it is the button's first argument.
            Buttons.button(
                onCtaUrlClick, cta.a,
                t5c.e(modifierCompanion.fillMaxWidth(1.0f)).testTag("explore_footer_seeAllActivities_btn"), null, null,
                false, false, 0, null, null, false, null, composerImpl, (dirty shr 12) and 0xe, 0, 4088,
            )
        }
        composerImpl.endReplaceGroup()
        // Closes the column node opened by startReusableNode above; every child call before this
        // point belongs to that column.
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the original arguments and changed, so a rerun recomputes
        // the dirty mask from scratch.
        scope.d = ue7(data, showDivider, searchMode, modifier, onCtaUrlClick, changed)
    }
}

/**
 * Emits a full-width row with spacing zug.b and vertically centered children, then runs content
 * inside it. The row's semantics are merged with a block built from text. Bit 1 of defaults means
 * modifier was omitted and becomes Modifier; bit 2 means text was omitted and becomes null.
 */
fun ContentBox(
    modifier: Modifier?,
    text: String?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1627095245)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    // An omitted argument gets the slot value 3 (6 for the first slot, 0x30 for the second), so it
    // never reads as changed.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else {
        changed or (if (composerImpl.changed(modifier)) 4 else 2)
    }
    val textDefault = defaults and 2
    var currentText = text
    dirty = if (textDefault != 0) {
        dirty or 0x30
    } else {
        dirty or (if (composerImpl.changed(text)) 32 else 16)
    }
    if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        if (textDefault != 0) {
            currentText = null
        }
        val fillWidth = currentModifier!!.fillMaxWidth(1.0f)
        // (dirty and 0x70) == 32 means the text slot reads changed. Only then is the dl8 semantics
        // block rebuilt; otherwise the remembered one is reused.
        val textChanged = (dirty and 0x70) == 32
        var semantics = composerImpl.rememberedValue()
        if (textChanged || semantics === Composer.Empty) {
            semantics = dl8(currentText, 8)
            composerImpl.updateRememberedValue(semantics)
        }
        // The true argument merges descendants, so the row forms one accessibility node carrying
        // the semantics built from text.
        val rowModifier = fillWidth.semantics(true, semantics as SemanticsPropertyReceiver.() -> Unit)
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp(zug.b), Alignment.Start), verticalAlignment) }
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is applied only on insertion or when it differs from the value
        // remembered in this slot, so an unchanged hash costs no node update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // content is called with scope otg.a and mask 54 inside the row node, so anything it emits
        // becomes a child of the row.
        content.invoke(otg.a, composerImpl, 54)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The lambda captures the resolved modifier and text together with the original defaults
        // bits.
        scope.d = gf(currentModifier, currentText, content, changed, defaults, 24)
    }
}

/**
 * Draws text with bqi.b in the given color, using the l style from the nsj.a local. The modifier
 * slot is filled with 0x30 up front, so only text and color can make the body run.
 */
fun TextLabel(text: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1886843211)
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or 0x30 or (if (composerImpl.f(color)) 256 else 128)
    val resultModifier: Modifier?
    if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
        // Between V() and r() the modifier is chosen: the caller's when bit 0 of changed is set
        // and A() returns false, and Modifier otherwise.
        composerImpl.V()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
        } else {
            resultModifier = Modifier
        }
        composerImpl.r()
        // dirty and 0x3fe passes bits 1-9 through unchanged. These are the slots of text, modifier
        // and color, which hold the same three positions in bqi.b.
        bqi.b(
            text, resultModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, null,
            (composerImpl.consume(nsj.a) as jsj).l, composerImpl, dirty and 0x3fe, 0, 131064,
        )
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = b50(text, resultModifier, color, changed, 1)
    }
}

/**
 * Emits a column holding a box with the image and an optional badge, followed by a title of at
 * most three lines that ends in an ellipsis. The card modifier comes from oyg.a with data.c. The
 * column's semantics block is rebuilt from data only when data's slot reads changed.
 */
fun FeatureItem(data: FeatureCardData, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2136650791)
    // A slot is probed only when the caller left it at zero. If the caller already set the data or
    // modifier bits, those bits are used as given.
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.changed(data)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val cardModifier = oyg.a(modifier, data.c, null)
        composerImpl.startReplaceGroup(5004770)
        val dataChanged = (dirty and 0xe) == 4
        var semantics = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (dataChanged || semantics === empty) {
            semantics = bt6(data, 15)
            composerImpl.updateRememberedValue(semantics)
        }
        val cardSemantics = semantics as Function1<*, *>
        composerImpl.endReplaceGroup()
        val columnModifier = cardModifier.semantics(false, cardSemantics as SemanticsPropertyReceiver.() -> Unit)
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(localMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, setCompositeKeyHash)
        val reuseHandler = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composerImpl).reconcile(reuseHandler)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(materialized, setModifier)
        val dimensions = uek.b
        val bottomSpacing = (composerImpl.consume(dimensions) as DesignDimensions).b.d
        val modifierCompanion = Modifier
        val imageBoxModifier = modifierCompanion.padding(bottom = Dp(bottomSpacing))
        // The box, image, badge and title semantics blocks, pp8(7) through pp8(10), have no keys.
        // Each is created once and kept for as long as this group stays in the composition.
        composerImpl.startReplaceGroup(1849434622)
        var boxSemantics = composerImpl.rememberedValue()
        if (boxSemantics === empty) {
            boxSemantics = pp8(7)
            composerImpl.updateRememberedValue(boxSemantics)
        }
        val boxSemanticsBlock = boxSemantics as Function1<*, *>
        composerImpl.endReplaceGroup()
        val boxModifier = imageBoxModifier.semantics(false, boxSemanticsBlock as SemanticsPropertyReceiver.() -> Unit)
        // The inner box reuses the column's factory and setter references, so both nodes are built
        // and updated the same way.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocalMap = composerImpl.currentCompositionLocalMap
        val boxMaterialized = composerImpl.materialize(boxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(boxLocalMap, setLocalMap)
        Updater<ComposeUiNode>(composerImpl).set(boxKeyHash, setCompositeKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(reuseHandler)
        Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
        val image = data.e
        // ImageAspectRatio.FIVE_BY_FOUR.widthByHeightRatio is passed to i06.i together with the
        // full-width modifier, and t5c.d wraps the result.
        val imageModifier = t5c.d(
            i06.i(modifierCompanion.fillMaxWidth(1.0f), ImageAspectRatio.FIVE_BY_FOUR.widthByHeightRatio),
        )
        composerImpl.startReplaceGroup(1849434622)
        var imageSemantics = composerImpl.rememberedValue()
        if (imageSemantics === empty) {
            imageSemantics = pp8(8)
            composerImpl.updateRememberedValue(imageSemantics)
        }
        val imageSemanticsBlock = imageSemantics as Function1<*, *>
        composerImpl.endReplaceGroup()
        qme.u(
            image, imageModifier.semantics(false, imageSemanticsBlock as SemanticsPropertyReceiver.() -> Unit), null, null,
            composableLambda(composerImpl, 38353747, true, tw8(data, 0)), null, null, 0.0f, null, composerImpl, 24576, 1004,
        )
        val badgeValue = data.g
        composerImpl.startReplaceGroup(1822171739)
        // The badge appears only when data.g is non-null, and its value reaches ite.r after
        // toInt().
        if (badgeValue != null) {
            val count = badgeValue.toInt()
            val badgeModifier = modifierCompanion.padding(start = Dp((composerImpl.consume(dimensions) as DesignDimensions).b.d))
            composerImpl.startReplaceGroup(1849434622)
            var badgeSemantics = composerImpl.rememberedValue()
            if (badgeSemantics === empty) {
                badgeSemantics = pp8(9)
                composerImpl.updateRememberedValue(badgeSemantics)
            }
            val badgeSemanticsBlock = badgeSemantics as Function1<*, *>
            composerImpl.endReplaceGroup()
            ite.r(count, 0, composerImpl, badgeModifier.semantics(false, badgeSemanticsBlock as SemanticsPropertyReceiver.() -> Unit))
        }
        composerImpl.endReplaceGroup()
        // This endNode closes the image box. The title below is the box's sibling inside the
        // column, and the endNode after it closes the column.
        composerImpl.endNode()
        val title = data.d
        val titleStyle = (composerImpl.consume(uek.c) as AppTypography).h
        composerImpl.startReplaceGroup(1849434622)
        var titleSemantics = composerImpl.rememberedValue()
        if (titleSemantics === empty) {
            titleSemantics = pp8(10)
            composerImpl.updateRememberedValue(titleSemantics)
        }
        val titleSemanticsBlock = titleSemantics as Function1<*, *>
        composerImpl.endReplaceGroup()
        composerImpl.call { Text(title, modifier = modifierCompanion.semantics(false, titleSemanticsBlock as SemanticsPropertyReceiver.() -> Unit), overflow = TextOverflow.Ellipsis, maxLines = 3, style = titleStyle) }
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = sw8(data, modifier, changed, 0)
    }
}

/**
 * Shows name beside the time of timestamp inside ContentBox, whose merged text is the time, a
 * space and the revised label. Bits 4, 8 and 16 of defaults mark enabled (default true),
 * highlighted (default false) and color (default bue.L(...).e.m) as omitted.
 */
fun StreamingTimeLabel(
    name: String,
    timestamp: Long,
    enabled: Boolean,
    highlighted: Boolean,
    color: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-313834814)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(name)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(timestamp)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
    }
    val highlightedDefault = defaults and 8
    if (highlightedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(highlighted)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // The color slot gets 16384 only when color was passed (bit 16 of defaults clear) and
        // composerImpl.f(color) returns true; otherwise it gets 8192.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.f(color)) 16384 else 8192)
    }
    var currentHighlighted = highlighted
    var currentColor = color
    var resolvedHighlighted = false
    var resolvedEnabled = true
    if (((dirty and 0x2493) != 9362 || !composerImpl.skipping)) {
        composerImpl.V()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.skipToGroupEnd()
            resolvedEnabled = enabled
        } else {
            if (enabledDefault == 0) {
                resolvedEnabled = enabled
            }
            if (highlightedDefault == 0) {
                resolvedHighlighted = highlighted
            }
            if ((defaults and 0x10) != 0) {
                currentColor = bue.L(composerImpl).e.m
            }
            currentHighlighted = resolvedHighlighted
        }
        composerImpl.r()
        // The pattern hh with aa gives a 12-hour clock with a marker, in the device's default
        // locale. A time of 14:05 local time formats as 02:05 PM in an English locale.
        val currentDateTime = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(timestamp))
        var semantics = composerImpl.rememberedValue()
        // The uj9(7) block has no key, so it is built once for this slot and then reused.
        if (semantics === Composer.Empty) {
            semantics = uj9(7)
            composerImpl.updateRememberedValue(semantics)
        }
        // 384 (0x180) fills ContentBox's third slot, the content lambda, and defaults 0 means both
        // modifier and text are supplied.
        ContentBox(
            u37.P(Modifier, resolvedEnabled, semantics as Function1<*, *>),
            jo3.D(currentDateTime, " ", composerImpl.callValue { stringResource(R.string.smi_streaming_revised) }),
            composableLambda(composerImpl, -231968532, true, wu5(name, currentColor, currentDateTime, currentHighlighted)),
            composerImpl,
            384,
            0,
        )
    } else {
        composerImpl.skipToGroupEnd()
        resolvedEnabled = enabled
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures resolvedEnabled, currentHighlighted and currentColor. These
        // hold resolved defaults only if the body ran; after a skip they hold the passed
        // arguments.
        scope.d = xs9(name, timestamp, resolvedEnabled, currentHighlighted, currentColor, changed, defaults)
    }
}

/**
 * Emits one LabelRow per entry of model.b.a(), with model.a as the text: bold for kind yt8.c and
 * regular for yt8.d. Other kinds emit an empty group, so every entry keeps a group of its own and
 * positions stay stable when kinds change.
 */
@Suppress("UNCHECKED_CAST")
fun renderItems(model: MarkdownContent, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(288025358)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(model)) 4 else 2) or changed
    } else {
        changed
    }
    if (((dirty and 3) != 2 || !composerImpl.skipping)) {
        for (label in model.b.a() as List<j0>) {
            val kind = label.a
            when {
                kind == yt8.c -> {
                    composerImpl.startReplaceGroup(411578143)
                    // 384 (0x180) fills the bold slot with the value 3, so the bold argument is
                    // never checked for change.
                    LabelRow(
                        model.a,
                        label,
                        true,
                        composerImpl,
                        384,
                        0,
                    )
                    composerImpl.endReplaceGroup()
                }

                kind == yt8.d -> {
                    composerImpl.startReplaceGroup(411580441)
                    // defaults 4 marks bold as omitted, and LabelRow resolves that to false.
                    LabelRow(
                        model.a,
                        label,
                        false,
                        composerImpl,
                        0,
                        4,
                    )
                    composerImpl.endReplaceGroup()
                }

                else -> {
                    composerImpl.startReplaceGroup(411582047)
                    composerImpl.endReplaceGroup()
                }
            }
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = of(model, changed, 1)
    }
}

/**
 * Builds a Json instance from the defaults in t9a.d, applies builderAction, and checks the result
 * before returning it. The copy into the builder maps fields one by one under different letters on
 * each side. Both lists must be kept in step when fields are added.
 */
fun buildJson(
    builderAction: (gaa) -> Unit,
): cba {
    val from = t9a.d
    val builder = gaa()
    from.a.let {
        builder.a = it.a
        builder.b = it.f
        builder.c = it.b
        builder.d = it.c
        builder.e = it.e
        builder.f = it.g
        builder.g = it.h
        builder.h = it.k
        builder.i = it.j
        builder.j = it.i
        builder.k = it.d
    }
    builder.l = from.b
    builderAction(builder)
    // When builder.e is false, the indent f must stay at the four-space default. When it is true,
    // a custom indent may contain only spaces, tabs, carriage returns or newlines. Example: e true
    // with "\t" passes, while e true with "--" throws IllegalArgumentException.
    if (!builder.e) {
        require(builder.f == "    ") {
            "Indent should not be specified when default printing mode is used"
        }
    } else if (builder.f != "    ") {
        for (char in builder.f) {
            require(char == ' ' || char == '\t' || char == '\r' || char == '\n') {
                "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.f}"
            }
        }
    }
    // jaa takes the builder fields in its own order, which differs from the builder's letter
    // order.
    val configuration = jaa(
        builder.a,
        builder.c,
        builder.d,
        builder.k,
        builder.e,
        builder.b,
        builder.f,
        builder.g,
        builder.j,
        builder.i,
        builder.h,
    )
    val module = builder.l
    val json = cba(
        configuration,
        module,
    )
    // The module checks run only when the module is not uhh.a; with that module the Json is
    // returned without them.
    if (module != uhh.a) {
        val collector = da(configuration)
        for (entry in (module.b as Map<*, *>).entries) {
            when (entry.value as ny4) {
                is ly4 -> throw NullPointerException()
                is my4 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Validate every registered polymorphic subclass serializer
        for (entry in (module.c as Map<*, *>).entries) {
            for (subclassEntry in (entry.value as Map<*, *>).entries) {
                val actualClass = subclassEntry.key as KClass<*>
                val actualSerializer = subclassEntry.value as KSerializer<*>
                // collector.c decides whether the class-discriminator checks apply, and
                // collector.b is the discriminator name they compare against. Both come from
                // configuration through da.
                val useClassDiscriminator = collector.c
                val descriptor = actualSerializer.descriptor
                val kind = descriptor.kind
                // Kinds gie and khh.e are rejected for every subclass, whatever the discriminator
                // setting. A subclass serializer must have a concrete kind.
                if (kind is gie || kind == khh.e) {
                    throw IllegalArgumentException(
                        "Serializer for " + actualClass.simpleName +
                            " can't be registered as a subclass for polymorphic serialization because its kind " +
                            kind +
                            " is not concrete. To work with multiple hierarchies, register it as a base class.",
                    )
                }
                // With a class discriminator, kinds tai.f, tai.g, gse and lhh are rejected as
                // well, with the message below.
                if (useClassDiscriminator &&
                    (kind == tai.f || kind == tai.g || kind is gse || kind is lhh)
                ) {
                    throw IllegalArgumentException(
                        "Serializer for " + actualClass.simpleName + " of kind " + kind +
                            " cannot be serialized polymorphically with class discriminator.",
                    )
                }
                if (useClassDiscriminator) {
                    val elementCount = descriptor.elementsCount
                    // Example: with the discriminator "type", a subclass that has an element named
                    // "type" fails here, because the two names would collide in the output.
                    for (index in 0 until elementCount) {
                        val elementName = descriptor.getElementName(index)
                        if (elementName == collector.b) {
                            throw IllegalArgumentException(
                                "Polymorphic serializer for " + actualClass + " has property '" + elementName +
                                    "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism",
                            )
                        }
                    }
                }
            }
        }
    }
    return json
}

/**
 * Reads swg from the local uwg.a and restores or creates an lsa holder through rememberSaveable,
 * keyed on that state. It then provides the holder back through local.a and runs content inside
 * rfl.f. Only bit 0 and content's low bit are tested, so skipping depends on the caller's flags;
 * content itself is never compared here.
 */
fun ScreenScaffold(content: ComposableLambda, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-709502251)
    if (((changed and 3) != 2 || !composerImpl.skipping)) {
        val local = uwg.a
        val state = composerImpl.consume(local) as swg
        val inputs = arrayOf<Any?>(state)
        val owner = poe.z(composerImpl)
        val saver = ipd(26, loa(3), qu7(29, state, owner))
        // The holder factory is rebuilt when state or owner changes, or while the slot still holds
        // Composer.Empty.
        val dependenciesChanged = composerImpl.changedInstance(state) or composerImpl.changedInstance(owner)
        var factory = composerImpl.rememberedValue()
        if (dependenciesChanged || factory === Composer.Empty) {
            factory = msa(0, state, owner)
            composerImpl.updateRememberedValue(factory)
        }
        val holder = composerImpl.callValue { rememberSaveable(*inputs, saver = saver as Saver<Any, out Any>, init = factory as () -> Any) } as lsa
        rfl.f(local.a(holder), composableLambda(composerImpl, -412824043, true, cf9(7, content, holder)), composerImpl, 56)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = bh0(content, changed, 8)
    }
}

/**
 * Emits sx6.d with a shape and row and column spacings taken from the ImageGridTokens local, plus
 * a content block remembered once. (dirty shl 3) and 0x70 moves modifier's bits from the first
 * slot to the second, where sx6.d takes it.
 */
fun LoadingShimmer(modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1519029053)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val local = uek.d
        val shape = j69((composerImpl.consume(local) as ImageGridTokens).f())
        val verticalSpacing = Arrangement.spacedBy(Dp((composerImpl.consume(local) as ImageGridTokens).h()))
        val horizontalSpacing = Arrangement.spacedBy(Dp((composerImpl.consume(local) as ImageGridTokens).g()))
        composerImpl.startReplaceGroup(1849434622)
        var onContent = composerImpl.rememberedValue()
        if (onContent === Composer.Empty) {
            onContent = ioa(18)
            composerImpl.updateRememberedValue(onContent)
        }
        val contentBlock = onContent as Function1<*, *>
        composerImpl.endReplaceGroup()
        sx6.d(
            shape, modifier, null, null, horizontalSpacing, verticalSpacing, null, false, null, contentBlock,
            composerImpl, (dirty shl 3) and 0x70, 6, 924,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ux0(modifier, changed, 23)
    }
}

/**
 * Collects viewModel.f as state and shows byg.a with a top bar built from navController and
 * viewModel and a body built by f9b. An error state picks one message resource: INVALID_EMAIL and
 * OFFLINE each have their own, and every other LoginError falls back to the couldn't-log-in text.
 * Any non-error state gives a null loginError.
 */
fun LoginForm(
    modifier: Modifier?,
    viewModel: LoginViewModel,
    navController: NavController,
    isLoading: Boolean,
    email: String,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1141639307)
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changedInstance(viewModel)) 32 else 16) or
        (if (composerImpl.changedInstance(navController)) 256 else 128) or (if (composerImpl.h(isLoading)) 2048 else 1024) or
        (if (composerImpl.changed(email)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val focusManager = composerImpl.consume(ql4.i) as ug8
        val keyboardController = composerImpl.consume(ql4.p) as a0i
        val uiState = h07.J(viewModel.f, composerImpl, 0)
        val currentState = uiState.value as LoginUiState
        composerImpl.startReplaceGroup(-1898699326)
        val loginError: String? = if (currentState is LoginErrorState) {
            val groupKey: Int
            val messageRes: Int
            // Each case passes its own group key to jo3.j, so the message's slot data stays
            // separate for each kind of error.
            when ((uiState.value as LoginErrorState).a) {
                LoginError.INVALID_EMAIL -> {
                    groupKey = -1898694013
                    messageRes = R.string.velvizo_native_login_incorrect_email_and_password
                }
                LoginError.OFFLINE -> {
                    groupKey = -1898689589
                    messageRes = R.string.velvizo_you_are_offline_reconnect_text
                }
                else -> {
                    groupKey = -1898685387
                    messageRes = R.string.velvizo_native_login_couldnt_log_in
                }
            }
            jo3.j(composerImpl, groupKey, messageRes, composerImpl, false)
        } else {
            null
        }
        composerImpl.endReplaceGroup()
        // (dirty and 0xe) or 0x180 passes modifier's slot as the first argument of byg.a and fills
        // its third slot with 3.
        byg.a(
            modifier, null, composableLambda(composerImpl, 992682576, true, n48(4, navController, viewModel)), null, null, null, 0,
            false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda(composerImpl, -1083385737, true, f9b(email, navController, viewModel, focusManager, keyboardController, loginError, isLoading, uiState)),
            composerImpl, (dirty and 0xe) or 0x180, 12582912, 131066,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ue7(modifier, viewModel, navController, isLoading, email, changed)
    }
}

/**
 * Nests four nodes: an outer box, a centered column, a bordered box and a row holding an optional
 * icon and the text. After the row and the bordered box close, o37.f follows inside the column,
 * and RatingBadge sits at the outer box's top end. When expanded, corners use b.f outside and b.d
 * inside and the bottom padding is f; when collapsed, both corners use b.a and the bottom padding
 * is d.
 */
fun IconTextRow(
    text: String,
    rating: Float,
    icon: Icon?,
    expanded: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-736834295)
    // icon is compared by its ordinal, with -1 for null. Only a switch to a different ordinal, or
    // to or from null, reads as changed.
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or (if (composerImpl.d(rating)) 32 else 16) or
        (if (composerImpl.changed(icon?.ordinal ?: -1)) 256 else 128) or (if (composerImpl.h(expanded)) 2048 else 1024) or
        (if (composerImpl.changed(modifier)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val horizontalPadding = 10f
        val borderWidth = 1f
        val outerCornerSize: Float
        if (expanded) {
            composerImpl.startReplaceGroup(571854865)
            outerCornerSize = (composerImpl.consume(uek.b) as DesignDimensions).b.f
        } else {
            composerImpl.startReplaceGroup(571855919)
            outerCornerSize = (composerImpl.consume(uek.b) as DesignDimensions).b.a
        }
        composerImpl.endReplaceGroup()
        val innerCornerSize: Float
        if (expanded) {
            composerImpl.startReplaceGroup(571857969)
            innerCornerSize = (composerImpl.consume(uek.b) as DesignDimensions).b.d
        } else {
            composerImpl.startReplaceGroup(571859023)
            innerCornerSize = (composerImpl.consume(uek.b) as DesignDimensions).b.a
        }
        composerImpl.endReplaceGroup()
        val density = composerImpl.consume(ql4.h) as zb6
        // The three radii are stored in FloatRef holders that z9 captures. Each value is
        // density.c0 of a size, and pw8 builds the shape from them.
        val baseRadius = Ref.FloatRef()
        val outerRadius = Ref.FloatRef()
        val innerRadius = Ref.FloatRef()
        baseRadius.element = density.c0(yl3.e)
        outerRadius.element = density.c0(outerCornerSize)
        innerRadius.element = density.c0(innerCornerSize)
        val shape = pw8(z9(innerRadius, outerRadius, baseRadius, 7))
        // modifier is dereferenced with !!, so a null modifier throws NullPointerException here.
        val outerModifier = modifier!!.padding(start = Dp(nte.v(composerImpl).c), top = Dp(nte.v(composerImpl).d), end = Dp(nte.v(composerImpl).f))
        val topStart = Alignment.TopStart
        val outerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val outerKeyHash = composerImpl.compoundKeyHash
        val outerLocalMap = composerImpl.currentCompositionLocalMap
        val outerMaterialized = composerImpl.materialize(outerModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(outerPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(outerLocalMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composerImpl).set(outerKeyHash, setCompositeKeyHash)
        val reuseHandler = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composerImpl).reconcile(reuseHandler)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(outerMaterialized, setModifier)
        val startPadding = nte.v(composerImpl).c
        val topPadding = nte.v(composerImpl).d
        val endPadding = nte.v(composerImpl).d
        val modifierCompanion = Modifier
        val columnModifier = modifierCompanion.padding(start = Dp(startPadding), top = Dp(topPadding), end = Dp(endPadding))
        val horizontalAlignment = Alignment.CenterHorizontally
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, horizontalAlignment) }
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized = composerImpl.materialize(columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(columnLocalMap, setLocalMap)
        Updater<ComposeUiNode>(composerImpl).set(columnKeyHash, setCompositeKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(reuseHandler)
        Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
        // The border and the p37.O modifier share the same shape, so the outline follows the
        // corner radii set above.
        val borderModifier = p37.O(modifierCompanion, shape, composerImpl).border(Dp(borderWidth), Color((nte.u(composerImpl).s()).toULong()), shape)
        val borderPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val borderKeyHash = composerImpl.compoundKeyHash
        val borderLocalMap = composerImpl.currentCompositionLocalMap
        val borderMaterialized = composerImpl.materialize(borderModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(borderPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(borderLocalMap, setLocalMap)
        Updater<ComposeUiNode>(composerImpl).set(borderKeyHash, setCompositeKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(reuseHandler)
        Updater<ComposeUiNode>(composerImpl).set(borderMaterialized, setModifier)
        val verticalAlignment = Alignment.CenterVertically
        val arrangement = Arrangement.spacedBy(Dp(nte.v(composerImpl).c))
        val verticalPadding = nte.v(composerImpl).d
        val bottomPadding: Float
        if (expanded) {
            composerImpl.startReplaceGroup(1083241267)
            bottomPadding = nte.v(composerImpl).f
        } else {
            composerImpl.startReplaceGroup(1083242323)
            bottomPadding = nte.v(composerImpl).d
        }
        composerImpl.endReplaceGroup()
        // The row gets 10 dp on the left and right, d on top, and a bottom padding that grows to f
        // when expanded.
        val rowModifier = modifierCompanion.padding(Dp(horizontalPadding), Dp(verticalPadding), Dp(horizontalPadding), Dp(bottomPadding))
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(arrangement, verticalAlignment) }
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(rowLocalMap, setLocalMap)
        Updater<ComposeUiNode>(composerImpl).set(rowKeyHash, setCompositeKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(reuseHandler)
        Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
        composerImpl.startReplaceGroup(-975819307)
        if (icon != null) {
            val iconTint = nte.u(composerImpl).o0()
            kme.q(icon, modifierCompanion.size(Dp(nte.w(composerImpl).a)), null, iconTint, 0.0f, composerImpl, 0, 20)
        }
        composerImpl.endReplaceGroup()
        val textStyle = nte.B(composerImpl).l
        composerImpl.call { Text(text, color = Color(nte.u(composerImpl).b().toULong()), style = textStyle) }
        // Four endNode calls close, in order, the row, the bordered box, the column and the outer
        // box. They match the four startReusableNode calls in reverse.
        composerImpl.endNode()
        composerImpl.endNode()
        // (dirty shr 9) and 0xe brings expanded's slot from bits 10-12 down to bits 1-3 and passes
        // that mask as o37.f's first argument.
        o37.f((dirty shr 9) and 0xe, composerImpl, null, expanded)
        composerImpl.endNode()
        val badgeAlignment = Alignment.TopEnd
        // (dirty shr 3) and 0xe gives RatingBadge the rating's change bits in its first slot. A
        // rating of zero or less shows nothing there.
        RatingBadge(rating, o23.a.a(modifierCompanion, badgeAlignment), composerImpl, (dirty shr 3) and 0xe)
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = clb(text, rating, icon, expanded, modifier, changed)
    }
}

/**
 * Draws a padded column on a background colored from model.a. It contains the title model.b, the
 * description model.c and an action area from f23.c built with model.d. The texts take their tags
 * from model.g and model.h, and the column takes its tag from model.f.
 */
fun NextBestActionBanner(model: BannerData, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1260404976)
    if (((changed or (if (composerImpl.changed(model)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16)) and 0x13) == 18 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        val backgroundModifier = bsb.h(t5c.k(modifier), model.a.toBackgroundColor_WaAFU9c(composerImpl, 0), c8l.f)
        val dimensions = uek.b
        val paddedModifier = backgroundModifier.padding(Dp((composerImpl.consume(dimensions) as DesignDimensions).b.h)).testTag(model.f)
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(paddedModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        val resolvedText = model.b.a(composerImpl)
        val typography = uek.c
        val textStyle = (composerImpl.consume(typography) as AppTypography).h
        val titleColor = model.a.toTitleColor_WaAFU9c(composerImpl, 0)
        val titleTag = model.g
        val modifierCompanion = Modifier
        composerImpl.call { Text(resolvedText, modifier = modifierCompanion.testTag(titleTag), color = Color(titleColor.toULong()), style = textStyle) }
        composerImpl.call { Spacer(modifierCompanion.height(Dp((composerImpl.consume(dimensions) as DesignDimensions).b.d))) }
        val resolvedText1 = model.c.a(composerImpl)
        val descriptionStyle = (composerImpl.consume(typography) as AppTypography).q
        val descriptionColor = (composerImpl.consume(uek.a) as AppColors).b()
        composerImpl.call { Text(resolvedText1, modifier = modifierCompanion.testTag(model.h), color = Color(descriptionColor.toULong()), style = descriptionStyle) }
        val action: UiText.StringResource = model.d
        composerImpl.startReplaceGroup(722388090)
        composerImpl.call { Spacer(modifierCompanion.height(Dp((composerImpl.consume(dimensions) as DesignDimensions).b.h))) }
        f23.c(
            modifierCompanion.fillMaxWidth(1.0f), null, false, composableLambda(composerImpl, -1613647326, true, lf(25, model, action)),
            composerImpl, 3078, 6,
        )
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = cf9(changed, 21, modifier, model)
    }
}

/**
 * Passes viewData and both listeners into o37.g's content block, with spacing b.d between its
 * items. The modifier slot is fixed at 0xc00, so only the first three arguments can make the body
 * run.
 */
fun ProductFeatures(
    viewData: ProductFeaturesViewData,
    learnMoreClickListener: h6a,
    onProductFeatureVisible: h6a,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-98654140)
    val resultModifier: Modifier?
    if (((changed or (if (composerImpl.changedInstance(viewData)) 4 else 2) or (if (composerImpl.changedInstance(learnMoreClickListener)) 32 else 16) or
            (if (composerImpl.changedInstance(onProductFeatureVisible)) 256 else 128) or 0xc00) and 0x493) == 1170 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val modifierCompanion = Modifier
        o37.g(
            modifierCompanion.fillMaxWidth(1.0f), null, null, null, null, null,
            (composerImpl.consume(uek.b) as DesignDimensions).b.d, 0.0f,
            composableLambda(composerImpl, -2144883234, true, esd(viewData, onProductFeatureVisible, learnMoreClickListener)),
            composerImpl, 0, 1534,
        )
        resultModifier = modifierCompanion
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = d1c(viewData, learnMoreClickListener, onProductFeatureVisible, resultModifier, changed, 3)
    }
}

/**
 * Builds two callbacks from actions, cae(actions, 0) for ix6.c and cae(actions, 1) for zk0.b, then
 * shows byg.a with a top section and a body built from viewState and actions. Both callbacks are
 * rebuilt only when the actions slot reads changed (32).
 */
fun PersonalInfoActions(
    viewState: PersonalInfoViewState,
    actions: PersonalInfoCallbacks,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1242959414)
    val dirty = changed or (if (composerImpl.changedInstance(viewState)) 4 else 2) or (if (composerImpl.changed(actions)) 32 else 16) or
        (if (composerImpl.changed(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(5004770)
        val actionsDirty = dirty and 0x70
        val actionsChanged = actionsDirty == 32
        var primaryCallback = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (actionsChanged || primaryCallback === empty) {
            primaryCallback = cae(actions, 0)
            composerImpl.updateRememberedValue(primaryCallback)
        }
        val primaryBlock = primaryCallback as Function0<*>
        composerImpl.endReplaceGroup()
        ix6.c(null, null, null, primaryBlock, null, null, null, composerImpl, 0, 247)
        // This group reuses the key 5004770. Sibling groups with the same key are told apart by
        // their order, so the two blocks must keep this order.
        composerImpl.startReplaceGroup(5004770)
        val actionsChangedAgain = actionsDirty == 32
        var secondaryCallback = composerImpl.rememberedValue()
        if (actionsChangedAgain || secondaryCallback === empty) {
            secondaryCallback = cae(actions, 1)
            composerImpl.updateRememberedValue(secondaryCallback)
        }
        val secondaryBlock = secondaryCallback as Function0<*>
        composerImpl.endReplaceGroup()
        zk0.b(null, secondaryBlock, composerImpl, 0)
        // (dirty shr 6) and 0xe moves modifier's slot from bits 7-9 to the first slot of byg.a,
        // which takes modifier as its first argument.
        byg.a(
            modifier, null, composableLambda(composerImpl, -1492942491, true, tw8(actions, 10)), null, null, null, 0, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L, composableLambda(composerImpl, -746854580, true, lf(26, viewState, actions)), composerImpl,
            ((dirty shr 6) and 0xe) or 0x180, 12582912, 131066,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = gxb(changed, 15, viewState, actions, modifier)
    }
}

/**
 * Shows rating as text on a rounded, bordered badge, or nothing for a rating of zero or less. The
 * string comes from Float.toString, so 4.5f shows "4.5" and 4f shows "4.0". NaN fails the <= test
 * and is shown as "NaN".
 */
fun RatingBadge(rating: Float, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(744974416)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.d(rating)) 4 else 2) or changed
    } else {
        changed
    }
    val fullDirty = if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(modifier)) 32 else 16) else dirty
    if ((fullDirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Nothing is shown for a zero or negative rating
        if (rating <= 0.0f) {
            // Returning early must still close the restart group and register a restart lambda.
            // Leaving it open would unbalance every group that follows.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposableContentLambda(rating, modifier, changed, 0) as (Composer, Int) -> Unit)
                return
            }
            return
        }
        val text = rating.toString()
        val textStyle = (composerImpl.consume(uek.c) as AppTypography).l
        val colors = uek.a
        val textColor = (composerImpl.consume(colors) as AppColors).a()
        val backgroundColor = (composerImpl.consume(colors) as AppColors).B0()
        val cornerRadius = yl3.e
        // The background and the border both use tsg.a with yl3.e, so the fill and the 1 dp
        // outline share the same corners.
        val badgeModifier = bsb.h(modifier, backgroundColor, tsg.a(cornerRadius)).border(Dp(1.0f), Color(((composerImpl.consume(colors) as AppColors).s()).toULong()), tsg.a(cornerRadius))
        val dimensions = uek.b
        val verticalPadding = (composerImpl.consume(dimensions) as DesignDimensions).b.b
        composerImpl.call { Text(text, modifier = badgeModifier.padding(horizontal = Dp((composerImpl.consume(dimensions) as DesignDimensions).b.d), vertical = Dp(verticalPadding)), color = Color(textColor.toULong()), textAlign = TextAlign.Center, style = textStyle) }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableContentLambda(rating, modifier, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits a full-width, top-aligned row of pz6.h cells, one for each child of node whose a equals
 * au8.e, each with weight 1 and start-aligned text. bold adds FontWeight.Bold to the bqi.a style
 * and moves the an5.n call from before the row to after it.
 */
@Suppress("UNCHECKED_CAST")
fun LabelRow(text: String, node: j0, bold: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1960828822)
    var dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changedInstance(node)) 32 else 16)
    val boldDefault = defaults and 4
    if (boldDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(bold)) 256 else 128)
    }
    var isBold = bold
    if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
        if (boldDefault != 0) {
            isBold = false
        }
        val baseStyle: TextStyle
        if (isBold) {
            composerImpl.startReplaceGroup(1134149548)
            baseStyle = (composerImpl.consume(bqi.a) as TextStyle).copy(fontWeight = FontWeight.Bold)
        } else {
            composerImpl.startReplaceGroup(1134151281)
            baseStyle = composerImpl.consume(bqi.a) as TextStyle
        }
        composerImpl.endReplaceGroup()
        // The empty branch opens a group with key 797168504, so either branch leaves exactly one
        // group at this position.
        if (!isBold) {
            composerImpl.startReplaceGroup(1134152189)
            an5.n(0.0f, 0, 7, 0L, composerImpl, null)
        } else {
            composerImpl.startReplaceGroup(797168504)
        }
        composerImpl.endReplaceGroup()
        val rowModifier = Modifier.fillMaxWidth(1.0f)
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp(zug.b)), Alignment.Top) }
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        composerImpl.startReplaceGroup(-1221451642)
        for (child in node.a() as List<j0>) {
            // Children of other kinds emit empty groups, so each child keeps a group slot of its
            // own.
            if (child.a == au8.e) {
                composerImpl.startReplaceGroup(780341590)
                if (!(1.0f > 0.0)) {
                    qv9.a("invalid weight; must be greater than zero")
                }
                // dirty and 0xe passes text's change bits on as pz6.h's first slot.
                pz6.h(
                    text, child, aoa(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    baseStyle.copy(textAlign = TextAlign.Start), null,
                    composerImpl, dirty and 0xe, 16,
                )
                composerImpl.endReplaceGroup()
                continue
            }
            composerImpl.startReplaceGroup(780349277)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
        if (isBold) {
            composerImpl.startReplaceGroup(1134170365)
            an5.n(0.0f, 0, 7, 0L, composerImpl, null)
        } else {
            composerImpl.startReplaceGroup(797168504)
        }
        composerImpl.endReplaceGroup()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ux1(text, node, isBold, changed, defaults, 2)
    }
}

/**
 * Returns gd wrapping action, with 1 when enabled and 0 when not; each call makes a new wrapper.
 */
fun createClickAction(enabled: Boolean, action: Function0<*>): wu3 {
    if (enabled) {
        return gd(1, action)
    }
    return gd(0, action)
}

/**
 * Returns value unless it is null or empty, in which case the not-provided string resource is
 * used. Whitespace does not count as empty, so " " is returned as is. The replace group keeps the
 * resource read in a group of its own.
 */
fun accountValueOrNotProvided(value: String?, composer: Composer): String {
    composer.startReplaceGroup(217570642)
    var provided = value
    if (provided.isNullOrEmpty()) {
        provided = null
    }
    val result = provided ?: composer.callValue { stringResource(R.string.orion_user_account_not_provided) }
    composer.endReplaceGroup()
    return result
}

/**
 * Tints the icon's drawable with tintList and tintMode and puts the result back on the icon. A
 * stateful list is resolved to one color from the layout's states followed by the icon's, as in
 * tintEndIcon. A stateless or null list goes to setTintList directly, and a null tintMode leaves
 * the mode untouched.
 */
fun TextInputLayout.applyIconTint(
    icon: CheckableImageButton,
    tintList: ColorStateList?,
    tintMode: PorterDuff.Mode?,
) {
    var drawable: Drawable? = icon.drawable
    if (drawable != null) {
        drawable = drawable.mutate()
        if (tintList != null && tintList.isStateful) {
            val layoutState = this.drawableState
            val iconState = icon.drawableState
            val offset = layoutState.size
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
            System.arraycopy(iconState, 0, mergedState, offset, iconState.size)
            drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor)))
        } else {
            drawable.setTintList(tintList)
        }
        if (tintMode != null) {
            drawable.setTintMode(tintMode)
        }
    }
    // The drawable is set again only when mutate() returned a different object, so the icon is not
    // reset for nothing.
    if (icon.drawable !== drawable) {
        icon.setImageDrawable(drawable)
    }
}

/**
 * Returns this node's bounds in its parent's space, clipped. vzf takes left, top, right and bottom
 * in that order, as getBoundingRect reads them.
 */
fun LayoutCoordinates.boundsInParent(): vzf {
    val parentCoordinates = this.parentLayoutCoordinates
    if (parentCoordinates != null) {
        return parentCoordinates.localBoundingBoxOf(this, true)
    }
    // Without a parent, the node's bounds start at the origin and take its own size.
    return vzf(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat())
}

/**
 * Measures this node's box in the space of the root from findRootNode, then returns the smallest
 * box holding that box's four corners after root.J. With clipBounds, each edge is first clamped to
 * 0..width and 0..height of the root. A box of zero width or height returns vzf.e at once.
 */
fun LayoutCoordinates.getBoundingRect(clipBounds: Boolean): vzf {
    val root = AccessToken2.findRootNode(this)
    // The root's width and height bound the clipping below.
    val rootWidth = root.size.width.toFloat()
    val rootHeight = root.size.height.toFloat()
    val bounds = root.localBoundingBoxOf(this, clipBounds)
    var bottom = bounds.d
    var right = bounds.c
    var top = bounds.b
    var left = bounds.a
    if (clipBounds) {
        // Example: a root of 1080 x 1920 and a box of (-20, 100, 1200, 300) clamp to (0, 100,
        // 1080, 300).
        if (left < 0.0f) left = 0.0f
        if (left > rootWidth) left = rootWidth
        if (top < 0.0f) top = 0.0f
        if (top > rootHeight) top = rootHeight
        if (right < 0.0f) right = 0.0f
        if (right > rootWidth) right = rootWidth
        if (bottom < 0.0f) bottom = 0.0f
        if (bottom > rootHeight) bottom = rootHeight
    }

    // Clamping can collapse a box that lies fully outside the root: left 1200 and right 1300 both
    // become 1080, and this test catches that.
    val isZeroSize = (left == right || top == bottom)
    if (isZeroSize) {
        return vzf.e
    }
    // Corner offsets are packed as two raw float bits in one long
    val topLeft = root.J((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL))
    // The low half is masked with 0xFFFFFFFF because a negative float's raw bits form a negative
    // Int. Widening it to Long would otherwise fill the high 32 bits and overwrite x.
    val topRight = root.J((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL))
    val bottomRight = root.J((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL))
    val bottomLeft = root.J((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL))
    val x0 = Float.fromBits((topLeft shr 32).toInt())
    val x1 = Float.fromBits((topRight shr 32).toInt())
    val x2 = Float.fromBits((bottomLeft shr 32).toInt())
    val x3 = Float.fromBits((bottomRight shr 32).toInt())
    // Taking the min and max over all four returned points gives a box that holds them all, in
    // whatever order root.J leaves them.
    val minX = Math.min(x0, Math.min(x1, Math.min(x2, x3)))
    val maxX = Math.max(x0, Math.max(x1, Math.max(x2, x3)))
    val y0 = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
    val y1 = Float.fromBits((topRight and 0xFFFFFFFFL).toInt())
    val y2 = Float.fromBits((bottomLeft and 0xFFFFFFFFL).toInt())
    val y3 = Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
    val minY = Math.min(y0, Math.min(y1, Math.min(y2, y3)))
    val maxY = Math.max(y0, Math.max(y1, Math.max(y2, y3)))
    return vzf(minX, minY, maxX, maxY)
}

/**
 * Throws NullPointerException with a fixed message when the receiver is null; a non-null value
 * passes with no effect.
 */
fun Any?.checkProvidedNotNull() {
    if (this == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Maps an int code to a scale type. 4 and every code outside 0-6 give CENTER, so both 4 and 7
 * yield CENTER.
 */
fun toScaleType(scale: Int): ImageView.ScaleType = when (scale) {
    0 -> ImageView.ScaleType.FIT_XY
    1 -> ImageView.ScaleType.FIT_START
    2 -> ImageView.ScaleType.FIT_CENTER
    3 -> ImageView.ScaleType.FIT_END
    5 -> ImageView.ScaleType.CENTER_CROP
    6 -> ImageView.ScaleType.CENTER_INSIDE
    else -> ImageView.ScaleType.CENTER
}

/**
 * Returns a new vm5 for 1 and a new usg for any other value, including 0 and negatives.
 */
fun createCornerTreatment(type: Int): n8k = when (type) {
    1 -> vm5()
    else -> usg()
}
