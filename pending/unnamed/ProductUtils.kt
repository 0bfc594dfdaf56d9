@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.accessibility.AccessibilityManager
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.sqlite.SQLiteConnection
import com.facebook.AccessToken
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.MapStyleOptions
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.mobile.android.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.core.content.PermissionChecker
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.material.Card

/**
 * Holds only the processorType switch. 0 selects the array-index UTF-8 codec below. Any other
 * value selects the platform charset decoder and the UnsafeBytes-based encoder. Both decode paths
 * report malformed UTF-8 with InvalidProtocolBufferException, so callers handle errors the same
 * way whichever type they pick.
 */
public class ProductUtils(@JvmField val processorType: Int) {

    /**
     * Decodes bytes[offset, offset + size) as strict UTF-8. Overlong forms, encoded surrogates,
     * code points above U+10FFFF and truncated sequences throw InvalidProtocolBufferException. In
     * the type 0 path a bad range throws ArrayIndexOutOfBoundsException before any byte is read;
     * the other path relies on the String constructor's own range check.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun decodeUtf8(offset: Int, size: Int, bytes: ByteArray): String {
        return when (processorType) {
            0 -> {
                // ORing the three values sets the sign bit if any of them is negative. One test
                // therefore covers a negative offset, a negative size and a range running past the
                // end. Example: length 10, offset 4, size 8 gives 10 - 4 - 8 = -2 and throws.
                if ((offset or size or (bytes.size - offset - size)) < 0) {
                    throw ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d", bytes.size, offset, size)
                    )
                }
                var index = offset
                val limit = offset + size
                // One char per input byte is the upper bound. 1-, 2- and 3-byte sequences each
                // give one char, and 4-byte sequences give two chars from four bytes, so the array
                // never overflows. It is trimmed to charCount at the end.
                val chars = CharArray(size)
                var charCount = 0
                // Fast path for leading ASCII bytes.
                while (index < limit) {
                    val current = bytes[index]
                    // Bytes are signed, so any value below zero has the high bit set and starts a
                    // multi-byte sequence.
                    if (current < 0) {
                        break
                    }
                    index++
                    chars[charCount++] = current.toInt().toChar()
                }
                while (index < limit) {
                    val byte1 = bytes[index++].toInt()
                    if (byte1 >= 0) {
                        chars[charCount++] = byte1.toChar()
                        // After an ASCII byte in the slow loop, the following run of ASCII is
                        // copied directly instead of going back through the lead-byte dispatch.
                        while (index < limit) {
                            val next = bytes[index]
                            if (next < 0) {
                                break
                            }
                            index++
                            chars[charCount++] = next.toInt().toChar()
                        }
                    } else if (byte1 < -32) {
                        // Lead bytes 0x80..0xDF land here (signed -128..-33). A two-byte sequence
                        // needs one more byte before limit.
                        if (index >= limit) {
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        val byte2 = bytes[index++]
                        // Values below -62 (0xC2) are either stray continuation bytes or the
                        // overlong leads 0xC0 and 0xC1, which could only encode ASCII. Both are
                        // rejected.
                        if (byte1 < -62 || SharedComposables.isNotTrailingByte(byte2)) {
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        // Example: C3 A9 gives (0x03 shl 6) or 0x29 = 0xE9, 'é'.
                        chars[charCount++] = ((byte2.toInt() and 0x3f) or ((byte1 and 0x1f) shl 6)).toChar()
                    } else if (byte1 < -16) {
                        // Two more bytes must remain, hence limit - 1.
                        if (index >= limit - 1) {
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        val byte2 = bytes[index++]
                        val byte3 = bytes[index++]
                        // 0xE0 followed by a second byte below 0xA0 is an overlong form of a value
                        // under U+0800. 0xED followed by 0xA0 or more would encode a UTF-16
                        // surrogate (U+D800..U+DFFF). Both are invalid UTF-8.
                        if (SharedComposables.isNotTrailingByte(byte2)
                            || (byte1 == -32 && byte2.toInt() < -96)
                            || (byte1 == -19 && byte2.toInt() >= -96)
                            || SharedComposables.isNotTrailingByte(byte3)
                        ) {
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        // Example: E2 82 AC gives (0x2 shl 12) or (0x02 shl 6) or 0x2C = 0x20AC,
                        // '€'.
                        chars[charCount++] = (((byte2.toInt() and 0x3f) shl 6) or ((byte1 and 0xf) shl 12)
                                or (byte3.toInt() and 0x3f)).toChar()
                    } else {
                        // Leads 0xF0 and above start four-byte sequences and need three more
                        // bytes, hence limit - 2.
                        if (index >= limit - 2) {
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        val byte2 = bytes[index++]
                        val byte3 = bytes[index++]
                        val byte4 = bytes[index++]
                        // The middle test places the lead's low four bits at the top of an int and
                        // adds byte2 + 112. Shifted right by 30, the result is zero only for F0
                        // with 90..BF, F1..F3 with 80..BF, and F4 with 80..8F, which is exactly
                        // U+10000..U+10FFFF. Leads F5..FF, F0 overlongs and F4 values past
                        // U+10FFFF all give a non-zero result. Example: F4 90 gives 0x40000000 +
                        // 0, shifted to 1, and is rejected.
                        if (SharedComposables.isNotTrailingByte(byte2)
                            || ((byte2.toInt() + 112 + (byte1 shl 28)) shr 30) != 0
                            || SharedComposables.isNotTrailingByte(byte3)
                            || SharedComposables.isNotTrailingByte(byte4)
                        ) {
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        // Example: F0 9F 98 80 gives (0x1F shl 12) or (0x18 shl 6) or 0x00 =
                        // 0x1F600.
                        val codePoint = ((byte2.toInt() and 0x3f) shl 12) or ((byte1 and 7) shl 18) or
                                ((byte3.toInt() and 0x3f) shl 6) or (byte4.toInt() and 0x3f)
                        // Supplementary code points become a surrogate pair.
                        chars[charCount++] = ((codePoint ushr 10) + 55232).toChar()
                        // 55232 is 0xD800 minus (0x10000 shr 10), so the high surrogate needs no
                        // separate subtraction of 0x10000. 56320 is 0xDC00. For 0x1F600: 0x7D +
                        // 0xD7C0 = 0xD83D and 0x200 + 0xDC00 = 0xDE00.
                        chars[charCount++] = ((codePoint and 0x3ff) + 56320).toChar()
                    }
                }
                // charCount is below size whenever any multi-byte sequence appeared.
                String(chars, 0, charCount)
            }
            else -> {
                // The platform decoder substitutes U+FFFD for malformed input instead of failing,
                // so rejection has to be detected afterwards.
                val charset = ProtoCharsets.UTF_8
                val text = String(bytes, offset, size, charset)
                // U+FFFD alone does not prove bad input, because the bytes may contain EF BF BD
                // literally. The input is rejected only when re-encoding fails to reproduce the
                // original bytes, which means a substitution was made. The re-encode runs only
                // when U+FFFD is present.
                if (text.indexOf('\uFFFD') >= 0 &&
                    !Arrays.equals(text.toByteArray(charset), Arrays.copyOfRange(bytes, offset, size + offset))
                ) {
                    throw InvalidProtocolBufferException.invalidUtf8()
                }
                text
            }
        }
    }

    /**
     * Writes text as UTF-8 into bytes from offset, using at most length bytes. Returns the index
     * one past the last byte written (offset plus bytes used); empty text returns offset. A char
     * that does not fit throws ArrayIndexOutOfBoundsException, and a lone surrogate throws
     * UnpairedSurrogateError. Bytes already written before a throw stay in the array.
     */
    fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int {
        return when (processorType) {
            0 -> {
                val textLength = text.length
                // limit is exclusive: usable positions run from offset until offset + length.
                val limit = length + offset
                var charIndex = 0
                // The fast path copies leading ASCII one byte per char. It stops at the first char
                // of U+0080 or above, or when the region is full.
                while (charIndex < textLength) {
                    val position = charIndex + offset
                    if (position >= limit) {
                        break
                    }
                    val c = text[charIndex]
                    if (c >= '\u0080') {
                        break
                    }
                    bytes[position] = c.code.toByte()
                    charIndex++
                }
                var position: Int
                // The whole text was ASCII and fitted, so the end is offset + textLength.
                if (charIndex == textLength) {
                    position = offset + textLength
                } else {
                    position = offset + charIndex
                    while (charIndex < textLength) {
                        val c = text[charIndex]
                        // Each branch checks room for its own byte count. A char that fails its
                        // room check falls through to the surrogate branch, whose else part
                        // throws. Running out of space is therefore reported there for every char
                        // width.
                        if (c < '\u0080' && position < limit) {
                            bytes[position++] = c.code.toByte()
                        } else if (c < '\u0800' && position <= limit - 2) {
                            // 0x3c0 truncated to a byte is 0xC0, the two-byte lead marker.
                            // Example: 'é' (0xE9) becomes C3 A9.
                            bytes[position++] = (c.code ushr 6 or 0x3c0).toByte()
                            bytes[position++] = (c.code and 0x3f or 0x80).toByte()
                        } else if ((c >= '\ud800' && c <= '\udfff') || position > limit - 3) {
                            // A surrogate pair needs four bytes.
                            if (position <= limit - 4) {
                                val nextIndex = charIndex + 1
                                // A high surrogate as the last char has no partner.
                                if (nextIndex == text.length) {
                                    throw UnpairedSurrogateError(charIndex - 1, textLength)
                                }
                                val low = text[nextIndex]
                                // charIndex now points at the low surrogate, so the shared
                                // increment at the end of the loop moves past both halves.
                                charIndex = nextIndex
                                // isSurrogatePair requires high then low, so this also rejects a
                                // low surrogate that appears first.
                                if (!Character.isSurrogatePair(c, low)) {
                                    throw UnpairedSurrogateError(charIndex - 1, textLength)
                                }
                                val codePoint = Character.toCodePoint(c, low)
                                // Example: U+1F600 becomes F0 9F 98 80.
                                bytes[position] = (codePoint ushr 18 or 0xf0).toByte()
                                bytes[position + 1] = (codePoint ushr 12 and 0x3f or 0x80).toByte()
                                bytes[position + 2] = (codePoint ushr 6 and 0x3f or 0x80).toByte()
                                bytes[position + 3] = (codePoint and 0x3f or 0x80).toByte()
                                position += 4
                            } else {
                                // When out of room, a broken surrogate is reported as
                                // UnpairedSurrogateError before the space failure. If both apply,
                                // the error describes the text rather than the buffer.
                                if (c >= '\ud800' && c <= '\udfff') {
                                    val nextIndex = charIndex + 1
                                    if (nextIndex == text.length || !Character.isSurrogatePair(c, text[nextIndex])) {
                                        throw UnpairedSurrogateError(charIndex, textLength)
                                    }
                                }
                                throw ArrayIndexOutOfBoundsException("Failed writing $c at index $position")
                            }
                        } else {
                            // 0x1e0 truncated to a byte is 0xE0, the three-byte lead marker.
                            // Example: '€' (0x20AC) becomes E2 82 AC.
                            bytes[position] = (c.code ushr 12 or 0x1e0).toByte()
                            bytes[position + 1] = (c.code ushr 6 and 0x3f or 0x80).toByte()
                            bytes[position + 2] = (c.code and 0x3f or 0x80).toByte()
                            position += 3
                        }
                        charIndex++
                    }
                }
                position
            }
            else -> {
                // Same algorithm, with Long positions handed to UnsafeBytes.putByte.
                var position = offset.toLong()
                val limit = length + position
                val textLength = text.length
                // Every char needs at least one byte, so text longer than length can never fit and
                // fails before anything is written. The second test rejects a region running past
                // the array end. Example: bytes.size 10, offset 6, length 5 gives 10 - 5 < 6 and
                // throws.
                if (textLength > length || bytes.size - length < offset) {
                    throw ArrayIndexOutOfBoundsException(
                        "Failed writing " + text[textLength - 1] + " at index " + (offset + length)
                    )
                }
                var charIndex = 0
                // This ASCII loop has no limit test. The check above guarantees textLength <=
                // length, and each ASCII char takes one byte.
                while (charIndex < textLength) {
                    val c = text[charIndex]
                    if (c >= '\u0080') {
                        break
                    }
                    UnsafeBytes.putByte(bytes, position, c.code.toByte())
                    charIndex++
                    position++
                }
                if (charIndex != textLength) {
                    while (charIndex < textLength) {
                        val c = text[charIndex]
                        if (c < '\u0080' && position < limit) {
                            UnsafeBytes.putByte(bytes, position, c.code.toByte())
                            position += 1L
                        } else if (c < '\u0800' && position <= limit - 2L) {
                            UnsafeBytes.putByte(bytes, position, (c.code ushr 6 or 0x3c0).toByte())
                            UnsafeBytes.putByte(bytes, position + 1L, (c.code and 0x3f or 0x80).toByte())
                            position += 2L
                        } else if ((c >= '\ud800' && c <= '\udfff') || position > limit - 3L) {
                            if (position <= limit - 4L) {
                                val nextIndex = charIndex + 1
                                if (nextIndex == textLength) {
                                    throw UnpairedSurrogateError(charIndex - 1, textLength)
                                }
                                val low = text[nextIndex]
                                charIndex = nextIndex
                                if (!Character.isSurrogatePair(c, low)) {
                                    throw UnpairedSurrogateError(charIndex - 1, textLength)
                                }
                                val codePoint = Character.toCodePoint(c, low)
                                UnsafeBytes.putByte(bytes, position, (codePoint ushr 18 or 0xf0).toByte())
                                UnsafeBytes.putByte(bytes, position + 1L, (codePoint ushr 12 and 0x3f or 0x80).toByte())
                                UnsafeBytes.putByte(bytes, position + 2L, (codePoint ushr 6 and 0x3f or 0x80).toByte())
                                UnsafeBytes.putByte(bytes, position + 3L, (codePoint and 0x3f or 0x80).toByte())
                                position += 4L
                            } else {
                                if (c >= '\ud800' && c <= '\udfff') {
                                    val nextIndex = charIndex + 1
                                    if (nextIndex == textLength || !Character.isSurrogatePair(c, text[nextIndex])) {
                                        throw UnpairedSurrogateError(charIndex, textLength)
                                    }
                                }
                                throw ArrayIndexOutOfBoundsException("Failed writing $c at index $position")
                            }
                        } else {
                            UnsafeBytes.putByte(bytes, position, (c.code ushr 12 or 0x1e0).toByte())
                            UnsafeBytes.putByte(bytes, position + 1L, (c.code ushr 6 and 0x3f or 0x80).toByte())
                            UnsafeBytes.putByte(bytes, position + 2L, (c.code and 0x3f or 0x80).toByte())
                            position += 3L
                        }
                        charIndex++
                    }
                }
                // The end position fits in an Int because the check above keeps offset + length
                // within bytes.size.
                position.toInt()
            }
        }
    }

    companion object {
        const val ZERO_B = 0
        const val ZERO_C = 0
        const val ZERO_D = 0
        const val ZERO_E = 0
        const val ZERO_F = 0

        /**
         * Returns the claims of a dot-separated token as a map. Only the second section is
         * decoded, and no signature is checked. An empty token throws from checkNotEmpty. Too few
         * sections, an empty payload, or a payload that is not a JSON object give an empty map.
         */
        @JvmStatic
        fun parseToken(token: String): Map<*, *> {
            Preconditions.checkNotEmpty(token)
            // Kotlin's split treats "." literally, not as a regular expression, so "a.b.c" gives
            // three parts.
            val parts = token.split(".")
            if (parts.size < 2) {
                "Invalid token (too few subsections):\n" + token
                return Collections.EMPTY_MAP
            }
            // The claims are in the second, base64url-encoded section.
            val encoded: String = parts[1]
            val decoded: String
            // URL_SAFE selects the '-' and '_' alphabet of base64url. IllegalArgumentException
            // from malformed base64 is not caught here and reaches the caller.
            try {
                decoded = String(
                    Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
                    charset("UTF-8")
                )
            } catch (e: UnsupportedEncodingException) {
                e.toString()
                return Collections.EMPTY_MAP
            }
            if (TextUtils.isEmpty(decoded)) {
                return Collections.EMPTY_MAP
            }
            var map: Map<*, *>? = null
            // Any parse failure, including a payload that is a JSON array rather than an object,
            // yields an empty map.
            try {
                val json = JSONObject(decoded)
                if (json !== JSONObject.NULL) {
                    map = jsonObjectToMap(json)
                }
            } catch (e: Exception) {
                e.toString()
                Log.isLoggable("FirebaseAppCheck", Log.DEBUG)
                map = Collections.EMPTY_MAP
            }
            return map ?: Collections.EMPTY_MAP
        }

        /**
         * The keys given to changedFloat and changedLong are constants, so the holder is built on
         * first composition and then reused. The spec is created on every call but stored only
         * when a new holder is made.
         */
        @JvmStatic
        fun rememberSpecHolder(composerApi: Composer): SpecHolder {
            val spec = ComposeDefaults.defaultSpec()
            val composer = composerApi as Composer
            val keysChanged = composer.changed(5.0f) or composer.changed(0L) or composer.changed(1.0f)
            var holder = composer.rememberedValue()
            if (keysChanged || holder === Composer.Empty) {
                holder = SpecHolder(spec)
                composer.updateRememberedValue(holder)
            }
            return holder as SpecHolder
        }

        /**
         * Lookup order: the full type is tried first, but only when it has type arguments. Next
         * comes a contextual serializer from module, then a lookup by class. The last two are
         * wrapped as nullable when the type is marked nullable.
         */
        @JvmStatic
        fun serializerForTypeInfo(module: SerializerModule, typeInfo: ReifiedTypeInfo): KSerializer<*> {
            val kType = typeInfo.kType
            val kClass = typeInfo.kClass
            if (kType != null) {
                // For a type without arguments the class-based lookups below are enough, so the
                // typed lookup is skipped.
                val typed = if (kType.arguments.isEmpty()) null else SerializerLookup.serializerOrNull(module, kType)
                if (typed != null) {
                    return typed
                }
            }
            val contextual = SerializerModule.contextual(module, kClass)
            if (contextual != null) {
                return if (kType != null && kType.isMarkedNullable) BuiltinSerializers.nullable(contextual) else contextual
            }
            val fallback = SerializerLookup.serializerFor(kClass)
            return if (kType != null && kType.isMarkedNullable) BuiltinSerializers.nullable(fallback) else fallback
        }

        /**
         * Converts nested arrays and objects recursively. JSONObject.NULL elements stay
         * JSONObject.NULL here, unlike jsonObjectToMap, which turns them into null. Nesting depth
         * is bounded only by the stack.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(json: JSONArray): ArrayList<Any?> {
            val list =
                ArrayList<Any?>()

            for (i in 0 until json.length()) {
                var value = json[i]
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                list.add(value)
            }

            return list
        }

        /**
         * Values keep their JSON types. Nested containers become lists and maps, and JSON null
         * becomes Kotlin null. Entries follow the order of json.keys().
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(json: JSONObject): ArrayBackedMap<String, Any?> {
            val map =
                ArrayBackedMap<String, Any?>(0)
            val keys = json.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                var value: Any? = json[key]
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                } else if (value == JSONObject.NULL) {
                    value = null
                }
                map.put(key, value)
            }

            return map
        }

        /**
         * Builds one ProductItem per product, in input order, into a list sized up front.
         * Arguments are positional, so their order must match the ProductItem constructor.
         */
        @JvmStatic
        fun toProductItems(apiProducts: List<BaseProduct>): ArrayList<ProductItem> =
            apiProducts.mapTo(ArrayList(apiProducts.size)) { apiProduct ->
                val pricing = apiProduct.pricing
                // A null pricing gives UNKNOWN. allowsAnyGroupSize true gives PER_PERSON, and
                // false gives PER_GROUP.
                val pricingUnit = when (pricing?.allowsAnyGroupSize()) {
                    true -> PricingUnit.PER_PERSON
                    false -> PricingUnit.PER_GROUP
                    else -> PricingUnit.UNKNOWN
                }
                // Missing pricing leaves the price fields null and the special-offer flag false.
                // otherSources stays null when absent, and entries without a candidateSourceRef
                // are dropped.
                ProductItem(
                    apiProduct.productCode,
                    apiProduct.title,
                    toCategoryIcon(apiProduct.primaryTagId),
                    apiProduct.itinerary,
                    false,
                    apiProduct.freeCancellation,
                    apiProduct.likelyToSellOut,
                    pricing?.hasSpecialOffer ?: false,
                    pricing?.displayFromPrice(),
                    pricing?.displayComparisonPrice(),
                    pricing?.amountSaved,
                    pricingUnit,
                    ProductLocation(city = apiProduct.city, country = apiProduct.country),
                    apiProduct.reviewSummary.rating.toFloat(),
                    apiProduct.reviewSummary.count,
                    apiProduct.supplierPhotos.photos,
                    apiProduct.latitude,
                    apiProduct.longitude,
                    false,
                    false,
                    apiProduct.usedSearchRef,
                    apiProduct.cgType,
                    apiProduct.cgScore,
                    apiProduct.rankerScore,
                    apiProduct.otherSources?.mapNotNullTo(ArrayList()) { it.candidateSourceRef }
                )
            }

        /**
         * Registers onBack with whichever back dispatcher the composition provides, preferring the
         * navigation event owner over the back-pressed owner. With neither present it throws
         * IllegalStateException.
         */
        @JvmStatic
        fun backEventHandler(enabled: Boolean, onBack: Function2<*, *, *>, composerApi: Composer, changed: Int) {
            val composer = composerApi as Composer
            composer.startRestartGroup(-642000585)
            // Each parameter takes a three-bit field in changed/dirty: enabled at 0xe and onBack
            // at 0x70. 2 means unchanged and 4 means changed. When the caller already supplied a
            // state for a field, the comparison is skipped.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
            }
            // Bit 0 forces execution. 18 means both parameters reported unchanged, which allows
            // skipping.
            if (((dirty and 0x13) != 18 || !composer.skipping)) {
                var owner: Any? = NavigationEventOwnerLocal.current(composer)
                // Each lookup branch opens its own replace group with a distinct key, so switching
                // owner source does not reuse the other branch's slots.
                if (owner == null) {
                    composer.startReplaceGroup(1512740606)
                    owner = BackPressedOwnerLocal.current(composer)
                } else {
                    composer.startReplaceGroup(1512737723)
                }
                composer.endReplaceGroup()
                if (owner == null) {
                    throw IllegalStateException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                }
                val ownerChanged = composer.changed(owner)
                var dispatcher = composer.rememberedValue()
                val empty = Composer.Empty
                // The combined dispatcher is rebuilt when the owner changes. Either side is null
                // when the owner does not implement that interface.
                if (ownerChanged || dispatcher === empty) {
                    val navigationDispatcher = (owner as? NavigationDispatcherOwner)?.navigationEventDispatcher
                    val backPressedDispatcher = (owner as? BackPressedDispatcherOwner)?.onBackPressedDispatcher
                    dispatcher = CombinedBackDispatcher(navigationDispatcher, backPressedDispatcher)
                    composer.updateRememberedValue(dispatcher)
                }
                val combinedDispatcher = dispatcher as CombinedBackDispatcher
                var scope = composer.rememberedValue()
                // The coroutine scope has no keys. It is built once and kept as long as this call
                // site stays in the composition.
                if (scope === empty) {
                    scope = Effects.createCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as CoroutineScopeHandle
                val keyHash = composer.compoundKeyHash
                // compoundKeyHash identifies this position in the composition, so handlers at
                // different call sites get distinct keys even with the same owner.
                val handlerChanged = composer.changed(combinedDispatcher) or composer.changed(keyHash)
                var handlerValue = composer.rememberedValue()
                if (handlerChanged || handlerValue === empty) {
                    val eventKey = BackEventKey(owner, keyHash)
                    handlerValue = BackCallbackHandler(coroutineScope, eventKey)
                    composer.updateRememberedValue(handlerValue)
                }
                val handler = handlerValue as BackCallbackHandler
                composer.startReplaceGroup(-348514256)
                val actionChanged = composer.changedInstance(handler) or composer.changedInstance(onBack)
                var action = composer.rememberedValue()
                // The action is rebuilt when handler or onBack changes. It is passed to
                // Effects.sideEffect on every executed pass, carrying the current handler and
                // onBack.
                if (actionChanged || action === empty) {
                    action = ActionPairLambda(22, handler, onBack)
                    composer.updateRememberedValue(action)
                }
                Effects.sideEffect(action as Function0<*>, composer)
                val enabledBits = dirty and 0xe
                // enabledBits == 4 means enabled changed since the last pass.
                val enabledChanged = composer.changedInstance(handler) or (enabledBits == 4)
                var updater = composer.rememberedValue()
                if (enabledChanged || updater === empty) {
                    updater = BackEnabledUpdater(handler, enabled, 5)
                    composer.updateRememberedValue(updater)
                }
                DisposableEffects.disposableEffect3(enabled, handler, null, updater as Function1<*, *>, composer, enabledBits)
                val registrationChanged = composer.changedInstance(combinedDispatcher) or composer.changedInstance(handler)
                var registration = composer.rememberedValue()
                // Registration is keyed on dispatcher and handler only, so toggling enabled does
                // not re-register.
                if (registrationChanged || registration === empty) {
                    registration = BackCallbackRegistration(4, combinedDispatcher, handler)
                    composer.updateRememberedValue(registration)
                }
                Effects.disposableEffect(combinedDispatcher, handler, registration as Function1<*, *>, composer)
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block captures enabled, onBack and changed to re-invoke this function.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(BackHandlerRestart(enabled, onBack, changed, 1))
            }
        }

        /**
         * Builds an option list with an all-ratings entry followed by one entry per integer from
         * the first to the last element of ratingOptions, plus a slider over that range. Only the
         * first and last elements are read; the values in between are generated, not taken from
         * the list. An empty ratingOptions falls back to 3..5.
         */
        @JvmStatic
        fun ratingFilter(
            ratingOptions: ArrayList<Int>,
            selectedRating: Int?,
            onRatingSelected: Function2<*, *, *>,
            allRatingsOptionName: String,
            modifier: Modifier?,
            enabled: Boolean,
            ratingLabel: ((Int) -> String)?,
            startLabel: String?,
            endLabel: String?,
            ratingDescription: ((Int) -> String)?,
            composerApi: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composer = composerApi as Composer
            composer.startRestartGroup(-265630735)
            // The same three-bit layout applies to ten parameters, starting at bit 1:
            // ratingOptions 0xe, selectedRating 0x70, onRatingSelected 0x380, and so on.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(ratingOptions)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(selectedRating)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRatingSelected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(allRatingsOptionName)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
            }
            // Bits of defaults mark parameters the caller omitted: 0x40 ratingLabel, 0x80
            // startLabel, 0x100 endLabel, 0x200 ratingDescription. An omitted parameter gets both
            // low bits of its field set and is never compared.
            val labelDefault = defaults and 0x40
            var labelFor = ratingLabel
            if (labelDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(ratingLabel)) 1048576 else 524288)
            }
            val startDefault = defaults and 0x80
            var start = startLabel
            if (startDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(startLabel)) 8388608 else 4194304)
            }
            val endDefault = defaults and 0x100
            var end = endLabel
            if (endDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(endLabel)) 67108864 else 33554432)
            }
            val descriptionDefault = defaults and 0x200
            if (descriptionDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(ratingDescription)) 536870912 else 268435456)
            }
            // The skip test below uses 0x12492492, the "unchanged" bit (value 2 in each three-bit
            // field) for all ten parameters, with force bit 0 clear. An omitted parameter's
            // pattern of both low bits also sets that bit, so defaulted parameters never block
            // skipping.
            val descriptionFor: ((Int) -> String)?
            if ((dirty and 0x12492493) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                descriptionFor = ratingDescription
            } else {
                val empty = Composer.Empty
                if (labelDefault != 0) {
                    composer.startReplaceGroup(1849434622)
                    var defaultLabel = composer.rememberedValue()
                    if (defaultLabel === empty) {
                        defaultLabel = IndexedTextLambda(7)
                        composer.updateRememberedValue(defaultLabel)
                    }
                    labelFor = defaultLabel as (Int) -> String
                    composer.endReplaceGroup()
                }
                if (startDefault != 0) {
                    start = ""
                }
                if (endDefault != 0) {
                    end = ""
                }
                if (descriptionDefault != 0) {
                    composer.startReplaceGroup(1849434622)
                    var defaultDescription = composer.rememberedValue()
                    if (defaultDescription === empty) {
                        defaultDescription = IndexedTextLambda(8)
                        composer.updateRememberedValue(defaultDescription)
                    }
                    descriptionFor = defaultDescription as (Int) -> String
                    composer.endReplaceGroup()
                } else {
                    descriptionFor = ratingDescription
                }
                val haptics = composer.consume(LocalHapticFeedback) as HapticFeedbackHandle
                // Example: options [3, 4, 5] give a slider from 2.0 to 5.0 and four options: all
                // ratings, 3, 4 and 5. sliderStart always sits one below minRating.
                val minRating = ratingOptions.firstOrNull() ?: 3
                val maxRating = ratingOptions.lastOrNull() ?: 5
                val sliderStart = minRating - 1
                val inputs = arrayOf<Any?>(selectedRating)
                composer.startReplaceGroup(-1224400529)
                // (dirty and 0x70) == 32 means selectedRating changed.
                val initialChanged = ((dirty and 0x70) == 32) or composer.changed(minRating) or
                        composer.changed(maxRating) or composer.changed(sliderStart)
                var initialFactory = composer.rememberedValue()
                if (initialChanged || initialFactory === empty) {
                    initialFactory = InitialRatingFactory(selectedRating, minRating, maxRating, sliderStart)
                    composer.updateRememberedValue(initialFactory)
                }
                composer.endReplaceGroup()
                // selectedRating is the only input, so a new selectedRating replaces the saved
                // value with the factory's result.
                val ratingState = SaveableHelpers.rememberSaveable(inputs, initialFactory as Function0<*>, composer, 0) as MutableValueState
                val valueFrom = sliderStart.toFloat()
                val valueTo = maxRating.toFloat()
                var current = ratingState.value as Int?
                var selectedValue: Float? = null
                if (current != null) {
                    val currentRating: Int = current
                    // A stored rating outside the option range is ignored.
                    if (minRating > currentRating || currentRating > maxRating) {
                        current = null
                    }
                    if (current != null) {
                        selectedValue = current.toFloat()
                    }
                }
                composer.startReplaceGroup(-1868017943)
                val allText = AnnotatedText(allRatingsOptionName)
                // descriptionFor is non-null only when ratingDescription was passed or defaulted
                // through 0x200. An explicit null without that bit throws NullPointerException
                // here, and the same holds for labelFor in the loop below.
                val allDescription = descriptionFor!!.invoke(0)
                composer.startReplaceGroup(5004770)
                // selectedBits == 256 means onRatingSelected changed, and every select action
                // below is then rebuilt.
                val selectedBits = dirty and 0x380
                var selectAll = composer.rememberedValue()
                if (selectedBits == 256 || selectAll === empty) {
                    selectAll = SelectAllRatingsAction(1, onRatingSelected)
                    composer.updateRememberedValue(selectAll)
                }
                val selectAllAction = selectAll as Function0<*>
                composer.endReplaceGroup()
                val options = mutableListOf(RatingOption(allText, selectAllAction, allDescription))
                composer.startReplaceGroup(-1868017333)
                // With minRating > maxRating only the all-ratings option is produced. The break
                // comes before the increment, so the loop stops on maxRating without computing
                // maxRating + 1.
                if (minRating <= maxRating) {
                    var rating = minRating
                    while (true) {
                        val ratingText = RatingText.toAnnotated(labelFor!!.invoke(rating))
                        val ratingDescriptionText = descriptionFor.invoke(rating)
                        composer.startReplaceGroup(-1633490746)
                        val ratingChanged = (selectedBits == 256) or composer.changed(rating)
                        var select = composer.rememberedValue()
                        if (ratingChanged || select === empty) {
                            select = SelectRatingAction(onRatingSelected, rating, 5)
                            composer.updateRememberedValue(select)
                        }
                        val selectAction = select as Function0<*>
                        composer.endReplaceGroup()
                        options.add(RatingOption(ratingText, selectAction, ratingDescriptionText))
                        if (rating == maxRating) {
                            break
                        }
                        rating++
                    }
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val optionList = options.toList()
                val inlineContent = RatingText.INLINE_CONTENT
                composer.startReplaceGroup(-1224400529)
                val valueKeys = composer.changed(ratingState) or composer.changed(minRating) or
                        composer.changed(maxRating) or (selectedBits == 256) or composer.changedInstance(haptics)
                var valueChange = composer.rememberedValue()
                if (valueKeys || valueChange === empty) {
                    valueChange = SliderValueChange(onRatingSelected, haptics, minRating, maxRating, ratingState)
                    composer.updateRememberedValue(valueChange)
                }
                val onValueChange = valueChange as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val finishKeys = composer.changed(ratingState) or (selectedBits == 256) or
                        ((dirty and 0x70000) == 131072)
                var changeFinished = composer.rememberedValue()
                if (finishKeys || changeFinished === empty) {
                    changeFinished = SliderChangeFinished(onRatingSelected, enabled, ratingState, 2)
                    composer.updateRememberedValue(changeFinished)
                }
                val onChangeFinished = changeFinished as Function0<*>
                composer.endReplaceGroup()
                val shifted = dirty shr 3
                SharedComposables.ratingSlider(
                    modifier, valueFrom, valueTo, selectedValue, optionList, inlineContent, start, end,
                    onValueChange, onChangeFinished, composer,
                    ((dirty shr 12) and 0xe) or (0x380000 and shifted) or (shifted and 0x1c00000), 0
                )
            }
            // The resolved labelFor, start, end and descriptionFor are captured, but defaults is
            // passed along unchanged, so a restarted call applies the defaults again.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RatingFilterRestart(
                    ratingOptions, selectedRating, onRatingSelected, allRatingsOptionName, modifier, enabled,
                    labelFor, start, end, descriptionFor, changed, defaults
                ))
            }
        }

        /**
         * A single full-width row. The click lambda is rebuilt only when feature or onClick
         * changes.
         */
        @JvmStatic
        fun featureItem(feature: FeatureItem, onClick: Function1<*, *>, composerApi: Composer, changed: Int) {
            val composer = composerApi as Composer
            composer.startRestartGroup(1539421352)
            val dirty = (if (composer.changed(feature)) 4 else 2) or changed or
                    (if (composer.changedInstance(onClick)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fillModifier = Modifier.fillMaxWidth(1.0f)
                val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, CommonStatics.centerVertically) }
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(fillModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // While inserting, a new layout node is created. Otherwise the node already at
                // this slot is reused and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val description = feature.content.feature.description
                composer.startReplaceGroup(-1633490746)
                val clickChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var click = composer.rememberedValue()
                if (clickChanged || click === Composer.Empty) {
                    click = FeatureClick(6, onClick, feature)
                    composer.updateRememberedValue(click)
                }
                val onRowClick = click as Function0<*>
                composer.endReplaceGroup()
                FeatureRows.featureRow(0, composer, null, description, onRowClick)
                // true closes the node group opened by startReusableNode.
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(FeatureItemRestart(feature, onClick, changed, 18))
            }
        }

        /**
         * Shows exactly one of three bodies under the top bar: loading, content or error. Any
         * other view state type throws through BranchErrors.noBranchError.
         */
        @JvmStatic
        fun sheetScreen(viewState: SheetViewState, callbacks: SheetCallbacks, modifier: Modifier?, composerApi: Composer, changed: Int) {
            val composer = composerApi as Composer
            composer.startRestartGroup(-1675320337)
            // Three parameters at 0xe, 0x70 and 0x380. 146 means all three unchanged, with force
            // bit 0 clear.
            if (((changed or (if (composer.changed(viewState)) 4 else 2) or (if (composer.changed(callbacks)) 32 else 16) or
                        (if (composer.changed(modifier)) 256 else 128)) and 0x93) == 146 && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val arrangement = Arrangement.Center
                val fillModifier = modifier!!.fillMaxSize(1.0f)
                val colorsKey = ThemeLocals.colors
                val background = (composer.consume(colorsKey) as ThemeColors).background()
                val rectangle = ShapeDefaults.RECTANGLE
                val backgroundModifier = Backgrounds.background(fillModifier, background, rectangle)
                val columnPolicy = composer.callValue { columnMeasurePolicy(arrangement, CommonStatics.start) }
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(backgroundModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val barBackground = (composer.consume(colorsKey) as ThemeColors).background()
                val root = Modifier
                val barModifier = Backgrounds.background(root, barBackground, rectangle)
                TopBars.topBar(
                    composableLambda(composer, 221584420, true, TopBarContent(callbacks, 7)), barModifier,
                    null, null, 0L, 0L, false, false, null, composer, 1572870, 444
                )
                // Each state branch has its own group key, so switching state replaces the
                // branch's slots instead of reusing them.
                if (viewState is SheetLoading) {
                    composer.startReplaceGroup(1915792476)
                    LoadingIndicators.loading(null, composer, 0)
                    composer.endReplaceGroup()
                } else if (viewState is SheetContent) {
                    composer.startReplaceGroup(1915795919)
                    val spacingKey = ThemeLocals.spacing
                    val vertical = (composer.consume(spacingKey) as ThemeSpacing).vertical()
                    val padded = root.padding(horizontal = Dp((composer.consume(spacingKey) as ThemeSpacing).horizontal()), vertical = Dp(vertical))
                    SharedComposables.loadedContent(viewState, padded, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (viewState !is SheetError) {
                        throw BranchErrors.noBranchError(1915790598, composer, false)
                    }
                    composer.startReplaceGroup(1915808661)
                    SaveableHelpers.errorContent(viewState, composer, 48)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(SheetScreenRestart(changed, 21, viewState, callbacks, modifier))
            }
        }

        @JvmStatic
        fun infoCard(data: CardData, modifier: Modifier?, composerApi: Composer, changed: Int) {
            val composer = composerApi as Composer
            composer.startRestartGroup(-281874179)
            val dirty = (if (composer.changed(data)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val dimensionsKey = ThemeLocals.dimensions
                val shape = CornerShapes.rounded((composer.consume(dimensionsKey) as ThemeDimensions).sizes.extraLarge)
                val elevation = (composer.consume(dimensionsKey) as ThemeDimensions).sizes.large
                val cardContent = composableLambda(composer, -971998470, true, DataContentLambda(data, 18))
                composer.call { Card(
                    modifier ?: Modifier, shape, Color((composer.consume(ThemeLocals.colors) as ThemeColors).surface().toULong()), elevation = Dp(elevation),
                ) { cardContent(currentComposer, 0) } }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ModifierRestartLambda(data, modifier, changed, 0))
            }
        }

        @JvmStatic
        fun borderedCard(data: BorderedCardData, modifier: Modifier?, composerApi: Composer, changed: Int) {
            val composer = composerApi as Composer
            composer.startRestartGroup(-1916459369)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(data)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val elevation = (composer.consume(ThemeLocals.dimensions) as ThemeDimensions).sizes.extraSmall
                val shape = CornerShapes.rounded(CornerRadii.DEFAULT)
                val colorsKey = ThemeLocals.colors
                val surface = (composer.consume(colorsKey) as ThemeColors).surface()
                val border = ComposeDefaults.borderStroke(1, (composer.consume(colorsKey) as ThemeColors).outline())
                val cardContent = composableLambda(composer, 2116862714, true, DataContentLambda(data, 21))
                composer.call { Card(
                    TestTags.testTag(modifier, data.testTag, null), shape, Color(surface.toULong()), border = border, elevation = Dp(elevation),
                ) { cardContent(currentComposer, 0) } }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(BorderedCardRestart(data, modifier, changed, 11))
            }
        }

        /**
         * The title comes from a formatted string resource with travellerNumber as its only
         * argument.
         */
        @JvmStatic
        fun travellerHeader(modifier: Modifier?, travellerNumber: Int, travellerName: String, subtitle: String?, composerApi: Composer, changed: Int) {
            val composer = composerApi as Composer
            composer.startRestartGroup(889579668)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(travellerNumber)) 32 else 16) or
                    (if (composer.changed(travellerName)) 256 else 128) or (if (composer.changed(subtitle)) 2048 else 1024)
            // 0x493 covers four parameter fields plus bit 0. 1170 means all four unchanged.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val dimensionsKey = ThemeLocals.dimensions
                val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((composer.consume(dimensionsKey) as ThemeDimensions).sizes.extraSmall)), CommonStatics.start) }
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier!!)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val typographyKey = ThemeLocals.typography
                val labelStyle = (composer.consume(typographyKey) as ThemeTypography).labelStyle
                val title = ComposeSupport.formattedStringResource(
                    R.string.velvizo_native_bookings_addTravellers_traveller_num, arrayOf<Any?>(travellerNumber), composer
                )
                val root = Modifier
                composer.call { Text(title, root, style = labelStyle) }
                composer.call { Text(travellerName, root.padding(top = Dp((composer.consume(dimensionsKey) as ThemeDimensions).sizes.medium)), style = (composer.consume(typographyKey) as ThemeTypography).titleStyle) }
                composer.startReplaceGroup(-1071528591)
                // No subtitle text is emitted when subtitle is null. The surrounding group is
                // opened either way, so the slot layout stays stable.
                if (subtitle != null) {
                    val bodyStyle = (composer.consume(typographyKey) as ThemeTypography).bodyStyle
                    composer.call { Text(subtitle, root, color = Color(((composer.consume(ThemeLocals.colors) as ThemeColors).secondaryText()).toULong()), style = bodyStyle) }
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(TravellerHeaderRestart(modifier, travellerNumber, travellerName, subtitle, changed, 4))
            }
        }

        /**
         * Null content shows a full-width placeholder. Non-null content gets the same full-width
         * modifier.
         */
        @JvmStatic
        fun contentOrPlaceholder(content: ContentData?, modifier: Modifier?, composerApi: Composer, changed: Int) {
            val composer = composerApi as Composer
            composer.startRestartGroup(-193217293)
            val dirty = (if (composer.changed(content)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (content == null) {
                composer.startReplaceGroup(-880086033)
                ModifierOps.placeholder(modifier!!.fillMaxWidth(1.0f), composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-880016531)
                ContentViews.content(content, modifier!!.fillMaxWidth(1.0f), composer, dirty and 0xe)
                composer.endReplaceGroup()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ModifierRestartLambda(content, modifier, changed, 19))
            }
        }

        /**
         * Hosts the map and its camera effects. The camera effects are keyed on the map-loaded
         * flag, so each one runs again once the map reports loaded.
         */
        @JvmStatic
        fun mapScreen(data: MapScreenData, bottomPadding: Float, callbacks: MapCallbacks, modifier: Modifier?, composerApi: Composer, changed: Int) {
            val composer = composerApi as Composer
            composer.startRestartGroup(-1284356519)
            // 0xc00 sets both low bits of the modifier field, so modifier is never compared.
            val dirty = changed or (if (composer.changedInstance(data)) 4 else 2) or (if (composer.changed(bottomPadding)) 32 else 16) or
                    (if (composer.changed(callbacks)) 256 else 128) or 0xc00
            val restartModifier: Modifier?
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(1849434622)
                var loadedValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The map-loaded flag starts false.
                if (loadedValue === empty) {
                    loadedValue = mutableStateOf(false)
                    composer.updateRememberedValue(loadedValue)
                }
                val mapLoaded = loadedValue as MutableValueState
                composer.endReplaceGroup()
                val cameraFactory = StatelessLambda(16)
                val inputs = arrayOfNulls<Any>(0)
                val saverFactory = FactoryAdapter(cameraFactory, 7)
                val cameraState = SaveableHelpers.rememberSaveableWithSaver(inputs, MapCameraState.SAVER, saverFactory, composer, 0) as MapCameraState
                composer.startReplaceGroup(1849434622)
                var permissionValue = composer.rememberedValue()
                if (permissionValue === empty) {
                    // Permission is read once, when the state is first remembered; 0 is
                    // PackageManager.PERMISSION_GRANTED. A later grant does not update this state
                    // while the call site stays composed.
                    permissionValue = mutableStateOf(PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
                    composer.updateRememberedValue(permissionValue)
                }
                val locationPermission: ValueState = permissionValue as MutableValueState
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1610981070)
                val centerLongitude = data.centerLongitude
                val targetLongitude = data.targetLongitude
                val targetLatitude = data.targetLatitude
                val centerLatitude = data.centerLatitude
                // Centring runs only with both center coordinates. Its key combines the load flag
                // and "lat,lng", so it reruns after load and whenever the center moves.
                if (centerLongitude != null && centerLatitude != null) {
                    val loaded = readFlag(mapLoaded)
                    val centerKey = centerLatitude.toString() + "," + data.centerLongitude
                    composer.startReplaceGroup(-1746271574)
                    val centerChanged = composer.changedInstance(cameraState) or composer.changedInstance(data)
                    var moveEffect = composer.rememberedValue()
                    if (centerChanged || moveEffect === empty) {
                        moveEffect = MoveCameraEffect(cameraState, data, mapLoaded, null, 27)
                        composer.updateRememberedValue(moveEffect)
                    }
                    val moveBlock = moveEffect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    Effects.launchedEffect2(loaded, centerKey, moveBlock, composer)
                }
                composer.endReplaceGroup()
                val markers = data.markers
                composer.startReplaceGroup(5004770)
                val markersChanged = composer.changed(markers)
                var markerValue = composer.rememberedValue()
                // Marker state is rebuilt when the markers change.
                if (markersChanged || markerValue === empty) {
                    markerValue = derivedStateOf(PairCaptureLambda(11, cameraState, data))
                    composer.updateRememberedValue(markerValue)
                }
                val markerState = markerValue as ValueState
                composer.endReplaceGroup()
                val loaded = readFlag(mapLoaded)
                composer.startReplaceGroup(-1224400529)
                val callbacksBits = dirty and 0x380
                val markersKeys = composer.changed(markerState) or composer.changedInstance(data) or
                        (callbacksBits == 256) or composer.changedInstance(cameraState)
                var markersEffect = composer.rememberedValue()
                if (markersKeys || markersEffect === empty) {
                    markersEffect = MarkersEffect(data, callbacks, cameraState, mapLoaded, markerState, null)
                    composer.updateRememberedValue(markersEffect)
                }
                val markersBlock = markersEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                Effects.launchedEffect(composer, loaded, markersBlock)
                // With isMoving as the effect key, idle handling restarts each time the camera
                // starts or stops moving.
                val isMoving = (cameraState.isMoving as ObservableValue).value as Boolean
                composer.startReplaceGroup(-1633490746)
                val idleKeys = composer.changedInstance(cameraState) or (callbacksBits == 256)
                var idleEffect = composer.rememberedValue()
                if (idleKeys || idleEffect === empty) {
                    idleEffect = CameraIdleEffect(cameraState, callbacks, null, 8)
                    composer.updateRememberedValue(idleEffect)
                }
                val idleBlock = idleEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                Effects.launchedEffect(composer, isMoving, idleBlock)
                val loadedNow = mapLoaded.value as Boolean
                val recenterRequested = data.recenterRequested
                composer.startReplaceGroup(-1224400529)
                val recenterKeys = composer.changedInstance(data) or (callbacksBits == 256) or composer.changedInstance(cameraState)
                var recenterEffect = composer.rememberedValue()
                if (recenterKeys || recenterEffect === empty) {
                    recenterEffect = RecenterEffect(data, callbacks, cameraState, mapLoaded, null)
                    composer.updateRememberedValue(recenterEffect)
                }
                val recenterBlock = recenterEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                // Reruns after load and whenever recenterRequested changes.
                Effects.launchedEffect2(loadedNow, recenterRequested, recenterBlock, composer)
                composer.startReplaceGroup(-1610869336)
                // The target camera effect needs both coordinates and is keyed the same way as the
                // center effect.
                if (targetLatitude != null && targetLongitude != null) {
                    val loadedForTarget = mapLoaded.value as Boolean
                    val targetKey = targetLatitude.toString() + "," + targetLongitude
                    composer.startReplaceGroup(-1746271574)
                    val targetKeys = composer.changedInstance(cameraState) or composer.changedInstance(data)
                    var targetEffect = composer.rememberedValue()
                    if (targetKeys || targetEffect === empty) {
                        targetEffect = TargetCameraEffect(cameraState, data, mapLoaded, null, 18)
                        composer.updateRememberedValue(targetEffect)
                    }
                    val targetBlock = targetEffect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    Effects.launchedEffect2(loadedForTarget, targetKey, targetBlock, composer)
                }
                var uiSettingsValue = GroupHelpers.endThenStartRemembered(1849434622, composer, false)
                // UI settings are remembered once and have no keys.
                if (uiSettingsValue === empty) {
                    uiSettingsValue = mutableStateOf(MapUiSettings(mapToolbarEnabled = false, myLocationButtonEnabled = false, zoomControlsEnabled = false))
                    composer.updateRememberedValue(uiSettingsValue)
                }
                val uiSettings: ValueState = uiSettingsValue as MutableValueState
                composer.endReplaceGroup()
                // The style is read from the raw resource on every pass through here; it is not
                // remembered.
                val styleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_ttd_style)
                val permissionGranted = locationPermission.value as Boolean
                val properties = MapProperties(isMyLocationEnabled = permissionGranted, mapStyleOptions = styleOptions)
                val root = Modifier
                val fillModifier = root.fillMaxSize(1.0f)
                val boxPolicy = maybeCachedBoxMeasurePolicy(CommonStatics.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(fillModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val mapModifier = SemanticsModifiers.semantics(root, properties.isMyLocationEnabled)
                val contentPadding = PaddingValues(top = Dp(38f), bottom = Dp(bottomPadding))
                val currentUiSettings = uiSettings.value as MapUiSettings
                composer.startReplaceGroup(5004770)
                var clickHandler = composer.rememberedValue()
                // callbacksBits == 256 means callbacks changed.
                if (callbacksBits == 256 || clickHandler === empty) {
                    clickHandler = SingleCaptureLambda(callbacks, 15)
                    composer.updateRememberedValue(clickHandler)
                }
                val onMapClick = clickHandler as Function1<*, *>
                var loadedHandler = GroupHelpers.endThenStartRemembered(5004770, composer, false)
                if (loadedHandler === empty) {
                    loadedHandler = MapLoadedHandler(mapLoaded, 8)
                    composer.updateRememberedValue(loadedHandler)
                }
                val onMapLoaded = loadedHandler as Function0<*>
                composer.endReplaceGroup()
                GoogleMaps.map(
                    mapModifier, cameraState, null, null, properties, currentUiSettings, null, onMapClick, onMapLoaded,
                    contentPadding, null,
                    composableLambda(composer, -1031670598, true, MapContent(data, callbacks, cameraState, 0)),
                    composer, 0, 226650
                )
                composer.startReplaceGroup(-1037184583)
                if (data.showSearchButton) {
                    composer.startReplaceGroup(5004770)
                    var searchClick = composer.rememberedValue()
                    if (callbacksBits == 256 || searchClick === empty) {
                        searchClick = SearchAreaClick(callbacks, 16)
                        composer.updateRememberedValue(searchClick)
                    }
                    val onSearchClick = searchClick as Function0<*>
                    composer.endReplaceGroup()
                    MapButtons.searchAreaButton(onSearchClick, composer, 6)
                }
                composer.endReplaceGroup()
                val showLocate = data.showLocateButton
                val locateEnabled = data.locateEnabled
                composer.startReplaceGroup(-1633490746)
                val locateKeys = composer.changedInstance(cameraState) or (callbacksBits == 256)
                var locateClick = composer.rememberedValue()
                if (locateKeys || locateClick === empty) {
                    locateClick = PairCaptureLambda(12, cameraState, callbacks)
                    composer.updateRememberedValue(locateClick)
                }
                val onLocateClick = locateClick as Function0<*>
                composer.endReplaceGroup()
                MapButtons.locateButtons(showLocate, locateEnabled, onLocateClick, composer, 6)
                composer.endNode()
                restartModifier = root
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MapScreenRestart(data, bottomPadding, callbacks, restartModifier, changed))
            }
        }

        /**
         * Throws ClassCastException or NullPointerException if the state holds anything other than
         * a Boolean.
         */
        @JvmStatic
        fun readFlag(state: MutableValueState): Boolean {
            return state.value as Boolean
        }

        /**
         * Animates the item's visibility and separately reports it as viewed through
         * trackItemViewed.
         */
        @JvmStatic
        fun trackedGridItem(
            data: ListingItem,
            index: Int,
            key: String,
            lazyGridState: LazyGridStateHandle,
            onItemViewed: Function1<*, *>,
            modifier: Modifier?,
            composerApi: Composer,
            changed: Int,
        ) {
            val composer = composerApi as Composer
            composer.startRestartGroup(1315752673)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(data)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(key)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(lazyGridState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemViewed)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            // 0x12492 is the unchanged pattern for six parameters, with force bit 0 outside the
            // value.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val visibilityState = data.visibilityState
                composer.startReplaceGroup(1849434622)
                var transitionSpec = composer.rememberedValue()
                val empty = Composer.Empty
                // The transition spec has no keys and is built once.
                if (transitionSpec === empty) {
                    transitionSpec = StatelessLambda(25)
                    composer.updateRememberedValue(transitionSpec)
                }
                val transition = transitionSpec as Function1<*, *>
                composer.endReplaceGroup()
                AnimatedVisibilities.visible(
                    visibilityState, modifier, transition, null, null, null,
                    composableLambda(composer, 863671124, true, GridItemContent(data, index)), composer,
                    ((dirty shr 12) and 0x70) or 0x180180, 56
                )
                composer.startReplaceGroup(5004770)
                // (0xe000 and dirty) == 16384 means onItemViewed changed.
                val viewedChanged = (0xe000 and dirty) == 16384
                var viewedHandler = composer.rememberedValue()
                if (viewedChanged || viewedHandler === empty) {
                    viewedHandler = ItemViewedHandler(1, onItemViewed)
                    composer.updateRememberedValue(viewedHandler)
                }
                val onViewed = viewedHandler as Function1<*, *>
                composer.endReplaceGroup()
                // dirty shr 3 drops the data field, so the index, key and lazyGridState fields
                // line up with trackItemViewed's first three parameters. 0x3fe keeps just those
                // three fields.
                ListingComposables.trackItemViewed(index, key, lazyGridState, onViewed, composer, (dirty shr 3) and 0x3fe)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(GridItemRestart(data, index, key, lazyGridState, onItemViewed, modifier, changed))
            }
        }

        /**
         * Renders a static map image of meeting, end and collection points at a two-by-one frame.
         * Bit 8 of defaults marks modifier as omitted, and it is then replaced by
         * ModifierRoot.INSTANCE.
         */
        @JvmStatic
        fun logisticsMap(
            data: LogisticsMapData?,
            automationId: String,
            onMapClick: Function0<*>,
            modifier: Modifier?,
            composerApi: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composer = composerApi as Composer
            composer.startRestartGroup(-78135803)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(data)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(automationId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMapClick)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var mapModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    mapModifier = Modifier
                }
                if (composer.consume(InspectionLocals.LOCAL_INSPECTION_MODE) as Boolean) {
                    // Preview tooling gets a plain placeholder instead of a rendered map.
                    composer.startReplaceGroup(128767583)
                    // The preview placeholder uses the same width, padding, clip and aspect ratio
                    // as the real map, so previews keep its size.
                    composer.call { Spacer(Backgrounds.background(
                            AspectRatios.aspectRatio(
                                ModifierOps.clip(
                                    mapModifier.fillMaxWidth(1.0f).padding(vertical = Dp((composer.consume(ThemeLocals.dimensions) as ThemeDimensions).sizes.medium)),
                                    CornerShapes.rounded(CornerRadii.DEFAULT)
                                ),
                                ImageRatio.TWO_BY_ONE.widthByHeightRatio
                            ),
                            (composer.consume(ThemeLocals.colors) as ThemeColors).placeholder(), ShapeDefaults.RECTANGLE
                        )) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(129184316)
                    composer.startReplaceGroup(-2074042852)
                    val contextKey = LocalContext
                    val context = composer.consume(contextKey) as Context
                    val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
                    // With touch exploration on, the map gets a localized description; otherwise
                    // automationId is used.
                    val description = if (accessibilityManager != null && accessibilityManager.isEnabled &&
                        accessibilityManager.isTouchExplorationEnabled
                    ) {
                        composer.callValue { stringResource(R.string.velvizo_maps_accessibility_map) }
                    } else {
                        automationId
                    }
                    composer.endReplaceGroup()
                    val mapContext = composer.consume(contextKey) as Context
                    val provider = MapProvider.GOOGLE
                    when (provider) {
                        MapProvider.GOOGLE -> {
                            // A new StaticMapView is built on every pass through here.
                            // changedInstance(mapView) below is therefore true each time, and the
                            // factory lambda is replaced.
                            val mapView = StaticMapView(mapContext)
                            val widthPixels = mapView.view.resources.displayMetrics.widthPixels
                            val meetingPoints = data?.meetingPoints?.map { it.latLng } ?: emptyList()
                            val endPoints = data?.endPoints?.map { it.latLng } ?: emptyList()
                            val collectionPoints = data?.collectionPoints?.map { it.latLng } ?: emptyList()
                            // Icons load in a chain: a missing start icon skips the other two. Any
                            // missing icon leaves request null, so nothing is rendered.
                            val startIcon = mapContext.getDrawable(R.drawable.ic_poi_start)
                            val endIcon = startIcon?.let { mapContext.getDrawable(R.drawable.ic_poi_end) }
                            val collectionIcon = endIcon?.let { mapContext.getDrawable(R.drawable.ic_poi_collection) }
                            val request = if (startIcon != null && endIcon != null && collectionIcon != null) {
                                val anchor = MarkerAnchor()
                                val startMarkers = meetingPoints.map { MapMarker(MarkerIcon(emptyList(), startIcon), it, anchor) }
                                val endMarkers = endPoints.map { MapMarker(MarkerIcon(emptyList(), endIcon), it, anchor) }
                                val collectionMarkers = collectionPoints.map { MapMarker(MarkerIcon(emptyList(), collectionIcon), it, anchor) }
                                // Height follows width and ratio, truncated toward zero. With
                                // widthByHeightRatio 2.0, a 1080 px wide view is 540 px high.
                                val mapHeight = (widthPixels / ImageRatio.TWO_BY_ONE.widthByHeightRatio).toInt()
                                val center = LatLngBoundsHelper.boundsOf(collectionPoints + meetingPoints + endPoints).center()
                                val allMarkers = endMarkers + startMarkers + collectionMarkers
                                val allPoints = collectionPoints + meetingPoints + endPoints
                                val zoomCalculator = ZoomCalculator.INSTANCE
                                // A single point has no extent, so bounds stay EMPTY and the zoom
                                // below falls back to 16.
                                val bounds = if (allPoints.size > 1) {
                                    ZoomCalculator.expandAround(LatLngBoundsHelper.boundsOf(allPoints), center)
                                } else {
                                    MapBounds.EMPTY
                                }
                                // Zoom is computed only for non-empty bounds and a non-zero view
                                // size.
                                val zoom = if (bounds != MapBounds.EMPTY && mapHeight != 0 && widthPixels != 0) {
                                    // Padding in dp converted to px, in Rect(left, top, right,
                                    // bottom) order: 12, 86, 12, 16.
                                    zoomCalculator.zoomFor(
                                        bounds, mapContext.resources.displayMetrics.density,
                                        Rect(
                                            Dimensions.dpToPx(12, mapContext), Dimensions.dpToPx(86, mapContext),
                                            Dimensions.dpToPx(12, mapContext), Dimensions.dpToPx(16, mapContext)
                                        ),
                                        widthPixels, mapHeight
                                    )
                                } else {
                                    16.0f
                                }
                                StaticMapRequest(widthPixels, mapHeight, center, zoom, allMarkers, description, 96)
                            } else {
                                null
                            }
                            if (request != null) {
                                mapView.render(request, null)
                            }
                            composer.startReplaceGroup(5004770)
                            val viewChanged = composer.changedInstance(mapView)
                            var viewFactory = composer.rememberedValue()
                            val empty = Composer.Empty
                            if (viewChanged || viewFactory === empty) {
                                viewFactory = SingleCaptureLambda(mapView, 23)
                                composer.updateRememberedValue(viewFactory)
                            }
                            val factory = viewFactory as Function1<*, *>
                            composer.endReplaceGroup()
                            val framed = AspectRatios.aspectRatio(
                                ModifierOps.clip(
                                    mapModifier.fillMaxWidth(1.0f).padding(vertical = Dp((composer.consume(ThemeLocals.dimensions) as ThemeDimensions).sizes.medium)),
                                    CornerShapes.rounded(CornerRadii.DEFAULT)
                                ),
                                ImageRatio.TWO_BY_ONE.widthByHeightRatio
                            )
                            composer.startReplaceGroup(5004770)
                            // (dirty and 0x380) == 256 means onMapClick changed.
                            val clickChanged = (dirty and 0x380) == 256
                            var clickAction = composer.rememberedValue()
                            if (clickChanged || clickAction === empty) {
                                clickAction = MapClickAction(29, onMapClick)
                                composer.updateRememberedValue(clickAction)
                            }
                            val onClick = clickAction as Function0<*>
                            composer.endReplaceGroup()
                            AndroidViews.androidView(
                                factory,
                                SemanticsModifiers.semantics(framed.clickable(onClick = onClick as () -> Unit), false),
                                null, composer, 0, 4
                            )
                            composer.endReplaceGroup()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(LogisticsMapRestart(data, automationId, onMapClick, mapModifier, changed, defaults))
            }
        }

        /**
         * Skeleton of a listing card: an image block at the SIX_BY_FIVE ratio, a spacer, then a
         * second block.
         */
        @JvmStatic
        fun listingSkeleton(modifier: Modifier?, composerApi: Composer, changed: Int) {
            val composer = composerApi as Composer
            composer.startRestartGroup(1509128486)
            if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, CommonStatics.start) }
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier!!)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val widthByHeightRatio = ImageRatio.SIX_BY_FIVE.widthByHeightRatio
                val root = Modifier
                val imageModifier = DrawModifiers.clipToBounds(AspectRatios.aspectRatio(root, widthByHeightRatio))
                val zeroSize = 0f
                ListingComposables.skeletonBlock(imageModifier, false, 1.0f, 0.0f, 0.0f, zeroSize, composer, 196992, 26)
                composer.call { Spacer(root.padding(bottom = Dp((composer.consume(ThemeLocals.dimensions) as ThemeDimensions).sizes.medium))) }
                ListingComposables.skeletonBlock(null, false, 0.85f, 0.0f, 0.0f, zeroSize, composer, 196992, 27)
                composer.endNode()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ListingSkeletonRestart(modifier, changed, 28))
            }
        }

        /**
         * One TypedValue serves both reads. Each result is converted with coerceToString before
         * the next getValue overwrites it, so the order matters. Unset attributes leave label and
         * value text null. Capitalization defaults to the view's current setting and the divider
         * defaults to visible. The typed array is recycled after the setters.
         */
        @JvmStatic
        fun applyAttributes(view: LabeledValueView, context: Context, attrs: AttributeSet?) {
            val array = context.obtainStyledAttributes(attrs, LabeledValueStyleable.ATTRS, 0, 0)
            val value = TypedValue()
            val label = (if (array.getValue(2, value)) value else null)?.coerceToString()
            val capitalize = array.getBoolean(0, view.capitalizeLabel)
            val valueText = (if (array.getValue(3, value)) value else null)?.coerceToString()
            val showDivider = array.getBoolean(1, true)
            view.setLabel(label, capitalize)
            view.setValueText(valueText)
            view.setDividerVisibility(showDivider)
            array.recycle()
        }

        /**
         * Builds a POST to "<appId>/app_indexing" carrying the view tree. A null tree returns null
         * and nothing is built.
         */
        @JvmStatic
        fun newIndexingRequest(tree: String?, accessToken: AccessToken?, appId: String?): GraphApiRequest? {
            val requestType = "app_indexing"
            if (tree == null) {
                return null
            }
            // Locale.US keeps the path formatting independent of the device locale. A null appId
            // is formatted as "null".
            val request = CommonStatics.newPostRequest(accessToken, String.format(Locale.US, "%s/app_indexing", appId), null, null)
            var parameters = request.parameters
            // A new Bundle is used when the request has none; it is assigned back to the request
            // below.
            if (parameters == null) {
                parameters = Bundle()
            }
            parameters.putString("tree", tree)
            val context = FacebookContext.applicationContext()
            var appVersion: String? = ""
            try {
                // versionName can itself be null and is sent as given.
                appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // The version is sent as an empty string.
            }
            parameters.putString("app_version", appVersion)
            parameters.putString("platform", "android")
            parameters.putString("request_type", requestType)
            // requestType is always "app_indexing", so the session id is always added.
            if (requestType == "app_indexing") {
                parameters.putString("device_session_id", DeviceSession.sessionId())
            }
            request.parameters = parameters
            request.setCallback(IgnoreResponseCallback(2))
            return request
        }

        /**
         * Picks one serializer for all non-null elements, matched by serial name. Mixed element
         * types throw IllegalStateException from check. An empty or all-null collection uses the
         * String serializer. If any element is null and the chosen serializer is not nullable, it
         * is wrapped as nullable. Example: listOf("a", null) gives a nullable String serializer;
         * listOf(1, "a") throws.
         */
        @JvmStatic
        fun serializerFor(collection: Collection<*>, module: SerializerModule): KSerializer<*> {
            val serializers = collection
                .filterNotNull()
                .map { serializerForValue(it, module) }
                .distinctBy { it.descriptor.serialName() }
            check(serializers.size <= 1) {
                "Serializing collections of different element types is not yet supported. " +
                        "Selected serializers: ${serializers.map { serializer -> serializer.descriptor.serialName() }}"
            }
            var serializer = serializers.singleOrNull()
            if (serializer == null) {
                BuiltinSerializers.stringSerializer(String.Companion)
                serializer = StringValueSerializer
            }
            if (!serializer.descriptor.isNullable() && collection.any { it == null }) {
                return BuiltinSerializers.nullable(serializer)
            }
            return serializer
        }

        /**
         * Renders bytes as an escaped literal: named escapes for control and quote characters,
         * printable ASCII as is, and anything else as a three-digit octal escape. toInt
         * sign-extends bytes above 0x7F, but the masks keep only the low eight bits. Example: 'a',
         * 0x0A, 0xFF gives a\n\377. The builder starts at the unescaped length and grows as
         * escapes appear.
         */
        @JvmStatic
        fun ByteArrayView.escapeBytes(): String {
            val builder = StringBuilder(size())
            for (i in 0 until size()) {
                val b = byteAt(i)
                when (b.toInt()) {
                    0x07 -> builder.append("\\a")
                    0x08 -> builder.append("\\b")
                    0x0C -> builder.append("\\f")
                    0x0A -> builder.append("\\n")
                    0x0D -> builder.append("\\r")
                    0x09 -> builder.append("\\t")
                    0x0B -> builder.append("\\v")
                    0x5C -> builder.append("\\\\")
                    0x27 -> builder.append("\\\'")
                    0x22 -> builder.append("\\\"")
                    else ->
                        // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are printable
                        if (b >= 0x20 && b <= 0x7e) {
                            builder.append(b.toInt().toChar())
                        } else {
                            // Any other byte is written as a three-digit octal escape.
                            builder
                                .append('\\')
                                .append(((b.toInt() ushr 6) and 0x3).digitToChar())
                                .append(((b.toInt() ushr 3) and 0x7).digitToChar())
                                .append(((b.toInt() ushr 0) and 0x7).digitToChar())
                        }
                }
            }
            return builder.toString()
        }

        /**
         * Returns -1 when the last statement changed no rows, otherwise last_insert_rowid().
         * SQLite's changes() counts rows of the most recent INSERT, UPDATE or DELETE on the
         * connection, so call this right after the insert on the same connection. Both statements
         * are closed by use.
         */
        @JvmStatic
        fun lastInsertedRowId(connection: SQLiteConnection): Long {
            val insertedRows = changedRowCount(connection)

            return when (insertedRows) {
                0 -> -1L
                else -> connection.prepare("SELECT last_insert_rowid()").use {
                    it.step()
                    it.getLong(0)
                }
            }
        }

        /**
         * step() runs the single-row query before the column is read. The count is read as a Long
         * and narrowed to Int.
         */
        @JvmStatic
        fun changedRowCount(connection: SQLiteConnection): Int =
            connection.prepare("SELECT changes()").use {
                it.step()
                it.getLong(0).toInt()
            }

        @JvmStatic
        fun singletonProvider(): SingletonProvider {
            return DefaultSingletonProvider.INSTANCE
        }

        @JvmStatic
        fun primaryProvider(): ValueProvider {
            return PrimaryValueProvider.INSTANCE
        }

        @JvmStatic
        fun secondaryProvider(): ValueProvider {
            return SecondaryValueProvider.INSTANCE
        }

        /**
         * null maps to a nullable String serializer. Lists, sets and maps recurse through
         * serializerFor for their elements, keys and values. Other values use the module's
         * contextual serializer first, then a lookup by class.
         */
        @JvmStatic
        fun serializerForValue(value: Any?, module: SerializerModule): KSerializer<*> {
            if (value == null) {
                BuiltinSerializers.stringSerializer(String.Companion)
                return BuiltinSerializers.nullable(StringValueSerializer)
            }
            if (value is List<*>) {
                return BuiltinSerializers.listSerializer(serializerFor(value, module))
            }
            if (value is Array<*>) {
                val first = value.firstOrNull()
                if (first != null) {
                    return serializerForValue(first, module)
                }
                BuiltinSerializers.stringSerializer(String.Companion)
                return BuiltinSerializers.listSerializer(StringValueSerializer)
            }
            if (value is Set<*>) {
                return CollectionValueSerializer(serializerFor(value, module), 2)
            }
            if (value is Map<*, *>) {
                return BuiltinSerializers.mapSerializer(serializerFor(value.keys, module), serializerFor(value.values, module))
            }
            return SerializerModule.contextual(module, value::class) ?: SerializerLookup.serializerFor(value::class)
        }

        /**
         * Maps a primary tag id to an icon kind by exact string match, and several ids share one
         * icon. Null or unlisted ids give OTHER.
         */
        @JvmStatic
        fun toCategoryIcon(tagId: String?): ProductItemKind =
            when (tagId) {
                "9650" -> ProductItemKind.DIAMOND
                "10845" -> ProductItemKind.TREE
                "11885" -> ProductItemKind.SAIL_SHIP
                "11886" -> ProductItemKind.SAIL_SHIP
                "11887" -> ProductItemKind.SAIL_SHIP
                "11888" -> ProductItemKind.SAIL_SHIP
                "11889" -> ProductItemKind.BACKPACK
                "11890" -> ProductItemKind.CUTLERY
                "11891" -> ProductItemKind.WINE
                "11901" -> ProductItemKind.MUSEUM
                "11903" -> ProductItemKind.BIRD
                "11912" -> ProductItemKind.SNORKEL
                "11918" -> ProductItemKind.MOUNTAIN
                "11922" -> ProductItemKind.BACKPACK
                "11928" -> ProductItemKind.SUN
                "11929" -> ProductItemKind.BACKPACK
                "11930" -> ProductItemKind.BUS
                "11938" -> ProductItemKind.DIAMOND
                "11941" -> ProductItemKind.MOUNTAIN
                "11963" -> ProductItemKind.SAIL_SHIP
                "11964" -> ProductItemKind.SAIL_SHIP
                "11965" -> ProductItemKind.SAIL_SHIP
                "11967" -> ProductItemKind.SAIL_SHIP
                "12026" -> ProductItemKind.HELICOPTER
                "12028" -> ProductItemKind.THEATRE_MASK
                "12029" -> ProductItemKind.MUSEUM
                "12034" -> ProductItemKind.CHEF_HAT
                "12035" -> ProductItemKind.ADVENTURE_CAR
                "12044" -> ProductItemKind.CAR
                "12046" -> ProductItemKind.HIKING_FLAG
                "12047" -> ProductItemKind.CANOE_PADDLES
                "12053" -> ProductItemKind.CUTLERY
                "12056" -> ProductItemKind.SHIP
                "12058" -> ProductItemKind.BUS
                "12075" -> ProductItemKind.HIKING_FLAG
                "12077" -> ProductItemKind.MUSEUM
                "12083" -> ProductItemKind.SAIL_SHIP
                "12694" -> ProductItemKind.CUTLERY
                "12716" -> ProductItemKind.FERRIS_WHEEL
                "12972" -> ProductItemKind.HOT_AIR_BALLOON
                "12977" -> ProductItemKind.SAIL_SHIP
                "12978" -> ProductItemKind.SAIL_SHIP
                "12979" -> ProductItemKind.SAIL_SHIP
                "12982" -> ProductItemKind.SAIL_SHIP
                "12987" -> ProductItemKind.SAIL_SHIP
                "12989" -> ProductItemKind.SAIL_SHIP
                "13030" -> ProductItemKind.HIKING_FLAG
                "13130" -> ProductItemKind.HIKING
                "20204" -> ProductItemKind.SAIL_SHIP
                "20238" -> ProductItemKind.CAR
                "20255" -> ProductItemKind.SAIL_SHIP
                "21421" -> ProductItemKind.ADVENTURE_CAR
                "21439" -> ProductItemKind.BIRD
                "21442" -> ProductItemKind.SAIL_SHIP
                "21574" -> ProductItemKind.WINE
                "21631" -> ProductItemKind.BIRD
                "21701" -> ProductItemKind.SAIL_SHIP
                "21707" -> ProductItemKind.SAIL_SHIP
                "21709" -> ProductItemKind.SAIL_SHIP
                "21715" -> ProductItemKind.HIKING_FLAG
                "21725" -> ProductItemKind.MOUNTAIN
                "21729" -> ProductItemKind.SAIL_SHIP
                "21732" -> ProductItemKind.CLOCK
                "21765" -> ProductItemKind.THEATRE_MASK
                "21768" -> ProductItemKind.SAIL_SHIP
                "21911" -> ProductItemKind.CUTLERY
                "21913" -> ProductItemKind.SAIL_SHIP
                "21914" -> ProductItemKind.CAR
                "22046" -> ProductItemKind.ADVENTURE_CAR
                else -> ProductItemKind.OTHER
            }
    }
}
