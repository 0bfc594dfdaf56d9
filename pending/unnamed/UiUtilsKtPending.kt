/*
 * Holds a review-score average and Compose UI driven straight through the Composer: a FAQ menu
 * whose selection navigates, a price range slider formatted in a currency, and a full-width
 * banner. It also draws skeleton placeholders for a six-by-five card and a messaging column, a
 * circular dot with a gradient halo, and an information card that fills omitted arguments from the
 * theme. Each composable opens a restart group and builds dirty words from changed, where bit 0
 * forces a rerun and each parameter has three bits, 2 or 4 in the first slot meaning unchanged or
 * changed. It skips when all slots read unchanged and the composer is skipping, and registers a
 * rerun lambda with changed or 1.
 */
@file:JvmName("UiUtilsKtPending")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed


import android.content.Context
import androidx.core.content.ContextCompat
import com.facebook.internal.Utility
import com.google.common.base.Strings
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import android.graphics.Typeface
import android.os.Bundle
import android.util.Base64
import android.util.TypedValue
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.google.common.util.concurrent.ListenableFuture
import com.velvizo.android.common.Money
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.HttpUrl
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import com.facebook.AccessTokenSource
import kotlinx.coroutines.channels.BufferOverflow
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.emoji2.text.flatbuffer.MetadataList
import com.airbnb.epoxy.UnboundedViewPool
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.putJsonArray
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.aspectRatio

// UiUtilsKt's members whose names exist in no file, moved out unchanged (split method) so that UiUtilsKt can enter
// the build: the painter cache (PainterCache), the review average (ReviewSummary.entries/offset, ReviewItem), the
// lowered composables NavigationContent, PriceRangeSlider, DismissibleBanner, SixByFiveBox, MessagingSection,
// GradientOverlay and InfoCard (their lambdas and design-system calls: NavigationLambda, MenuContent, PriceRangeSliders,
// BannerContentLambda, CardModifiers, SkeletonBlocks, CommonHelpers, UiExtensions, GradientBrush, BoxLayout, ImageConfig,
// InfoCards...). createCachedNetworkFetcher now stands in CachedNetworkFetcher.kt.

@JvmField
var sharedPainterCache: PainterCache? = null

/**
 * Integer mean of the entries' scores plus offset. The sum is divided by the count first, so the
 * fraction is dropped before offset is added. Example: scores 4, 5 and 5 with offset 1 give 14 / 3
 * = 4, then 5. An empty list returns 0 without offset, and each entry must be a ReviewItem or the
 * cast throws.
 */
val ReviewSummary.averageWithOffset: Int
    get() {
        val reviewPassScores = entries
        if (reviewPassScores.isEmpty()) {
            return 0
        }
        var sum = 0
        for (entry in reviewPassScores) {
            sum += (entry as ReviewItem).score
        }
        return sum / entries.size + offset
    }

/**
 * Passes the view model's menu items and a selection callback built from navController to
 * ExploreUtils.MenuContent. Both arguments are compared by instance, and mask 0x13 equal to 18
 * means both unchanged and no forced rerun.
 */
fun NavigationContent(viewModel: FaqListViewModel, navController: NavigationController, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1958083221)
    if ((((if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed or (if (composerImpl.changedInstance(navController)) 32 else 16)) and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val menuItems = viewModel.menuItems
        composerImpl.startReplaceGroup(5004770)
        // The callback is rebuilt on first composition or when a different navController instance
        // arrives, so it never keeps a replaced controller; otherwise the same object is reused.
        val navControllerChanged = composerImpl.changedInstance(navController)
        var onItemSelected = composerImpl.rememberedValue()
        if (navControllerChanged || onItemSelected === Composer.Empty) {
            onItemSelected = NavigationLambda(navController, 5)
            composerImpl.updateRememberedValue(onItemSelected)
        }
        val function = onItemSelected as Function1<Any?, Unit>
        composerImpl.endReplaceGroup()
        ExploreUtils.MenuContent(menuItems, function, composerImpl, 0)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> NavigationContent(viewModel, navController, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Adapts price bounds and callbacks to PriceRangeSliders.PriceRangeSliderBody. It builds the range
 * priceMin..priceMax, a remembered currency formatter, a label lambda made on each body run, and
 * fixed test tags for both labels, the bar and both thumbs. Its twelve parameters need two dirty
 * words.
 */
fun PriceRangeSlider(
    currencyCode: String,
    priceMin: Float,
    priceMax: Float,
    isSelected: Boolean,
    currentLeft: Float,
    currentRight: Float,
    onFromPriceChanged: PriceChangeCallback,
    onToPriceChanged: PriceChangeCallback,
    onFromSliderChanged: PriceChangeCallback,
    onToSliderChanged: PriceChangeCallback,
    onRangeFinished: RangeFinishedCallback,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(170289835)
    // Slots 0 to 9, currencyCode through onToSliderChanged, go in dirty and are queried on every
    // call. onRangeFinished and modifier take slots 0 and 1 of dirty1.
    val dirty = changed or (if (composerImpl.changed(currencyCode)) 4 else 2) or (if (composerImpl.changed(priceMin)) 32 else 16) or
        (if (composerImpl.changed(priceMax)) 256 else 128) or (if (composerImpl.changed(isSelected)) 2048 else 1024) or
        (if (composerImpl.changed(currentLeft)) 16384 else 8192) or (if (composerImpl.changed(currentRight)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onFromPriceChanged)) 1048576 else 524288) or (if (composerImpl.changedInstance(onToPriceChanged)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onFromSliderChanged)) 67108864 else 33554432) or (if (composerImpl.changedInstance(onToSliderChanged)) 536870912 else 268435456)
    val dirty1 = (if (composerImpl.changedInstance(onRangeFinished)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16)
    // 0x12492493 keeps bit 0 and the low bit of slots 0 to 9, and 306783378 (0x12492492) means all
    // unchanged and not forced. dirty1 must also read 18, so a changed onRangeFinished or modifier
    // prevents the skip.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val range = priceMin..priceMax
        composerImpl.startReplaceGroup(5004770)
        // Slot 0 bits equal to exactly 4 mean currencyCode changed, which rebuilds the formatter.
        // Example: a new currency code gives 4 and a new CurrencyFormatLambda, while the same code
        // gives 2 and keeps the remembered one.
        val currencyChanged = (dirty and 0xe) == 4
        var formatPrice = composerImpl.rememberedValue()
        if (currencyChanged || formatPrice === Composer.Empty) {
            formatPrice = CurrencyFormatLambda(currencyCode, 29)
            composerImpl.updateRememberedValue(formatPrice)
        }
        val function = formatPrice as Function1<Float, String>
        composerImpl.endReplaceGroup()
        // The label lambda is not remembered, so a new instance reaches the slider on every body
        // run.
        val formatLabel = PriceLabelLambda(currencyCode, isSelected, 1)
        val shifted = dirty shr 3
        // The flag words move each slot to the body's parameter position. (dirty shr 9) and 0x3f0
        // shifts currentLeft and currentRight from slots 4 and 5 into slots 1 and 2, and dirty shr
        // 3 moves the four change callbacks from slots 6 to 9 into slots 5 to 8. dirty1 shl 27
        // places onRangeFinished in slot 9, and (dirty1 shr 3) and 0xe gives modifier slot 0 of
        // the second word. Example: a new onFromPriceChanged sets bit 20, which becomes bit 17,
        // slot 5 changed.
        PriceRangeSliders.PriceRangeSliderBody(
            range, currentLeft, currentRight, function, formatLabel, onFromPriceChanged, onToPriceChanged,
            onFromSliderChanged, onToSliderChanged, onRangeFinished, modifier,
            "slider_min_label",
            "slider_max_label",
            "price_rangebar",
            "slider_left_thumb",
            "slider_right_thumb",
            composerImpl,
            ((dirty shr 9) and 0x3f0) or (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or
                (shifted and 0xe000000) or ((dirty1 shl 27) and 0x70000000),
            (dirty1 shr 3) and 0xe,
            0
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PriceRangeSlider(
            currencyCode, priceMin, priceMax, isSelected, currentLeft, currentRight, onFromPriceChanged,
            onToPriceChanged, onFromSliderChanged, onToSliderChanged, onRangeFinished, modifier, c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Puts the banner content in a full-width Surface colored with the theme's surface color. Header,
 * message, call-to-action, link, variant and close callback all go to BannerContentLambda; texts
 * are compared with changed and callbacks with changedInstance.
 */
fun DismissibleBanner(
    variant: BannerVariant?,
    onCloseClick: () -> Unit,
    headerText: String,
    messageText: String,
    ctaText: String,
    onCtaClick: () -> Unit,
    linkText: String,
    onLinkClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1674139999)
    // 0x2492493 covers bit 0 and slots 0 to 7; 38347922 (0x2492492) means all eight arguments
    // unchanged and no forced rerun.
    if (((changed or (if (composerImpl.changed(variant)) 4 else 2) or (if (composerImpl.changedInstance(onCloseClick)) 32 else 16) or
            (if (composerImpl.changed(headerText)) 256 else 128) or (if (composerImpl.changed(messageText)) 2048 else 1024) or
            (if (composerImpl.changed(ctaText)) 16384 else 8192) or (if (composerImpl.changedInstance(onCtaClick)) 131072 else 65536) or
            (if (composerImpl.changed(linkText)) 1048576 else 524288) or
            (if (composerImpl.changedInstance(onLinkClick)) 8388608 else 4194304)) and 0x2492493) == 38347922 && composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        val surfaceColor = (composerImpl.consume(LocalTheme.colors) as AppColors).getSurface()
        val bannerContent = composableLambda(composerImpl, 1854585499, true, BannerContentLambda(headerText, messageText, onCtaClick, ctaText, onLinkClick, linkText, variant, onCloseClick))
        composerImpl.call { Surface(Modifier.fillMaxWidth(1.0f), color = Color(surfaceColor.toULong())) { bannerContent(currentComposer, 0) } }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DismissibleBanner(
            variant, onCloseClick, headerText, messageText, ctaText, onCtaClick, linkText, onLinkClick, c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Draws a skeleton card column. It holds a skeleton block with the SIX_BY_FIVE width-to-height
 * ratio in the card image shape, then a spacer whose top padding is the theme's vertical gap. A
 * second skeleton block follows, passed 0.85 where the first gets 1.0. modifier is applied to the
 * column and must not be null, since !! throws.
 */
fun SixByFiveBox(modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-955751120)
    if ((((if (composerImpl.changed(modifier)) 4 else 2) or changed) and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val measurePolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hashCode = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier!!)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        val widthByHeightRatio = ImageRatio.SIX_BY_FIVE.widthByHeightRatio
        val base = Modifier
        val imageModifier = CardModifiers.imageShape(base.aspectRatio(widthByHeightRatio))
        val zeroDp = 0f
        SkeletonBlocks.SkeletonBlock(imageModifier, false, 1.0f, 0.0f, 0.0f, zeroDp, composerImpl, 196992, 26)
        composerImpl.call { Spacer(ComposeSupport.paddingWithDefaults(base, 0.0f, 0.0f, 0.0f, (composerImpl.consume(LocalTheme.dimensions) as Theme).spacing.verticalGap, 7)) }
        SkeletonBlocks.SkeletonBlock(null, false, 0.85f, 0.0f, 0.0f, zeroDp, composerImpl, 196992, 27)
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SixByFiveBox(modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a column spaced by the theme's standard spacing, holding the messaging button for
 * unreadCount and then two shimmering skeleton boxes. Slot 0 is filled with 6 without querying
 * modifier, and the column is built from the plain Modifier, which the restart lambda carries
 * forward after a body run.
 */
fun MessagingSection(
    modifier: Modifier?,
    unreadCount: Int,
    onMessagingClicked: () -> Unit,
    composer: Composer,
    changed: Int
) {
    var currentModifier = modifier
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2128026915)
    val dirty = changed or 6 or (if (composerImpl.changed(unreadCount)) 32 else 16) or (if (composerImpl.changedInstance(onMessagingClicked)) 256 else 128)
    // 0x93 covers bit 0 and slots 0 to 2. 146 means unreadCount and the callback are unchanged,
    // with slot 0 already counting as unchanged.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val measurePolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((composerImpl.consume(LocalTheme.dimensions) as Theme).spacing.standard)), Alignment.Start) }
        val hashCode = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val base = Modifier
        val materialized = composerImpl.materialize(base)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // (dirty shr 3) and 0x7e moves unreadCount and onMessagingClicked from slots 1 and 2 into
        // MessagingButton's slots 0 and 1.
        UiComponents.MessagingButton(unreadCount, onMessagingClicked, composerImpl, (dirty shr 3) and 0x7e)
        composerImpl.startReplaceGroup(1402652620)
        // Two loading placeholders below the messaging button
        for (index in 0 until 2) {
            CommonHelpers.SkeletonBox(
                null,
                CardModifiers.contentShape(UiExtensions.shimmer(base, UiExtensions.rememberShimmer(composerImpl), false, 14)),
                composerImpl,
                6
            )
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
        currentModifier = base
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MessagingSection(currentModifier, unreadCount, onMessagingClicked, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * When isVisible is true, draws a circle of the theme's small size plus 4 dp, filled with a
 * gradient from black copied with 0.4 to transparent. Centered in it is a black dot of the small
 * size, clipped to a circle with a 1.5 white border. When false, nothing is emitted. Example: a
 * small size of 8 gives a 12 dp halo around an 8 dp dot.
 */
fun GradientOverlay(
    changed: Int,
    composer: Composer,
    modifier: Modifier?,
    isVisible: Boolean
) {
    var currentModifier = modifier
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1407558987)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(isVisible)) 4 else 2) or changed else changed
    // Only isVisible (slot 0) is queried, and only when the caller left it unset. Slot 1 is ORed
    // in as 0x30, so skipping depends on isVisible alone.
    if (((dirty or 0x30) and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val dotSize = (composerImpl.consume(LocalTheme.dimensions) as Theme).sizes.small
        val outerSize = 4 + dotSize
        val borderWidth = 1.5f
        val base = Modifier
        if (isVisible) {
            val sized = base.size(Dp(outerSize))
            val scrimColor = ColorValue.black
            val colors = listOf(
                ColorValue(ColorValue.copy(0.4f, scrimColor)),
                ColorValue(ColorValue.transparent)
            )
            val gradient = GradientBrush(colors)
            val shape = CircleShape
            val backgroundModifier = Backgrounds.brushBackground(sized, gradient, shape)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(backgroundModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            BoxLayout.Box(
                UiExtensions.border(
                    Backgrounds.colorBackground(UiComponents.clip(base.size(Dp(dotSize)), shape), scrimColor, ShapeDefaults.rectangle),
                    borderWidth,
                    ColorValue.white,
                    shape
                ),
                composerImpl,
                0
            )
            composerImpl.endNode()
        }
        // After a body run, the restart lambda carries the plain Modifier rather than the modifier
        // argument.
        currentModifier = base
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> GradientOverlay(updateChangedFlags(changed or 1), c, currentModifier, isVisible) }
    }
}

/**
 * Lays out a card through InfoCards.InfoCardLayout with optional title, subtitle, caption, label
 * and image, padded above and below. Bits of defaults mark omitted arguments, each bit matching
 * its parameter's slot: 1 modifier, 2 title, 4 subtitle, 0x10 caption, 0x20 label, 0x100 image,
 * 0x200 topPadding and 0x400 bottomPadding. bottomPadding sits in slot 0 of dirty3. Omitted values
 * become the plain Modifier, null texts, a default ImageConfig and the theme's standard spacing.
 */
fun InfoCard(
    modifier: Modifier?,
    title: String?,
    subtitle: String?,
    caption: String?,
    label: String?,
    image: ImageConfig?,
    topPadding: Float,
    bottomPadding: Float,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1939651354)
    // An omitted argument's slot is set to the fixed bits (6, 0x30, 0x180 and so on) without
    // querying it, since its value is computed further down.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    val titleDefault = defaults and 2
    var currentTitle: String?
    if (titleDefault != 0) {
        dirty = dirty or 0x30
        currentTitle = title
    } else if ((changed and 0x30) == 0) {
        currentTitle = title
        dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
    } else {
        currentTitle = title
    }
    val subtitleDefault = defaults and 4
    var currentSubtitle: String?
    if (subtitleDefault != 0) {
        dirty = dirty or 0x180
        currentSubtitle = subtitle
    } else if ((changed and 0x180) == 0) {
        currentSubtitle = subtitle
        dirty = dirty or (if (composerImpl.changed(subtitle)) 256 else 128)
    } else {
        currentSubtitle = subtitle
    }
    var dirty1 = dirty or 0xc00
    val captionDefault = defaults and 0x10
    var currentCaption: String?
    if (captionDefault != 0) {
        dirty1 = dirty or 0x6c00
        currentCaption = caption
    } else if ((changed and 0x6000) == 0) {
        currentCaption = caption
        dirty1 = dirty1 or (if (composerImpl.changed(caption)) 16384 else 8192)
    } else {
        currentCaption = caption
    }
    val labelDefault = defaults and 0x20
    var currentLabel: String?
    if (labelDefault != 0) {
        dirty1 = dirty1 or 0x30000
        currentLabel = label
    } else {
        currentLabel = label
        if ((changed and 0x30000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(label)) 131072 else 65536)
        }
    }
    var dirty2 = dirty1 or 0xd80000
    if ((changed and 0x6000000) == 0) {
        // Bit 27 of changed selects changedInstance over changed for image. An omitted image
        // always reads unchanged (33554432, bit 25), whatever the comparison returns.
        val imageChanged = if ((0x8000000 and changed) == 0) composerImpl.changed(image) else composerImpl.changedInstance(image)
        dirty2 = dirty2 or (if ((defaults and 0x100) == 0 && imageChanged) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        val topFlag = if ((defaults and 0x200) == 0 && composerImpl.changed(topPadding)) {
            536870912
        } else {
            268435456
        }
        dirty2 = dirty2 or topFlag
    }
    val dirty3 = 0x30 or (if ((defaults and 0x400) == 0 && composerImpl.changed(bottomPadding)) 4 else 2)
    var currentTop = topPadding
    var currentBottom = bottomPadding
    val currentImage: ImageConfig?
    if ((dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        currentImage = image
    } else {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x100) != 0) {
                // On a forced rerun with valid defaults nothing is recomputed. The slots of an
                // omitted image (bits 25 to 27) and top padding (bits 28 to 30) are still cleared,
                // leaving those arguments uncertain for InfoCardLayout, as on the full defaults
                // path below.
                dirty2 = dirty2 and 0xf1ffffff.toInt()
            }
            dirty2 = if ((defaults and 0x200) != 0) dirty2 and 0x8fffffff.toInt() else dirty2
            currentImage = image
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            var resolvedLabel: String? = null
            if (titleDefault != 0) {
                currentTitle = null
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null
            }
            if (captionDefault != 0) {
                currentCaption = null
            }
            if (labelDefault == 0) {
                resolvedLabel = currentLabel
            }
            // An omitted image becomes an ImageConfig holding DefaultImageLambda, and its slot
            // bits are cleared as above.
            if ((defaults and 0x100) != 0) {
                currentImage = ImageConfig(false, false, "", DefaultImageLambda(12), null, 48)
                dirty2 = dirty2 and 0xf1ffffff.toInt()
            } else {
                currentImage = image
            }
            // Omitted paddings read the theme's standard spacing on each full defaults pass, so a
            // theme change reaches them.
            if ((defaults and 0x200) != 0) {
                currentTop = (composerImpl.consume(LocalTheme.dimensions) as Theme).spacing.standard
                dirty2 = 0x8fffffff.toInt() and dirty2
            }
            if ((defaults and 0x400) != 0) {
                currentBottom = (composerImpl.consume(LocalTheme.dimensions) as Theme).spacing.standard
            }
            currentLabel = resolvedLabel
        }
        composerImpl.endDefaults()
        // The card fills the width of currentModifier, takes the card and content shapes, and gets
        // only top and bottom padding. Example: both paddings omitted with a standard spacing of
        // 16 give 16 above and 16 below.
        val cardModifier = ComposeSupport.paddingWithDefaults(
            CardModifiers.contentShape(CardModifiers.cardShape(SizeModifiers.fill(currentModifier, 1.0f))),
            0.0f, currentTop, 0.0f, currentBottom, 5
        )
        val typography = LocalTheme.typography
        val titleStyle = (composerImpl.consume(typography) as TypographyStyles).cardTitle
        val bodyStyle = (composerImpl.consume(typography) as TypographyStyles).body
        val colors = LocalTheme.colors
        // Only the color is replaced (the copy's default mask 16777214 leaves every other field).
        val subtitleStyle = bodyStyle.copy(
            color = ColorValue((composerImpl.consume(colors) as AppColors).getSecondaryText())
        )
        // Subtitle and caption both take the theme's secondary text color over the body and
        // footnote styles, while the title uses cardTitle as is.
        val captionStyle = (composerImpl.consume(typography) as TypographyStyles).footnote.copy(
            color = ColorValue((composerImpl.consume(colors) as AppColors).getSecondaryText())
        )
        val shiftedRight = dirty2 shr 21
        val shiftedLeft = dirty2 shl 3
        // The two flag words move this function's slots into InfoCardLayout's positions. Example:
        // the image's bits 25 to 27, shifted right by 21, land at bits 4 to 6, the slot of its
        // second argument. 0x180000 fills slot 6 of the second word.
        InfoCards.InfoCardLayout(
            cardModifier, currentImage, currentTitle, 0, currentLabel, 0.0f, titleStyle, currentSubtitle, subtitleStyle,
            currentCaption, captionStyle, content, composerImpl,
            (shiftedRight and 0x70) or ((dirty2 shl 6) and 0x1c00) or (shiftedLeft and 0xe000) or (shiftedLeft and 0x380000) or
                ((dirty2 shl 9) and 0x70000000),
            (dirty2 and 0xe000) or ((shiftedRight and 0xe) or (dirty2 and 0x380)) or 0x180000
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The rerun passes the resolved values with the same defaults mask, so omitted arguments
        // are recomputed again whenever the defaults group is not skipped.
        scope.updateScope { c, _ -> InfoCard(
            currentModifier, currentTitle, currentSubtitle, currentCaption, currentLabel, currentImage,
            currentTop, currentBottom, content, c, updateChangedFlags(changed or 1), defaults
        ) }
    }
}
