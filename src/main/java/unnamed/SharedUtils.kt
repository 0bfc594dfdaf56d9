/*
 * Stateless helpers held in the companion of an abstract class, so each one is called like a
 * static method and none touches shared mutable state. The largest part is a cost-based chooser,
 * lookAheadMode, which scores six numbered encoding modes over the upcoming characters using the
 * character tests isAsciiDigit, isLatin1Extended and isQrAlphanumeric, and ranks the scores with
 * findMinimums. The rest stand alone: exact identity testing and cofactor inversion of 4x4 float
 * matrices, array resizing, debug names, exception construction and a lookup in the platform
 * activity animation style.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.graphics.Path
import android.util.Base64
import com.apollographql.apollo.api.ObjectType
import com.facebook.FacebookException
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.ranges.IntRange
import kotlin.text.Charsets
import kotlin.text.Regex
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.mutableStateOf
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.MarkdownElementTypes
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

/**
 * Declares nothing outside its companion, so subclasses add no state that these helpers could
 * read.
 */
abstract class SharedUtils : lc {

    companion object {

        /**
         * The six constants below are all zero and nothing in this class reads them.
         */
        const val MODE_NONE = 0

        const val FLAG_NONE = 0

        const val LEVEL_NONE = 0

        const val SIZE_NONE = 0

        const val OFFSET_NONE = 0

        const val INDEX_NONE = 0

        @JvmStatic
        fun isAsciiDigit(c: Char): Boolean {
            return c in '0'..'9'
        }

        @JvmStatic
        fun isLatin1Extended(c: Char): Boolean {
            // Covers the upper half of Latin-1 (0x80 to 0xFF); lookAheadMode charges these
            // characters extra in every mode except the last.
            return c in '\u0080'..'\u00ff'
        }

        @JvmStatic
        fun isIdentityMatrix(fs: FloatArray): Boolean {
            // Arrays shorter than 16 entries are never treated as identity, and entries past index
            // 15 are ignored; the comparison is exact, so a value such as 0.9999999f fails.
            return if (fs.size < 16) {
                false
            } else {
                fs[0] == 1.0f && fs[1] == 0.0f && fs[2] == 0.0f && fs[3] == 0.0f &&
                fs[4] == 0.0f && fs[5] == 1.0f && fs[6] == 0.0f && fs[7] == 0.0f &&
                fs[8] == 0.0f && fs[9] == 0.0f && fs[10] == 1.0f && fs[11] == 0.0f &&
                fs[12] == 0.0f && fs[13] == 0.0f && fs[14] == 0.0f && fs[15] == 1.0f
            }
        }

        @JvmStatic
        fun isQrAlphanumeric(c: Char): Boolean {
            // Accepts carriage return, '*', '>', space, digits and uppercase letters only;
            // lowercase letters return false.
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
        }

        // Picks the encoding mode that stays cheapest over the characters ahead of position i.
        @JvmStatic
        fun lookAheadMode(charSequence: CharSequence, i: Int, em: Int): Int {
            // With nothing left to read, the current mode em is kept.
            if (i >= charSequence.length) {
                return em
            }
            // Starting costs: the current mode starts at 0 and every other mode pays one switching
            // unit, while mode 5 carries an extra quarter unit in both cases.
            val fs = if (em == 0) {
                floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                val mode = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                mode[em] = 0.0f
                mode
            }
            var charsRead = 0
            while (true) {
                val position = i + charsRead
                if (position != charSequence.length) {
                    val charAt2 = charSequence[position]
                    charsRead++
                    if (isAsciiDigit(charAt2)) {
                        // Two digits share one unit in mode 0, so each adds a half; the other
                        // branches round any pending half up with ceil before adding whole units.
                        fs[0] = fs[0] + 0.5f
                    } else if (isLatin1Extended(charAt2)) {
                        fs[0] = ceil(fs[0]) + 2.0f
                    } else {
                        fs[0] = ceil(fs[0]) + 1.0f
                    }
                    // Modes 1 and 2 charge two thirds of a unit for characters in their own set
                    // (uppercase for mode 1, lowercase for mode 2, plus space and digits), 8/3 for
                    // Latin-1 upper-half characters and 4/3 for anything else.
                    if (charAt2 == ' ' || charAt2 in '0'..'9' || charAt2 in 'A'..'Z') {
                        fs[1] = fs[1] + 0.6666667f
                    } else if (isLatin1Extended(charAt2)) {
                        fs[1] = fs[1] + 2.6666667f
                    } else {
                        fs[1] = fs[1] + 1.3333334f
                    }
                    if (charAt2 == ' ' || charAt2 in '0'..'9' || charAt2 in 'a'..'z') {
                        fs[2] = fs[2] + 0.6666667f
                    } else if (isLatin1Extended(charAt2)) {
                        fs[2] = fs[2] + 2.6666667f
                    } else {
                        fs[2] = fs[2] + 1.3333334f
                    }
                    // Mode 3 is cheap only for the six symbols and characters that
                    // isQrAlphanumeric accepts; anything else costs far more than in modes 1 and
                    // 2.
                    if (isQrAlphanumeric(charAt2)) {
                        fs[3] = fs[3] + 0.6666667f
                    } else if (isLatin1Extended(charAt2)) {
                        fs[3] = fs[3] + 4.3333335f
                    } else {
                        fs[3] = fs[3] + 3.3333333f
                    }
                    // Mode 4 accepts the range from space to '^', which includes uppercase letters
                    // but no lowercase ones.
                    if (charAt2 in ' '..'^') {
                        fs[4] = fs[4] + 0.75f
                    } else if (isLatin1Extended(charAt2)) {
                        fs[4] = fs[4] + 4.25f
                    } else {
                        fs[4] = fs[4] + 3.25f
                    }
                    fs[5] = fs[5] + 1.0f
                    // A decision is attempted only after four characters. Example from em = 0 with
                    // "1234": mode 0 reaches 2.0, modes 1 to 4 reach about 3.67 or 4.0 (ceiling
                    // 4), and mode 5 reaches 5.25 (ceiling 6), so mode 0 is strictly cheapest and
                    // 0 is returned.
                    if (charsRead >= 4) {
                        val iss = IntArray(6)
                        val bs = ByteArray(6)
                        findMinimums(fs, iss, bs)
                        var minCount = 0
                        for (index in 0..5) {
                            minCount += bs[index].toInt()
                        }
                        val min0 = iss[0]
                        val min5 = iss[5]
                        // Mode 0 wins only when it is strictly below all five others; a tie falls
                        // through to the checks below.
                        if (min0 < min5 && min0 < iss[1] && min0 < iss[2] && min0 < iss[3] && min0 < iss[4]) {
                            return 0
                        }
                        if (min5 < min0) {
                            return 5
                        }
                        val b1 = bs[1].toInt()
                        val b2 = bs[2].toInt()
                        val b3 = bs[3].toInt()
                        val b4 = bs[4].toInt()
                        // When none of modes 1 to 4 share the minimum, the minimum is held by mode
                        // 0 tied with mode 5, and the tie goes to 5.
                        if (b1 + b2 + b3 + b4 == 0) {
                            return 5
                        }
                        // A mode among 4, 2 and 3 wins here only as the single cheapest mode,
                        // tested in that order.
                        if (minCount == 1 && b4 > 0) {
                            return 4
                        }
                        if (minCount == 1 && b2 > 0) {
                            return 2
                        }
                        if (minCount == 1 && b3 > 0) {
                            return 3
                        }
                        val min1 = iss[1]
                        val min1Next = min1 + 1
                        // Mode 1 must beat modes 0, 5, 4 and 2 by more than one unit; otherwise
                        // the loop reads another character and tries again.
                        if (min1Next < min0 && min1Next < min5 && min1Next < iss[4] && min1Next < iss[2]) {
                            val min3 = iss[3]
                            if (min1 < min3) {
                                return 1
                            }
                            // On a tie with mode 3, the scan goes further ahead: a carriage
                            // return, '*' or '>' favours 3, and the first character outside mode
                            // 3's set, or the end of input, favours 1.
                            if (min1 == min3) {
                                for (index in i + charsRead + 1 until charSequence.length) {
                                    val next = charSequence[index]
                                    if (next == '\r' || next == '*' || next == '>') {
                                        return 3
                                    }
                                    if (!isQrAlphanumeric(next)) {
                                        return 1
                                    }
                                }
                                return 1
                            }
                        }
                    }
                } else {
                    // Input ended before a decision. Here mode 0 wins whenever it shares the
                    // minimum at all, e.g. em = 0 with "ab" gives ceilings 2, 4, 3, 8, 8 and 4, so
                    // 0 is returned.
                    val bs2 = ByteArray(6)
                    val iss2 = IntArray(6)
                    val min = findMinimums(fs, iss2, bs2)
                    var minCount = 0
                    for (index in 0..5) {
                        minCount += bs2[index].toInt()
                    }
                    if (iss2[0] != min) {
                        if (minCount == 1 && bs2[5].toInt() > 0) {
                            return 5
                        }
                        if (minCount == 1 && bs2[4].toInt() > 0) {
                            return 4
                        }
                        if (minCount == 1 && bs2[2].toInt() > 0) {
                            return 2
                        }
                        if (minCount == 1 && bs2[3].toInt() > 0) {
                            return 3
                        }
                        // With no single cheapest mode among 5, 4, 2 and 3, the fallback is mode
                        // 1.
                        return 1
                    }
                    return 0
                }
            }
        }

        @JvmStatic
        fun toDebugString(obj: Any): String {
            // An anonymous class has no simple name, so its full binary name is used instead.
            val qualifiedName = if (obj::class.java.isAnonymousClass) {
                obj::class.java.name
            } else {
                obj::class.java.simpleName
            }
            // The identity hash is printed as hex padded with zeros to at least seven digits, e.g.
            // 0x1a2b gives "Foo@0001a2b".
            return "$qualifiedName@${String.format("%07x", System.identityHashCode(obj))}"
        }

        @JvmStatic
        fun getAnimationResource(attr: Int, context: Context): Int {
            // Looks up attr in the platform Activity animation style rather than the context's
            // theme; -1 is returned when the style does not define it.
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            // The TypedArray is recycled only after the id is read, because reading a recycled
            // array fails.
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun trusted(str: String?, th: Throwable?): CancellationException {
            // This exception type has no constructor that takes a cause, so the cause is attached
            // afterwards; a null th leaves it without a cause.
            val cancellationException = CancellationException(str)
            cancellationException.initCause(th)
            return cancellationException
        }

        @JvmStatic
        fun resizeFloatArray(oldArray: FloatArray, newSize: Int): FloatArray {
            // Negative sizes are rejected. Growing pads the new array with zeros and shrinking
            // drops the tail, e.g. [1, 2, 3] resized to 5 gives [1, 2, 3, 0, 0].
            if (newSize < 0) {
                throw IllegalArgumentException()
            }
            val length = oldArray.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copyLength = minOf(newSize, length)
            val newArray = FloatArray(newSize)
            System.arraycopy(oldArray, 0, newArray, 0, copyLength)
            return newArray
        }

        @JvmStatic
        fun findMinimums(fs: FloatArray, iss: IntArray, bs: ByteArray): Int {
            // Each of the first six costs is rounded up into iss. bs ends with 1 at every index
            // whose rounded cost equals the minimum and 0 elsewhere, because it is cleared
            // whenever a lower value appears. Example: [2.0, 3.5, 1.2, 2.0, 4.0, 2.0] gives iss
            // [2, 4, 2, 2, 4, 2], bs [1, 0, 1, 1, 0, 1] and returns 2.
            bs.fill(0.toByte())
            var min = Int.MAX_VALUE
            for (i in 0 until 6) {
                val ceil = ceil(fs[i]).toInt()
                iss[i] = ceil
                if (min > ceil) {
                    bs.fill(0.toByte())
                    min = ceil
                }
                if (min == ceil) {
                    bs[i] = (bs[i] + 1).toByte()
                }
            }
            return min
        }

        @JvmStatic
        fun thro(c: Char) {
            // The code is padded to four hex digits, e.g. 'é' is reported as 0x00e9; a Char never
            // needs more than four digits, so the repeat count is never negative.
            val hexString = Integer.toHexString(c.code)
            throw IllegalArgumentException("Illegal character: $c (0x${"0".repeat(4 - hexString.length) + hexString})")
        }

        @JvmStatic
        fun invertMatrix(fs: FloatArray, fs2: FloatArray): Boolean {
            // Arrays shorter than 16 entries give false and leave fs2 untouched.
            if (fs.size >= 16 && fs2.size >= 16) {
                val f = fs[0]
                val f2 = fs[1]
                val f3 = fs[2]
                val f4 = fs[3]
                val f5 = fs[4]
                val f6 = fs[5]
                val f7 = fs[6]
                val f8 = fs[7]
                val f9 = fs[8]
                val f10 = fs[9]
                val f11 = fs[10]
                val f12 = fs[11]
                val f13 = fs[12]
                val f14 = fs[13]
                val f15 = fs[14]
                val f16 = fs[15]
                // These are 2x2 minors of the first two groups of four (f17 to f22) and the last
                // two groups of four (f23 to f28); the determinant f29 is then an expansion over
                // pairs of them. Since the inverse of a transpose is the transpose of the inverse,
                // the result is correct for row-major and column-major layouts alike.
                val f17 = (f * f6) - (f2 * f5)
                val f18 = (f * f7) - (f3 * f5)
                val f19 = (f * f8) - (f4 * f5)
                val f20 = (f2 * f7) - (f3 * f6)
                val f21 = (f2 * f8) - (f4 * f6)
                val f22 = (f3 * f8) - (f4 * f7)
                val f23 = (f9 * f14) - (f10 * f13)
                val f24 = (f9 * f15) - (f11 * f13)
                val f25 = (f9 * f16) - (f12 * f13)
                val f26 = (f10 * f15) - (f11 * f14)
                val f27 = (f10 * f16) - (f12 * f14)
                val f28 = (f11 * f16) - (f12 * f15)
                val f29 = f22 * f23 + (f20 * f25 + (f19 * f26 + (f17 * f28 - f18 * f27)) - f21 * f24)
                // A singular matrix (determinant exactly zero) writes nothing to fs2. All sixteen
                // inputs are read into locals before any write, so fs2 may be the same array as
                // fs.
                if (f29 != 0.0f) {
                    val f30 = 1.0f / f29
                    fs2[0] = (f8 * f26 + (f6 * f28 - f7 * f27)) * f30
                    fs2[1] = (f3 * f27 + -f2 * f28 - f4 * f26) * f30
                    fs2[2] = (f16 * f20 + (f14 * f22 - f15 * f21)) * f30
                    fs2[3] = (f11 * f21 + -f10 * f22 - f12 * f20) * f30
                    val f31 = -f5
                    fs2[4] = (f7 * f25 + f31 * f28 - f8 * f24) * f30
                    fs2[5] = (f4 * f24 + (f28 * f - f3 * f25)) * f30
                    val f32 = -f13
                    fs2[6] = (f15 * f19 + f32 * f22 - f16 * f18) * f30
                    fs2[7] = (f12 * f18 + (f22 * f9 - f11 * f19)) * f30
                    fs2[8] = (f8 * f23 + (f5 * f27 - f6 * f25)) * f30
                    fs2[9] = (f25 * f2 + -f * f27 - f4 * f23) * f30
                    fs2[10] = (f16 * f17 + (f13 * f21 - f14 * f19)) * f30
                    fs2[11] = (f19 * f10 + -f9 * f21 - f12 * f17) * f30
                    fs2[12] = (f6 * f24 + f31 * f26 - f7 * f23) * f30
                    fs2[13] = (f3 * f23 + (f * f26 - f2 * f24)) * f30
                    fs2[14] = (f14 * f18 + f32 * f20 - f15 * f17) * f30
                    fs2[15] = (f11 * f17 + (f9 * f20 - f10 * f18)) * f30
                }
                if (f29 != 0.0f) {
                    return true
                }
                return false
            }
            return false
        }
    }
}
