/*
 * Converts between UTF-8 bytes and Kotlin strings through two extensions on ProductUtils, each
 * picking one of two implementations by processorType. With value 0, both functions walk bytes or
 * chars by hand. With any other value, decoding goes through a charset round trip and encoding
 * writes through UnsafeBytes.putByte at Long positions. decodeUtf8 reads size bytes from offset
 * and throws InvalidProtocolBufferException on malformed input; encodeUtf8 fills bytes from offset
 * within length bytes and returns the index just past its last byte. The functions share no state
 * besides processorType.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import androidx.collection.ArrayMap as ArrayBackedMap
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

// ProductUtils' UTF-8 codec (the protobuf Utf8 processor copy: decodeUtf8/encodeUtf8 over SharedComposables, ProtoCharsets,
// UnpairedSurrogateError and UnsafeBytes, which exist nowhere), moved out of the class unchanged as extensions: nothing
// constructs a ProductUtils or calls them.
@Throws(InvalidProtocolBufferException::class)
fun ProductUtils.decodeUtf8(offset: Int, size: Int, bytes: ByteArray): String {
    // processorType 0 selects the hand-written decoder; every other value decodes through a
    // charset and then verifies the result.
    return when (processorType) {
        0 -> {
            // The OR of the three ints is negative when any one is, so one test catches a negative
            // offset, a negative size or a range past the end; size 10 at offset 0 in an 8-byte
            // array gives 8 - 0 - 10 = -2 and throws.
            if ((offset or size or (bytes.size - offset - size)) < 0) {
                throw ArrayIndexOutOfBoundsException(
                    String.format("buffer length=%d, index=%d, size=%d", bytes.size, offset, size)
                )
            }
            var index = offset
            val limit = offset + size
            // Sized to the byte count because no UTF-8 sequence yields more UTF-16 units than it
            // has bytes (four bytes give two chars), so the array never overflows; charCount marks
            // how much is used.
            val chars = CharArray(size)
            var charCount = 0
            // Fast path for leading ASCII bytes.
            while (index < limit) {
                val current = bytes[index]
                // Bytes are signed, so any byte with the high bit set reads as negative and ends
                // the ASCII run.
                if (current < 0) {
                    break
                }
                index++
                chars[charCount++] = current.toInt().toChar()
            }
            while (index < limit) {
                val byte1 = bytes[index++].toInt()
                // After an ASCII byte in the mixed section, the inner loop copies the rest of that
                // ASCII run without going back through the lead-byte tests.
                if (byte1 >= 0) {
                    chars[charCount++] = byte1.toChar()
                    while (index < limit) {
                        val next = bytes[index]
                        if (next < 0) {
                            break
                        }
                        index++
                        chars[charCount++] = next.toInt().toChar()
                    }
                } else if (byte1 < -32) {
                    // Leads from -62 to -33 (0xC2..0xDF) start a two-byte sequence, so at least
                    // one more byte must remain before limit.
                    if (index >= limit) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    val byte2 = bytes[index++]
                    // byte1 below -62 covers 0xC0 and 0xC1, which would be overlong, and
                    // continuation bytes 0x80..0xBF showing up as leads.
                    if (byte1 < -62 || SharedComposables.isNotTrailingByte(byte2)) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    // For C3 A9: 0xA9 and 0x3f is 0x29, (0xC3 and 0x1f) shl 6 is 0xC0, giving
                    // 0xE9, 'é'.
                    chars[charCount++] = ((byte2.toInt() and 0x3f) or ((byte1 and 0x1f) shl 6)).toChar()
                } else if (byte1 < -16) {
                    // Leads 0xE0..0xEF need two more bytes, so index must be below limit - 1.
                    if (index >= limit - 1) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    val byte2 = bytes[index++]
                    val byte3 = bytes[index++]
                    // E0 followed by a byte below 0xA0 would be overlong, and ED followed by 0xA0
                    // or more would encode a surrogate in U+D800..U+DFFF, so both are refused.
                    if (SharedComposables.isNotTrailingByte(byte2)
                        || (byte1 == -32 && byte2.toInt() < -96)
                        || (byte1 == -19 && byte2.toInt() >= -96)
                        || SharedComposables.isNotTrailingByte(byte3)
                    ) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    // For E2 82 AC, 0x2 shl 12, 0x02 shl 6 and 0x2C combine to 0x20AC, '€'.
                    chars[charCount++] = (((byte2.toInt() and 0x3f) shl 6) or ((byte1 and 0xf) shl 12)
                            or (byte3.toInt() and 0x3f)).toChar()
                } else {
                    // All remaining leads (0xF0 and up) take the four-byte path, which needs three
                    // more bytes.
                    if (index >= limit - 2) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    val byte2 = bytes[index++]
                    val byte3 = bytes[index++]
                    val byte4 = bytes[index++]
                    // The shr 30 test folds lead and second byte into one range check: F0 9F gives
                    // -97 + 112 = 15 plus -16 shl 28, which overflows to 0, so the result 0
                    // passes; F0 8F gives -1 and fails as overlong; F4 90 gives 0x40000000,
                    // shifting to 1, and fails as above U+10FFFF.
                    if (SharedComposables.isNotTrailingByte(byte2)
                        || ((byte2.toInt() + 112 + (byte1 shl 28)) shr 30) != 0
                        || SharedComposables.isNotTrailingByte(byte3)
                        || SharedComposables.isNotTrailingByte(byte4)
                    ) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    // For F0 9F 98 80 this assembles 0x1F600.
                    val codePoint = ((byte2.toInt() and 0x3f) shl 12) or ((byte1 and 7) shl 18) or
                            ((byte3.toInt() and 0x3f) shl 6) or (byte4.toInt() and 0x3f)
                    // Supplementary code points become a surrogate pair.
                    chars[charCount++] = ((codePoint ushr 10) + 55232).toChar()
                    // 55232 is 0xD800 minus (0x10000 shr 10), so U+1F600 gives high 0x7D + 0xD7C0
                    // = 0xD83D and low 0x200 + 0xDC00 = 0xDE00.
                    chars[charCount++] = ((codePoint and 0x3ff) + 56320).toChar()
                }
            }
            // Only the first charCount chars are kept, since multibyte sequences leave the tail of
            // chars unfilled.
            String(chars, 0, charCount)
        }
        else -> {
            val charset = ProtoCharsets.UTF_8
            // The String constructor replaces malformed input with U+FFFD instead of throwing, so
            // the test below is what turns bad bytes into an error.
            val text = String(bytes, offset, size, charset)
            // A U+FFFD may be genuine input (EF BF BD), so the text is re-encoded and compared
            // with the input slice; only a mismatch is reported as invalid UTF-8.
            if (text.indexOf('\uFFFD') >= 0 &&
                !Arrays.equals(text.toByteArray(charset), Arrays.copyOfRange(bytes, offset, size + offset))
            ) {
                throw InvalidProtocolBufferException.invalidUtf8()
            }
            text
        }
    }
}

fun ProductUtils.encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int {
    // Returns an absolute index into bytes one past the last byte written, not a count: offset 5
    // with "ab" gives 7.
    return when (processorType) {
        0 -> {
            val textLength = text.length
            val limit = length + offset
            var charIndex = 0
            // The ASCII prefix is copied until the first char at or above 0x80 or until the output
            // reaches limit.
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
            // Every char was ASCII and fitted, so the end is offset plus the char count.
            if (charIndex == textLength) {
                position = offset + textLength
            } else {
                position = offset + charIndex
                while (charIndex < textLength) {
                    val c = text[charIndex]
                    // Each branch requires room for its whole sequence; an ASCII char at position
                    // == limit fails the first two tests and lands in the branch that throws
                    // ArrayIndexOutOfBoundsException.
                    if (c < '\u0080' && position < limit) {
                        bytes[position++] = c.code.toByte()
                    } else if (c < '\u0800' && position <= limit - 2) {
                        // 0x3c0 truncates to a 0xC0 lead marker: 'é' 0xE9 gives 0x3C3, written as
                        // C3, then 0x29 or 0x80 gives A9.
                        bytes[position++] = (c.code ushr 6 or 0x3c0).toByte()
                        bytes[position++] = (c.code and 0x3f or 0x80).toByte()
                    } else if ((c >= '\ud800' && c <= '\udfff') || position > limit - 3) {
                        // This branch is reached for any surrogate or when fewer than three bytes
                        // remain; a non-surrogate only gets here with position > limit - 3, so the
                        // four-byte path runs only for surrogates, treating c as the high half.
                        if (position <= limit - 4) {
                            val nextIndex = charIndex + 1
                            if (nextIndex == text.length) {
                                throw UnpairedSurrogateError(charIndex - 1, textLength)
                            }
                            val low = text[nextIndex]
                            // charIndex moves onto the low half here, and the charIndex++ at the
                            // loop end then steps past it.
                            charIndex = nextIndex
                            if (!Character.isSurrogatePair(c, low)) {
                                throw UnpairedSurrogateError(charIndex - 1, textLength)
                            }
                            val codePoint = Character.toCodePoint(c, low)
                            // For U+1F600 the bytes are 0x00 or 0xF0 = F0, 0x1F or 0x80 = 9F, 0x18
                            // or 0x80 = 98, 0x00 or 0x80 = 80.
                            bytes[position] = (codePoint ushr 18 or 0xf0).toByte()
                            bytes[position + 1] = (codePoint ushr 12 and 0x3f or 0x80).toByte()
                            bytes[position + 2] = (codePoint ushr 6 and 0x3f or 0x80).toByte()
                            bytes[position + 3] = (codePoint and 0x3f or 0x80).toByte()
                            position += 4
                        } else {
                            // When space is short, an unpaired surrogate is reported as
                            // UnpairedSurrogateError ahead of the out-of-room error.
                            if (c >= '\ud800' && c <= '\udfff') {
                                val nextIndex = charIndex + 1
                                if (nextIndex == text.length || !Character.isSurrogatePair(c, text[nextIndex])) {
                                    throw UnpairedSurrogateError(charIndex, textLength)
                                }
                            }
                            throw ArrayIndexOutOfBoundsException("Failed writing $c at index $position")
                        }
                    } else {
                        // Remaining chars from 0x800 take three bytes: '€' 0x20AC gives 0x1E2
                        // truncated to E2, then 82 and AC.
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
            // This branch tracks positions as Long and writes each byte through
            // UnsafeBytes.putByte.
            var position = offset.toLong()
            val limit = length + position
            val textLength = text.length
            // Checked once up front: each char needs at least one byte, so more chars than length
            // cannot fit, and offset + length must stay within bytes.size.
            if (textLength > length || bytes.size - length < offset) {
                throw ArrayIndexOutOfBoundsException(
                    "Failed writing " + text[textLength - 1] + " at index " + (offset + length)
                )
            }
            var charIndex = 0
            // This ASCII loop has no limit test of its own and relies on textLength <= length from
            // the check above.
            while (charIndex < textLength) {
                val c = text[charIndex]
                if (c >= '\u0080') {
                    break
                }
                UnsafeBytes.putByte(bytes, position, c.code.toByte())
                charIndex++
                position++
            }
            // Past the ASCII prefix the steps match the processorType 0 branch with Long
            // positions, including surrogate pairing and the order of the two errors.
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
            // Narrowed back to Int; as in the other branch, the result is offset plus the bytes
            // written.
            position.toInt()
        }
    }
}
