@file:JvmName("UiUtilsKt")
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

const val EMPTY_FLAGS: Int = 0

/**
 * Passed as Base64 flags, where 0 selects default decoding.
 */
const val NONE_FLAG: Int = 0

private const val DEFAULT_FLAGS: Int = 0

@JvmField
var sharedBitmap: ImageBitmap? = null

@JvmField
var sharedBlockCache: DrawContext? = null

@JvmField
var sharedPainterCache: PainterCache? = null

// Each set bit of defaultsMask replaces the matching argument with its default value.
@OptIn(InternalCoroutinesApi::class)
fun FusibleFlow<*>.buffered(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    defaultsMask: Int
) = fuse(
    if ((defaultsMask and 1) != 0) EmptyCoroutineContext else context,
    if ((defaultsMask and 2) != 0) -3 else capacity,
    if ((defaultsMask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow
)

/**
 * A null result from the formatter becomes an empty string, so this never returns null.
 */
fun Float.formatMoney(currencyCode: String): String {
    return Money(this.toDouble(), currencyCode).formatMoney(
        true,
        6
    ) ?: ""
}

/**
 * Either coarse or fine access counts. A RuntimeException from the check counts as not granted.
 */
fun Context.hasLocationPermission(): Boolean {
    val isCoarseLocationPermissionGranted = try {
        // 0 is PackageManager.PERMISSION_GRANTED.
        ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0
    } catch (e: RuntimeException) {
        false
    }
    val isFineLocationPermissionGranted = try {
        ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0
    } catch (e: RuntimeException) {
        false
    }
    return isCoarseLocationPermissionGranted || isFineLocationPermissionGranted
}

/**
 * The result only says that no Throwable escaped; the value popBackStack returns is not used.
 */
fun NavigationController.popBackStackSafely(destinationId: Int): Boolean {
    return try {
        // NavController's own popBackStack to the destination; inclusive false (the destination
        // stays) is assumed, the copied call named only the id.
        this.popBackStack(destinationId, false)
        true
    } catch (e: Throwable) {
        false
    }
}

/**
 * Port, query and fragment are dropped, so URLs differing only in those give the same string. The
 * path stays percent-encoded.
 */
fun HttpUrl.originOf(): String =
    "${this.scheme}://${this.host}${this.encodedPath}"

fun JsonObjectBuilder.putBoolean(key: String, value: Boolean?) {
    put(key, JsonPrimitive(value))
}

fun JsonObjectBuilder.putNumber(key: String, value: Number?) {
    put(key, JsonPrimitive(value))
}

fun JsonObjectBuilder.putString(key: String, value: String?) {
    put(key, JsonPrimitive(value))
}

/**
 * The content is stored under key only after builderAction returns, so an exception in the lambda
 * stores nothing.
 */
fun JsonObjectBuilder.putObject(key: String, builderAction: JsonArrayBuilder.() -> Unit) {
    putJsonArray(key, builderAction)
}

/**
 * The header is a 4-byte version, a 16-bit table count and 6 skipped bytes. Each directory record
 * is 16 bytes, of which only the tag and the offset are read.
 */
@Throws(IOException::class)
fun readFontMetadata(buffer: MappedByteBuffer): MetadataList {
    // duplicate() gives an independent position and byte order, so the caller's buffer is not
    // moved.
    val buf = buffer.duplicate()
    buf.order(ByteOrder.BIG_ENDIAN)
    buf.position(buf.position() + 4)
    // The count is read as unsigned 16-bit, and a count over 100 is rejected as unreadable.
    val numTables = buf.short.toInt() and 0xFFFF
    if (numTables > 100) {
        throw IOException("Cannot read metadata.")
    }
    buf.position(buf.position() + 6)
    var intTable = -1L
    for (i in 0 until numTables) {
        val tag = buf.int
        buf.position(buf.position() + 4)
        // Offsets are unsigned 32-bit values, widened to Long so a high bit does not make them
        // negative.
        val offset = buf.int.toLong() and 0xffffffffL
        buf.position(buf.position() + 4)
        if (1835365473 == tag) {
            intTable = offset
            break
        }
    }
    var intTable2 = -1L
    if (intTable != -1L) {
        // Moves to the absolute offset of the matched table.
        buf.position((intTable - buf.position()).toInt() + buf.position())
        buf.position(buf.position() + 12)
        val numEntries = buf.int.toLong() and 0xffffffffL
        var offset = 0L
        // Each entry is 12 bytes: tag, offset and one int that is read and discarded.
        for (j in 0 until numEntries) {
            val tag = buf.int
            offset = buf.int.toLong() and 0xffffffffL
            buf.int
            if (1164798569 == tag || 1701669481 == tag) {
                intTable2 = offset
                break
            }
        }
        if (intTable2 == -1L) {
            throw IOException("Cannot read metadata.")
        }
        // The absolute position is the table start plus the matched entry's offset; the loop
        // breaks, so offset still holds that entry's value.
        buf.position((offset + intTable).toInt())
        // The nested data is little-endian, unlike the big-endian directory above; emoji2's
        // flatbuffer reader finds the root table and its vtable from here.
        return MetadataList.getRootAsMetadataList(buf)
    }
    // Reached when no table with the wanted tag is in the directory.
    throw IOException("Cannot read metadata.")
}

fun Int.resolveThemeAttribute(context: Context): TypedValue? {
    val outValue = TypedValue()
    val theme = context.theme
    if (theme.resolveAttribute(this, outValue, true)) {
        return outValue
    }
    return null
}

fun Context.resolveThemeBoolean(attr: Int, defaultValue: Boolean): Boolean {
    val typedValue = attr.resolveThemeAttribute(this)
    // 18 is TypedValue.TYPE_INT_BOOLEAN. Any other type, or an attribute the theme lacks, yields
    // defaultValue.
    return if (typedValue != null && typedValue.type == 18) {
        typedValue.data != 0
    } else {
        defaultValue
    }
}

/**
 * Throws with attr's resource name when the theme lacks it; getResourceName itself throws if attr
 * is not a valid id.
 */
fun Context.requireThemeValue(attr: Int, callingClass: String?): TypedValue {
    val typedValue = attr.resolveThemeAttribute(this)
    if (typedValue == null) {
        val resourceName = getResources().getResourceName(attr)
        throw IllegalArgumentException(String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            callingClass, resourceName
        ))
    }
    return typedValue
}

/**
 * Only IllegalArgumentException is caught and logged; any other exception propagates.
 */
fun NavigationController.navigateSafely(destinationId: Int, bundle: Bundle?) {
    try {
        navigate(destinationId, bundle, null)
    } catch (e: IllegalArgumentException) {
        logThrowableError("NavControllerExtensions", e)
    }
}

fun String.toExploreTag(): String
{
    return if (this == ExploreSectionId.OMNIBUS_DISCLAIMER.toString()) {
        "explore_footer_disclaimer_btn"
    } else {
        // Root locale keeps lowercasing independent of the device language, so "TOP_PICKS" gives
        // "explore_shelf_top_picks_view".
        String.format("explore_shelf_%1s_view", this).lowercase(Locale.ROOT)
    }
}

/**
 * Non-Typeface values pass through unchanged. Weight is synthesized only with bit 1 set, a
 * requested weight at or above the bold threshold and a font weight below it. Style is synthesized
 * only with bit 2 set and a nonzero fontStyle.
 */
fun applyTypefaceStyle(synthesis: Int, underlying: Any?, font: Font, fontWeight: FontWeight, fontStyle: Int): Any? {
    if (underlying !is Typeface) return underlying
    var isItalic = false
    val synthesizeWeight = if ((synthesis and 1) != 0 && font.weight != fontWeight) {
        val threshold = FontWeight.W600
        fontWeight >= threshold && font.weight.weight < threshold.weight
    } else {
        false
    }
    val synthesizeStyle = if ((synthesis and 2) != 0) {
        fontStyle != 0
    } else {
        false
    }
    if (!synthesizeStyle && !synthesizeWeight) {
        return underlying
    }
    val weight = if (synthesizeWeight) fontWeight.weight else font.weight.weight
    if (synthesizeStyle) {
        // Only fontStyle 1 gives italic; any other nonzero value still rebuilds the typeface, but
        // upright.
        if (fontStyle == 1) {
            isItalic = true
        }
    }
    // Typeface.create with an explicit weight needs API 28 or higher.
    return Typeface.create(underlying, weight, isItalic)
}

/**
 * Integer average truncated toward zero, then offset added: scores 4, 5 and 5 with offset 1 give
 * 14 / 3 = 4, plus 1 = 5. Empty entries give 0 without the offset.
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
 * Each parameter owns a 3-bit slot above bit 0 of changed, and in that slot 4 means changed and 2
 * means unchanged. The body is skipped only when every slot reads unchanged, bit 0 is clear and
 * the composer allows skipping.
 */
fun NavigationContent(viewModel: FaqListViewModel, navController: NavigationController, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1958083221)
    if ((((if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed or (if (composerImpl.changedInstance(navController)) 32 else 16)) and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val menuItems = viewModel.menuItems
        // The callback is rebuilt only when navController is a different instance, so MenuContent
        // receives the same lambda across recompositions.
        composerImpl.startReplaceGroup(5004770)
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
    // The restart scope calls this function again with the same arguments when it recomposes.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> NavigationContent(viewModel, navController, c, updateChangedFlags(changed or 1)) }
    }
}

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
    val dirty = changed or (if (composerImpl.changed(currencyCode)) 4 else 2) or (if (composerImpl.changed(priceMin)) 32 else 16) or
        (if (composerImpl.changed(priceMax)) 256 else 128) or (if (composerImpl.changed(isSelected)) 2048 else 1024) or
        (if (composerImpl.changed(currentLeft)) 16384 else 8192) or (if (composerImpl.changed(currentRight)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onFromPriceChanged)) 1048576 else 524288) or (if (composerImpl.changedInstance(onToPriceChanged)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onFromSliderChanged)) 67108864 else 33554432) or (if (composerImpl.changedInstance(onToSliderChanged)) 536870912 else 268435456)
    val dirty1 = (if (composerImpl.changedInstance(onRangeFinished)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16)
    // Same skip rule across eleven slots in dirty and two in dirty1.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val range = priceMin..priceMax
        composerImpl.startReplaceGroup(5004770)
        // Masks out the currencyCode slot, so the formatter is rebuilt only when the currency
        // changed.
        val currencyChanged = (dirty and 0xe) == 4
        var formatPrice = composerImpl.rememberedValue()
        if (currencyChanged || formatPrice === Composer.Empty) {
            formatPrice = CurrencyFormatLambda(currencyCode, 29)
            composerImpl.updateRememberedValue(formatPrice)
        }
        val function = formatPrice as Function1<Float, String>
        composerImpl.endReplaceGroup()
        // formatLabel is created on every composition, not remembered.
        val formatLabel = PriceLabelLambda(currencyCode, isSelected, 1)
        val shifted = dirty shr 3
        // The bit shifts move each forwarded parameter's slot to that parameter's position in
        // PriceRangeSliderBody's own flags.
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
        // Creates the layout node when inserting and reuses the existing one otherwise. The
        // measure policy, locals, key hash and modifier are then set on it before the children
        // run.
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
    if (((dirty or 0x30) and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val dotSize = (composerImpl.consume(LocalTheme.dimensions) as Theme).sizes.small
        // The gradient circle is 4 larger than the dot; for example, a dot of 8 gives 12.
        val outerSize = 4 + dotSize
        val borderWidth = 1.5f
        val base = Modifier
        // Nothing is emitted when isVisible is false.
        if (isVisible) {
            val sized = base.size(Dp(outerSize))
            val scrimColor = ColorValue.black
            // The scrim goes from 40% black to transparent.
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
        currentModifier = base
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> GradientOverlay(updateChangedFlags(changed or 1), c, currentModifier, isVisible) }
    }
}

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
    // Each set bit in defaults marks an omitted parameter: modifier 1, title 2, subtitle 4,
    // caption 0x10, label 0x20, image 0x100, top 0x200, bottom 0x400.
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
        // On a restart with bit 0 set and defaults still valid, the defaults block is skipped and
        // the incoming values are kept.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x100) != 0) {
                dirty2 = dirty2 and 0xf1ffffff.toInt()
            }
            dirty2 = if ((defaults and 0x200) != 0) dirty2 and 0x8fffffff.toInt() else dirty2
            currentImage = image
        } else {
            // Omitted parameters become the empty modifier, null strings, a placeholder image, or
            // the theme's standard spacing for the paddings.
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
            if ((defaults and 0x100) != 0) {
                currentImage = ImageConfig(false, false, "", DefaultImageLambda(12), null, 48)
                dirty2 = dirty2 and 0xf1ffffff.toInt()
            } else {
                currentImage = image
            }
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
        val captionStyle = (composerImpl.consume(typography) as TypographyStyles).footnote.copy(
            color = ColorValue((composerImpl.consume(colors) as AppColors).getSecondaryText())
        )
        val shiftedRight = dirty2 shr 21
        val shiftedLeft = dirty2 shl 3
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
        scope.updateScope { c, _ -> InfoCard(
            currentModifier, currentTitle, currentSubtitle, currentCaption, currentLabel, currentImage,
            currentTop, currentBottom, content, c, updateChangedFlags(changed or 1), defaults
        ) }
    }
}

fun JsonArrayBuilder.addGroup(builderAction: JsonObjectBuilder.() -> Unit) {
    addJsonObject(builderAction)
}

/**
 * A negative index is reported before size is looked at, and a negative size is itself an argument
 * error.
 */
fun badElementIndexMessage(index: Int, size: Int, desc: String?): String {
    if (index < 0) {
        return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
    } else {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }
}

/**
 * arg is formatted into template only when the check fails.
 */
fun checkArgumentMessage(template: String?, arg: Any?, b: Boolean) {
    if (!b) {
        throw IllegalArgumentException(Strings.lenientFormat(template, arg))
    }
}

fun checkArgument(b: Boolean) {
    if (!b) {
        throw IllegalArgumentException()
    }
}

/**
 * The valid range is 0 until size; index 3 with size 3 fails with "index (3) must be less than
 * size (3)".
 */
fun checkElementIndex(index: Int, size: Int) {
    val message = if (index < 0 || index >= size) {
        if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
        } else {
            Strings.lenientFormat("%s (%s) must not be negative", "index", index)
        }
    } else null
    if (message != null) {
        throw IndexOutOfBoundsException(message)
    }
}

fun requireNonNullFuture(future: ListenableFuture<*>?, template: String?, arg: Any?) {
    if (future == null) {
        throw NullPointerException(Strings.lenientFormat(template, arg))
    }
}

fun requireNonNull(obj: Any?, string: String?) {
    if (obj == null) {
        throw NullPointerException(string)
    }
}

/**
 * Unlike checkElementIndex, index == size is allowed here.
 */
fun checkPositionIndex(index: Int, size: Int) {
    val message = if (index < 0 || index > size) {
        badElementIndexMessage(index, size, "index")
    } else null
    if (message != null) {
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Valid when 0 <= start <= end <= size. The message names the first bound that fails, with start
 * checked before end.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    val message = if (start < 0 || end < start || end > size) {
        if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            } else {
                badElementIndexMessage(end, size, "end index")
            }
        } else {
            badElementIndexMessage(start, size, "start index")
        }
    } else null
    if (message != null) {
        throw IndexOutOfBoundsException(message)
    }
}

fun checkState(message: String?, b: Boolean) {
    if (!b) {
        throw IllegalStateException(message)
    }
}

fun createCachedNetworkFetcher(
    factory: CachedFetcherFactory,
    cacheEntrySerializer: CacheEntrySerializer,
    cacheRules: CacheRules,
    networkFetcher: FlowSource2
): CacheFetcher {
    val shouldCacheResponse = ResponseCachePredicate(4)
    return CacheFetcher(
        factory.persisterFactories.createCache(cacheEntrySerializer, cacheRules),
        networkFetcher,
        shouldCacheResponse,
        factory.dispatchers.io
    )
}

/**
 * Returns null unless the token and the user id are both non-empty. A missing expiry reads as
 * Date(0).
 */
fun createAccessTokenFromBundle(
    bundle: Bundle,
    source: AccessTokenSource?,
    applicationId: String
): AccessToken? {
    val expiresAt = Utility.getBundleLongAsDate(
        bundle,
        "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
        Date(0L)
    )
    val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
    val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
    val dataAccessExpirationTime = Utility.getBundleLongAsDate(
        bundle,
        "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
        Date(0L)
    )
    if (token != null && !token.isEmpty()) {
        val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
        if (userId != null && !userId.isEmpty()) {
            val graphDomain = bundle.getString("graph_domain")
            // Declined and expired permissions are left null, and the last refresh time is now.
            return AccessToken(
                token,
                applicationId,
                userId,
                permissions,
                null,
                null,
                source,
                expiresAt,
                Date(),
                dataAccessExpirationTime,
                graphDomain
            )
        }
    }
    return null
}

fun createAccessTokenFromLoginResult(
    requestedPermissions: Collection<String>?,
    bundle: Bundle,
    source: AccessTokenSource?,
    applicationId: String
): AccessToken? {
    // The expiry defaults to now when absent.
    val expiresAt = Utility.getBundleLongAsDate(bundle, "expires_in", Date())
    val token = bundle.getString("access_token")
    return if (token != null) {
        val dataAccessExpirationTime =
            Utility.getBundleLongAsDate(bundle, "data_access_expiration_time", Date(0L))
        // granted_scopes is split on commas, so "a,b" gives [a, b]. An empty or missing value
        // falls back to requestedPermissions.
        val permissions = bundle.getString("granted_scopes")?.let { permissionsString ->
            if (permissionsString.isNotEmpty()) arrayListOf(*permissionsString.split(",").toTypedArray()) else null
        } ?: requestedPermissions
        // Empty or missing denied and expired lists stay null.
        val bundleInt = bundle.getString("denied_scopes")?.let { declinedString ->
            if (declinedString.isNotEmpty()) arrayListOf(*declinedString.split(",").toTypedArray()) else null
        }
        val list = bundle.getString("expired_scopes")?.let { expiredString ->
            if (expiredString.isNotEmpty()) arrayListOf(*expiredString.split(",").toTypedArray()) else null
        }
        if (true != Utility.isNullOrEmpty(token)) {
            val graphDomain = bundle.getString("graph_domain")
            val signedRequest = bundle.getString("signed_request")
            // Once a token is present, signed_request is required and its absence throws.
            if (signedRequest == null || signedRequest.isEmpty()) {
                throw FacebookException("Authorization response does not contain the signed_request")
            }
            val userId = try {
                // The user id comes from the second of exactly two dot-separated parts,
                // Base64-decoded and read as UTF-8 JSON. Any other part count throws.
                val pubKeyEncoded = signedRequest.split(".").toTypedArray()
                if (pubKeyEncoded.size == 2) {
                    val public_key_string =
                        Base64.decode(pubKeyEncoded[1], NONE_FLAG)
                    JSONObject(String(public_key_string, Charsets.UTF_8))
                        .getString("user_id")
                } else {
                    throw FacebookException("Failed to retrieve user_id from signed_request")
                }
            } catch (unused: UnsupportedEncodingException) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            } catch (unused: JSONException) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            }
            AccessToken(
                token,
                applicationId,
                userId,
                permissions,
                bundleInt,
                list,
                source,
                expiresAt,
                Date(),
                dataAccessExpirationTime,
                graphDomain
            )
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Returns null unless id_token and expectedNonce are both non-empty. A constructor failure is
 * rethrown as FacebookException with the cause kept.
 */
fun createAuthenticationToken(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
    val authenticationTokenString = bundle.getString("id_token")
    return if (authenticationTokenString != null && !authenticationTokenString.isEmpty()
        && expectedNonce != null && !expectedNonce.isEmpty()
    ) {
        try {
            AuthenticationToken(
                authenticationTokenString,
                expectedNonce
            )
        } catch (that: Exception) {
            throw FacebookException(that.message, that)
        }
    } else {
        null
    }
}

// Walks up the view hierarchy to reuse the pool of an enclosing RecyclerView.
fun findRecycledViewPool(parent: ViewParent): ViewPool {
    // The recursion climbs the parents until it finds a RecyclerView. At the top with none found,
    // a new UnboundedViewPool is returned.
    var pool: ViewPool? = null
    while (pool == null) {
        if (parent is RecyclerView) {
            pool = parent.recycledViewPool
            continue
        }
        val grandParent = parent.parent
        if (grandParent != null) {
            pool = findRecycledViewPool(grandParent)
            continue
        }
        pool = UnboundedViewPool()
    }
    return pool
}

/**
 * Grows the bounds one point at a time. An empty list gives MapBounds.EMPTY.
 */
fun boundsOf(points: List<LatLng>): MapBounds {
    val iterator = points.iterator()
    var bounds: MapBounds? = null
    while (iterator.hasNext()) {
        val point = iterator.next()
        val current = bounds
        if (current != null) {
            val longitudeRange = current.longitudeRange
            val latitudeRange = current.latitudeRange
            val latitude = point.latitude
            val north = latitudeRange.north
            val south = latitudeRange.south
            // Latitude only widens: a point north of north or south of south replaces that edge.
            val newLatitudeRange = if (latitude > north) {
                LatitudeRange(latitude, south)
            } else if (latitude < south) {
                LatitudeRange(north, latitude)
            } else {
                latitudeRange
            }
            val longitude = point.longitude
            val east = longitudeRange.east
            val west = longitudeRange.west
            val eastDelta = longitude - east
            val fullTurn = 360.0
            // Distances are wrapped into [-180, 180] degrees
            val wrappedEastDelta = Math.rint(-eastDelta / fullTurn) * fullTurn + eastDelta
            val westDelta = west - longitude
            val wrappedWestDelta = Math.rint(-westDelta / fullTurn) * fullTurn + westDelta
            val newLongitudeRange = if (0.0 < wrappedEastDelta && (wrappedWestDelta <= 0.0 || 0.0 < wrappedWestDelta && wrappedWestDelta <= wrappedEastDelta)) {
                LongitudeRange(longitude, west)
            } else if (0.0 < wrappedWestDelta && (wrappedEastDelta <= 0.0 || 0.0 < wrappedEastDelta)) {
                LongitudeRange(longitudeRange.east, longitude)
            } else {
                longitudeRange
            }
            // A new bounds object is made only when a range object changed, compared by identity.
            if (latitudeRange !== newLatitudeRange || longitudeRange !== newLongitudeRange) {
                bounds = MapBounds(newLatitudeRange, newLongitudeRange)
            }
        } else {
            val latitude = point.latitude
            val longitude = point.longitude
            bounds = MapBounds(LatitudeRange(latitude, latitude), LongitudeRange(longitude, longitude))
        }
    }
    if (bounds == null) {
        return MapBounds.EMPTY
    }
    return bounds
}
