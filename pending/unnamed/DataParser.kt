/*
 * Groups unrelated helpers behind one object. Extension readers pull text, image, link and domain
 * fields out of the four Braze card types. A binary serializer and parser handle a string-keyed
 * value map, and mappers turn filter options and cart items into checkbox and analytics models.
 * The rest are Compose functions that drive the Composer API directly for a progress ring, a
 * loading skeleton, the compare sheet and a message list. The serializer pair must agree on
 * layout: toByteArray writes a header and then lets writeValue emit a type byte, the value and the
 * key for each entry, and fromByteArray reads them back in that order through readValue. Each
 * Compose function opens a restart group, computes dirty flags, then either skips or emits nodes,
 * and finally registers a lambda that re-enters the same function.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.material3.Text
import androidx.compose.runtime.updateChangedFlags

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import com.braze.models.cards.BannerImageCard
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.uicomponentscompose.controls.CheckboxData
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.mobile.android.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalFontFamilyResolver
import coil3.compose.ImagePainter
import androidx.compose.ui.input.key.KeyInputElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.core.util.Preconditions
import androidx.compose.material3.ShapeDefaults
import android.webkit.ValueCallback
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat

object DataParser {

    const val DEFAULT_MODE: Int = 0

    @JvmField
    val DEFAULT_STATE: Int = 0

    const val DEFAULT_KIND: Int = 0
    const val DEFAULT_TYPE: Int = 0
    const val DEFAULT_LEVEL: Int = 0

    /**
     * One vector per dimension with every component at positive infinity. The NEG_INFINITY_ fields
     * below mirror them with negative infinity in every component.
     */
    @JvmField
    val POS_INFINITY_1D: Vector1D = Vector1D(Float.POSITIVE_INFINITY)

    @JvmField
    val POS_INFINITY_2D: Vector2D = Vector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    @JvmField
    val POS_INFINITY_3D: Vector3D =
        Vector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    @JvmField
    val POS_INFINITY_4D: Vector4D = Vector4D(
        Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )

    @JvmField
    val NEG_INFINITY_1D: Vector1D = Vector1D(Float.NEGATIVE_INFINITY)

    @JvmField
    val NEG_INFINITY_2D: Vector2D = Vector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    @JvmField
    val NEG_INFINITY_3D: Vector3D =
        Vector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    @JvmField
    val NEG_INFINITY_4D: Vector4D = Vector4D(
        Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )

    /**
     * Built once when the object is initialised and shared by every reader of the field. The
     * numeric arguments are passed through exactly as given.
     */
    @JvmField
    val FIRST_COMPOSABLE_LAMBDA: ComposableLambdaHolder =
        ComposableLambdaHolder(SingletonLambdaBody(2), false, 636288403)

    @JvmField
    val SECOND_COMPOSABLE_LAMBDA: ComposableLambdaHolder =
        ComposableLambdaHolder(SingletonLambdaBody(3), false, -1357803046)

    @JvmField
    val DEFAULT_FLAG_HOLDER: FlagHolder = FlagHolder(false)

    /**
     * Carries no data. Only its identity matters, so all code that synchronises on it shares one
     * monitor.
     */
    @JvmField
    val LOCK: Any = Any()

    /**
     * Lowercase hex digits indexed by nibble value. For example, index 10 gives 'a', and a byte
     * 0x3c maps to HEX_DIGITS[3] and HEX_DIGITS[12], giving "3c".
     */
    @JvmField
    val HEX_DIGITS: CharArray =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * Only captioned image, text announcement and short news cards expose a description.
     * BannerImageCard and any other Card subtype yield null. The type checks are exclusive, so at
     * most one branch returns.
     */
    @JvmStatic
    fun Card.getCardDescription(): String? {
        if (this is CaptionedImageCard) {
            return description
        }
        if (this is TextAnnouncementCard) {
            return description
        }
        if (this is ShortNewsCard) {
            return description
        }
        return null
    }

    /**
     * Covers the same three card types as getCardDescription. A banner card or any other subtype
     * has no title here and returns null.
     */
    @JvmStatic
    fun Card.getCardTitle(): String? {
        if (this is CaptionedImageCard) {
            return title
        }
        if (this is TextAnnouncementCard) {
            return title
        }
        if (this is ShortNewsCard) {
            return title
        }
        return null
    }

    /**
     * Counts only bytes already in the source's buffer and requests nothing more. skipAvailable
     * relies on this to cap how far it skips.
     */
    @JvmStatic
    fun ByteSource.bufferedByteCount(): Long = getBuffer().size

    /**
     * Puts the handler in KeyInputElement's regular key slot and leaves the preview slot null.
     * onPreviewKeyEvent below does the reverse.
     */
    @JvmStatic
    fun onKeyEvent(modifier: Modifier, handler: Function1<*, *>): Modifier =
        modifier.then(KeyInputElement(handler, null))

    /**
     * Mirror of onKeyEvent: the handler goes in the second, preview slot and the first slot stays
     * null.
     */
    @JvmStatic
    fun onPreviewKeyEvent(modifier: Modifier, handler: Function1<*, *>): Modifier =
        modifier.then(KeyInputElement(null, handler))

    /**
     * defaultMask marks which parameters fall back to defaults. Bit 0x4 replaces alignment with
     * Alignment.Center, and bit 0x10 forces alpha to 1.0. A mask of 0x14 ignores both passed
     * values, while a mask of 0 uses them as given. contentScale and colorFilter always come from
     * the arguments.
     */
    @JvmStatic
    fun paint(
        modifier: Modifier,
        painter: ImagePainter,
        alignment: LayoutAlignment?,
        contentScale: ContentScaling,
        alpha: Float,
        colorFilter: TintFilter?,
        defaultMask: Int
    ): Modifier {
        val resolvedAlignment = if ((defaultMask and 4) != 0) Alignment.Center else alignment
        val resolvedAlpha = if ((defaultMask and 0x10) != 0) 1.0f else alpha
        return modifier.then(PaintModifierElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter))
    }

    /**
     * Matches three exact path strings, with no trimming or query handling, and returns null for
     * anything else. For the terms path and a base URL B, the result is B with the segments
     * support and termsAndConditions appended. The privacy path works the same way with
     * privacyPolicy. The FAQ path is delegated to the provider unchanged.
     */
    @JvmStatic
    fun String.toSupportUrl(provider: UrlProvider): String? {
        return when (this) {
            "/pages/terms.html" -> Uri.parse(provider.getBaseUrl()).buildUpon().appendPath("support")
                .appendPath("termsAndConditions").build().toString()
            "/faq" -> provider.getFaqUrl()
            "/pages/privacy.html" -> Uri.parse(provider.getBaseUrl()).buildUpon().appendPath("support")
                .appendPath("privacyPolicy").build().toString()
            else -> null
        }
    }

    /**
     * Writes [data] in the binary format: magic number, version, entry count, then typed entries.
     * Returns an empty array when writing fails.
     */
    @JvmStatic
    fun toByteArray(data: DataPayload): ByteArray {
        // Writes into an in-memory buffer, and only IOException is caught. The
        // IllegalStateException from the size check and the IllegalArgumentException from
        // writeValue for an unsupported type both reach the caller.
        return try {
            val byteStream = ByteArrayOutputStream()
            DataOutputStream(byteStream).use { output ->
                output.writeShort(-21521)
                // Version 1 is the only version fromByteArray accepts. The reader also compares
                // the magic short written just above against the same value.
                output.writeShort(1)
                // The entry count goes first so the reader knows how many type, value and key
                // triples follow.
                output.writeInt(data.valueMap.size)
                for (entry in data.valueMap.entries) {
                    // Each key is cast to String. A non-String key throws ClassCastException,
                    // which the IOException handler does not catch.
                    writeValue(output, entry.key as String, entry.value)
                }
                // Flushed before measuring so that output.size() counts every byte written, header
                // included.
                output.flush()
                // The limit is checked only after the whole map has been written. A map that
                // serialises to 10241 bytes is fully encoded and then rejected. fromByteArray
                // applies the same 10240-byte cap to its input.
                if (output.size() > 10240) {
                    throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                }
                byteStream.toByteArray()
            }
        } catch (e: IOException) {
            WorkLogger.get()
                .error(WorkLogger.tagWithPrefix("Data"), "Error in Data#toByteArray: ", e)
            // A failed write returns an empty array, which fromByteArray maps back to
            // DataPayload.EMPTY.
            ByteArray(0)
        }
    }

    /**
     * Writes one entry as a type byte, then the value, then the key, the order that fromByteArray
     * and readValue consume. Codes 0 to 7 cover null and the scalar kinds, and 8 to 14 the
     * matching boxed arrays, each prefixed with its length. Any other type throws
     * IllegalArgumentException, including primitive arrays such as IntArray, which are not
     * Array<*>.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeValue(stream: DataOutputStream, key: String, value: Any?) {
        // Null carries no payload: only the type byte 0 is written, followed by the key.
        if (value == null) {
            stream.writeByte(0)
        } else if (value is Boolean) {
            stream.writeByte(1)
            stream.writeBoolean(value)
        } else if (value is Byte) {
            stream.writeByte(2)
            stream.writeByte(value.toInt())
        } else if (value is Int) {
            stream.writeByte(3)
            stream.writeInt(value)
        } else if (value is Long) {
            stream.writeByte(4)
            stream.writeLong(value)
        } else if (value is Float) {
            stream.writeByte(5)
            stream.writeFloat(value)
        } else if (value is Double) {
            stream.writeByte(6)
            stream.writeDouble(value)
        } else if (value is String) {
            stream.writeByte(7)
            // writeUTF uses modified UTF-8 with a two-byte length prefix. A string whose encoding
            // exceeds 65535 bytes therefore fails with an IOException.
            stream.writeUTF(value)
        } else {
            if (value !is Array<*>) {
                throw IllegalArgumentException("Unsupported value type " + value::class.simpleName)
            }
            // The runtime array class picks the code. An Array<Any> holding only Ints is rejected
            // rather than written as type 10.
            val arrayClass = value::class
            val typeCode = when (arrayClass) {
                Array<Boolean>::class -> 8
                Array<Byte>::class -> 9
                Array<Int>::class -> 10
                Array<Long>::class -> 11
                Array<Float>::class -> 12
                Array<Double>::class -> 13
                Array<String>::class -> 14
                else -> throw IllegalArgumentException("Unsupported value type " + value::class.qualifiedName)
            }
            stream.writeByte(typeCode)
            // Length first, then the elements. readValue allocates an array of exactly this length
            // before filling it.
            stream.writeInt(value.size)
            // Null elements in non-string arrays are written as false or zero and read back as
            // those values, not null. Only string arrays preserve nulls, through the marker below.
            for (element in value) {
                when (typeCode) {
                    8 -> stream.writeBoolean((element as? Boolean) ?: false)
                    9 -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
                    10 -> stream.writeInt((element as? Int) ?: 0)
                    11 -> stream.writeLong((element as? Long) ?: 0L)
                    12 -> stream.writeFloat((element as? Float) ?: 0.0f)
                    13 -> stream.writeDouble((element as? Double) ?: 0.0)
                    // Null strings are written as a marker that the reader turns back into null.
                    14 -> stream.writeUTF((element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                }
            }
        }
        // The key follows the value, so a reader must consume the value before it can read the
        // key.
        stream.writeUTF(key)
    }

    /**
     * For a locale option, the title comes from a string resource looked up for its locale. When
     * no resource exists, the locale's display language is used instead. Other options use their
     * own label. Description, selection and enabled state are copied across, and the remaining
     * CheckboxData arguments are fixed.
     */
    @JvmStatic
    fun ChoiceOption.toCheckboxData(context: Context): CheckboxData {
        val title: String
        if (this is LocaleChoiceOption) {
            val locale = this.locale
            val labelRes = LocaleLabels.labelResFor(locale)
            title = if (labelRes != null) {
                context.getString(labelRes.toInt()) ?: locale.displayLanguage
            } else {
                locale.displayLanguage
            }
        } else {
            title = label
        }
        val optionDescription = description
        val selected = isSelected()
        val enabled = isEnabled
        return CheckboxData(null, title, null, "filter_option_lbl_title", null, null, optionDescription, enabled, selected, 53)
    }

    /**
     * Builds the analytics record from a cart item and tolerates missing pricing, product or
     * location. Missing code and title become empty strings, and other missing fields become null.
     * The per-age-band counts are filled only when includePaxBreakdown is true; otherwise all five
     * are null.
     */
    @JvmStatic
    fun CartItem.toAnalyticsItem(includePaxBreakdown: Boolean): CartAnalyticsItem {
        val price = pricing?.price
        // Example: retail 100 and discounted 80 with isDiscounted true gives amount 80 in the
        // discounted price's currency. With isDiscounted false, the retail price is used. With no
        // pricing at all, both amount and currency are null.
        val displayedPrice: Money? = if (price != null && price.isDiscounted) {
            pricing?.price?.discountedPrice
        } else {
            pricing?.price?.retailPrice
        }
        val productCode = product?.productCode ?: ""
        val city = product?.primaryLocation?.city
        val title = product?.title ?: ""
        val currency = displayedPrice?.currency
        val amount = displayedPrice?.amount
        val country = product?.primaryLocation?.country
        // Formatted with the pattern EEE dd MMM: abbreviated weekday, two-digit day and
        // abbreviated month.
        val formattedDate = DateFormatting.format(travelDate, "EEE dd MMM")
        var travelerCount = 0
        // Sums every paxMix entry. If two entries share an age band, the total counts both while
        // paxCount reports only the first. Mixes of 2 adults and 1 child give travelerCount 3.
        for (mix in paxMix) {
            travelerCount += mix.count
        }
        val infants = if (includePaxBreakdown) paxCount(this, AgeBandType.INFANT) else null
        val children = if (includePaxBreakdown) paxCount(this, AgeBandType.CHILD) else null
        val youths = if (includePaxBreakdown) paxCount(this, AgeBandType.YOUTH) else null
        val adults = if (includePaxBreakdown) paxCount(this, AgeBandType.ADULT) else null
        val seniors = if (includePaxBreakdown) paxCount(this, AgeBandType.SENIOR) else null
        val available = isAvailable
        // True for any non-null, non-empty policy value.
        val hasReserveNowPayLater = !rnplPolicy.isNullOrEmpty()
        val cancellationPolicyName = cancellationPolicy?.name
        return CartAnalyticsItem(
            city, productCode, title, amount, currency, country, formattedDate, travelerCount, infants,
            children, youths, adults, seniors, available, hasReserveNowPayLater, cancellationPolicyName, null
        )
    }

    /**
     * Always throws UnsupportedOperationException and never returns normally.
     */
    @JvmStatic
    fun unsupported() {
        throw UnsupportedOperationException()
    }

    /**
     * Creates a float animatable that starts at initialValue and uses the shared float vector
     * converter; the other two arguments are fixed.
     */
    @JvmStatic
    fun animatable(initialValue: Float): AnimatableValue {
        return AnimatableValue(initialValue, UiFactories.floatVectorConverter, 0.01f, 8)
    }

    /**
     * Emits a centred box holding two canvases, each drawing a continuously rotating ring. The
     * first turns from 0 to 360 degrees and the second from 360 to 0, both over 2500 ms with
     * linear easing, restarting each cycle. Both animations come from one infinite transition, so
     * they advance together. With no data parameters, the skip check looks only at the caller's
     * changed flags.
     */
    @JvmStatic
    fun progressIndicator(restartKey: Int, changed: Int, composer: Composer) {
        var key = restartKey
        val runtime = composer as Composer
        runtime.startRestartGroup(-1314355989)
        // Setting bits 1 and 2 makes the low two bits equal 2 unless the caller set bit 0. The
        // body therefore runs only when bit 0 forces it or when the composer is not skipping.
        val flags = changed or 6
        if (((flags and 3) != 2 || !runtime.skipping)) {
            val transition = runtime.callValue { rememberInfiniteTransition("PROGRESS_INDICATOR_ANIMATION") }
            val ringColor = ThemeAccess.currentPalette(runtime).progressColor
            val easing = Easings.linear
            key = 2500
            val forwardTween = androidx.compose.animation.core.tween<Float>(2500, easing = easing)
            val repeatMode = RepeatBehavior.Restart
            val clockwise = runtime.callValue { transition.animateFloat(
                0.0f, 360.0f, androidx.compose.animation.core.infiniteRepeatable(forwardTween, repeatMode),
                "PROGRESS_INDICATOR_ANIMATION"
            ) }
            val counterClockwise = runtime.callValue { transition.animateFloat(
                360.0f, 0.0f,
                androidx.compose.animation.core.infiniteRepeatable(androidx.compose.animation.core.tween<Float>(2500, easing = easing), repeatMode),
                "PROGRESS_INDICATOR_ANIMATION"
            ) }
            val emptyModifier = Modifier
            val boxModifier = emptyModifier.wrapContentSize()
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentCompositionLocalMap
            val materialized = runtime.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            // The node is created only while inserting. On recomposition, useNode reuses the
            // existing node, and the Updater.set calls apply a value only on insertion or when it
            // differs from the last one.
            runtime.startNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            Updater<ComposeUiNode>(runtime).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value. This avoids a redundant apply on every recomposition.
            if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                runtime.updateRememberedValue(keyHash); runtime.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
            val firstRing = emptyModifier.size(Dp(IndicatorSizes.firstRingSize))
            val ringPadding = IndicatorDimensions.ringPadding
            val firstRingModifier = firstRing.padding(Dp(ringPadding))
            // The draw lambda is rebuilt when the colour or the clockwise angle state changes, or
            // when the slot still holds Composer.Empty on first composition. Otherwise the
            // remembered instance is reused, so the canvas does not receive a new lambda each
            // pass.
            val firstChanged = runtime.changed(ringColor) or runtime.changed(clockwise)
            var firstDraw = runtime.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstDraw === empty) {
                firstDraw = RingDrawLambda(ringColor, clockwise, 0)
                runtime.updateRememberedValue(firstDraw)
            }
            CanvasDrawing.canvas(6, runtime, firstRingModifier, firstDraw as Function1<*, *>)
            val secondRingModifier =
                emptyModifier.size(Dp(IndicatorSizes.secondRingSize)).padding(Dp(ringPadding))
            val secondChanged = runtime.changed(ringColor) or runtime.changed(counterClockwise)
            var secondDraw = runtime.rememberedValue()
            if (secondChanged || secondDraw === empty) {
                // The trailing 1 separates the counter-rotating ring's drawing from the first
                // ring's 0. Both rings share ringColor.
                secondDraw = RingDrawLambda(ringColor, counterClockwise, 1)
                runtime.updateRememberedValue(secondDraw)
            }
            CanvasDrawing.canvas(6, runtime, secondRingModifier, secondDraw as Function1<*, *>)
            runtime.endNode()
        } else {
            runtime.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
        // lambda re-enters this function with bit 0 of changed set, which forces the body to run
        // rather than skip.
        runtime.endRestartGroup()?.updateScope { c, _ -> progressIndicator(key, updateChangedFlags(changed or 1), c) }
    }

    @JvmStatic
    fun loadingSkeleton(modifier: Modifier, composer: Composer, changed: Int) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-355095549)
        // The modifier slot reports 4 when changed and 2 when equal. With the same modifier and
        // changed set to 0, the low two bits are 2, so a skipping composer skips the whole body. A
        // set bit 0 in changed prevents this.
        if ((((if (runtime.changed(modifier)) 4 else 2) or changed) and 3) == 2 && runtime.skipping) {
            runtime.skipToGroupEnd()
        } else {
            val columnPolicy = runtime.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentCompositionLocalMap
            val materialized = runtime.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            runtime.startNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            Updater<ComposeUiNode>(runtime).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
            SkeletonShapes.skeletonLine(
                null, false, 0.0f, 250.0f, ThemeTokens.spacing(runtime).medium,
                ThemeTokens.spacing(runtime).extraTiny, runtime, 3072, 7
            )
            val largeGap = ThemeTokens.spacing(runtime).large
            val emptyModifier = Modifier
            runtime.call { Spacer(emptyModifier.height(Dp(largeGap))) }
            SkeletonShapes.skeletonLine(
                null, false, 0.0f, ThemeTokens.spacing(runtime).extraLarge, ThemeTokens.spacing(runtime).small,
                ThemeTokens.spacing(runtime).extraTiny, runtime, 0, 7
            )
            runtime.call { Spacer(emptyModifier.height(Dp(ThemeTokens.spacing(runtime).medium))) }
            // The loop sits in one replace group, so the three rows occupy a single group slot in
            // the composition.
            runtime.startReplaceGroup(-1491759700)
            // Each iteration starts and ends its own row node, so the three rows become siblings
            // under the column node.
            for (row in 0 until 3) {
                val rowModifier =
                    emptyModifier.padding(vertical = Dp(ThemeTokens.spacing(runtime).small))
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = runtime.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                val rowKeyHash = runtime.compoundKeyHash.hashCode()
                val rowLocalMap = runtime.currentCompositionLocalMap
                val rowMaterialized = runtime.materialize(rowModifier)
                val rowFactory = ComposeUiNode.Constructor
                runtime.startNode()
                if (runtime.inserting) {
                    runtime.createNode(rowFactory)
                } else {
                    runtime.useNode()
                }
                Updater<ComposeUiNode>(runtime).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(runtime).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(runtime).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(runtime).set(rowMaterialized, ComposeUiNode.SetModifier)
                SkeletonShapes.skeletonBlock(
                    0, runtime, emptyModifier.size(Dp(ThemeTokens.spacing(runtime).extraLarge)), false
                )
                runtime.call { Spacer(emptyModifier.width(Dp(ThemeTokens.spacing(runtime).medium))) }
                SkeletonShapes.skeletonLine(
                    null, false, 0.0f, ThemeTokens.spacing(runtime).large, ThemeTokens.spacing(runtime).small,
                    ThemeTokens.spacing(runtime).extraTiny, runtime, 0, 7
                )
                runtime.endNode()
            }
            runtime.endReplaceGroup()
            // Closes the column node. Every startNode in this body must be balanced before the
            // restart group ends.
            runtime.endNode()
        }
        runtime.endRestartGroup()?.updateScope { c, _ -> loadingSkeleton(modifier, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * Shows one compared product as a box of fixed width. The image fills that width at the preset
     * aspect ratio under a gradient overlay. Tapping the image runs a remembered action built from
     * onRemove and item. A cross icon sits in the top-end corner on a circular background.
     */
    @JvmStatic
    fun compareItem(
        item: CompareItem,
        onRemove: Function1<*, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-1793046641)
        // Each parameter takes a three-bit slot: item reports 4 when changed and 2 when the same,
        // onRemove 32 or 16, and modifier 256 or 128. When all three are the same, the sum is 146.
        // Mask 0x93 also keeps bit 0 of changed, so a forced call gives 147 and never skips.
        val dirty = changed or (if (runtime.changed(item)) 4 else 2) or
            (if (runtime.changedInstance(onRemove)) 32 else 16) or (if (runtime.changed(modifier)) 256 else 128)
        if ((dirty and 0x93) == 146 && runtime.skipping) {
            runtime.skipToGroupEnd()
        } else {
            val boxModifier = modifier.width(Dp(ThemeTokens.spacing(runtime).huge))
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentCompositionLocalMap
            val materialized = runtime.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            runtime.startNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            Updater<ComposeUiNode>(runtime).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
            val image = ImageSource(item.imageUrl)
            val emptyModifier = Modifier
            val imageModifier = DecorModifiers.clipDefault(
                RatioModifiers.aspectRatio(
                    emptyModifier.fillMaxWidth(1.0f),
                    AspectRatioPreset.TWELVE_BY_NINETEEN.widthByHeightRatio
                )
            )
            val startColor = ThemeTokens.colors(runtime).gradientStart()
            val endColor = ThemeTokens.colors(runtime).gradientEnd()
            val gradientColors = listOf(ColorValue(startColor), ColorValue(endColor))
            val taggedModifier = DecorModifiers.automationTag(
                DecorModifiers.gradientOverlay(imageModifier, gradientColors, 1.0f),
                CompareAutomationTag.COMPARE_ITEM_REMOVE.automationId
            )
            runtime.startReplaceGroup(-1633490746)
            // The click action captures item and onRemove. It is rebuilt when either slot reports
            // changed (4 for item, 32 for onRemove), or on first composition.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var onClick = runtime.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ActionLambda(23, onRemove, item)
                runtime.updateRememberedValue(onClick)
            }
            val onImageClick = onClick as Function0<*>
            runtime.endReplaceGroup()
            // The tag and clip are applied before clickable, so the removal click area is the
            // tagged, clipped image with its gradient.
            RemoteImage(
                image, taggedModifier.clickable(onClick = onImageClick as () -> Unit),
                null, null, null, null, null, 0.0f, null, runtime, 0, 1020
            )
            val topEnd = Alignment.TopEnd
            // The icon is aligned to the box's top-end corner, padded, clipped to a circle and
            // given the icon background colour. It is then padded again and sized to the medium
            // spacing token.
            val iconModifier = DownloadWarningState.background(
                        ClipModifiers.clip(
                            BoxScopeHelper.INSTANCE.align(emptyModifier, topEnd).padding(Dp(ThemeTokens.spacing(runtime).extraSmall)),
                            CircleShape
                        ),
                        ThemeTokens.colors(runtime).iconBackground(),
                        ShapeDefaults.rectangle
                    ).padding(Dp(ThemeTokens.spacing(runtime).extraSmall)).size(Dp(ThemeTokens.spacing(runtime).medium))
            IconImage(Icon.CROSS, iconModifier, null, 0L, 0.0f, runtime, 6, 28)
            runtime.endNode()
        }
        runtime.endRestartGroup()?.updateScope { c, _ -> compareItem(item, onRemove, modifier, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * Renders the compare sheet body. When state.showTip is true, only the tip row is emitted and
     * the function returns early. Otherwise it emits a header row with the count title and a
     * toggle chevron, a horizontal lazy row of items, and a compare button. Each remembered click
     * action is rebuilt only when the callbacks slot reports a change.
     */
    @JvmStatic
    fun compareSheetContent(
        state: CompareSheetState,
        callbacks: CompareCallbacks,
        scaffoldState: SheetScaffoldState,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(539540896)
        // Records the current group parent, from the slot writer while inserting and the slot
        // reader otherwise. The early tip return below uses it to close every group opened after
        // this point.
        val marker = if (runtime.inserting) -runtime.slotWriter.parent else runtime.slotReader.parent
        // state is compared with changedInstance, by identity, while callbacks and scaffoldState
        // are compared with changed, by equality. The slot layout and the 0x93 == 146 skip test
        // match compareItem.
        val dirty = changed or (if (runtime.changedInstance(state)) 4 else 2) or
            (if (runtime.changed(callbacks)) 32 else 16) or (if (runtime.changed(scaffoldState)) 256 else 128)
        if ((dirty and 0x93) == 146 && runtime.skipping) {
            runtime.skipToGroupEnd()
        } else {
            val background = ThemeTokens.colors(runtime).surfaceBackground()
            val rectangle = ShapeDefaults.rectangle
            val emptyModifier = Modifier
            val columnModifier = DownloadWarningState.background(emptyModifier, background, rectangle)
            val columnPolicy = runtime.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentCompositionLocalMap
            val materialized = runtime.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            runtime.startNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(runtime).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(runtime).set(localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(runtime).set(keyHash, setKeyHash)
            val applyOnAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(runtime).reconcile(applyOnAttach)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(runtime).set(materialized, setModifier)
            runtime.startReplaceGroup(292755701)
            runtime.startReplaceGroup(1949103902)
            val showTip = state.showTip
            val items = state.items
            val empty = Composer.Empty
            // In tip mode, the dismiss action comes from callbacks, so it is rebuilt only when
            // that slot reports 32.
            if (showTip) {
                runtime.startReplaceGroup(5004770)
                val callbacksChanged = (dirty and 0x70) == 32
                var onDismiss = runtime.rememberedValue()
                if (callbacksChanged || onDismiss === empty) {
                    onDismiss = CompareCallbackLambda(callbacks, 1)
                    runtime.updateRememberedValue(onDismiss)
                }
                val dismissTip = onDismiss as Function0<*>
                runtime.endReplaceGroup()
                compareTip(dismissTip, runtime, 0)
                // endToMarker closes the groups opened since marker. The restart group can then be
                // ended and its restart lambda registered, as on the normal path.
                runtime.endToMarker(marker)
                runtime.endRestartGroup()?.updateScope { c, _ ->
                    compareSheetContent(state, callbacks, scaffoldState, c, updateChangedFlags(changed or 1)) }
                return
            }
            runtime.endReplaceGroup()
            val headerWidth = emptyModifier.fillMaxWidth(1.0f)
            val headerVertical = ThemeTokens.spacing(runtime).small
            val headerModifier =
                headerWidth.padding(horizontal = Dp(ThemeTokens.spacing(runtime).large), vertical = Dp(headerVertical))
            val rowPolicy =
                runtime.callValue { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) }
            val rowKeyHash = runtime.compoundKeyHash.hashCode()
            val rowLocalMap = runtime.currentCompositionLocalMap
            val rowMaterialized = runtime.materialize(headerModifier)
            runtime.startNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            Updater<ComposeUiNode>(runtime).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(runtime).set(rowLocalMap, setLocalMap)
            NodeHelpers.setHashAndInit(rowKeyHash, runtime, setKeyHash, runtime, applyOnAttach)
            Updater<ComposeUiNode>(runtime).set(rowMaterialized, setModifier)
            val titleStyle = ThemeTokens.typography(runtime).bodyStyle
            // The title string is formatted with the current item count and the constant 5. For
            // example, three items give the arguments (3, 5).
            runtime.call { Text(ComposeSupport.formattedStringResource(
                    R.string.velvizo_compare_title_count, arrayOf<Any>(items.size, 5), runtime
                ), style = titleStyle) }
            val toggleModifier = ClipModifiers.clip(
                DecorModifiers.automationTag(emptyModifier, CompareAutomationTag.COMPARE_TOGGLE_SHEET.automationId),
                CircleShape
            )
            runtime.startReplaceGroup(5004770)
            val callbacksFlag = dirty and 0x70
            val toggleChanged = callbacksFlag == 32
            var onToggle = runtime.rememberedValue()
            if (toggleChanged || onToggle === empty) {
                onToggle = CompareCallbackLambda(callbacks, 2)
                runtime.updateRememberedValue(onToggle)
            }
            val toggleSheet = onToggle as Function0<*>
            runtime.endReplaceGroup()
            val clickableToggle = toggleModifier.clickable(onClick = toggleSheet as () -> Unit)
            val chevronModifier = SharedHelpers.alignIn(Alignment.Top, clickableToggle)
            // The chevron's flag is true only while the sheet's anchored value is
            // PartiallyExpanded; any other position passes false.
            ThemeTokens.chevron(
                (scaffoldState.sheetState.anchoredDraggable.currentValueState.value as SheetPosition) ==
                    SheetPosition.PartiallyExpanded,
                chevronModifier, null, 0L, runtime, 0, 12
            )
            runtime.endNode()
            val rowArrangement = Arrangement.spacedBy(Dp(ThemeTokens.spacing(runtime).small))
            runtime.startReplaceGroup(-1633490746)
            // The row content also captures state, so it is rebuilt when the state instance
            // changes, not only when callbacks does.
            val contentChanged = runtime.changedInstance(state) or (callbacksFlag == 32)
            var content = runtime.rememberedValue()
            if (contentChanged || content === empty) {
                content = CaseLambda(22, state, callbacks)
                runtime.updateRememberedValue(content)
            }
            val rowContent = content as Function1<*, *>
            runtime.endReplaceGroup()
            runtime.call { LazyRow(horizontalArrangement = rowArrangement, content = rowContent as LazyListScope.() -> Unit) }
            val buttonWidth = DecorModifiers.automationTag(emptyModifier, CompareAutomationTag.COMPARE_SCREEN_VIEW.automationId).fillMaxWidth(1.0f)
            val buttonVertical = ThemeTokens.spacing(runtime).small
            val buttonModifier =
                buttonWidth.padding(horizontal = Dp(ThemeTokens.spacing(runtime).large), vertical = Dp(buttonVertical))
            // The compare button is enabled only with at least two items; with zero or one it is
            // shown disabled.
            val canCompare = items.size > 1
            val variant = ButtonVariant.TERTIARY
            val label = runtime.callValue { stringResource(R.string.velvizo_compare_cta) }
            runtime.startReplaceGroup(5004770)
            val compareChanged = callbacksFlag == 32
            var onCompare = runtime.rememberedValue()
            if (compareChanged || onCompare === empty) {
                onCompare = CompareCallbackLambda(callbacks, 3)
                runtime.updateRememberedValue(onCompare)
            }
            val compare = onCompare as Function0<*>
            runtime.endReplaceGroup()
            Buttons.button(
                compare, label, buttonModifier, variant, null, canCompare, false, 0, null, null, false, null,
                runtime, 3072, 0, 4048
            )
            // Closes the outer replace group that was opened before the tip check, balancing the
            // inner one closed right after that check.
            runtime.endReplaceGroup()
            runtime.endNode()
        }
        runtime.endRestartGroup()?.updateScope { c, _ -> compareSheetContent(state, callbacks, scaffoldState, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * Lays out a horizontally padded row holding an outlined card at the preset aspect ratio and
     * the add-more-items caption. Spacing, colours and typography are read from theme composition
     * locals each time they are used.
     */
    @JvmStatic
    fun addMoreItemsPlaceholder(modifier: Modifier, composer: Composer, changed: Int) {
        val runtime = composer as Composer
        runtime.startRestartGroup(664882555)
        val restartModifier: Modifier
        // OR-ing 6 marks the modifier slot as unchanged. Only bit 0 of changed or a non-skipping
        // composer makes the body run.
        if (((changed or 6) and 3) == 2 && runtime.skipping) {
            runtime.skipToGroupEnd()
            restartModifier = modifier
        } else {
            val dimensionsLocal = ThemeLocals.localDimensions
            val horizontalPadding = (runtime.consume(dimensionsLocal) as DimensionTokens).spacing.small
            val emptyModifier = Modifier
            val rowModifier = emptyModifier.padding(horizontal = Dp(horizontalPadding))
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = runtime.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentCompositionLocalMap
            val materialized = runtime.materialize(rowModifier)
            val factory = ComposeUiNode.Constructor
            runtime.startNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            Updater<ComposeUiNode>(runtime).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
            CardSurface.outlinedSurface(
                RatioModifiers.aspectRatio(
                    emptyModifier.width(Dp((runtime.consume(dimensionsLocal) as DimensionTokens).spacing.huge)),
                    AspectRatioPreset.TWELVE_BY_NINETEEN.widthByHeightRatio
                ),
                RoundedCornerShape(Dp(CornerRadii.standard)),
                0L,
                UiFactories.borderStroke(
                    (runtime.consume(dimensionsLocal) as DimensionTokens).spacing.tiny,
                    (runtime.consume(ThemeLocals.localColors) as ColorTokens).outline()
                ),
                0, PlaceholderContent.lambda, runtime, 1769472, 12
            )
            val textModifier = emptyModifier.padding(start = Dp((runtime.consume(dimensionsLocal) as DimensionTokens).spacing.small))
            runtime.call { Text(runtime.callValue { stringResource(R.string.velvizo_compare_add_more_items) }, textModifier, style = (runtime.consume(ThemeLocals.localTypography) as TypographyTokens).captionStyle) }
            runtime.endNode()
            restartModifier = emptyModifier
        }
        runtime.endRestartGroup()?.updateScope { c, _ -> addMoreItemsPlaceholder(restartModifier, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * Places the tip text and a dismiss cross in a full-width row spaced to its edges. The
     * remembered click action wraps onDismiss and is rebuilt when a new onDismiss instance
     * arrives.
     */
    @JvmStatic
    fun compareTip(onDismiss: Function0<*>, composer: Composer, changed: Int) {
        val runtime = composer as Composer
        runtime.startRestartGroup(987397055)
        val dirty = changed or (if (runtime.changedInstance(onDismiss)) 4 else 2)
        if ((dirty and 3) == 2 && runtime.skipping) {
            runtime.skipToGroupEnd()
        } else {
            val emptyModifier = Modifier
            val rowWidth = emptyModifier.fillMaxWidth(1.0f)
            val dimensionsLocal = ThemeLocals.localDimensions
            val verticalPadding = (runtime.consume(dimensionsLocal) as DimensionTokens).spacing.small
            val rowModifier = rowWidth.padding(horizontal = Dp((runtime.consume(dimensionsLocal) as DimensionTokens).spacing.large), vertical = Dp(verticalPadding))
            val rowPolicy =
                runtime.callValue { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) }
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentCompositionLocalMap
            val materialized = runtime.materialize(rowModifier)
            val factory = ComposeUiNode.Constructor
            runtime.startNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            Updater<ComposeUiNode>(runtime).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
            if (!(1.0f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true makes the text measured after the unweighted icon and
            // given all of the remaining width.
            val weightModifier = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val tipStyle = (runtime.consume(ThemeLocals.localTypography) as TypographyTokens).bodyStyle
            runtime.call { Text(runtime.callValue { stringResource(R.string.velvizo_compare_tip) }, weightModifier, style = tipStyle) }
            val dismissModifier = ClipModifiers.clip(
                DecorModifiers.automationTag(emptyModifier, CompareAutomationTag.COMPARE_DISMISS_HINT.automationId).padding(Dp((runtime.consume(dimensionsLocal) as DimensionTokens).spacing.extraSmall)),
                CircleShape
            )
            runtime.startReplaceGroup(5004770)
            // A value of 4 in the low slot means the composer saw a different onDismiss instance.
            val callbackChanged = (dirty and 0xe) == 4
            var onClick = runtime.rememberedValue()
            if (callbackChanged || onClick === Composer.Empty) {
                onClick = InvokeLambda(16, onDismiss)
                runtime.updateRememberedValue(onClick)
            }
            val dismiss = onClick as Function0<*>
            runtime.endReplaceGroup()
            val clickableModifier = dismissModifier.clickable(onClick = dismiss as () -> Unit)
            IconImage(Icon.CROSS, clickableModifier, null, 0L, 0.0f, runtime, 6, 28)
            runtime.endNode()
        }
        runtime.endRestartGroup()?.updateScope { c, _ -> compareTip(onDismiss, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * Wraps sheetContent in a bottom sheet scaffold whose sheet is the compare panel, and wires
     * grid scrolling and sheet events to callbacks. When the compare state is not visible or
     * hideSheet is true, it composes sheetContent alone and returns early. In that case none of
     * the scope, scaffold or effects below exist. Otherwise it checks ScrollChecks.isScrolledPast
     * at thresholds 1 and 10, and one effect runs per tracked value.
     */
    @JvmStatic
    fun compareBottomSheet(
        compareSheetEvent: SheetEventFlow,
        compareSheetState: CompareSheetState,
        callbacks: CompareCallbacks,
        lazyGridState: LazyGridStateHolder,
        sheetContent: ComposableLambdaHolder,
        modifier: Modifier,
        hideSheet: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(782369322)
        // Slots: event 2/4, sheet state 16/32, callbacks 128/256, grid state 1024/2048, modifier
        // 65536/131072, hideSheet 524288/1048576. sheetContent adds no bits of its own, so its
        // slot holds only what the caller passed in changed.
        val dirty = changed or (if (runtime.changedInstance(compareSheetEvent)) 4 else 2) or
            (if (runtime.changedInstance(compareSheetState)) 32 else 16) or
            (if (runtime.changed(callbacks)) 256 else 128) or (if (runtime.changed(lazyGridState)) 2048 else 1024) or
            (if (runtime.changed(modifier)) 131072 else 65536) or
            (if (runtime.changed(hideSheet)) 1048576 else 524288)
        if ((0x92493 and dirty) == 599186 && runtime.skipping) {
            runtime.skipToGroupEnd()
        } else {
            runtime.startReplaceGroup(237653113)
            // Early exit: only sheetContent is composed, and the scaffold, coroutine scope and
            // effects stay out of the composition.
            if (!compareSheetState.isVisible || hideSheet) {
                sheetContent.invoke(runtime, 6)
                runtime.endReplaceGroup()
                runtime.endRestartGroup()?.updateScope { c, _ -> compareBottomSheet(
                    compareSheetEvent, compareSheetState, callbacks, lazyGridState, sheetContent, modifier,
                    hideSheet, c, updateChangedFlags(changed or 1)
                ) }
                return
            }
            runtime.endReplaceGroup()
            var scopeValue = runtime.rememberedValue()
            val empty = Composer.Empty
            // Created on first composition only; no change check applies to this slot, so the same
            // scope is reused afterwards.
            if (scopeValue === empty) {
                scopeValue = EffectHelpers.compositionScope(EmptyCoroutineContext, runtime)
                runtime.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScopeHandle
            // The sheet state is requested with Hidden when there are no items and
            // PartiallyExpanded otherwise.
            val scaffoldState = SheetComponents.rememberScaffoldState(
                SheetComponents.rememberSheetState(
                    if (compareSheetState.items.isEmpty()) SheetPosition.Hidden else SheetPosition.PartiallyExpanded,
                    runtime, 384, 2
                ),
                runtime, 2
            )
            runtime.startReplaceGroup(5004770)
            // Mask 0x380 isolates the callbacks slot, where 256 means changed. Every lambda below
            // that captures callbacks checks this value.
            val callbacksFlag = dirty and 0x380
            val callbacksChanged = callbacksFlag == 256
            var onBack = runtime.rememberedValue()
            if (callbacksChanged || onBack === empty) {
                onBack = CompareCallbackLambda(callbacks, 0)
                runtime.updateRememberedValue(onBack)
            }
            val backAction = onBack as Function0<*>
            runtime.endReplaceGroup()
            ComponentSupport.lifecycleEffect(null, null, null, backAction, null, null, null, runtime, 0, 247)
            runtime.startReplaceGroup(-1633490746)
            val eventHandlerChanged = runtime.changedInstance(coroutineScope) or runtime.changed(scaffoldState)
            var eventHandler = runtime.rememberedValue()
            if (eventHandlerChanged || eventHandler === empty) {
                eventHandler = CaseLambda(21, coroutineScope, scaffoldState)
                runtime.updateRememberedValue(eventHandler)
            }
            val onEvent = eventHandler as Function1<*, *>
            runtime.endReplaceGroup()
            EventCollectors.collectEvents(compareSheetEvent, onEvent, runtime, dirty and 0xe)
            // Shifting by 9 moves the grid state slot into the low bits; for example, 2048 becomes
            // 4 and 1024 becomes 2. Mask 0xe then keeps that slot's change bits.
            val gridFlags = dirty shr 9
            val gridStateFlags = gridFlags and 0xe
            runtime.startReplaceGroup(1681990382)
            runtime.startReplaceGroup(5004770)
            val gridStateFlipped = gridStateFlags xor 6
            // Rebuild when the caller reported the grid state as changed (4), or when the caller's
            // flag is uncertain (0, so xor 6 exceeds 4) and the composer itself detects a change.
            val gridChanged = (gridStateFlipped > 4 && runtime.changed(lazyGridState)) || (gridFlags and 6) == 4
            var indexState = runtime.rememberedValue()
            if (gridChanged || indexState === empty) {
                // Seeded from the grid's current first visible index, and recreated only when the
                // grid state changes.
                indexState = mutableIntStateOf(lazyGridState.scrollPosition.firstVisibleIndex())
                runtime.updateRememberedValue(indexState)
            }
            val lastIndex = indexState as MutableIntValue
            runtime.endReplaceGroup()
            runtime.startReplaceGroup(5004770)
            val gridChangedAgain = (gridStateFlipped > 4 && runtime.changed(lazyGridState)) || (gridFlags and 6) == 4
            var derived = runtime.rememberedValue()
            if (gridChangedAgain || derived === empty) {
                derived = derivedStateOf(SelectorLambda(27, lazyGridState, lastIndex))
                runtime.updateRememberedValue(derived)
            }
            val firstVisibleState = derived as ValueState
            runtime.endReplaceGroup()
            // Reading the derived value during composition subscribes this function to it, so a
            // change in the derived index triggers recomposition.
            val firstVisibleIndex = (firstVisibleState.value as Number).toInt()
            runtime.endReplaceGroup()
            runtime.startReplaceGroup(-1633490746)
            // The index effect is rebuilt when the derived index or callbacks changes. It is then
            // handed to launchedEffect together with the index.
            val indexEffectChanged = runtime.changed(firstVisibleIndex) or (callbacksFlag == 256)
            var indexEffect = runtime.rememberedValue()
            if (indexEffectChanged || indexEffect === empty) {
                indexEffect = IndexChangedEffect(firstVisibleIndex, callbacks, null)
                runtime.updateRememberedValue(indexEffect)
            }
            val onIndexChanged = indexEffect as Function2<*, *, *>
            runtime.endReplaceGroup()
            EffectHelpers.launchedEffect(runtime, firstVisibleIndex, onIndexChanged)
            // Copies the grid state's change bits and sets bits 0x30 for the threshold argument's
            // slot, which no change check computes here.
            val scrollFlags = gridStateFlags or 0x30
            val pastFirst = ScrollChecks.isScrolledPast(lazyGridState, 1, runtime, scrollFlags, 0)
            runtime.startReplaceGroup(-1633490746)
            val firstChanged = runtime.changed(pastFirst) or (callbacksFlag == 256)
            var firstEffect = runtime.rememberedValue()
            if (firstChanged || firstEffect === empty) {
                // The trailing 0 and 1 separate the two threshold effects. Each is rebuilt when
                // its own boolean or callbacks changes.
                firstEffect = ScrollThresholdEffect(pastFirst, callbacks, null, 0)
                runtime.updateRememberedValue(firstEffect)
            }
            val onPastFirst = firstEffect as Function2<*, *, *>
            runtime.endReplaceGroup()
            EffectHelpers.launchedEffect(runtime, pastFirst, onPastFirst)
            val pastTenth = ScrollChecks.isScrolledPast(lazyGridState, 10, runtime, scrollFlags, 0)
            runtime.startReplaceGroup(-1633490746)
            val tenthChanged = runtime.changed(pastTenth) or (callbacksFlag == 256)
            var tenthEffect = runtime.rememberedValue()
            if (tenthChanged || tenthEffect === empty) {
                tenthEffect = ScrollThresholdEffect(pastTenth, callbacks, null, 1)
                runtime.updateRememberedValue(tenthEffect)
            }
            val onPastTenth = tenthEffect as Function2<*, *, *>
            runtime.endReplaceGroup()
            EffectHelpers.launchedEffect(runtime, pastTenth, onPastTenth)
            val sheetModifier = modifier.fillMaxSize(1.0f)
            val peekSpacing = (runtime.consume(ThemeLocals.localDimensions) as DimensionTokens).spacing.smallPlus
            // The compare panel and the caller's content are both passed as composable lambdas
            // with fixed keys. The scaffold fills the modifier's full size and receives smallPlus
            // spacing as one argument.
            SheetComponents.sheetScaffold(
                LambdaFactory.composableLambda(
                    -701029061, runtime, SheetContentLambda(compareSheetState, callbacks, scaffoldState, 2)
                ),
                sheetModifier, scaffoldState, 54, 0.0f, null, 0L, 0L, 0.0f, peekSpacing, null, false, null, 0L, 0L,
                LambdaFactory.composableLambda(65691173, runtime, SheetBodyLambda(sheetContent, 2)),
                runtime, 3078, 63984
            )
        }
        runtime.endRestartGroup()?.updateScope { c, _ -> compareBottomSheet(
            compareSheetEvent, compareSheetState, callbacks, lazyGridState, sheetContent, modifier, hideSheet,
            c, updateChangedFlags(changed or 1)
        ) }
    }

    /**
     * Shows a message thread in a lazy column and, while a download warning is active, a dialog
     * above it. A derived state computed from listState yields a boolean. That boolean, with
     * hasMoreMessages and onLoadMore, drives an effect handed to launchedEffect. The link and
     * attachment callbacks are captured inside the remembered list content.
     */
    @JvmStatic
    fun messageList(
        messageData: MessageThreadData,
        hasMoreMessages: Boolean,
        onLinkClicked: ValueCallback,
        downloadWarningDialogState: DownloadWarningState,
        onConfirmDownloadClick: ValueCallback,
        onDismissDialog: DismissCallback,
        onLoadMore: LoadMoreCallback,
        onAttachmentClick: ValueCallback,
        modifier: Modifier,
        listState: LazyListStateHolder,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-1119747218)
        // Each slot is computed only when the caller left its bits at 0; a non-zero caller flag is
        // trusted as given. Ten parameters fill consecutive three-bit slots, for example
        // hasMoreMessages reports 32 when changed and 16 when the same.
        var flags = if ((changed and 6) == 0) {
            (if (runtime.changedInstance(messageData)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (runtime.changed(hasMoreMessages)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (runtime.changedInstance(onLinkClicked)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            flags = flags or (if (runtime.changed(downloadWarningDialogState)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            flags = flags or (if (runtime.changedInstance(onConfirmDownloadClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            flags = flags or (if (runtime.changedInstance(onDismissDialog)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            flags = flags or (if (runtime.changedInstance(onLoadMore)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            flags = flags or (if (runtime.changedInstance(onAttachmentClick)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            flags = flags or (if (runtime.changed(modifier)) 67108864 else 33554432)
        }
        val dirty = if ((0x30000000 and changed) == 0) {
            flags or (if (runtime.changed(listState)) 536870912 else 268435456)
        } else {
            flags
        }
        // All ten slots unchanged give 0x12492492, which is 306783378. The mask also keeps bit 0,
        // so a forced call never skips.
        if ((0x12492493 and dirty) == 306783378 && runtime.skipping) {
            runtime.skipToGroupEnd()
        } else {
            // This defaults block has no default values to compute. When bit 0 is set and the
            // defaults are still valid, it skips to the group end.
            runtime.startDefaults()
            if ((changed and 1) != 0 && !runtime.defaultsInvalid) {
                runtime.skipToGroupEnd()
            }
            runtime.endDefaults()
            runtime.startReplaceGroup(1849434622)
            var endState = runtime.rememberedValue()
            val empty = Composer.Empty
            // Created only on first composition; no change check is made for this slot.
            if (endState === empty) {
                endState = derivedStateOf(ScrollStateLambda(listState, 4))
                runtime.updateRememberedValue(endState)
            }
            val reachedEnd = endState as ValueState
            runtime.endReplaceGroup()
            runtime.startReplaceGroup(1959736245)
            // The dialog is composed only while the state is DownloadWarningShown, and it takes
            // its size from that state.
            if (downloadWarningDialogState is DownloadWarningShown) {
                val size = downloadWarningDialogState.size
                runtime.startReplaceGroup(-1633490746)
                // The confirm action captures both onConfirmDownloadClick and the dialog state. It
                // is rebuilt when the first slot reports 16384 or the second reports 2048.
                val confirmChanged = ((0xe000 and dirty) == 16384) or ((dirty and 0x1c00) == 2048)
                var onConfirm = runtime.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = SelectorLambda(0, onConfirmDownloadClick, downloadWarningDialogState)
                    runtime.updateRememberedValue(onConfirm)
                }
                val confirm = onConfirm as Function0<*>
                runtime.endReplaceGroup()
                // Shifting by 9 and masking with 0x380 moves onDismissDialog's slot into the slot
                // of the dialog's third argument. For example, a changed flag of 131072 becomes
                // 256.
                DialogComponents.downloadWarningDialog(size, confirm, onDismissDialog, runtime, (dirty shr 9) and 0x380)
            }
            runtime.endReplaceGroup()
            val listModifier = modifier.fillMaxSize(1.0f)
            val horizontalAlignment = Alignment.CenterHorizontally
            val dimensionsLocal = ThemeLocals.localDimensions
            val arrangement = Arrangement.spacedBy(Dp((runtime.consume(dimensionsLocal) as DimensionTokens).spacing.medium))
            val contentPadding =
                PaddingValues(vertical = Dp((runtime.consume(dimensionsLocal) as DimensionTokens).spacing.medium))
            runtime.startReplaceGroup(-1224400529)
            // The list content captures messageData, both click callbacks and hasMoreMessages, so
            // a change bit on any of them forces a new content lambda.
            val callbacksChanged = runtime.changedInstance(messageData) or ((dirty and 0x380) == 256) or
                ((0x1c00000 and dirty) == 8388608)
            val hasMoreFlag = dirty and 0x70
            val contentChanged = callbacksChanged or (hasMoreFlag == 32)
            var content = runtime.rememberedValue()
            if (contentChanged || content === empty) {
                content = MessageItemsLambda(1, messageData, onLinkClicked, onAttachmentClick, hasMoreMessages)
                runtime.updateRememberedValue(content)
            }
            val listContent = content as Function1<*, *>
            runtime.endReplaceGroup()
            // The fourth argument, true, is reverseLayout, so the first item sits at the bottom of
            // the viewport.
            runtime.call { LazyColumn(
                listModifier, listState, contentPadding, true, arrangement, horizontalAlignment,
                content = listContent as LazyListScope.() -> Unit
            ) }
            val reached = reachedEnd.value as Boolean
            runtime.startReplaceGroup(-1746271574)
            // The load effect captures hasMoreMessages and onLoadMore and is rebuilt when either
            // reports changed. The reached-end boolean is passed to launchedEffect alongside it.
            val effectChanged = (hasMoreFlag == 32) or ((dirty and 0x380000) == 1048576)
            var loadMore = runtime.rememberedValue()
            if (effectChanged || loadMore === empty) {
                loadMore = LoadMoreEffect(hasMoreMessages, onLoadMore, reachedEnd, null, 4)
                runtime.updateRememberedValue(loadMore)
            }
            val loadMoreEffect = loadMore as Function2<*, *, *>
            runtime.endReplaceGroup()
            EffectHelpers.launchedEffect(runtime, reached, loadMoreEffect)
        }
        runtime.endRestartGroup()?.updateScope { c, _ -> messageList(
            messageData, hasMoreMessages, onLinkClicked, downloadWarningDialogState, onConfirmDownloadClick,
            onDismissDialog, onLoadMore, onAttachmentClick, modifier, listState, c, updateChangedFlags(changed or 1)
        ) }
    }

    /**
     * Returns the count of the first paxMix entry with the given age band, or null when none
     * matches. An item with only adults gives null for CHILD, not 0.
     */
    @JvmStatic
    fun paxCount(item: CartItem, ageBand: AgeBandType): Int? {
        val mix = item.paxMix.firstOrNull { it.ageBand == ageBand }
        if (mix != null) {
            return mix.count
        }
        return null
    }

    /**
     * Creates a new ValueList and assigns items to its items property.
     */
    @JvmStatic
    fun valueListOf(items: List<*>): ValueList {
        val result = ValueList()
        result.items = items
        return result
    }

    /**
     * Checks containment before ordering, and endIndex may equal size. With size 10: start 2 and
     * end 12 throw IndexOutOfBoundsException; start 5 and end 3 throw IllegalArgumentException;
     * start 10 and end 10 pass.
     */
    @JvmStatic
    fun checkBounds(size: Long, startIndex: Long, endIndex: Long) {
        if (startIndex < 0L || endIndex > size) {
            throw IndexOutOfBoundsException(
                MessageBuilders.builderOf("startIndex (", startIndex, ") and endIndex (").append(endIndex)
                    .append(") are not within the range [0..size(").append(size).append("))").toString()
            )
        }
        if (startIndex > endIndex) {
            throw IllegalArgumentException(
                MessageFinisher.appendAndBuild(MessageBuilders.builderOf("startIndex (", startIndex, ") > endIndex ("), endIndex, ')')
            )
        }
    }

    /**
     * Bundles the name, the configuration factory and the body into a ClientPluginSpec without
     * invoking either function.
     */
    @JvmStatic
    fun createPlugin(name: String, createConfiguration: Function0<*>, body: Function1<*, *>): ClientPluginSpec {
        return ClientPluginSpec(name, createConfiguration, body)
    }

    /**
     * Same as createPlugin, with a fixed configuration factory supplied here.
     */
    @JvmStatic
    fun createSimplePlugin(name: String, body: Function1<*, *>): ClientPluginSpec {
        return createPlugin(name, ConfigFactoryLambda(19), body)
    }

    /**
     * Requests byteCount bytes, then skips only what actually reached the buffer and returns that
     * number. Asking for 100 when only 40 are buffered afterwards skips and returns 40. The result
     * of requestBytes is not checked.
     */
    @JvmStatic
    fun ByteSource.skipAvailable(byteCount: Long): Long {
        requestBytes(byteCount)
        val skipped = Math.min(byteCount, bufferedByteCount())
        getBuffer().skip(skipped)
        return skipped
    }

    /**
     * Depth-first search that tests each child before descending into it, so the first matching
     * child in order wins. A Throwable inside a nested call ends only that subtree's search with
     * null, and the parent moves on to its next child.
     */
    @JvmStatic
    fun findEmbeddedView(group: ViewGroup): EmbeddedView? {
        try {
            val childCount = group.childCount
            for (index in 0 until childCount) {
                val child: View = group.getChildAt(index)
                if (child is EmbeddedView) {
                    return child
                }
                if (child is ViewGroup) {
                    val found = findEmbeddedView(child)
                    if (found != null) {
                        return found
                    }
                }
            }
        } catch (e: Throwable) {
            // A failing traversal is treated as not found.
        }
        return null
    }

    /**
     * Reads data written by [toByteArray], or the older Java-serialization format. Read errors are
     * logged and whatever was read up to that point is returned.
     */
    @JvmStatic
    fun fromByteArray(bytes: ByteArray): DataPayload {
        // The same cap as toByteArray. Oversized input throws before parsing, and the handlers
        // below do not catch it.
        if (bytes.size > 10240) {
            throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
        }
        // An empty array, which is also what toByteArray returns after a write failure, maps to
        // the shared EMPTY payload.
        if (bytes.isEmpty()) {
            return DataPayload.EMPTY
        }
        // LinkedHashMap keeps entries in stream order. A repeated key takes its later value but
        // keeps its first position.
        val map = LinkedHashMap<String, Any?>()
        try {
            val input = ByteArrayInputStream(bytes)
            val header = ByteArray(2)
            // Reads the first two bytes only to detect the format. reset returns to position 0, so
            // the chosen reader sees the whole input, header included.
            input.read(header)
            // 0xAC 0xED is the Java object serialization stream header.
            val isObjectStream = header[0] == 16777132.toByte() && header[1] == (-21267).toByte()
            input.reset()
            if (isObjectStream) {
                // In the object-stream branch, the count comes first. Each entry then has its key
                // read via readUTF before its value via readObject, the reverse of the binary
                // branch.
                ObjectInputStream(input).use { objectStream ->
                    val count = objectStream.readInt()
                    for (index in 0 until count) {
                        map[objectStream.readUTF()] = objectStream.readObject()
                    }
                }
            } else {
                DataInputStream(input).use { dataStream ->
                    val magic = dataStream.readShort()
                    // Both header fields must equal what toByteArray writes. A mismatch throws
                    // IllegalStateException, which escapes the IOException and
                    // ClassNotFoundException handlers.
                    if (magic.toInt() != -21521) {
                        val message = SharedHelpers.concat("Magic number doesn't match: ", magic.toInt())
                        throw IllegalStateException(message.toString())
                    }
                    val version = dataStream.readShort()
                    if (version.toInt() != 1) {
                        val message = SharedHelpers.concat("Unsupported version number: ", version.toInt())
                        throw IllegalStateException(message.toString())
                    }
                    val count = dataStream.readInt()
                    for (index in 0 until count) {
                        // The type byte and value are read before the key, as writeValue writes
                        // them. A truncated stream throws EOFException, leaving map with the
                        // entries completed so far.
                        val value = readValue(dataStream, dataStream.readByte())
                        map[dataStream.readUTF()] = value
                    }
                }
            }
        } catch (e: IOException) {
            // Read failures are swallowed here, and the partial map is still wrapped and returned
            // below.
            WorkLogger.get()
        } catch (e: ClassNotFoundException) {
            WorkLogger.get()
        }
        return DataPayload(map)
    }

    /**
     * Inverse of writeValue for one value: the type byte decides how many bytes to read. Arrays
     * come back as arrays of nullable boxed values of the stored length, but only string arrays
     * can hold nulls. An unknown type byte throws IllegalStateException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readValue(stream: DataInputStream, type: Byte): Serializable? {
        return when (type.toInt()) {
            0 -> null
            1 -> stream.readBoolean()
            2 -> stream.readByte()
            3 -> stream.readInt()
            4 -> stream.readLong()
            5 -> stream.readFloat()
            6 -> stream.readDouble()
            7 -> stream.readUTF()
            8 -> {
                // A negative count from corrupt input makes arrayOfNulls throw
                // NegativeArraySizeException, which fromByteArray does not catch.
                val count = stream.readInt()
                val values = arrayOfNulls<Boolean>(count)
                for (index in 0 until count) {
                    values[index] = stream.readBoolean()
                }
                values
            }
            9 -> {
                val count = stream.readInt()
                val values = arrayOfNulls<Byte>(count)
                for (index in 0 until count) {
                    values[index] = stream.readByte()
                }
                values
            }
            10 -> {
                val count = stream.readInt()
                val values = arrayOfNulls<Int>(count)
                for (index in 0 until count) {
                    values[index] = stream.readInt()
                }
                values
            }
            11 -> {
                val count = stream.readInt()
                val values = arrayOfNulls<Long>(count)
                for (index in 0 until count) {
                    values[index] = stream.readLong()
                }
                values
            }
            12 -> {
                val count = stream.readInt()
                val values = arrayOfNulls<Float>(count)
                for (index in 0 until count) {
                    values[index] = stream.readFloat()
                }
                values
            }
            13 -> {
                val count = stream.readInt()
                val values = arrayOfNulls<Double>(count)
                for (index in 0 until count) {
                    values[index] = stream.readDouble()
                }
                values
            }
            14 -> {
                val count = stream.readInt()
                val values = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    var value: String? = stream.readUTF()
                    // The marker written by writeValue for a null element is turned back into null
                    // here.
                    if (value == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") {
                        value = null
                    }
                    values[index] = value
                }
                values
            }
            else -> throw IllegalStateException(SharedHelpers.concat("Unsupported type ", type.toInt()))
        }
    }

    /**
     * Unlike title and description, all four supported card types carry a domain, BannerImageCard
     * included. Any other subtype yields null.
     */
    @JvmStatic
    fun Card.getCardDomain(): String? {
        if (this is BannerImageCard) {
            return domain
        }
        if (this is CaptionedImageCard) {
            return domain
        }
        if (this is TextAnnouncementCard) {
            return domain
        }
        if (this is ShortNewsCard) {
            return domain
        }
        return null
    }

    /**
     * Banner, captioned image and short news cards have an image URL. TextAnnouncementCard is not
     * checked, so it returns null like any other subtype.
     */
    @JvmStatic
    fun Card.getCardImageUrl(): String? {
        if (this is BannerImageCard) {
            return imageUrl
        }
        if (this is CaptionedImageCard) {
            return imageUrl
        }
        if (this is ShortNewsCard) {
            return imageUrl
        }
        return null
    }

    /**
     * All four supported card types return their url; any other subtype returns null.
     */
    @JvmStatic
    fun Card.getCardUrl(): String? {
        if (this is BannerImageCard) {
            return url
        }
        if (this is CaptionedImageCard) {
            return url
        }
        if (this is TextAnnouncementCard) {
            return url
        }
        if (this is ShortNewsCard) {
            return url
        }
        return null
    }
}
