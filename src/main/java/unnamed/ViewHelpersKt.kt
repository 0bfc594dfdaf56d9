/*
 * A set of independent helpers that share no state. They cover a depth-first search over typed
 * elements, reading a dialog's subscription-type argument from a Bundle, resolving theme colors
 * for Views and Compose, classifying Unicode code points, spherical-Earth offset and distance math
 * on LatLng, bidi word-start detection, and casts to the Json encoder and decoder. The two LatLng
 * functions use the same 6371 km Earth radius: 6.371E06 m in the offset function, and the diameter
 * 12742 km in the distance function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import androidx.compose.material3.Text

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.icons.Icon
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import com.velvizo.mobile.android.R

import java.io.File
import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.reflect.KClass

import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.CardDefaults
import com.google.android.material.resources.MaterialAttributes
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import androidx.compose.foundation.layout.HorizontalAlignElement
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import androidx.navigation.NavController
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.viewmodel.ViewModelProviderImpl
import androidx.lifecycle.ViewModelStore
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.MultiParagraph

/**
 * Recursively search for specified element type.
 */
internal fun TypedElement.findByType(em: NamedItem): TypedElement? {
    // Depth-first pre-order: each child is tested and then searched fully before its next sibling,
    // so a deep match under an earlier child beats a later sibling. The receiver itself is never
    // compared.
    for (j in this.getItems() as List<TypedElement>) {
        if (j.type == em) return j
        val j2 = j.findByType(em)
        if (j2 != null) return j2
    }
    return null
}

/**
 * A missing "type" key falls back to NotificationSubscriptionType.NULL, but a key that is present
 * with a null value throws IllegalArgumentException.
 */
public fun unsubscribeDialogArgs(bundle: Bundle): OldConfirmUnsubscribeDialogArgs {
    val type: NotificationSubscriptionType
    if (BundleChecks.bundleContainsKey(bundle, "bundle", OldConfirmUnsubscribeDialogArgs::class.java, "type")) {
        // Java enums are always Serializable, so an enum type passes this check.
        if (!Parcelable::class.java.isAssignableFrom(NotificationSubscriptionType::class.java) &&
            !Serializable::class.java.isAssignableFrom(NotificationSubscriptionType::class.java)
        ) {
            throw UnsupportedOperationException(
                NotificationSubscriptionType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        type = bundle.get("type") as NotificationSubscriptionType?
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
    } else {
        type = NotificationSubscriptionType.NULL
    }
    return OldConfirmUnsubscribeDialogArgs(type)
}

fun resolveColor(i: Int, view: View): Int {
    val context = view.context
    // The theme attribute i is resolved against the view's own context, so a themed wrapper
    // context affects the result.
    val t = MaterialAttributes.resolveTypedValueOrThrow(view.context, i, view.javaClass.canonicalName)

    val j = t.resourceId
    // A non-zero resourceId means the attribute points at a color resource, which is loaded
    // through the context. Otherwise the color is stored inline in data and returned raw.
    if (j != 0) {
        return context.getColor(j)
    }
    return t.data
}

public fun selectionColor(lk: Composer): Long {
    val sk = lk as Composer
    // startReplaceGroup and endReplaceGroup must stay paired around the theme read, or the
    // composer's groups become unbalanced.
    sk.startReplaceGroup(82049731)
    val colorValue = ColorValue.copyAlpha(0.4f, (sk.consume(ThemeLocals.colors) as ThemeColors).progressColor())
    sk.endReplaceGroup()
    return colorValue
}

/**
 * Whether the code point belongs to one of the punctuation categories.
 */
internal fun Int.isPunctuationCodePoint(): Boolean {
    // Character.getType returns an Int for a code point while the category constants are Byte,
    // hence the toInt calls.
    return when (Character.getType(this)) {
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.DASH_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
        -> true
        else -> false
    }
}

/**
 * Whether the code point is whitespace, including the non breaking space.
 */
internal fun Int.isSpaceCodePoint(): Boolean {
    // Character.isWhitespace excludes U+00A0, so it is added explicitly.
    return Character.isWhitespace(this) || this == 0xA0 // non breaking whitespace
}

/**
 * Whether the code point is a space that is neither a line or paragraph separator nor a newline.
 */
internal fun Int.isVisibleWhitespace(): Boolean {
    // Worked cases: a space, a tab and '\r' give true. '\n' gives false. U+2028 passes
    // isSpaceCodePoint but is LINE_SEPARATOR, so it gives false. U+00A0 is SPACE_SEPARATOR, so it
    // gives true.
    if (this.isSpaceCodePoint()) {
        val type = Character.getType(this)
        if (type != Character.PARAGRAPH_SEPARATOR.toInt() &&
            type != Character.LINE_SEPARATOR.toInt() &&
            this != '\n'.code
        ) {
            return true
        }
    }
    return false
}

public fun LatLng.offsetLatLng(
    offsetNorthMeters: Double,
    offsetEastMeters: Double,
): LatLng {
    // East offsets shrink the radius by cos(latitude) because parallels narrow toward the poles.
    // Example: at latitude 60°, 1000 m east is 1000 / (0.5 × 6.371E06) ≈ 3.14e-4 rad, or about
    // 0.018°.
    val lngOffset = offsetEastMeters / (cos(Math.toRadians(latitude)) * 6.371E06)
    // Latitude is clamped to ±90 rather than carried over the pole.
    val lat = (Math.toDegrees(offsetNorthMeters / 6.371E06) + latitude).coerceIn(-90.0, 90.0)
    val lon = Math.toDegrees(lngOffset) + longitude
    // wrap the longitude into [-180, 180]
    val wrapped = Math.rint(-lon / 360) * 360 + lon
    return LatLng(lat, wrapped)
}

/**
 * Reads the little-endian encoded uint32 starting at [off].
 */
public fun readUIntLe(off: Int, bytes: ByteArray): UInt =
    (bytes[off].toUInt() and 0xFFU) or
        ((bytes[off + 1].toUInt() and 0xFFU) shl 8) or
        ((bytes[off + 2].toUInt() and 0xFFU) shl 16) or
        ((bytes[off + 3].toUInt() and 0xFFU) shl 24)

public fun TextLayoutResult.isWordStart(index: Int): Boolean {
    val line = multiParagraph.getLineForOffset(index)
    // At a line's start or visible-agnostic end there is no previous character on the line, so the
    // run direction is compared with the paragraph direction instead.
    return if (index == getLineStart(line) ||
        index == multiParagraph.getLineEnd(line, false)
    ) {
        getParagraphDirection(index) != getBidiRunDirection(index)
    } else {
        // Inside a line, a word start is where the bidi run direction differs from that of the
        // previous character.
        getBidiRunDirection(index) != getBidiRunDirection(index - 1)
    }
}

/** Pack a PointF into a 64 bit value. The first 32 high bits are the X value in raw float bits,
 *  and the last 32 low bits are the Y value in raw float bits. */
public fun PointF.packPoint(): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0x00000000FFFFFFFF)

/**
 * Tries to cast this decoder as a [JsonDecoder] and throws descriptive exception otherwise.
 * This function is used by generated serializers for Json format.
 */
public fun Decoder.asJsonDecoder(): JsonDecoder = this as? JsonDecoder
    ?: error("This serializer can be used only with Json format." +
        "Expected Decoder to be JsonDecoder, got ${this::class}")

/**
 * The inferred return type is JsonEncoder. The error call throws IllegalStateException for any
 * other Encoder.
 */
internal fun Encoder.asJsonEncoder() = this as? JsonEncoder
    ?: error("This serializer can be used only with Json format." +
        "Expected Encoder to be JsonEncoder, got ${this::class}")

public fun checkNotNullOrThrow(o: Any?, message: String?) {
    // message may itself be null, giving an exception without a message.
    if (o == null) {
        throw NullPointerException(message)
    }
}

/**
 * Returns the distance in meters between this [LatLng] and [other] using the Haversine formula.
 */
public fun LatLng.haversineDistance(other: LatLng): Double {
    val lat1 = latitude
    val lon1 = longitude
    val lat2 = other.latitude
    val lon2 = other.longitude

    val lat1r = Math.toRadians(lat1)
    val lat2r = Math.toRadians(lat2)
    // Deltas are taken in degrees and then converted, so a pair crossing ±180 longitude gets a
    // delta near 360°, and sin² of half of that yields a small term again.
    val latH = Math.toRadians(lat2 - lat1)
    val lonH = Math.toRadians(lon2 - lon1)

    val d = 2.0
    val latTerm = sin(latH / d).pow(2.0)
    val lonTerm = sin(lonH / d).pow(2.0)
    // Haversine term: a = sin²(Δφ/2) + cos φ1 · cos φ2 · sin²(Δλ/2).
    val a = cos(lat2r) * (cos(lat1r) * lonTerm) + latTerm

    // 12742 km is the Earth's diameter
    return asin(sqrt(a)) * 12742.0 * 1000.0
}
