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

abstract class SharedUtils : lc {

    companion object {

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

        /**
         * Covers the characters 0x80 to 0xff, which lookAheadMode charges extra in every mode
         * except index 5.
         */
        @JvmStatic
        fun isLatin1Extended(c: Char): Boolean {
            return c in '\u0080'..'\u00ff'
        }

        /**
         * Only the first 16 elements are read, and shorter arrays return false. Comparisons are
         * exact: -0.0f matches 0.0f, but a value off by rounding, or NaN, fails.
         */
        @JvmStatic
        fun isIdentityMatrix(fs: FloatArray): Boolean {
            return if (fs.size < 16) {
                false
            } else {
                fs[0] == 1.0f && fs[1] == 0.0f && fs[2] == 0.0f && fs[3] == 0.0f &&
                fs[4] == 0.0f && fs[5] == 1.0f && fs[6] == 0.0f && fs[7] == 0.0f &&
                fs[8] == 0.0f && fs[9] == 0.0f && fs[10] == 1.0f && fs[11] == 0.0f &&
                fs[12] == 0.0f && fs[13] == 0.0f && fs[14] == 0.0f && fs[15] == 1.0f
            }
        }

        /**
         * Accepts '\r', '*', '>', space, digits and upper-case letters only. lookAheadMode uses
         * this set for index 3 and for the tie-break between indices 1 and 3.
         */
        @JvmStatic
        fun isQrAlphanumeric(c: Char): Boolean {
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
        }

        /**
         * Accepts only 43 to 128 characters inclusive, each a letter, digit, '-', '.', '_' or '~'.
         * Null and empty strings return false at once, and the pattern is consulted only when the
         * length already fits.
         */
        @JvmStatic
        fun isValidCodeVerifier(str: String?): Boolean {
            return if (str == null || str.isEmpty()) {
                false
            } else {
                val length = str.length
                when {
                    length >= 43 -> length <= 128 && jfa.D("^[-._~A-Za-z0-9]+$", str)
                    else -> false
                }
            }
        }

        // Picks the encoding mode that stays cheapest over the characters ahead of position i.
        @JvmStatic
        fun lookAheadMode(charSequence: CharSequence, i: Int, em: Int): Int {
            // Nothing is left to look at, so the current mode stays.
            if (i >= charSequence.length) {
                return em
            }
            // Initial cost per mode index. Starting in mode 0, every other index costs one unit to
            // enter and index 5 costs 1.25. From any other mode, every index costs one unit more
            // and the current mode em is free, so a switch must save more than that unit to win.
            val fs = if (em == 0) {
                floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                val mode = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                mode[em] = 0.0f
                mode
            }
            var charsRead = 0
            // The loop leaves only by return: either a rule fires once four characters are read,
            // or the end of the text is reached.
            while (true) {
                val position = i + charsRead
                if (position != charSequence.length) {
                    val charAt2 = charSequence[position]
                    charsRead++
                    if (isAsciiDigit(charAt2)) {
                        fs[0] = fs[0] + 0.5f
                    } else if (isLatin1Extended(charAt2)) {
                        fs[0] = ceil(fs[0]) + 2.0f
                    } else {
                        fs[0] = ceil(fs[0]) + 1.0f
                    }
                    // Indices 1 and 2 pay 2/3 for each character in their set, so three such
                    // characters cost two units. Index 1's set is space, digits and upper-case
                    // letters; index 2's is space, digits and lower-case letters. Other characters
                    // cost 4/3, or 8/3 for isLatin1Extended.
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
                    // Index 3 pays 2/3 only for isQrAlphanumeric characters and is expensive
                    // otherwise: 10/3, or 13/3 for isLatin1Extended.
                    if (isQrAlphanumeric(charAt2)) {
                        fs[3] = fs[3] + 0.6666667f
                    } else if (isLatin1Extended(charAt2)) {
                        fs[3] = fs[3] + 4.3333335f
                    } else {
                        fs[3] = fs[3] + 3.3333333f
                    }
                    // Index 4 pays 3/4 for anything in ' '..'^', so four such characters cost
                    // three units.
                    if (charAt2 in ' '..'^') {
                        fs[4] = fs[4] + 0.75f
                    } else if (isLatin1Extended(charAt2)) {
                        fs[4] = fs[4] + 4.25f
                    } else {
                        fs[4] = fs[4] + 3.25f
                    }
                    // Index 5 is a flat one unit per character.
                    fs[5] = fs[5] + 1.0f
                    // No decision is taken before four characters are read. Example from em = 0
                    // over "1234": index 0 ends at 2.0, indices 1 to 4 round up to 4, and index 5
                    // ends at 5.25 (rounded 6), so 0 is returned.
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
                        // Index 0 wins only when it is strictly below every other rounded cost; a
                        // tie passes the decision on to the checks below.
                        if (min0 < min5 && min0 < iss[1] && min0 < iss[2] && min0 < iss[3] && min0 < iss[4]) {
                            return 0
                        }
                        // Index 5 wins as soon as it is strictly cheaper than index 0, whatever
                        // indices 1 to 4 cost.
                        if (min5 < min0) {
                            return 5
                        }
                        val b1 = bs[1].toInt()
                        val b2 = bs[2].toInt()
                        val b3 = bs[3].toInt()
                        val b4 = bs[4].toInt()
                        // None of indices 1 to 4 shares the minimum, so it is held by 5 alone or
                        // by 0 tied with 5; either way 5 is chosen.
                        if (b1 + b2 + b3 + b4 == 0) {
                            return 5
                        }
                        // A minimum held by exactly one index picks that index, checked in the
                        // order 4, 2, 3. Index 1 has to pass the stricter test below.
                        if (minCount == 1 && b4 > 0) {
                            return 4
                        }
                        if (minCount == 1 && b2 > 0) {
                            return 2
                        }
                        if (minCount == 1 && b3 > 0) {
                            return 3
                        }
                        // Index 1 needs a margin: its cost plus one must still be below indices 0,
                        // 2, 4 and 5. It then wins outright when below index 3, and on a tie with
                        // 3 the text ahead decides.
                        val min1 = iss[1]
                        val min1Next = min1 + 1
                        if (min1Next < min0 && min1Next < min5 && min1Next < iss[4] && min1Next < iss[2]) {
                            val min3 = iss[3]
                            if (min1 < min3) {
                                return 1
                            }
                            if (min1 == min3) {
                                // On a tie between 1 and 3, the scan runs from i + charsRead + 1.
                                // The first '\r', '*' or '>' selects 3, the first character
                                // outside isQrAlphanumeric selects 1, and reaching the end selects
                                // 1.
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
                    // At the end of the text, index 0 wins whenever its rounded cost equals the
                    // minimum, even when tied. Otherwise a unique minimum picks 5, 4, 2 or 3 in
                    // that order, and any remaining tie falls back to 1.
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
                        return 1
                    }
                    return 0
                }
            }
        }

        /**
         * Replays SVG path commands into path, which is appended to and never reset here.
         * Upper-case letters take absolute coordinates; lower-case ones take offsets from the
         * current point. current carries six values from node to node: the current point, the last
         * control point, and the start of the current subpath, which is where 'Z' returns to.
         */
        @JvmStatic
        fun nodesToPath(nodes: Array<xmd>, path: Path) {
            val current = FloatArray(6)
            var previousCommand = 'm'
            for (node in nodes) {
                val command = node.a
                val params = node.b
                var currentX = current[0]
                var currentY = current[1]
                var ctrlPointX = current[2]
                var ctrlPointY = current[3]
                var segmentStartX = current[4]
                var segmentStartY = current[5]
                // step is how many floats one repetition of the command consumes. A node whose
                // params hold several groups repeats the command, so 'L' with four params draws
                // two lines. Unknown letters also step by two and only keep the current point.
                val step = when (command) {
                    'A', 'a' -> 7
                    'C', 'c' -> 6
                    'H', 'V', 'h', 'v' -> 1
                    'Q', 'S', 'q', 's' -> 4
                    'Z', 'z' -> {
                        // Closing happens while step is chosen, so it runs once per 'Z' node even
                        // though such nodes carry no params and the loop below never runs for
                        // them. Both the current point and the control point return to the subpath
                        // start.
                        path.close()
                        path.moveTo(segmentStartX, segmentStartY)
                        currentX = segmentStartX
                        ctrlPointX = currentX
                        currentY = segmentStartY
                        ctrlPointY = currentY
                        2
                    }
                    else -> 2
                }
                var k = 0
                while (k < params.size) {
                    val nextX: Float
                    val nextY: Float
                    when (command) {
                        'A' -> {
                            // For 'A', params hold the two radii at k and k+1, the rotation at
                            // k+2, the two flags at k+3 and k+4 (any non-zero value is true), and
                            // the end point at k+5 and k+6. xmd.a gets the current point as the
                            // start.
                            xmd.a(path, currentX, currentY, params[k + 5], params[k + 6], params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0f, params[k + 4] != 0.0f)
                            ctrlPointX = params[k + 5]
                            nextY = params[k + 6]
                            ctrlPointY = nextY
                            nextX = ctrlPointX
                        }
                        'C' -> {
                            path.cubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5])
                            nextX = params[k + 4]
                            nextY = params[k + 5]
                            ctrlPointX = params[k + 2]
                            ctrlPointY = params[k + 3]
                        }
                        'H' -> {
                            nextY = currentY
                            path.lineTo(params[k], nextY)
                            nextX = params[k]
                        }
                        'Q' -> {
                            path.quadTo(params[k], params[k + 1], params[k + 2], params[k + 3])
                            ctrlPointX = params[k]
                            ctrlPointY = params[k + 1]
                            nextX = params[k + 2]
                            nextY = params[k + 3]
                        }
                        'V' -> {
                            nextX = currentX
                            path.lineTo(nextX, params[k])
                            nextY = params[k]
                        }
                        'a' -> {
                            // For a relative arc, the end point is the offset plus the current
                            // point, and the control point moves to that end point.
                            val endX = params[k + 5] + currentX
                            val endY = params[k + 6] + currentY
                            xmd.a(path, currentX, currentY, endX, endY, params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0f, params[k + 4] != 0.0f)
                            nextX = currentX + params[k + 5]
                            nextY = currentY + params[k + 6]
                            ctrlPointX = nextX
                            ctrlPointY = nextY
                        }
                        'c' -> {
                            path.rCubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5])
                            // The control point is stored absolute and computed from the current
                            // point before it advances. Moving these lines after the += would
                            // shift it by the segment offset.
                            ctrlPointX = params[k + 2] + currentX
                            ctrlPointY = params[k + 3] + currentY
                            currentX += params[k + 4]
                            currentY += params[k + 5]
                            nextX = currentX
                            nextY = currentY
                        }
                        'h' -> {
                            path.rLineTo(params[k], 0.0f)
                            currentX += params[k]
                            nextX = currentX
                            nextY = currentY
                        }
                        'q' -> {
                            path.rQuadTo(params[k], params[k + 1], params[k + 2], params[k + 3])
                            ctrlPointX = params[k] + currentX
                            ctrlPointY = params[k + 1] + currentY
                            currentX += params[k + 2]
                            currentY += params[k + 3]
                            nextX = currentX
                            nextY = currentY
                        }
                        'v' -> {
                            path.rLineTo(0.0f, params[k])
                            currentY += params[k]
                            nextX = currentX
                            nextY = currentY
                        }
                        'L' -> {
                            path.lineTo(params[k], params[k + 1])
                            nextX = params[k]
                            nextY = params[k + 1]
                        }
                        'M' -> {
                            nextX = params[k]
                            nextY = params[k + 1]
                            // Pairs after the first in an 'M' node are line-to points; only the
                            // first pair starts a new subpath and sets the point 'Z' returns to.
                            // 'm' follows the same rule.
                            if (k > 0) {
                                path.lineTo(nextX, nextY)
                            } else {
                                path.moveTo(nextX, nextY)
                                segmentStartX = nextX
                                segmentStartY = nextY
                            }
                        }
                        'S' -> {
                            // For a smooth cubic, the first control point is the previous control
                            // point mirrored about the current point, but only if the previous
                            // command was a cubic ('C', 'c', 'S', 's'). Otherwise it is the
                            // current point itself. Example: current point (10, 10) and control
                            // point (6, 8) give (14, 12). currentX and currentY are reused to hold
                            // that point for cubicTo.
                            if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                                currentX = (currentX * 2.0f) - ctrlPointX
                                currentY = (currentY * 2.0f) - ctrlPointY
                            }
                            path.cubicTo(currentX, currentY, params[k], params[k + 1], params[k + 2], params[k + 3])
                            ctrlPointX = params[k]
                            ctrlPointY = params[k + 1]
                            nextX = params[k + 2]
                            nextY = params[k + 3]
                        }
                        'T' -> {
                            // A smooth quadratic follows the same rule with 'Q', 'q', 'T' and 't',
                            // and the mirrored point becomes the new control point.
                            if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                                currentX = (currentX * 2.0f) - ctrlPointX
                                currentY = (currentY * 2.0f) - ctrlPointY
                            }
                            path.quadTo(currentX, currentY, params[k], params[k + 1])
                            nextX = params[k]
                            nextY = params[k + 1]
                            ctrlPointX = currentX
                            ctrlPointY = currentY
                        }
                        'l' -> {
                            path.rLineTo(params[k], params[k + 1])
                            currentX += params[k]
                            currentY += params[k + 1]
                            nextX = currentX
                            nextY = currentY
                        }
                        'm' -> {
                            val dx = params[k]
                            currentX += dx
                            val dy = params[k + 1]
                            currentY += dy
                            if (k <= 0) {
                                path.rMoveTo(dx, dy)
                                nextX = currentX
                                segmentStartX = nextX
                                nextY = currentY
                                segmentStartY = nextY
                            } else {
                                path.rLineTo(dx, dy)
                                nextX = currentX
                                nextY = currentY
                            }
                        }
                        's' -> {
                            val reflectX: Float
                            val reflectY: Float
                            // In the relative form, the offset to the mirrored control point
                            // equals the current point minus the previous control point, or zero
                            // after any other command.
                            if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                                reflectY = currentY - ctrlPointY
                                reflectX = currentX - ctrlPointX
                            } else {
                                reflectX = 0.0f
                                reflectY = 0.0f
                            }
                            path.rCubicTo(reflectX, reflectY, params[k], params[k + 1], params[k + 2], params[k + 3])
                            ctrlPointX = params[k] + currentX
                            ctrlPointY = params[k + 1] + currentY
                            currentX += params[k + 2]
                            currentY += params[k + 3]
                            nextX = currentX
                            nextY = currentY
                        }
                        't' -> {
                            val reflectX: Float
                            val reflectY: Float
                            if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                                reflectX = currentX - ctrlPointX
                                reflectY = currentY - ctrlPointY
                            } else {
                                reflectY = 0.0f
                                reflectX = 0.0f
                            }
                            path.rQuadTo(reflectX, reflectY, params[k], params[k + 1])
                            // Both control coordinates come from the starting point: ctrlPointY is
                            // set before currentY moves, and currentX is never advanced in this
                            // branch.
                            ctrlPointY = reflectY + currentY
                            nextX = currentX + params[k]
                            currentY += params[k + 1]
                            ctrlPointX = reflectX + currentX
                            nextY = currentY
                        }
                        else -> {
                            nextX = currentX
                            nextY = currentY
                        }
                    }
                    // previousCommand is updated per repetition, so the second group of an 'S'
                    // node reflects the control point of the first group.
                    k += step
                    currentX = nextX
                    currentY = nextY
                    previousCommand = command
                }
                // Writing the state back lets the next node continue from where this one ended.
                current[0] = currentX
                current[1] = currentY
                current[2] = ctrlPointX
                current[3] = ctrlPointY
                current[4] = segmentStartX
                current[5] = segmentStartY
                previousCommand = node.a
            }
        }

        // Matches an opening bracket up to its closing bracket; a second opening bracket ends the match.
        @JvmStatic
        fun parseBracketLabel(iterator: vmh): t1b? {
            // Returns null unless the iterator sits on MarkdownTokenTypes.LBRACKET.
            if (iterator.j() != MarkdownTokenTypes.LBRACKET) {
                return null
            }
            val start = iterator.c
            val arrayList = ArrayList<IntRange>()
            var cursor = iterator.b()
            // -239 marks "no index yet" for both previous and rangeStart. Indices of the tokens
            // between the brackets are collected as runs of consecutive values, so tokens at 5, 6,
            // 7, 10 and 11 give ranges 5..7 and 10..11.
            var previous = -239
            var rangeStart = -239
            var index = 0
            val closing = MarkdownTokenTypes.RBRACKET
            while (true) {
                val type = cursor.j()
                index = cursor.c
                // Stops on MarkdownTokenTypes.RBRACKET or when the tokens run out; the run in progress is added only
                // after the loop.
                if (type == closing || cursor.j() == null) {
                    break
                }
                if (previous + 1 != index) {
                    if (rangeStart != -239) {
                        arrayList.add(IntRange(rangeStart, previous))
                    }
                    rangeStart = index
                }
                // Another MarkdownTokenTypes.LBRACKET stops the scan, and the check below then fails because the cursor
                // is not on MarkdownTokenTypes.RBRACKET, so the result is null.
                if (cursor.j() == MarkdownTokenTypes.LBRACKET) {
                    previous = index
                    break
                }
                cursor = cursor.b()
                previous = index
            }
            // index != start + 1 rejects a MarkdownTokenTypes.RBRACKET right after the opening token, so an empty label
            // never matches. The node covers start through index + 1, and the returned t1b keeps
            // the cursor on the closing token.
            if (cursor.j() == closing && index != start + 1) {
                val node = chh(IntRange(start, index + 1), MarkdownElementTypes.LINK_LABEL)
                if (rangeStart != -239) {
                    arrayList.add(IntRange(rangeStart, previous))
                }
                return t1b(cursor, listOf(node), arrayList)
            }
            return null
        }

        // Matches an opening bracket up to its balancing closing bracket, allowing nested brackets.
        @JvmStatic
        fun parseNestedBrackets(iterator: vmh): t1b? {
            if (iterator.j() != MarkdownTokenTypes.LBRACKET) {
                return null
            }
            val start = iterator.c
            val mutableIntRangeList = ArrayList<IntRange>()
            var cursor = iterator.b()
            var previous = -239
            var rangeStart = -239
            // depth counts unmatched opening tokens, starting with the one at start.
            var depth = 1
            var index = 0
            while (true) {
                val type = cursor.j()
                index = cursor.c
                // Because of &&, --depth runs only when the token is MarkdownTokenTypes.RBRACKET. The loop stops at the
                // MarkdownTokenTypes.RBRACKET that brings depth to zero, or when the tokens run out. Keep the decrement
                // on the right of the &&.
                if (type == null || cursor.j() == MarkdownTokenTypes.RBRACKET && --depth == 0) {
                    break
                }
                if (previous + 1 != index) {
                    if (rangeStart != -239) {
                        mutableIntRangeList.add(IntRange(rangeStart, previous))
                    }
                    rangeStart = index
                }
                // Nested MarkdownTokenTypes.LBRACKET tokens stay in the ranges and only raise depth.
                if (cursor.j() == MarkdownTokenTypes.LBRACKET) {
                    depth++
                }
                cursor = cursor.b()
                previous = index
            }
            // Unlike parseBracketLabel, empty brackets are accepted here. Running out of tokens
            // leaves the cursor off MarkdownTokenTypes.RBRACKET and gives null.
            if (cursor.j() == MarkdownTokenTypes.RBRACKET) {
                val node = chh(IntRange(start, index + 1), MarkdownElementTypes.LINK_TEXT)
                if (rangeStart != -239) {
                    mutableIntRangeList.add(IntRange(rangeStart, previous))
                }
                return t1b(cursor, listOf(node), mutableIntRangeList)
            }
            return null
        }

        /**
         * Anonymous classes have an empty simpleName, so their full name is used instead. The
         * identity hash is printed in hex, zero-padded to at least seven digits: 0x1a2b prints as
         * "Foo@0001a2b", and longer hashes print in full.
         */
        @JvmStatic
        fun toDebugString(obj: Any): String {
            val qualifiedName = if (obj::class.java.isAnonymousClass) {
                obj::class.java.name
            } else {
                obj::class.java.simpleName
            }
            return "$qualifiedName@${String.format("%07x", System.identityHashCode(obj))}"
        }

        /**
         * Reads attr from the platform Animation.Activity style and returns -1 when the attribute
         * has no resource. The value is read before recycle because the TypedArray can't be used
         * afterwards.
         */
        @JvmStatic
        fun getAnimationResource(attr: Int, context: Context): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        /**
         * The when has no else, so adding a ModuleKindSource value stops compilation until it is
         * mapped here. UNKNOWN__ maps to UNKNOWN.
         */
        @JvmStatic
        fun toExploreShelfId(source: ModuleKindSource): ExploreShelfId {
            return when (source) {
                ModuleKindSource.ALREADY_HERE -> ExploreShelfId.ALREADY_HERE
                ModuleKindSource.ARRIVED_IN_GEO -> ExploreShelfId.ARRIVED_IN_GEO
                ModuleKindSource.CITIES_NEAR_GEO -> ExploreShelfId.CITIES_NEAR_GEO
                ModuleKindSource.CRM_CONTENT_CARD_1 -> ExploreShelfId.CRM_CONTENT_CARD_1
                ModuleKindSource.CRM_CONTENT_CARD_2 -> ExploreShelfId.CRM_CONTENT_CARD_2
                ModuleKindSource.DAY_TRIPS_FROM_GEO -> ExploreShelfId.DAY_TRIPS_FROM_GEO
                ModuleKindSource.DISCOVER_WHATS_NEARBY -> ExploreShelfId.DISCOVER_WHATS_NEARBY
                ModuleKindSource.FREE_CANCELLATION_BANNER -> ExploreShelfId.FREE_CANCELLATION_BANNER
                ModuleKindSource.GEO_EXPERIENCES_NEAR_YOU -> ExploreShelfId.GEO_EXPERIENCES_NEAR_YOU
                ModuleKindSource.MOST_BOOKED_DESTINATIONS_LAST_WEEK -> ExploreShelfId.MOST_BOOKED_DESTINATIONS_LAST_WEEK
                ModuleKindSource.MUST_DOS_IN_GEO -> ExploreShelfId.MUST_DOS_IN_GEO
                ModuleKindSource.OMNIBUS_DISCLAIMER -> ExploreShelfId.OMNIBUS_DISCLAIMER
                ModuleKindSource.RECOMMENDED_EXPERIENCES -> ExploreShelfId.RECOMMENDED_EXPERIENCES
                ModuleKindSource.RNPL_BANNER -> ExploreShelfId.RNPL_BANNER
                ModuleKindSource.STILL_INTERESTED_IN_DESTINATION -> ExploreShelfId.STILL_INTERESTED_IN_DESTINATION
                ModuleKindSource.TOP_ACTIVITIES_IN_GEO -> ExploreShelfId.TOP_ACTIVITIES_IN_GEO
                ModuleKindSource.TOP_EXPERIENCES_NEAR_YOU -> ExploreShelfId.TOP_EXPERIENCES_NEAR_YOU
                ModuleKindSource.TOP_PRODUCTS_FOR_L2_TAG_1 -> ExploreShelfId.TOP_PRODUCTS_FOR_L2_TAG_1
                ModuleKindSource.TOP_PRODUCTS_FOR_L2_TAG_2 -> ExploreShelfId.TOP_PRODUCTS_FOR_L2_TAG_2
                ModuleKindSource.TOP_PRODUCTS_FOR_L2_TAG_3 -> ExploreShelfId.TOP_PRODUCTS_FOR_L2_TAG_3
                ModuleKindSource.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_1 -> ExploreShelfId.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_1
                ModuleKindSource.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_2 -> ExploreShelfId.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_2
                ModuleKindSource.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_3 -> ExploreShelfId.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_3
                ModuleKindSource.TRENDING_ATTRACTIONS_IN_GEO -> ExploreShelfId.TRENDING_ATTRACTIONS_IN_GEO
                ModuleKindSource.TRENDING_DESTINATIONS -> ExploreShelfId.TRENDING_DESTINATIONS
                ModuleKindSource.TRENDING_EXPERIENCES_NEAR_YOU -> ExploreShelfId.TRENDING_EXPERIENCES_NEAR_YOU
                ModuleKindSource.UPCOMING_BOOKINGS_PIVOT -> ExploreShelfId.UPCOMING_BOOKINGS_PIVOT
                ModuleKindSource.YOU_MIGHT_ALSO_LIKE -> ExploreShelfId.YOU_MIGHT_ALSO_LIKE
                ModuleKindSource.PROMOTED_EXPERIENCES -> ExploreShelfId.PROMOTED_EXPERIENCES
                ModuleKindSource.CITIES_NEAR_YOU -> ExploreShelfId.CITIES_NEAR_YOU
                ModuleKindSource.UPCOMING_BOOKINGS -> ExploreShelfId.UPCOMING_BOOKINGS
                ModuleKindSource.UNKNOWN__ -> ExploreShelfId.UNKNOWN
            }
        }

        /**
         * Returns a new eie that keeps the first four fields of factory and holds a u9a wrapping
         * fallbackJsonAdapter in the last slot; factory is not modified here.
         */
        @JvmStatic
        fun withFallbackJsonAdapter(factory: eie, fallbackJsonAdapter: w9a): eie {
            val adapter = u9a(fallbackJsonAdapter, 3)
            return eie(factory.a, factory.b, factory.c, factory.d, adapter)
        }

        /**
         * java.util.concurrent.CancellationException has no constructor taking a cause, so the
         * cause is attached with initCause on the fresh instance; a null th leaves it with no
         * cause.
         */
        @JvmStatic
        fun trusted(str: String?, th: Throwable?): CancellationException {
            val cancellationException = CancellationException(str)
            cancellationException.initCause(th)
            return cancellationException
        }

        @JvmStatic
        fun FeatureToggleRow(features: FeatureToggles, onCheckedChangedAction: Function2<*, *, *>, modifier: Modifier, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(813490316)
            val dirty = changed or (if (sk.changed(features)) 4 else 2) or (if (sk.changedInstance(onCheckedChangedAction)) 32 else 16) or (if (sk.changed(modifier)) 256 else 128)
            // The body is skipped only when the mask check passes and sk.C() allows it; sk.T() is
            // then called in place of the body.
            if ((dirty and 0x93) == 146 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                val listState = fsa.a(0, 3, sk)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val hashCode = sk.compoundKeyHash
                val localMap = sk.currentCompositionLocalMap
                val materialized = sk.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)

                Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
                val spacedBy = Arrangement.spacedBy(Dp((sk.consume(ThemeLocals.LocalSpacing) as SpacingTokens).spacing.small))
                sk.startReplaceGroup(-1633490746)
                // The qu7 callback is rebuilt only when the flags for onCheckedChangedAction or
                // features show a change, or when nothing is cached yet.
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var o = sk.rememberedValue()
                if (invalid || o === Composer.Empty) {
                    o = qu7(0, features, onCheckedChangedAction)
                    sk.updateRememberedValue(o)
                }
                val function = o as Function1<*, *>
                sk.endReplaceGroup()
                StyledButton(null, listState, null, false, spacedBy, null, null, false, null, function, sk, 0, 493)
                sk.endNode()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = s0(changed, 25, features, onCheckedChangedAction, modifier)
            }
        }

        @JvmStatic
        fun InfoCard(painter: Painter?, contentDescription: String?, modifier: Modifier, alignment: dm?, contentScale: qx4?, alpha: Float, colorFilter: fi1?, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(1142754848)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) sk.changed(painter) else sk.changedInstance(painter)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (sk.changed(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sk.changed(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (sk.changed(contentScale)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (sk.d(alpha)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (sk.changed(colorFilter)) 1048576 else 524288)
            }
            if (((0x92493 and dirty) != 599186 || !sk.skipping)) {
                var semanticsModifier: Modifier = Modifier
                val empty = Composer.Empty
                // Semantics are attached only when contentDescription is non-null. The dl8 lambda
                // is rebuilt when the flag for contentDescription shows a change.
                if (contentDescription != null) {
                    sk.startReplaceGroup(1899222916)
                    val invalid = (dirty and 0x70) == 32
                    var o = sk.rememberedValue()
                    if (invalid || o === empty) {
                        o = dl8(contentDescription, 7)
                        sk.updateRememberedValue(o)
                    }
                    semanticsModifier = semanticsModifier.semantics(false, o as SemanticsPropertyReceiver.() -> Unit)
                    sk.endReplaceGroup()
                } else {
                    sk.startReplaceGroup(1899381698)
                    sk.endReplaceGroup()
                }
                val painted = xb5.F(m9d.q(modifier.d(semanticsModifier)), painter, alignment, contentScale, alpha, colorFilter, 2)
                // The measure policy ql.h is stored once and never replaced.
                var policy = sk.rememberedValue()
                if (policy === empty) {
                    policy = ql.h
                    sk.updateRememberedValue(policy)
                }
                val measurePolicy = policy as yqb
                val hashCode = sk.compoundKeyHash
                val materialized = sk.materialize(painted)
                val localMap = sk.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

                Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
                Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                sk.endNode()
            } else {
                sk.skipToGroupEnd()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = x03(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, changed)
            }
        }

        @JvmStatic
        fun InfoMessage(text: String, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(862053470)
            val dirty = if ((changed and 6) == 0) {
                changed or (if (sk.changed(text)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 3) == 2 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                val rowPolicy = sk.callValue { rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically) }
                val hashCode = sk.compoundKeyHash
                val localMap = sk.currentCompositionLocalMap
                val modifier = Modifier
                val materialized = sk.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                Updater<ComposeUiNode>(sk).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)

                Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
                val spacingLocal = ThemeLocals.LocalSpacing
                // The icon is sized by spacing.large and separated from the text by
                // spacing.medium.
                val sized = modifier!!.size(Dp((sk.consume(spacingLocal) as SpacingTokens).spacing.large))
                val iconModifier = d06.e(Alignment.Top, sized)
                val icon = Icon.INFO
                val colorsLocal = ThemeLocals.LocalColors
                IconImage(icon, iconModifier, null, (sk.consume(colorsLocal) as ColorTokens).iconColor(), 0.0f, sk, 6, 20)
                sk.call { Spacer(modifier!!.size(Dp((sk.consume(spacingLocal) as SpacingTokens).spacing.medium))) }
                sk.call { Text(text, color = Color(((sk.consume(colorsLocal) as ColorTokens).textColor()).toULong()), style = (sk.consume(ThemeLocals.LocalTypography) as TypographyTokens).body) }
                sk.endNode()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = hv9(text, changed, 0)
            }
        }

        @JvmStatic
        fun PrimaryButtonRow(
            modifier: Modifier?,
            state: esa?,
            contentPadding: led?,
            verticalArrangement: mn0?,
            horizontalAlignment: cm?,
            flingBehavior: db8?,
            userScrollEnabled: Boolean,
            content: Function1<*, *>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var scrollEnabled = userScrollEnabled
            val sk = composer as Composer
            sk.startRestartGroup(-740714857)
            val defaultModifier = defaults and 1
            val dirty: Int
            var modifier2: Modifier?
            if (defaultModifier != 0) {
                dirty = changed or 6
                // When bit 0 of defaults is set, modifier falls back to o5c.b.
                modifier2 = modifier
            } else if ((changed and 6) == 0) {
                modifier2 = modifier
                dirty = changed or (if (sk.changed(modifier)) 4 else 2)
            } else {
                modifier2 = modifier
                dirty = changed
            }
            val dirty2 = dirty or 0xcb2d90 or (if (sk.changedInstance(content)) 67108864 else 33554432)
            val state2: esa?
            val padding2: led?
            val arrangement2: mn0?
            val alignment2: cm?
            val fling2: db8?
            if (((0x2492493 and dirty2) != 38347922 || !sk.skipping)) {
                sk.V()
                val dirty3: Int
                if ((changed and 1) != 0 && !sk.A()) {
                    sk.skipToGroupEnd()
                    padding2 = contentPadding
                    arrangement2 = verticalArrangement
                    alignment2 = horizontalAlignment
                    fling2 = flingBehavior
                    dirty3 = dirty2 and 0x38e070.inv()
                    state2 = state
                } else {
                    if (defaultModifier != 0) {
                        modifier2 = Modifier
                    }
                    state2 = fsa.a(0, 3, sk)
                    val zero = 0f
                    val padding = ped(zero, zero, zero, zero)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val decay = o2i.a(sk)
                    val invalid = sk.changed(decay)
                    var o = sk.rememberedValue()
                    if (invalid || o === Composer.Empty) {
                        o = k56(decay)
                        sk.updateRememberedValue(o)
                    }
                    val fling = o as k56
                    arrangement2 = top
                    dirty3 = dirty2 and 0x38e070.inv()
                    padding2 = padding
                    alignment2 = start
                    scrollEnabled = true
                    fling2 = fling
                }
                sk.r()
                StyledButton(modifier2, state2, padding2, false, arrangement2, alignment2, fling2, scrollEnabled, mcd.a(sk), content, sk,
                    (0x1fffffe and dirty3) or ((dirty3 shl 3) and 0x70000000), 0)
            } else {
                sk.skipToGroupEnd()
                state2 = state
                padding2 = contentPadding
                arrangement2 = verticalArrangement
                alignment2 = horizontalAlignment
                fling2 = flingBehavior
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = c14(modifier2, state2, padding2, arrangement2, alignment2, fling2, scrollEnabled, content, changed, defaults)
            }
        }

        @JvmStatic
        fun StyledButton(
            modifier: Modifier?,
            state: esa?,
            contentPadding: led?,
            reverseLayout: Boolean,
            verticalArrangement: mn0?,
            horizontalAlignment: cm?,
            flingBehavior: db8?,
            userScrollEnabled: Boolean,
            overscroll: lcd?,
            content: Function1<*, *>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            val sk = composer as Composer
            sk.startRestartGroup(53695811)
            val defaultModifier = defaults and 1
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (sk.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var state2 = state
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && sk.changed(state)) 32 else 16)
            }
            val defaultPadding = defaults and 4
            var padding2 = contentPadding
            if (defaultPadding != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (sk.changed(contentPadding)) 256 else 128)
            }
            val defaultReverse = defaults and 8
            if (defaultReverse != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sk.h(reverseLayout)) 2048 else 1024)
            }
            var arrangement2 = verticalArrangement
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && sk.changed(verticalArrangement)) 16384 else 8192)
            }
            val defaultAlignment = defaults and 0x20
            var alignment2 = horizontalAlignment
            if (defaultAlignment != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (sk.changed(horizontalAlignment)) 131072 else 65536)
            }
            var fling2 = flingBehavior
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && sk.changed(flingBehavior)) 1048576 else 524288)
            }
            val defaultScroll = defaults and 0x80
            if (defaultScroll != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (sk.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && sk.changed(overscroll)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (sk.changedInstance(content)) 536870912 else 268435456)
            }
            // reverse2 and scroll2 start at the defaults false and true, and take the arguments
            // only when the matching defaults bit is clear.
            var reverse2 = false
            var scroll2 = true
            val modifier2: Modifier?
            val overscroll2: lcd?
            if (((dirty and 0x12492493) != 306783378 || !sk.skipping)) {
                sk.V()
                // When bit 0 of changed is set and sk.A() is false, the given values are used
                // unchanged and only the flag slots of defaulted arguments are cleared. Otherwise
                // each argument whose defaults bit is set gets its default below.
                if ((changed and 1) != 0 && !sk.A()) {
                    sk.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    overscroll2 = overscroll
                    modifier2 = modifier
                } else {
                    modifier2 = if (defaultModifier != 0) Modifier else modifier
                    if ((defaults and 2) != 0) {
                        state2 = fsa.a(0, 3, sk)
                        dirty = dirty and 0x70.inv()
                    }
                    if (defaultPadding != 0) {
                        val zero = 0f
                        padding2 = ped(zero, zero, zero, zero)
                    }
                    if (defaultReverse == 0) {
                        reverse2 = reverse
                    }
                    if ((defaults and 0x10) != 0) {
                        // The default arrangement depends on the resolved reverse flag, so
                        // reverse2 must be settled before this line: Arrangement.Top when not reversed,
                        // Arrangement.Bottom when reversed.
                        arrangement2 = if (!reverse2) Arrangement.Top else Arrangement.Bottom
                        dirty = dirty and 0xe000.inv()
                    }
                    if (defaultAlignment != 0) {
                        alignment2 = Alignment.Start
                    }
                    // The fling default is cached, and rebuilt only when the value from o2i.a(sk)
                    // changes or nothing is cached yet.
                    if ((defaults and 0x40) != 0) {
                        val decay = o2i.a(sk)
                        val invalid = sk.changed(decay)
                        var o = sk.rememberedValue()
                        if (invalid || o === Composer.Empty) {
                            o = k56(decay)
                            sk.updateRememberedValue(o)
                        }
                        fling2 = o as k56
                        dirty = dirty and 0x380000.inv()
                    }
                    if (defaultScroll == 0) {
                        scroll2 = scrollEnabled
                    }
                    if ((defaults and 0x100) != 0) {
                        overscroll2 = mcd.a(sk)
                        reverse = reverse2
                        scrollEnabled = scroll2
                        dirty = 0xf1ffffff.toInt() and dirty
                    } else {
                        overscroll2 = overscroll
                        reverse = reverse2
                        scrollEnabled = scroll2
                    }
                }
                sk.r()
                val shifted = dirty shr 3
                b37.f(modifier2, state2, padding2, reverse, true, fling2, scrollEnabled, overscroll2, alignment2, arrangement2, null, null, content, sk,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (0x70000 and shifted) or (0x380000 and shifted)
                        or (shifted and 0x1c00000) or ((dirty shl 12) and 0x70000000),
                    ((dirty shr 12) and 0xe) or ((dirty shr 18) and 0x1c00), 6400)
            } else {
                sk.skipToGroupEnd()
                modifier2 = modifier
                overscroll2 = overscroll
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = aa(modifier2, state2, padding2, reverse, arrangement2, alignment2, fling2, scrollEnabled, overscroll2, content, changed, defaults)
            }
        }

        /**
         * Handles arguments as StyledButton does, but reverse is always false and the arrangement
         * and alignment go to the last two value slots of b37.f instead of the two before them.
         */
        @JvmStatic
        fun OutlineButton(
            modifier: Modifier?,
            state: esa?,
            contentPadding: led?,
            horizontalArrangement: kn0?,
            verticalAlignment: xg1?,
            flingBehavior: db8?,
            userScrollEnabled: Boolean,
            overscroll: lcd?,
            content: Function1<*, *>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var scrollEnabled = userScrollEnabled
            val sk = composer as Composer
            sk.startRestartGroup(-1884325601)
            val defaultModifier = defaults and 1
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (sk.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var state2 = state
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && sk.changed(state)) 32 else 16)
            }
            val defaultPadding = defaults and 4
            var padding2 = contentPadding
            if (defaultPadding != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (sk.changed(contentPadding)) 256 else 128)
            }
            // reverseLayout is fixed to false here, so only the flag for false is recorded.
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sk.h(false)) 2048 else 1024)
            }
            var arrangement2 = horizontalArrangement
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && sk.changed(horizontalArrangement)) 16384 else 8192)
            }
            val defaultAlignment = defaults and 0x20
            var alignment2 = verticalAlignment
            if (defaultAlignment != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (sk.changed(verticalAlignment)) 131072 else 65536)
            }
            var fling2 = flingBehavior
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && sk.changed(flingBehavior)) 1048576 else 524288)
            }
            val defaultScroll = defaults and 0x80
            if (defaultScroll != 0) {
                dirty = dirty or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (sk.h(scrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (sk.changedInstance(content)) 536870912 else 268435456)
            }
            val modifier2: Modifier?
            val overscroll2: lcd?
            if (((dirty and 0x12492493) != 306783378 || !sk.skipping)) {
                sk.V()
                val dirty2: Int
                if ((changed and 1) != 0 && !sk.A()) {
                    sk.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    dirty2 = (if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty) and 0xf1ffffff.toInt()
                    overscroll2 = overscroll
                    modifier2 = modifier
                } else {
                    modifier2 = if (defaultModifier != 0) Modifier else modifier
                    if ((defaults and 2) != 0) {
                        state2 = fsa.a(0, 3, sk)
                        dirty = dirty and 0x70.inv()
                    }
                    if (defaultPadding != 0) {
                        val zero = 0f
                        padding2 = ped(zero, zero, zero, zero)
                    }
                    if ((defaults and 0x10) != 0) {
                        val start = Arrangement.Start
                        dirty = dirty and 0xe000.inv()
                        arrangement2 = start
                    }
                    if (defaultAlignment != 0) {
                        alignment2 = Alignment.Top
                    }
                    if ((defaults and 0x40) != 0) {
                        val decay = o2i.a(sk)
                        val invalid = sk.changed(decay)
                        var o = sk.rememberedValue()
                        if (invalid || o === Composer.Empty) {
                            o = k56(decay)
                            sk.updateRememberedValue(o)
                        }
                        val fling = o as k56
                        dirty = dirty and 0x380000.inv()
                        fling2 = fling
                    }
                    if (defaultScroll != 0) {
                        scrollEnabled = true
                    }
                    overscroll2 = mcd.a(sk)
                    dirty2 = dirty and 0xf1ffffff.toInt()
                }
                sk.r()
                val shifted = dirty2 shr 3
                b37.f(modifier2, state2, padding2, false, false, fling2, scrollEnabled, overscroll2, null, null, alignment2, arrangement2, content, sk,
                    (dirty2 and 0xe) or 0x6000 or (dirty2 and 0x70) or (dirty2 and 0x380) or (dirty2 and 0x1c00) or (0x70000 and shifted) or (shifted and 0x380000),
                    ((dirty2 shr 12) and 0x70) or ((dirty2 shr 6) and 0x380) or ((dirty2 shr 18) and 0x1c00), 1792)
            } else {
                sk.skipToGroupEnd()
                modifier2 = modifier
                overscroll2 = overscroll
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = g83(modifier2, state2, padding2, arrangement2, alignment2, fling2, scrollEnabled, overscroll2, content, changed, defaults)
            }
        }

        @JvmStatic
        fun PaddedBox(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
            val sk = composer as Composer
            sk.startRestartGroup(-1109869748)
            val defaultModifier = defaults and 1
            val dirty: Int
            var modifier2 = modifier
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else {
                dirty = (if (sk.changed(modifier)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier
                }
                val dimensionsLocal = ThemeLocals.LocalDimensions
                val horizontal = (sk.consume(dimensionsLocal) as DimensionTokens).horizontalPadding()
                val vertical = (sk.consume(dimensionsLocal) as DimensionTokens).verticalPadding()
                val filled = modifier2!!.fillMaxWidth(1.0f)
                sk.startReplaceGroup(-1633490746)
                // The o0b content is rebuilt whenever either padding value changes, compared as
                // floats by sk.d.
                val invalid = sk.d(horizontal) or sk.d(vertical)
                var o = sk.rememberedValue()
                if (invalid || o === Composer.Empty) {
                    o = o0b(horizontal, vertical, 0)
                    sk.updateRememberedValue(o)
                }
                val function = o as Function1<*, *>
                sk.endReplaceGroup()
                StyledButton(filled, null, null, false, null, null, null, false, null, function, sk, 0, 510)
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = x40(changed, defaults, 4, modifier2)
            }
        }

        @JvmStatic
        fun ChangeActionButton(type: ActionButtonType, enabled: Boolean, showChat: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(604439366)
            val dirty = changed or (if (sk.changed(type)) 4 else 2) or (if (sk.h(enabled)) 32 else 16) or (if (sk.h(showChat)) 256 else 128) or
                (if (sk.changed(modifier)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && sk.skipping) {
                sk.skipToGroupEnd()
            } else {
                val top = Arrangement.Top
                val start = Alignment.Start
                val columnPolicy = sk.callValue { columnMeasurePolicy(top, start) }
                val hashCode = sk.compoundKeyHash
                val localMap = sk.currentCompositionLocalMap
                val materialized = sk.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(factory)
                } else {
                    sk.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(sk).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(sk).set(hashCode, setCompositeKey)
                val reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                Updater<ComposeUiNode>(sk).reconcile(reuse)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(sk).set(materialized, setModifier)
                val isConfirm = type is ConfirmChangeType
                val empty = Modifier
                if (isConfirm) {
                    sk.startReplaceGroup(-972627755)
                    val onConfirm = (type as ConfirmChangeType).onConfirm
                    val label = sk.callValue { stringResource(R.string.velvizo_native_mmb_confirm_change_confirm) }
                    val variant = ButtonVariant.PRIMARY
                    Buttons.button(onConfirm, label, empty.fillMaxWidth(1.0f).testTag("add_traveller_btn_add"), variant, null, false, enabled, 0, null, null, false,
                        null, sk, ((dirty shl 15) and 0x380000) or 0xc00, 0, 4016)
                    sk.endReplaceGroup()
                } else if (type is ConfirmAndPayType) {
                    sk.startReplaceGroup(-972141489)
                    val onConfirm = type.onConfirm
                    val label = sk.callValue { stringResource(R.string.velvizo_native_mmb_confirm_change_confirm_and_pay) }
                    val variant = ButtonVariant.PRIMARY
                    Buttons.button(onConfirm, label, empty.fillMaxWidth(1.0f).testTag("add_traveller_btn_add"), variant, null, false, enabled, 0, null, null, false,
                        null, sk, ((dirty shl 15) and 0x380000) or 0xc00, 0, 4016)
                    sk.endReplaceGroup()
                } else if (type is RetryType) {
                    sk.startReplaceGroup(-971657641)
                    val onRetry = type.onRetry
                    val label = sk.callValue { stringResource(R.string.orion_retry) }
                    val variant = ButtonVariant.PRIMARY
                    Buttons.button(onRetry, label, empty.fillMaxWidth(1.0f).testTag("add_traveller_btn_add"), variant, null, false, enabled, 0, null, null, false,
                        null, sk, ((dirty shl 15) and 0x380000) or 0xc00, 0, 4016)
                    sk.endReplaceGroup()
                } else {
                    // Any type other than the four handled ones throws through vwg.x.
                    if (type !is ContactSupportType) {
                        throw vwg.x(2046835156, sk, false)
                    }
                    sk.startReplaceGroup(2046882703)
                    val innerPolicy = sk.callValue { columnMeasurePolicy(top, start) }
                    val innerHashCode = sk.compoundKeyHash
                    val innerLocalMap = sk.currentCompositionLocalMap
                    val innerModifier = sk.materialize(empty)
                    sk.startReusableNode()
                    if (sk.inserting) {
                        sk.createNode(factory)
                    } else {
                        sk.useNode()
                    }
                    Updater<ComposeUiNode>(sk).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(sk).set(innerLocalMap, setLocalMap)
                    Updater<ComposeUiNode>(sk).init(innerHashCode, setCompositeKey); Updater<ComposeUiNode>(sk).reconcile(reuse)
                    Updater<ComposeUiNode>(sk).set(innerModifier, setModifier)
                    sk.startReplaceGroup(-2004496020)
                    // The chat button and its large spacer appear only when showChat is set; the
                    // call button is always shown.
                    if (showChat) {
                        val chatModifier = empty.fillMaxWidth(1.0f).testTag(TestTagIds.BTN_CHAT_NOW.id)
                        Buttons.button(type.onChatNow, sk.callValue { stringResource(R.string.velvizo_native_contact_cs_chat_now) }, chatModifier, ButtonVariant.TERTIARY,
                            ButtonSize.LARGE, false, false, 0, null, Icon.CHAT, false, null, sk, 805334016, 0, 3552)
                        sk.call { Spacer(empty.size(Dp((sk.consume(ThemeLocals.LocalSpacing) as SpacingTokens).spacing.large))) }
                    }
                    sk.endReplaceGroup()
                    val callModifier = empty.fillMaxWidth(1.0f)
                    val label = sk.callValue { stringResource(R.string.velvizo_native_contact_cs_call_via_phone) }
                    val variant = ButtonVariant.SECONDARY
                    val size = ButtonSize.LARGE
                    val icon = Icon.TELEPHONE
                    sk.startReplaceGroup(5004770)
                    // The hqa callback is rebuilt only when the flag for type in dirty shows a
                    // change.
                    val invalid = (dirty and 0xe) == 4
                    var o = sk.rememberedValue()
                    if (invalid || o === Composer.Empty) {
                        o = hqa(type, 11)
                        sk.updateRememberedValue(o)
                    }
                    val onCall = o as Function0<*>
                    sk.endReplaceGroup()
                    Buttons.button(onCall, label, callModifier, variant, size, false, false, 0, null, icon, false, null, sk, 805334400, 0, 3552)
                    // Two closes are needed: one for the inner column opened with sk.d0(), one for
                    // the group opened with key 2046882703.
                    sk.endNode()
                    sk.endReplaceGroup()
                }
                sk.endNode()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = bk4(type, enabled, showChat, modifier, changed, 2)
            }
        }

        @JvmStatic
        fun ActionChip(visible: Boolean, count: Int, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(1325553919)
            val dirty0 = if ((changed and 6) == 0) {
                (if (sk.h(visible)) 4 else 2) or changed
            } else {
                changed
            }
            var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (sk.changed(count)) 32 else 16) else dirty0) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sk.changedInstance(onClick)) 2048 else 1024)
            }
            val modifier2: Modifier?
            if (((dirty and 0x493) != 1170 || !sk.skipping)) {
                modifier2 = Modifier
                // Nothing is shown when visible is false. The ujc semantics lambda is created once
                // and never rebuilt.
                if (visible) {
                    sk.startReplaceGroup(1647654766)
                    var o = sk.rememberedValue()
                    if (o === Composer.Empty) {
                        o = ujc(8)
                        sk.updateRememberedValue(o)
                    }
                    val semantics = modifier2.semantics(true, o as SemanticsPropertyReceiver.() -> Unit)
                    val padding = zug.e
                    val padded = semantics.padding(start = Dp(padding), top = Dp(padding), end = Dp(padding))
                    ja1.b(composableLambda(sk, -1573117342, true, msc(count)), padded, composableLambda(sk, -1100777696, true, g03(4, onClick)), sk, 390)
                } else {
                    sk.startReplaceGroup(1646061955)
                }
                sk.endReplaceGroup()
            } else {
                sk.skipToGroupEnd()
                modifier2 = modifier
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = ux1(modifier2, visible, onClick, count, changed)
            }
        }

        @JvmStatic
        fun BackButtonBar(onClick: Function0<*>, composer: Composer, changed: Int) {
            val sk = composer as Composer
            sk.startRestartGroup(-2130379682)
            val dirty = (if (sk.changedInstance(onClick)) 4 else 2) or changed
            if (((dirty and 3) != 2 || !sk.skipping)) {
                val colors = bue.L(sk).e
                zk0.j(onClick, null, false, null, null, composableLambda(sk, 1407330300, true, s7b(colors, 15)), sk, (dirty and 0xe) or 0x180000, 62)
            } else {
                sk.skipToGroupEnd()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = ow3(changed, 6, onClick)
            }
        }

        @JvmStatic
        fun UnreadBadge(count: Int, changed: Int, composer: Composer) {
            val sk = composer as Composer
            sk.startRestartGroup(1345989505)
            val dirty = (if (sk.changed(count)) 4 else 2) or changed
            if (((dirty and 3) != 2 || !sk.skipping)) {
                // Each branch opens a group with its own key, and the sk.q(false) after the
                // branches closes whichever one was opened. Keep the Z and q calls paired when the
                // branches change. A count of zero or less renders nothing.
                if (count > 0) {
                    sk.startReplaceGroup(558754739)
                    val description = sk.callValue { stringResource(R.string.smi_feed_new_messages_accessibility) }
                    val label: String
                    // From 10 upward, the label comes from R.string.smi_chat_badge_overlay_count
                    // instead of the digits; 7 shows as "7".
                    if (count >= 10) {
                        label = jo3.j(sk, 710765526, R.string.smi_chat_badge_overlay_count, sk, false)
                    } else {
                        sk.startReplaceGroup(710767375)
                        sk.endReplaceGroup()
                        label = count.toString()
                    }
                    // The iv5 semantics lambda is rebuilt only when the description or the label
                    // changes.
                    val invalid = sk.changed(description) or sk.changed(label)
                    var o = sk.rememberedValue()
                    if (invalid || o === Composer.Empty) {
                        o = iv5(description, label, 6)
                        sk.updateRememberedValue(o)
                    }
                    val function = o as Function1<*, *>
                    val semantics = Modifier.semantics(false, function as SemanticsPropertyReceiver.() -> Unit)
                    val contentColor = bue.L(sk).e.I
                    ja1.a(semantics, bue.L(sk).e.H, contentColor, composableLambda(sk, 331202249, true, nl(label, 3)), sk, 3072)
                } else {
                    sk.startReplaceGroup(556625473)
                }
                sk.endReplaceGroup()
            } else {
                sk.skipToGroupEnd()
            }
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.d = rc0(count, changed, 2)
            }
        }

        /**
         * Returns a state created once from flow.value and kept across calls; later reads of
         * flow.value here don't change it. The e60 producer is rebuilt when lifecycle, context or
         * flow changes, and jzh is rebuilt when that producer changes. LaunchedEffect receives jzh with the
         * keys flow, lifecycle, tta.STARTED and EmptyCoroutineContext.
         */
        @JvmStatic
        fun collectAsStateWithLifecycleUtil(flow: y6i, composer: Composer, changed: Int): MutableState<Any?> {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val localOwner = o1b.a
            val owner = (composer as Composer).consume(localOwner) as jua
            val minState = tta.STARTED
            val context = EmptyCoroutineContext
            val value = flow.value
            val lifecycle = owner.lifecycle
            keys[1] = lifecycle
            keys[2] = minState
            keys[3] = context
            val shifted = changed shl 3
            val dirty = (shifted and 0xe000) or ((changed and 0xe) or (shifted and 0x1c00))
            val sk = composer as Composer
            val lifecycleChanged = sk.changedInstance(lifecycle)
            val invalid = ((((dirty and 0x1c00) xor 0xc00) > 2048 && sk.changed(minState.ordinal)) || (dirty and 0xc00) == 2048) or lifecycleChanged or
                sk.changedInstance(context) or sk.changedInstance(flow)
            var o = sk.rememberedValue()
            val empty = Composer.Empty
            if (invalid || o === empty) {
                o = e60(lifecycle, minState, context, flow, null, 6)
                sk.updateRememberedValue(o)
            }
            val function = o as Function2<*, *, *>
            var o1 = sk.rememberedValue()
            if (o1 === empty) {
                o1 = mutableStateOf(value)
                sk.updateRememberedValue(o1)
            }
            val state = o1 as MutableState<Any?>
            val keysCopy = keys.copyOf(4)
            val functionChanged = sk.changedInstance(function)
            var o2 = sk.rememberedValue()
            if (functionChanged || o2 === empty) {
                o2 = jzh(function, state, null, 2)
                sk.updateRememberedValue(o2)
            }
            sk.call { LaunchedEffect(*keysCopy, block = o2 as suspend CoroutineScope.() -> Unit) }
            return state
        }

        /**
         * Returns a new array of newSize, copying existing values up to the shorter length and
         * leaving any extra slots at 0.0f. Example: [1, 2, 3] resized to 5 gives [1, 2, 3, 0, 0],
         * and resized to 2 gives [1, 2]. A negative size throws IllegalArgumentException.
         */
        @JvmStatic
        fun resizeFloatArray(oldArray: FloatArray, newSize: Int): FloatArray {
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

        /**
         * Splits path data into nodes, one per command letter, each holding the letter and its
         * numbers. Example: "M10-5.5.5z" yields 'M' with 10, -5.5 and 0.5, then 'z' with none. An
         * empty string yields an empty array. A NumberFormatException is rethrown as a
         * RuntimeException that names the failing segment.
         */
        @JvmStatic
        fun parsePathData(str: String): Array<xmd> {
            val arrayList = ArrayList<xmd>()
            var start = 0
            var end = 1
            while (end < str.length) {
                // Advance to the next command letter; 'e'/'E' belong to exponents.
                while (end < str.length) {
                    val charAt = str[end]
                    // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies in 'A'..'Z', since one
                    // factor is zero or the two have opposite signs; the same test covers lower
                    // case.
                    if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                        break
                    }
                    end++
                }
                // Everything at or below ' ' counts as whitespace and is trimmed, so the first
                // character of a non-empty segment is its command letter.
                val substring = str.substring(start, end).trim { it <= ' ' }
                if (substring.isNotEmpty()) {
                    val floatArray = if (substring[0] != 'z' && substring[0] != 'Z') {
                        try {
                            // The array is sized to the segment length as an upper bound, because
                            // every number takes at least one character; resizeFloatArray trims it
                            // to count afterwards.
                            val floatArray2 = FloatArray(substring.length)
                            val length = substring.length
                            var count = 0
                            // Numbers start after the command letter at index 0.
                            var numberStart = 1
                            while (numberStart < length) {
                                var inExponent = false
                                var seenDot = false
                                var endOfNumber = false
                                var startsNextNumber = false
                                var numberEnd = numberStart
                                while (numberEnd < substring.length) {
                                    val charAt2 = substring[numberEnd]
                                    when (charAt2) {
                                        ' ' -> {
                                            inExponent = false
                                            endOfNumber = true
                                        }
                                        'E', 'e' -> inExponent = true
                                        ',' -> {
                                            inExponent = false
                                            endOfNumber = true
                                        }
                                        '-' -> {
                                            // A '-' ends the current number and starts the next
                                            // one, except as the first character of a number or
                                            // straight after an exponent marker, as in 1e-3.
                                            if (numberEnd != numberStart && !inExponent) {
                                                endOfNumber = true
                                                startsNextNumber = true
                                            }
                                            inExponent = false
                                        }
                                        '.' -> {
                                            // A second '.' also starts a new number, so ".5.5"
                                            // reads as 0.5 and 0.5.
                                            if (!seenDot) {
                                                seenDot = true
                                            } else {
                                                endOfNumber = true
                                                startsNextNumber = true
                                            }
                                            inExponent = false
                                        }
                                        else -> inExponent = false
                                    }
                                    if (endOfNumber) {
                                        break
                                    }
                                    numberEnd++
                                }
                                // An empty run between consecutive separators, as in "1, 2", adds
                                // nothing.
                                if (numberStart < numberEnd) {
                                    floatArray2[count] = substring.substring(numberStart, numberEnd).toFloat()
                                    count++
                                }
                                // When the terminator itself begins the next number ('-' or '.'),
                                // the next scan starts on it; a space or comma is skipped.
                                numberStart = if (startsNextNumber) numberEnd else numberEnd + 1
                            }
                            resizeFloatArray(floatArray2, count)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$substring\"", e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    arrayList.add(xmd(substring[0], floatArray))
                }
                start = end
                end++
            }
            // The loop never turns a command letter in the last position into a segment, such as
            // the 'z' of "M0 0z" or a one-character string like "z". That letter is added here
            // with no numbers.
            if (end - start == 1 && start < str.length) {
                arrayList.add(xmd(str[start], FloatArray(0)))
            }
            return arrayList.toTypedArray()
        }

        @JvmStatic
        fun deepCopyNodes(nodes: Array<xmd>): Array<xmd> {
            return Array(nodes.size) {
                xmd(nodes[it])
            }
        }

        /**
         * Rounds each of the six costs up into iss and marks in bs every index holding the lowest
         * rounded value, clearing the marks whenever a lower value appears; returns that value.
         * Each bs entry ends as 0 or 1, so their sum is the number of tied indices. Example: costs
         * 2.0, 3.2, 3.0, 2.0, 5.0, 6.0 give iss 2, 4, 3, 2, 5, 6, bs 1, 0, 0, 1, 0, 0, and a
         * return of 2. All three arrays need at least six elements.
         */
        @JvmStatic
        fun findMinimums(fs: FloatArray, iss: IntArray, bs: ByteArray): Int {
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
        fun findDeserializer(d1: d4, decoder: CompositeDecoder, str: String?): KSerializer<*> {
            val efa1 = d1.c(decoder, str)
            if (efa1 == null) {
                f23.x(str, d1.e())
            }
            return efa1
        }

        @JvmStatic
        fun findSerializer(d1: d4, encoder: Encoder, value: Any): KSerializer<*> {
            val efa1 = d1.d(encoder, value)
            if (efa1 == null) {
                val orCreateKotlinClass = value::class
                val baseClass = d1.e()
                // simpleName is null for anonymous classes, hence the fallback to toString().
                val simpleName = orCreateKotlinClass.simpleName
                f23.x(simpleName ?: orCreateKotlinClass.toString(), baseClass)
            }
            return efa1
        }

        /**
         * Validation runs before the f64.PLAIN shortcut, so even a plain challenge meets the
         * verifier rules. Otherwise the result is SHA-256 over the verifier's US-ASCII bytes,
         * encoded with Base64 flags 11, that is URL_SAFE | NO_WRAP | NO_PADDING. The 32-byte
         * digest thus becomes 43 characters, with no '=' and no line break.
         */
        @JvmStatic
        fun createCodeChallenge(codeVerifier: String, codeChallengeMethod: f64): String {
            if (!isValidCodeVerifier(codeVerifier)) {
                throw FacebookException("Invalid Code Verifier.")
            }
            if (codeChallengeMethod == f64.PLAIN) {
                return codeVerifier
            }
            return try {
                val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                val digest = messageDigest.digest()
                Base64.encodeToString(digest, 11)
            } catch (e: Exception) {
                throw FacebookException(e)
            }
        }

        /**
         * Resolves a serial name to a Class, removing '?' first so a nullable name resolves to the
         * same class. If the plain name fails, the last run of dots becomes '$' and the lookup is
         * retried until no dot is left, which reaches nested classes. Example: "a.b.Outer.Inner"
         * tries "a.b.Outer$Inner", then "a.b$Outer$Inner", then "a$b$Outer$Inner". If all of these
         * fail, IllegalArgumentException is thrown naming the original name.
         */
        @JvmStatic
        fun findClassForSerialName(fhh1: SerialDescriptor): Class<*> {
            var serialName = fhh1.serialName.replace("?", "")
            try {
                return Class.forName(serialName)
            } catch (e: ClassNotFoundException) {
                var exception: ClassNotFoundException = e
                // Retry with the last dot turned into '$' to reach nested classes.
                while (serialName.contains(".")) {
                    // (?!.*\.) limits the match to the last run of dots. \$ is needed because a
                    // bare '$' in the replacement would start a group reference. A run such as
                    // ".." collapses into one '$'.
                    serialName = Regex("(\\.+)(?!.*\\.)").replace(serialName, "\\$")
                    try {
                        return Class.forName(serialName)
                    } catch (e2: ClassNotFoundException) {
                        exception = e2
                    }
                }
                val message = "Cannot find class with name \"" + fhh1.serialName +
                    "\". Ensure that the serialName for this argument is the default fully qualified name"
                // The hint about androidx.annotation.Keep is added only when kind is an lhh.
                val fullMessage = if (fhh1.kind is lhh) {
                    message + ".\nIf the build is minified, try annotating the Enum class with \"androidx.annotation.Keep\" to ensure the Enum is not removed."
                } else {
                    message
                }
                throw IllegalArgumentException(fullMessage)
            }
        }

        @JvmStatic
        fun getDefaultInstance(): ObjectType {
            return ObjectTypeInfoHolder.DEFAULT
        }

        /**
         * Always throws. The code is padded to four hex digits, which is always enough because a
         * Char never exceeds 0xffff; 'A' is reported as 0x0041.
         */
        @JvmStatic
        fun thro(c: Char) {
            val hexString = Integer.toHexString(c.code)
            throw IllegalArgumentException("Illegal character: $c (0x${"0".repeat(4 - hexString.length) + hexString})")
        }

        /**
         * Inverts a 4x4 matrix from fs into fs2 using 2x2 minors: f17..f22 come from elements
         * 0..7, f23..f28 from elements 8..15, and f29 is the determinant. Returns false, leaving
         * fs2 untouched, when either array is shorter than 16 or the determinant is exactly zero.
         * Every input is read into locals before any write, so fs2 may be the same array as fs.
         * Near-singular matrices are not rejected and give very large values.
         */
        @JvmStatic
        fun invertMatrix(fs: FloatArray, fs2: FloatArray): Boolean {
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
