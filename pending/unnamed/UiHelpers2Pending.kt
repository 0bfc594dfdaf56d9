/*
 * Holds UiHelpers2Pending's companion: six composable lambda instances, three constant fields,
 * bindSectionViews and ClickableLabel. bindSectionViews takes a map from SectionKey to view, drops
 * the null views, and then, for each key, clears a listener, hides the view, resets it or binds
 * data from m. Several keys act only when m is non-null. ClickableLabel follows the Compose
 * restart-group pattern. It builds changed flags from i and composer.changed, skips when all
 * arguments report unchanged, and otherwise resolves defaults between startDefaults and
 * endDefaults. It then calls UiHelpers2.ClickableText and registers a lambda that repeats the call
 * with the resolved values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.updateChangedFlags
import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.possibleTypes
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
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
// The static hideView/setViewVisible helpers bindSectionViews calls stand on ByteCodec's companion.
import unnamed.ByteCodec as ViewVisibility
// The CTA list views implement CtaDataSetter.
import unnamed.CtaDataSetter as CtaListView

import unnamed.UiHelpers2.Companion.ClickableText

// UiHelpers2's companion members that no file of the start's chain reads (WishlistViewModel2 reads mapIf), moved
// unchanged so the class can come in. Their gaps: the six button-style lambdas (ComposableLambda2 kinds 23-28 are not
// Compose lambdas there), NoOpHandlerType, DimensRing and RoundedCornerSet (no file holds them; nothing reads these
// values); bindSectionViews (its callers VtrProductGridCard, VtrCtaPromptCard and VtrProductCard pass their card data,
// which the parameter names MappingFunction, a hub without images, ctas or infoItems; ImageRequests is
// VelvizoComposeUtils.cancelImageRequest); ClickableLabel (ComposeLambda22.java's: IconSpec.copyOf, TypographyLocals,
// MaterialTypography, FontWeights, CornerSizes, ButtonSpacing, FixedPadding, ButtonColorDefaults are in no file).
internal class UiHelpers2Pending {
    companion object {
        /**
         * Each instance wraps ComposableLambda2 of one kind under its own fixed key, and false
         * marks it as untracked.
         */
        @JvmField
        val HighlightStyle: ComposableLambda = composableLambdaInstance(-13862384, false, ComposableLambda2(23))
        @JvmField
        val SecondaryStyle: ComposableLambda = composableLambdaInstance(1652011311, false, ComposableLambda2(24))
        @JvmField
        val TertiaryStyle: ComposableLambda = composableLambdaInstance(-439952135, false, ComposableLambda2(25))
        @JvmField
        val OutlineStyle: ComposableLambda = composableLambdaInstance(-1558132648, false, ComposableLambda2(26))
        @JvmField
        val DisabledStyle: ComposableLambda = composableLambdaInstance(185246091, false, ComposableLambda2(27))
        @JvmField
        val GhostStyle: ComposableLambda = composableLambdaInstance(-1269079190, false, ComposableLambda2(28))

        @JvmField
        val NoOpHandler: NoOpHandlerType = NoOpHandlerType()

        @JvmField
        val ContentPadding: DimensRing = DimensRing(0.16f, 0.1f, 0.08f, 0.1f)

        @JvmField
        val RoundedCorners: RoundedCornerSet = RoundedCornerSet(7)

        /**
         * Dispatches on each SectionKey, so a key whose view has an unexpected type is skipped
         * silently by its as? cast. IMAGE_CAROUSEL is the exception, since require throws an
         * IllegalArgumentException there.
         */
        @JvmStatic
        fun bindSectionViews(m: MappingFunction?, map: Map<SectionKey, View?>) {
            // Null views are dropped first, so no branch below receives a null view.
            map.filterValues {
                it != null
            }.forEach { (tag: SectionKey, view: View?) ->
                when (tag) {
                    // The card's click listener is cleared whether or not m is null.
                    SectionKey.CARD -> {
                        (view as? ConstraintLayout)?.setOnClickListener(null)
                    }
                    SectionKey.BUTTON -> {
                        (view as? VtrButton)?.let { ViewVisibility.hideView(it) }
                    }
                    SectionKey.IMAGE_CAROUSEL -> {
                        require(view is CardGalleryPagedView)
                        // A null m resets the gallery. Otherwise it binds m.images, with null as
                        // the second argument.
                        if (m == null) view.reset() else view.bindPhotos(m.images, null)
                    }
                    SectionKey.TICKET_OWNER,
                    SectionKey.TICKET_INFO,
                    SectionKey.BOOKING_REF_NUMBER,
                    SectionKey.CONFIRMATION_NUMBER,
                    SectionKey.DATE,
                    SectionKey.TIME,
                    SectionKey.TITLE,
                    SectionKey.SUBTITLE -> {
                        // These text keys act only when m is non-null, and setTextOrHide gets null
                        // in every case. With a null m these views are left untouched.
                        if (m != null) {
                            (view as? TextView)?.let { it.setTextOrHide(null) }
                        }
                    }
                    SectionKey.DISTANCE,
                    SectionKey.FEATURED_INFO -> {
                        if (m != null) {
                            (view as? VtrTextView)?.let { it.setTextOrHide(null) }
                        }
                    }
                    // A non-null m applies a null pending drawable inside PlaceholderImageView's
                    // scope. A null m cancels any image request on the view instead.
                    SectionKey.CARD_IMAGE -> {
                        (view as? VtrImageView)?.run {
                            if (m != null) {
                                with(PlaceholderImageView) { applyPendingDrawable(null) }
                            } else {
                                ImageRequests.cancelImageRequest(this)
                            }
                        }
                    }
                    // With m non-null the rating bar is made not visible through setViewVisible.
                    // With m null it is left as it is.
                    SectionKey.RATING -> {
                        if (m != null) {
                            (view as? VtrRatingBar)?.let { ViewVisibility.setViewVisible(it, false) }
                        }
                    }
                    SectionKey.DISTANCE_ICON -> {
                        if (m != null) {
                            (view as? VtrImageView)?.let { ViewVisibility.setViewVisible(it, false) }
                        }
                    }
                    // The badge, label and legacy heart views are hidden whether or not m is null.
                    SectionKey.BADGE -> {
                        (view as? VtrBadge)?.let { ViewVisibility.hideView(it) }
                    }
                    SectionKey.LABEL -> {
                        (view as? VtrLabel)?.let { ViewVisibility.hideView(it) }
                    }
                    // The price views are hidden only when m is non-null.
                    SectionKey.MIN_PRICE,
                    SectionKey.SPECIAL_OFFER_PRICE -> {
                        if (m != null) {
                            (view as? VtrTextView)?.let { ViewVisibility.hideView(it) }
                        }
                    }
                    // The CTA and info lists get m's data only when m is non-null. A null m leaves
                    // whatever they held before.
                    SectionKey.CTA_LIST -> {
                        (view as? CtaListView)?.run {
                            if (m != null) setCtaData(m.ctas)
                        }
                    }
                    SectionKey.INFO_LIST -> {
                        (view as? VtrInfoListContainer)?.run {
                            if (m != null) setInfoData(m.infoItems)
                        }
                    }
                    // HEART_BUTTON, TICKET_BARCODE, ICON and BOOKING_STATUS have empty branches,
                    // so their views are not touched.
                    SectionKey.HEART_BUTTON -> {
                    }
                    SectionKey.HEART_BUTTON_LEGACY -> {
                        (view as? SavesIconView)?.let { ViewVisibility.hideView(it) }
                    }
                    // With m non-null the time-title view is set to GONE rather than hidden
                    // through ViewVisibility.
                    SectionKey.TIME_TITLE -> {
                        if (m != null) {
                            (view as? TextView)?.visibility = View.GONE
                        }
                    }
                    SectionKey.TICKET_BARCODE,
                    SectionKey.ICON,
                    SectionKey.BOOKING_STATUS -> {
                    }
                }
            }
        }

        /**
         * In i1, each bit set marks a parameter that takes its default: 1 modifier, 0x4 enabled,
         * 0x20 style, 0x40 shape, 0x80 border, 0x100 loading, 0x200 padding. Bit 0 of i marks
         * defaults as already resolved.
         */
        @JvmStatic
        fun ClickableLabel(
            modifier: Modifier,
            text: String,
            enabled: Boolean,
            fontSize: Long,
            lineHeight: Long,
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
            // This group must be closed by endRestartGroup on both the skip path and the run path.
            sk.startRestartGroup(1654687987)
            // For text, 32 means changed and 16 means unchanged. The or 6 fills the modifier's
            // group without asking the composer.
            var i2 = i or 6 or (if (sk.changed(text)) 32 else 16)
            val i3 = i1 and 4
            // When enabled takes its default, its group gets the fixed 0x180, which the skip test
            // below counts as unchanged. The composer is asked only when the caller's own bits for
            // this group are empty.
            if (i3 != 0) {
                i2 = i2 or 0x180
            } else if ((i and 0x180) == 0) {
                i2 = i2 or (if (sk.changed(enabled)) 256 else 128)
            }
            // fontSize and lineHeight are always compared. The style group gets a fixed 0x10000,
            // so style never stops a skip.
            val i4 = i2 or (if (sk.changed(fontSize)) 2048 else 1024) or (if (sk.changed(lineHeight)) 16384 else 8192) or 0x10000
            val i5: Int
            var xmh1: LayoutStyle?
            if ((i1 and 0x40) == 0) {
                xmh1 = shape
                // Shape is compared only when it does not take its default. A defaulted shape gets
                // the unchanged value 524288.
                i5 = if (sk.changed(shape)) 1048576 else 524288
            } else {
                xmh1 = shape
                i5 = 524288
            }
            val i6 = i4 or i5
            val i7 = i1 and 0x80
            var i8: Int
            var hz1: BorderStroke?
            if (i7 != 0) {
                i8 = i6 or 0xc00000
                hz1 = border
            } else {
                hz1 = border
                i8 = i6 or (if (sk.changed(border)) 8388608 else 4194304)
            }
            val i9 = i1 and 0x100
            if (i9 != 0) {
                i8 = i8 or 0x6000000
            } else if ((i and 0x6000000) == 0) {
                i8 = i8 or (if (sk.changed(loading)) 67108864 else 33554432)
            }
            val i10 = i1 and 0x200
            if (i10 != 0) {
                i8 = i8 or 0x30000000
            } else if ((i and 0x30000000) == 0) {
                i8 = i8 or (if (sk.changed(padding)) 536870912 else 268435456)
            }
            // onClick is compared by instance and kept in its own word: 4 means changed and 2
            // means unchanged.
            val i11 = if (sk.changedInstance(onClick)) 4 else 2
            var z = enabled
            var z1 = loading
            var z2 = true
            val q5c2: Modifier
            val led1: PaddingValues?
            val cri2: IconSpec?
            if (((i8 and 0x12492493) != 306783378 || (i11 and 3) != 2 || !sk.skipping)) {
                sk.startDefaults()
                var i12: Int
                // On a restart with bit 0 set and valid defaults, the arguments are kept as given.
                // The style group is cleared, and so is the shape group if the shape takes its
                // default.
                if ((i and 1) != 0 && !sk.defaultsInvalid) {
                    sk.skipToGroupEnd()
                    cri2 = style
                    i12 = if ((i1 and 0x40) != 0) i8 and 0x3f0000.inv() else i8 and 0x70000.inv()
                    q5c2 = modifier
                    led1 = padding
                } else {
                    // When enabled takes its default, it becomes true.
                    if (i3 != 0) {
                        z = true
                    }
                    // Whenever defaults are applied, the style argument is replaced by labelLarge
                    // with medium weight, and the modifier by EmptyModifier.
                    // Instead, each is replaced only when its default bit is set.
                    cri2 = IconSpec.copyOf(
                        (sk.consume(TypographyLocals.localTypography) as MaterialTypography).labelLarge, 0L, 0L, FontWeights.medium,
                        null, 0L, 0L, null, null, 0, 0L, null, null, 16777211
                    ).takeIf { (i1 and 0x20) != 0 } ?: style
                    // The style group's flags are cleared, because the style value may have been
                    // replaced.
                    i12 = i8 and 0x70000.inv()
                    if ((i1 and 0x40) != 0) {
                        // The default shape is a RoundedCornerShape built from CornerSizes.full,
                        // and that shape's flags are cleared too.
                        xmh1 = RoundedCornerShape(Dp(CornerSizes.full))
                        i12 = i8 and 0x3f0000.inv()
                    }
                    // When border takes its default, it becomes null.
                    if (i7 != 0) {
                        hz1 = null
                    }
                    // When loading takes its default, z2 stays true. Otherwise z2 takes the
                    // loading argument. Either way the value is passed on as z1.
                    if (i9 == 0) {
                        z2 = z1
                    }
                    val b1 = Modifier
                        .takeIf { (i1 and 1) != 0 } ?: modifier
                    // The default padding is a FixedPadding with ButtonSpacing.contentPadding on
                    // all four sides.
                    if (i10 != 0) {
                        val c = ButtonSpacing.contentPadding
                        val ped1 = FixedPadding(c, c, c, c)
                        q5c2 = b1
                        led1 = ped1
                        z1 = z2
                    } else {
                        q5c2 = b1
                        z1 = z2
                        led1 = padding
                    }
                }
                // This closes startDefaults, which both the restart branch and the
                // default-resolving branch go through.
                sk.endDefaults()
                val z3 = ButtonColorDefaults.colors(sk)
                // The copy takes fontSize and lineHeight as its first two values and keeps z3's
                // disabled container and content colors.
                val z4 = z3.copy(fontSize, lineHeight, z3.disabledContainerColor, z3.disabledContentColor)
                // Repacks i12 into ClickableText's flag layout. Bits 1 to 9 (modifier, text,
                // enabled) stay in place. The groups from shape onward move down 3 bits, and bits
                // 10 to 18 (fontSize, lineHeight, style) are dropped. onClick's flags are shifted
                // in from i11 at the top.
                val i13 = i12 shr 3
                ClickableText(
                    q5c2, text, z, z4, cri2, xmh1, hz1, z1, led1, onClick, sk,
                    (i13 and 0xe000000) or ((i12 and 0x3fe) or (0x70000 and i13) or (0x380000 and i13) or (0x1c00000 and i13))
                        or ((i11 shl 27) and 0x70000000), 0
                )
            } else {
                // On a skip, the arguments are kept unchanged, so that the restart lambda below
                // still has values to pass.
                sk.skipToGroupEnd()
                q5c2 = modifier
                cri2 = style
                led1 = padding
            }
            // endRestartGroup returns a scope only when a restart is needed. Only then is the
            // recall lambda registered.
            val zyf1 = sk.endRestartGroup()
            if (zyf1 != null) {
                // Passing i or 1 makes the recalled function take the branch at the startDefaults
                // check and keep the already resolved values, unless the composer reports its
                // defaults invalid.
                zyf1.updateScope { c, _ -> ClickableLabel(q5c2, text, z, fontSize, lineHeight, cri2, xmh1, hz1, z1, led1, onClick, c, updateChangedFlags(i or 1), i1) }
            }
        }

    }
}
