/*
 * Builds several Compose screen sections and composition-local providers by driving the Composer
 * directly instead of through composable call syntax. The screen functions open a restart group
 * and pack per-parameter change bits into an Int. They skip their body when bit 0 is clear and
 * every checked parameter reports unchanged. Otherwise they emit layout nodes by creating or
 * reusing a ComposeUiNode and setting its measure policy, locals, key hash and modifier in that
 * order. Click handlers sit in remembered slots and are rebuilt only when their inputs change. The
 * two provider functions stack the providers-invalid flag around their content so nested providers
 * restore the outer state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.node.DelegatingNode
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.elements.card.util.CardGalleryPagedView
import com.velvizo.android.uicomponents.elements.container.VtrInfoListContainer
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.badges.VtrBadge
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel
import com.velvizo.android.uicomponents.primitives.rating.VtrRatingBar
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.SavesIconView
import com.velvizo.mobile.android.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.testTag

/**
 * Shows a flag's key and description, then its remote value, then a row of radio buttons with
 * clickable labels for every AbTestingValue entry. Only the entry equal to item.localValue is
 * marked selected.
 */
fun UiHelpers2.Companion.VariantPicker(item: VariantItem, onVariantSelected: (VariantItem) -> Unit, modifier: Modifier, composer: Composer, i: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-1380968065)
    // Bit flags record which parameters changed since the last composition.
    val i1 = i or (if (sk.changed(item)) 4 else 2) or (if (sk.changedInstance(onVariantSelected)) 32 else 16) or 0x180
    val q5c2: Modifier
    // The mask 0x93 keeps bits 0, 1, 4 and 7. With item unchanged (2), callback unchanged (16) and
    // the fixed modifier bit (128), the masked value is 146. A changed argument or a forced
    // restart with bit 0 set breaks the match, and the body runs.
    if ((i1 and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
        q5c2 = modifier
    } else {
        val b1 = Modifier
        val q5c3 = b1.fillMaxWidth(1.0f)
        // The column stacks its children from the top with start alignment. Every child below is
        // emitted between this node's start and the matching end.
        val g = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hashCode = sk.compoundKeyHash.hashCode()
        val z7e1 = sk.currentCompositionLocalMap
        val q5c4 = sk.materialize(q5c3)
        val b2 = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(b2)
        } else {
            sk.useNode()
        }
        val f = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(sk).set(g, f)
        val e1 = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(sk).set(z7e1, e1)
        val integer: Int = hashCode
        val g1 = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(sk).set(integer, g1)
        val h = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(h)
        val d = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(sk).set(q5c4, d)
        sk.call { Text(item.flag.key, style = ThemeAccess.typography(sk).titleMedium) }
        sk.call { Spacer(b1.height(Dp(ThemeAccess.spacing(sk).gap))) }
        val description = item.flag.description
        val r = ThemeAccess.typography(sk).bodySmall
        // The description uses the theme's secondary text color so it reads as subordinate to the
        // key.
        sk.call { Text(description, color = Color((ThemeAccess.colors(sk).secondaryText()).toULong()), style = r) }
        sk.call { Spacer(b1.height(Dp(ThemeAccess.spacing(sk).gap))) }
        sk.startReplaceGroup(-1224513448)
        // The remote line is built as one annotated string: a label resource, a space, then a
        // styled value.
        val ae = AnnotatedStringBuilder()
        ae.append(sk.callValue { stringResource(R.string.debug_remote_value) })
        ae.append(" ")
        val b3 = item.remoteValue
        sk.startReplaceGroup(-1224507954)
        // unit stays null exactly when remoteValue is null, and that null selects the placeholder
        // branch below.
        val unit: Unit?
        if (b3 == null) {
            unit = null
        } else {
            val j = FontWeights.bold
            val y = ThemeAccess.colors(sk).highlightText()
            // pushStyle returns an index. Popping it in finally closes the bold highlight span
            // even if append throws, so later text keeps the default style.
            val j1 = ae.pushStyle(SpanStyleSpec(y, 0L, j, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530))
            try {
                ae.append(b3.value)
            } finally {
                ae.pop(j1)
            }
            unit = Unit
        }
        sk.endReplaceGroup()
        sk.startReplaceGroup(-1224508502)
        if (unit == null) {
            // With no remote value, "Not provided" is appended in the placeholder color. The two
            // branches never both run.
            val j = ae.pushStyle(SpanStyleSpec(ThemeAccess.colors(sk).placeholderText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
            try {
                ae.append("Not provided")
            } finally {
                ae.pop(j)
            }
        }
        sk.endReplaceGroup()
        val ce = ae.build()
        sk.endReplaceGroup()
        // The finished annotated string is drawn with the bodyMedium style.
        ShelfComposables.StyledAnnotatedText(0, 0, 0, 0, 65534, 0L, 0L, 0L, 0L, ce, sk, null, null, null, ThemeAccess.typography(sk).bodyMedium, null, null, false)
        sk.call { Spacer(b1.height(Dp(ThemeAccess.spacing(sk).gap))) }
        sk.call { Text("Local value:", style = ThemeAccess.typography(sk).bodyMedium) }
        sk.call { Spacer(b1.height(Dp(ThemeAccess.spacing(sk).gap))) }
        val n = Alignment.CenterVertically
        // A row that vertically centers the radio buttons and their labels.
        val mtg = sk.callValue { rowMeasurePolicy(Arrangement.Start, n) }
        val hashCode1 = sk.compoundKeyHash.hashCode()
        val z7e2 = sk.currentCompositionLocalMap
        val q5c5 = sk.materialize(b1)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(b2)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(mtg, f)
        Updater<ComposeUiNode>(sk).set(z7e2, e1)
        // The key hash here is written with init, which only acts while the node is being
        // inserted.
        Updater<ComposeUiNode>(sk).init(hashCode1, g1); Updater<ComposeUiNode>(sk).reconcile(h)
        Updater<ComposeUiNode>(sk).set(q5c5, d)
        sk.startReplaceGroup(-497486555)
        val size = AbTestingValue.entries.size
        // A fresh array is built from entries on each pass only to read index i2 for the equality
        // test.
        for (i2 in 0 until size) {
            val z = AbTestingValue.entries.toTypedArray()[i2] == item.localValue
            sk.startReplaceGroup(-1633490746)
            // i3 is 32 only when onVariantSelected reported changed. The cached action is rebuilt
            // when the callback or the index changes, or when the slot is empty. For example, with
            // an unchanged callback, i3 is 16, so only a changed i2 or the first composition
            // rebuilds it.
            val i3 = i1 and 0x70
            val z1 = i3 == 32
            val z2 = sk.changed(i2) or z1
            var o = sk.rememberedValue()
            val a = Composer.Empty
            // rememberedValue returns Composer.Empty when nothing has been stored yet, which
            // forces creation on the first composition.
            if (z2 || o === a) {
                o = SelectVariantAction(i2, 0, onVariantSelected)
                sk.updateRememberedValue(o)
            }
            val function = o as () -> Unit
            sk.endReplaceGroup()
            // The radio button gets the selection flag and the cached action. Its own trailing
            // flags are passed as constants.
            RadioButtons.radioButton(null, z, null, function, sk, 0, 5)
            val value = AbTestingValue.entries[i2].value
            val p = (sk.consume(DesignLocals.localTypography) as DesignTypography).bodyRegular
            val b4 = DesignLocals.localSpacing
            // Labels are indented from their radio button by the design spacing's labelGap.
            val q5c6 = b1.padding(start = Dp((sk.consume(b4) as DesignSpacing).sizes.labelGap))
            sk.startReplaceGroup(-1633490746)
            val z3 = (i3 == 32) or sk.changed(i2)
            var o1 = sk.rememberedValue()
            if (z3 || o1 === a) {
                // The label gets its own remembered action for the same index, so tapping the text
                // also selects the variant.
                o1 = SelectVariantAction(i2, 1, onVariantSelected)
                sk.updateRememberedValue(o1)
            }
            val function1 = o1 as () -> Unit
            sk.endReplaceGroup()
            sk.call { Text(value, q5c6.clickable(onClick = function1 as () -> Unit), style = p) }
            // A spacer of itemGap follows every option, including the last.
            sk.call { Spacer(b1.width(Dp((sk.consume(b4) as DesignSpacing).sizes.itemGap))) }
        }
        GroupEnds.endNodes(sk, false, true, true)
        // On a full run, the restart lambda receives the plain Modifier. On a skip, it receives
        // the incoming one.
        q5c2 = b1
    }
    // endRestartGroup returns a scope only when this group can be recomposed on its own. The
    // lambda re-runs the function with bit 0 set, so the skip test fails.
    val zyf1 = sk.endRestartGroup()
    if (zyf1 != null) {
        zyf1.updateScope { c, _ -> VariantPicker(item, onVariantSelected, q5c2, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Resolves defaults for omitted arguments from the bits of i1, then delegates to
 * CoreComposables.button. The button content is built from the padding, text and style.
 */
fun UiHelpers2.Companion.ClickableText(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    colors: TextStyle3,
    style: IconSpec?,
    shape: LayoutStyle?,
    border: BorderStroke?,
    loading: Boolean,
    padding: PaddingValues?,
    onClick: () -> Unit,
    composer: Composer,
    i: Int,
    i1: Int,
) {
    val sk = composer as Composer
    sk.startRestartGroup(991876659)
    // Bit 0 of i1 means the modifier was omitted. Its change bits are then filled with 6, so it is
    // never compared.
    val i2 = i1 and 1
    var q5c2: Modifier
    var i3: Int
    if (i2 != 0) {
        i3 = i or 6
        q5c2 = modifier
    } else if ((i and 6) == 0) {
        q5c2 = modifier
        i3 = (if (sk.changed(modifier)) 4 else 2) or i
    } else {
        q5c2 = modifier
        i3 = i
    }
    if ((i and 0x30) == 0) {
        // text has no default, so its change bits are always computed unless the caller already
        // supplied them.
        i3 = i3 or (if (sk.changed(text)) 32 else 16)
    }
    val i4 = i1 and 4
    // When enabled is omitted (bit 2 of i1), both of its change bits are set and its value is
    // replaced by true during defaults.
    if (i4 != 0) {
        i3 = i3 or 0x180
    } else if ((i and 0x180) == 0) {
        i3 = i3 or (if (sk.changed(enabled)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i3 = i3 or (if (sk.changed(colors)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i3 = i3 or (if (sk.changed(style)) 16384 else 8192)
    }
    var xmh1: LayoutStyle?
    if ((0x30000 and i) == 0) {
        val shapeBits: Int
        // When shape is omitted (bit 0x20), it is reported as unchanged (65536), because its real
        // value is only computed during defaults below.
        if ((i1 and 0x20) == 0) {
            xmh1 = shape
            shapeBits = if (sk.changed(shape)) 131072 else 65536
        } else {
            xmh1 = shape
            shapeBits = 65536
        }
        i3 = i3 or shapeBits
    } else {
        xmh1 = shape
    }
    val i5 = i1 and 0x40
    var hz1: BorderStroke?
    if (i5 != 0) {
        i3 = i3 or 0x180000
        hz1 = border
    } else if ((0x180000 and i) == 0) {
        hz1 = border
        i3 = i3 or (if (sk.changed(border)) 1048576 else 524288)
    } else {
        hz1 = border
    }
    val i6 = i1 and 0x80
    if (i6 != 0) {
        i3 = i3 or 0xc00000
    } else if ((i and 0xc00000) == 0) {
        i3 = i3 or (if (sk.changed(loading)) 8388608 else 4194304)
    }
    val i7 = i1 and 0x100
    if (i7 != 0) {
        i3 = i3 or 0x6000000
    } else if ((i and 0x6000000) == 0) {
        i3 = i3 or (if (sk.changed(padding)) 67108864 else 33554432)
    }
    if ((i and 0x30000000) == 0) {
        // onClick is compared by instance, so a new lambda object counts as a change even if it
        // behaves the same.
        i3 = i3 or (if (sk.changedInstance(onClick)) 536870912 else 268435456)
    }
    var z = enabled
    var z2 = loading
    // z3 starts true and keeps that value when loading is omitted. Otherwise it takes the passed
    // loading value. z2 then carries the result to the button.
    var z3 = true
    val led1: PaddingValues?
    if (((i3 and 0x12492493) != 306783378 || !sk.skipping)) {
        sk.startDefaults()
        val b1 = Modifier
        // On a restart whose defaults are still valid, the previously computed defaults are
        // reused. Only the shape change bits are cleared when shape was defaulted.
        if ((i and 1) != 0 && !sk.defaultsInvalid) {
            sk.skipToGroupEnd()
            // Clearing 0x70000 leaves the shape's bits empty, so the callee compares the shape
            // itself.
            i3 = if ((i1 and 0x20) != 0) i3 and 0x70000.inv() else i3
            led1 = padding
        } else {
            if (i2 != 0) {
                q5c2 = b1
            }
            if (i4 != 0) {
                z = true
            }
            if ((i1 and 0x20) != 0) {
                // The default shape is a RoundedCornerShape using CornerSizes.full for every
                // corner.
                val ssg = RoundedCornerShape(Dp(CornerSizes.full))
                i3 = i3 and 0x70000.inv()
                xmh1 = ssg
            }
            if (i5 != 0) {
                hz1 = null
            }
            if (i6 == 0) {
                z3 = z2
            }
            if (i7 != 0) {
                val c = ButtonSpacing.contentPadding
                // The default padding uses ButtonSpacing.contentPadding on all four sides.
                led1 = FixedPadding(c, c, c, c)
                z2 = z3
            } else {
                z2 = z3
                led1 = padding
            }
        }
        sk.endDefaults()
        // When z (the enabled argument) is true, the modifier is widened with fillMaxWidth. The
        // final flags repack this function's bits into the callee's slots. onClick bits 28-29
        // shift right 27 to slot 0. loading bits 22-23 shift right 15 into 0x380. shape bits 16-17
        // shift right 6 into 0x1c00. colors bits 10-11 shift left 3 into 0xe000. border bits 19-20
        // stay in place.
        CoreComposables.button(
            onClick, if (z) q5c2.then(b1.fillMaxWidth(1.0f)) else q5c2, z2, xmh1, colors, null, hz1, null,
            LambdaMemo.rememberLambda(-1049070535, sk, ButtonContent(led1, text, style, 0)), sk,
            ((i3 shr 27) and 0xe) or 0x30000000 or ((i3 shr 15) and 0x380) or ((i3 shr 6) and 0x1c00) or ((i3 shl 3) and 0xe000) or (i3 and 0x380000)
        )
    } else {
        sk.skipToGroupEnd()
        led1 = padding
    }
    val zyf1 = sk.endRestartGroup()
    if (zyf1 != null) {
        // The restart passes the resolved values with the original i1, so the omitted-argument
        // bits still hold on the next run.
        zyf1.updateScope { c, _ -> ClickableText(q5c2, text, z, colors, style, xmh1, hz1, z2, led1, onClick, c, updateChangedFlags(i or 1), i1) }
    }
}

/**
 * Renders an article header in a top-start box holding a column. The heading, subheading and
 * introduction are each shown only when non-empty, while the author card is always shown.
 */
fun UiHelpers2.Companion.ViewDataSection(viewData: ArticleHeaderViewData, modifier: Modifier, composer: Composer, i: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-1503931227)
    // The modifier's bits come only from the caller's i. The mask 0x13 must equal 18, which means
    // viewData is unchanged, the modifier slot reports unchanged, and bit 0 is clear.
    if ((((if (sk.changed(viewData)) 4 else 2) or i) and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val yqb = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val hashCode = sk.compoundKeyHash.hashCode()
        val z7e1 = sk.currentCompositionLocalMap
        val q5c2 = sk.materialize(modifier)
        val b1 = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(b1)
        } else {
            sk.useNode()
        }
        val f = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(sk).set(yqb, f)
        val e1 = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(sk).set(z7e1, e1)
        val integer: Int = hashCode
        val g = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(sk).set(integer, g)
        val h = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(h)
        val d = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(sk).set(q5c2, d)
        val a = Arrangement.Start
        // spacedBy(itemGap) spaces the column's children, so no spacer nodes are emitted between
        // them.
        val g1 = sk.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((sk.consume(DesignLocals.localSpacing) as DesignSpacing).sizes.itemGap)), Alignment.Start) }
        val hashCode1 = sk.compoundKeyHash.hashCode()
        val z7e2 = sk.currentCompositionLocalMap
        val b2 = Modifier
        val q5c3 = sk.materialize(b2)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(b1)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(g1, f)
        Updater<ComposeUiNode>(sk).set(z7e2, e1)
        Updater<ComposeUiNode>(sk).init(hashCode1, g); Updater<ComposeUiNode>(sk).reconcile(h)
        Updater<ComposeUiNode>(sk).set(q5c3, d)
        // An empty heading becomes null, so the replace group emits nothing for it.
        val b3: String? = if (viewData.heading.length == 0) null else viewData.heading
        sk.startReplaceGroup(-1003605689)
        if (b3 != null) {
            val b4 = (sk.consume(DesignLocals.localTypography) as DesignTypography).headingLarge
            sk.call { Text(b3, SemanticsModifiers.exposeTestTag(b2.testTag("article_lbl_heading")), style = b4) }
        }
        sk.endReplaceGroup()
        val c2: String? = if (viewData.subheading.length == 0) null else viewData.subheading
        sk.startReplaceGroup(-1003593270)
        if (c2 != null) {
            val p = (sk.consume(DesignLocals.localTypography) as DesignTypography).bodyRegular
            val l = (sk.consume(DesignLocals.localColors) as DesignColors).secondaryText()
            sk.call { Text(c2, SemanticsModifiers.exposeTestTag(b2.testTag("article_lbl_subheading")), color = Color(l.toULong()), style = p) }
        }
        sk.endReplaceGroup()
        val e2 = viewData.author
        sk.startReplaceGroup(-1003579544)
        // The author card is wrapped in its own replace group even though it is unconditional. It
        // fills the width and carries its test tag.
        ArticleViews.ArticleCard(e2, SemanticsModifiers.exposeTestTag(b2.testTag("article_card_author").fillMaxWidth(1.0f)), sk, 0)
        sk.endReplaceGroup()
        val d1: String? = if (viewData.introduction.length == 0) null else viewData.introduction
        sk.startReplaceGroup(-1003567594)
        if (d1 != null) {
            val p = (sk.consume(DesignLocals.localTypography) as DesignTypography).bodyRegular
            val l = (sk.consume(DesignLocals.localColors) as DesignColors).secondaryText()
            // The introduction is rendered as HTML. Its font size and line height are copied from
            // bodyRegular, and its color is the secondary text color. The test tag is passed as a
            // plain string.
            val b4 = p.spanStyle.fontSize
            val c3 = p.paragraphStyle.lineHeight
            HtmlTextViews.htmlText(
                d1, SemanticsModifiers.exposeTestTag(b2), ColorHolder(l), TextUnitHolder(b4), TextUnitHolder(c3), R.style.TextAppearance_Velvizo_Regular16,
                null, "article_lbl_introduction", true, sk, 113246208, 64
            )
        }
        GroupEnds.endNodes(sk, false, true, true)
    }
    val zyf1 = sk.endRestartGroup()
    if (zyf1 != null) {
        zyf1.updateScope { c, _ -> ViewDataSection(viewData, modifier, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Lays out a support header followed by optional chat and call buttons in a column. Which buttons
 * appear is driven by flags in data.
 */
fun UiHelpers2.Companion.ContactSection(data: ContactSupportData, modifier: Modifier, composer: Composer, i: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-1916241479)
    // data and modifier are both compared here. Mask 0x13 equal to 18 means both report unchanged
    // and bit 0 is clear.
    val i1 = (if (sk.changed(data)) 4 else 2) or i or (if (sk.changed(modifier)) 32 else 16)
    if ((i1 and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        // The Android context is read from the locals because the chat action needs it.
        val context = sk.consume(LocalContext) as Context
        val q5c2 = TestTags.asTestRoot(modifier)
        val g = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hashCode = sk.compoundKeyHash.hashCode()
        val z7e1 = sk.currentCompositionLocalMap
        val q5c3 = sk.materialize(q5c2)
        val b1 = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(b1)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(g, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(z7e1, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(q5c3, ComposeUiNode.SetModifier)
        val z = data.status
        val x = data.showCallButton
        val y = data.showChatButton
        val b2 = DesignLocals.localSpacing
        val f = (sk.consume(b2) as DesignSpacing).sizes.itemGap
        val b3 = Modifier
        // The header is spaced from the buttons by a bottom padding of itemGap.
        CoroutineLauncher.supportHeader(z, b3.padding(bottom = Dp(f)), sk, 0, 0)
        sk.startReplaceGroup(1927939433)
        if (y) {
            val q5c4 = b3.fillMaxWidth(1.0f).testTag(data.chatButtonTag)
            val s = sk.callValue { stringResource(R.string.velvizo_native_contact_cs_chat_now) }
            val x1 = ButtonStyle.TERTIARY
            val n = ButtonSize.LARGE
            val icon = Icon.CHAT
            sk.startReplaceGroup(-1633490746)
            // The chat action is rebuilt when data reported changed (its bits equal 4) or the
            // context instance differs.
            val z1 = ((i1 and 0xe) == 4) or sk.changedInstance(context)
            var o = sk.rememberedValue()
            if (z1 || o === Composer.Empty) {
                o = ChatClickAction(29, data, context)
                sk.updateRememberedValue(o)
            }
            val function = o as () -> Unit
            sk.endReplaceGroup()
            Buttons.button(function, s, q5c4, x1, n, false, false, 2, null, icon, false, null, sk, 817916928, 0, 3424)
        }
        sk.endReplaceGroup()
        sk.startReplaceGroup(1927956575)
        // The spacer appears only when both buttons are shown, so it never trails a single button.
        if (y && x) {
            sk.call { Spacer(b3.height(Dp((sk.consume(b2) as DesignSpacing).sizes.itemGap))) }
        }
        sk.endReplaceGroup()
        sk.startReplaceGroup(1927961906)
        if (x) {
            val q5c4 = b3.fillMaxWidth(1.0f).testTag(data.callButtonTag)
            // The call button takes its click callback straight from data without a remembered
            // wrapper.
            Buttons.button(
                data.onCallVelvizoButtonClick, sk.callValue { stringResource(R.string.velvizo_native_contact_cs_call_velvizo_support) }, q5c4,
                ButtonStyle.SECONDARY, ButtonSize.LARGE, false, false, 2, null, Icon.TELEPHONE, false, null, sk, 817916928, 0, 3424
            )
        }
        sk.endReplaceGroup()
        // A single endNode closes the column opened above.
        sk.endNode()
    }
    val zyf1 = sk.endRestartGroup()
    if (zyf1 != null) {
        zyf1.updateScope { c, _ -> ContactSection(data, modifier, c, updateChangedFlags(i or 1)) }
    }
}

// Provides a single composition local value to the content.
fun UiHelpers2.Companion.RememberedState(xh: RememberHolder, content: (Composer, Int) -> Unit, composer: Composer, i: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-149765515)
    // The previous providers-invalid flag is pushed onto this stack before content runs and popped
    // after, so nested providers restore it.
    val x = sk.providersInvalidStack
    var z7e1: LocalMap = sk.currentCompositionLocalMap
    sk.startProviderGroup(201, GroupKeys.provider)
    val o = sk.rememberedValue()
    val pak1: StateHolder? = if (o == Composer.Empty) null else o as StateHolder
    val f = xh.compositionLocal as CompositionLocal<Any?>
    // updatedStateOf receives the previous holder. The result is stored back only when it differs,
    // which keeps the slot stable across recompositions.
    val pak2 = f.updatedStateOf(xh, pak1)
    val areEqual = pak2 == pak1
    if (!areEqual) {
        sk.updateRememberedValue(pak2)
    }
    val z = sk.inserting
    val z1 = true
    val z2: Boolean
    if (z) {
        // While inserting, the value is added unless the key is already present and the holder may
        // not override it.
        if (xh.canOverride || !z7e1.containsKey(f)) {
            z7e1 = (z7e1 as PersistentLocalMap).putValue(f, pak2)
        }
        sk.writerHasAProvider = true
        z2 = false
    } else {
        val vvh1 = sk.reader
        // When not inserting, the map stored with the existing group is read back for comparison.
        val z7e2 = vvh1.auxOf(vvh1.currentGroup, vvh1.groups) as LocalMap
        // The stored map is kept when the state is unchanged and composition is skipping, or when
        // an existing key may not be overridden. Even then, it is reused only if providers are not
        // already invalid. Otherwise a new map with the value is built.
        if (sk.skipping && areEqual || !xh.canOverride && z7e1.containsKey(f)) {
            if (areEqual && !sk.providersInvalid || !sk.providersInvalid) {
                z7e1 = z7e2
            }
        } else {
            z7e1 = (z7e1 as PersistentLocalMap).putValue(f, pak2)
        }
        // A change is reported when reusing nodes or when the map is a different object from the
        // stored one.
        z2 = sk.reusing || z7e2 !== z7e1
    }
    if (z2 && !sk.inserting) {
        // Outside insertion, a changed map is recorded so readers below can be invalidated.
        sk.recordProviderUpdate(z7e1)
    }
    x.push(if (sk.providersInvalid) 1 else 0)
    sk.providersInvalid = z2
    sk.providerCache = z7e1
    sk.startGroupWithData(202, GroupKeys.compositionLocalMap, z7e1, 0)
    // (i shr 3) and 0xe moves content's change bits from bits 4-5 down to slot 0 for invokeAndEnd.
    ProviderContent.invokeAndEnd((i shr 3) and 0xe, content, sk, false, false)
    // Popping restores the outer flag, so the invalid state set here never leaks past this
    // provider.
    sk.providersInvalid = if (x.pop() == 0) false else z1
    sk.providerCache = null
    val zyf1 = sk.endRestartGroup()
    if (zyf1 != null) {
        zyf1.updateScope(ContentLambda7(xh, content, i, 11) as (Composer, Int) -> Unit)
    }
}

// Provides several composition local values to the content.
fun UiHelpers2.Companion.RememberedStates(xhs: Array<RememberHolder>, content: (Composer, Int) -> Unit, composer: Composer, i: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(415205898)
    val x = sk.providersInvalidStack
    val z7e1 = sk.currentCompositionLocalMap
    sk.startProviderGroup(201, GroupKeys.provider)
    val z = sk.inserting
    val z1 = true
    val z7e2: LocalMap
    val z2: Boolean
    if (z) {
        // While inserting, the map is built from the holders over the parent map, starting from an
        // empty previous map.
        z7e2 = sk.updateProviderMapGroup(z7e1, CoreComposables.compositionLocalMapOf(xhs, z7e1, PersistentLocalMap.EMPTY))
        sk.writerHasAProvider = true
        z2 = false
    } else {
        val vvh1 = sk.reader
        // Group slot 0 holds the previously resolved map and slot 1 holds the previously provided
        // values.
        val z7e3 = vvh1.groupGet(vvh1.currentGroup, 0) as LocalMap
        val vvh2 = sk.reader
        val z7e4 = vvh2.groupGet(vvh2.currentGroup, 1) as LocalMap
        val y7e1 = CoreComposables.compositionLocalMapOf(xhs, z7e1, z7e4)
        // When the provided values are unchanged and composition is skipping without reuse, the
        // whole group is skipped. Its node count is added so the parent's count stays correct.
        if (sk.skipping && !sk.reusing && z7e4 == y7e1) {
            val l = sk.groupNodeCount
            sk.groupNodeCount = sk.reader.skipGroup() + l
            z7e2 = z7e3
            z2 = false
        } else {
            z7e2 = sk.updateProviderMapGroup(z7e1, y7e1)
            // A change is reported when reusing, or when the updated map differs from the stored
            // one.
            z2 = sk.reusing || z7e2 != z7e3
        }
    }
    if (z2 && !sk.inserting) {
        sk.recordProviderUpdate(z7e2)
    }
    x.push(if (sk.providersInvalid) 1 else 0)
    sk.providersInvalid = z2
    sk.providerCache = z7e2
    sk.startGroupWithData(202, GroupKeys.compositionLocalMap, z7e2, 0)
    ProviderContent.invokeAndEnd((i shr 3) and 0xe, content, sk, false, false)
    sk.providersInvalid = if (x.pop() == 0) false else z1
    sk.providerCache = null
    val zyf1 = sk.endRestartGroup()
    if (zyf1 != null) {
        zyf1.updateScope(ContentLambda7(xhs, content, i, 12) as (Composer, Int) -> Unit)
    }
}

/**
 * Hosts the header-editing form inside a scaffold with system bar padding. The back callback goes
 * to the navigation slot, and the form content gets the callbacks plus the keyboard and focus
 * controllers.
 */
fun UiHelpers2.Companion.EditableFieldsForm(
    viewState: CustomHeaderViewState,
    onNameChange: (String) -> Unit,
    onValueChange: (String) -> Unit,
    onAddClick: () -> Unit,
    onDeleteClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    i: Int,
) {
    val sk = composer as Composer
    sk.startRestartGroup(-502328930)
    val q5c2: Modifier
    // Six callbacks and the view state are compared by instance, and 0x180000 fills the modifier
    // bits. The masked value 599186 means all six compared slots report unchanged and bit 0 is
    // clear.
    if (((i or (if (sk.changedInstance(viewState)) 4 else 2) or (if (sk.changedInstance(onNameChange)) 32 else 16)
                or (if (sk.changedInstance(onValueChange)) 256 else 128) or (if (sk.changedInstance(onAddClick)) 2048 else 1024)
                or (if (sk.changedInstance(onDeleteClick)) 16384 else 8192) or (if (sk.changedInstance(onBackClick)) 131072 else 65536)
                or 0x180000) and 0x92493) == 599186 && sk.skipping
    ) {
        sk.skipToGroupEnd()
        q5c2 = modifier
    } else {
        // The keyboard and focus controllers are read here so the form content can hide the
        // keyboard or move focus.
        val a0i1 = sk.consume(PlatformLocals.localKeyboard) as KeyboardController
        val ug1 = sk.consume(PlatformLocals.localFocusManager) as FocusController
        val b1 = Modifier
        ScaffoldViews.scaffold(
            InsetsModifiers.systemBarsPadding(b1), null, LambdaMemo.rememberLambda(1379246073, sk, BackNavigation(8, onBackClick)), null, null, null, 0, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L,
            LambdaMemo.rememberLambda(297531296, sk, FormContent(viewState, ug1, onNameChange, a0i1, onAddClick, onValueChange, onDeleteClick)), sk, 384,
            12582912, 131066
        )
        q5c2 = b1
    }
    val zyf1 = sk.endRestartGroup()
    if (zyf1 != null) {
        zyf1.updateScope { c, _ -> EditableFieldsForm(viewState, onNameChange, onValueChange, onAddClick, onDeleteClick, onBackClick, q5c2, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Shows a debug menu column with a top bar, the menu items from the collected state, an optional
 * alert dialog and an event collector for viewEvent.
 */
fun UiHelpers2.Companion.DebugMenu(viewState: DebugViewState, viewEvent: CompareViewEvent, callbacks: DebugViewCallbacks, modifier: Modifier, composer: Composer, i: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(753880085)
    // 0xc00 fills the modifier slot. The mask 0x493 equal to 1170 means viewState, viewEvent and
    // callbacks all report unchanged and no restart is forced.
    val i1 = i or (if (sk.changedInstance(viewState)) 4 else 2) or (if (sk.changedInstance(viewEvent)) 32 else 16) or (if (sk.changed(callbacks)) 256 else 128) or 0xc00
    val q5c2: Modifier
    if ((i1 and 0x493) == 1170 && sk.skipping) {
        sk.skipToGroupEnd()
        q5c2 = modifier
    } else {
        val context = sk.consume(LocalContext) as Context
        // viewState is collected into a State, so each emission recomposes the readers of
        // x6i1.value.
        val x6i1 = CoroutineUtils.collectAsState(viewState, sk, i1 and 0xe)
        val b1 = Modifier
        val q5c3 = InsetsModifiers.systemBarsPadding(b1)
        val g = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hashCode = sk.compoundKeyHash.hashCode()
        val z7e1 = sk.currentCompositionLocalMap
        val q5c4 = sk.materialize(q5c3)
        val b2 = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(b2)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(g, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(z7e1, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(q5c4, ComposeUiNode.SetModifier)
        val q5c5 = b1.fillMaxWidth(1.0f)
        val string = context.getString(R.string.debug_menu)
        TopBars.topAppBar(LambdaMemo.rememberLambda(659281408, sk, TopBarNavigation(callbacks, 12)), q5c5, string, null, 0L, 0L, false, false, null, sk, 54, 504)
        val value = x6i1.value as DebugMenuState
        // Shifting by 3 moves every parameter's bits down one slot. For example, callbacks at bits
        // 7-8 land at 4-5, matching the 0x70 slot debugMenuItems expects for its second argument.
        val i2 = i1 shr 3
        SharedComposables.debugMenuItems(value, callbacks, null, sk, i2 and 0x70)
        sk.startReplaceGroup(1665159449)
        val k = (x6i1.value as DebugMenuState).showDialog
        val a = Composer.Empty
        // The dialog is emitted only while the collected state's showDialog is true. Its colors
        // come from the design's dialog palette.
        if (k) {
            val a1 = DesignLocals.localColors
            val d0 = (sk.consume(a1) as DesignColors).dialogBackground()
            val b3 = (sk.consume(a1) as DesignColors).dialogContent()
            sk.startReplaceGroup(-1633490746)
            // The dismiss action is rebuilt when callbacks reported changed (256) or the state
            // object changed.
            val z = ((i1 and 0x380) == 256) or sk.changed(x6i1)
            var o = sk.rememberedValue()
            if (z || o === a) {
                o = DismissDialogAction(3, callbacks, x6i1)
                sk.updateRememberedValue(o)
            }
            val function = o as () -> Unit
            sk.endReplaceGroup()
            Dialogs.alertDialog(
                function, LambdaMemo.rememberLambda(-1761972706, sk, DialogButtons(21, x6i1, callbacks)), null,
                LambdaMemo.rememberLambda(1563104092, sk, DialogText(0, context)), null, null, d0, b3, null, sk, 3120, 308
            )
        }
        sk.endReplaceGroup()
        sk.startReplaceGroup(-1633490746)
        val i3 = sk.changedInstance(context)
        var o = sk.rememberedValue()
        if (i3 || o === a) {
            // The event handler is cached per context and rebuilt only when the context instance
            // differs.
            o = ShowEventHandler(1, context)
            sk.updateRememberedValue(o)
        }
        val function = o as (Any?) -> Unit
        sk.endReplaceGroup()
        // i2 and 0xe carries viewEvent's bits, moved from bits 4-5 to slot 0, for collectEvents.
        EventEffects.collectEvents(viewEvent, function, sk, i2 and 0xe)
        sk.endNode()
        q5c2 = b1
    }
    val zyf1 = sk.endRestartGroup()
    if (zyf1 != null) {
        // The restart reuses the original arguments with bit 0 set, forcing the body to run.
        zyf1.updateScope { c, _ -> DebugMenu(viewState, viewEvent, callbacks, q5c2, c, updateChangedFlags(i or 1)) }
    }
}
