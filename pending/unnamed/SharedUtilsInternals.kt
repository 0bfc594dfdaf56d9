/*
 * Covers four separate jobs: checking PKCE code verifiers and building code challenges, turning
 * path data text into drawing calls, scanning markdown brackets, and looking up serializers,
 * classes, adapters and explore shelf ids. Path text goes through parsePathData, which splits it
 * into nodes that each hold a command letter and its floats. nodesToPath then replays those nodes
 * onto an android.graphics.Path, carrying the current point, the last control point and the
 * subpath start from one node to the next. createCodeChallenge calls isValidCodeVerifier before it
 * hashes, so both use the same test for a valid verifier. The two bracket scanners walk a vmh
 * token cursor the same way, grouping consecutive token indices into runs, and return a t1b only
 * when they reach a closing bracket.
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

// SharedUtils' library and helper internals whose types exist nowhere (the vector PathParser copy's nodesToPath/parsePathData/
// deepCopyNodes, the markdown parser's bracket parsers, PKCE isValidCodeVerifier/createCodeChallenge, serializer lookups,
// withFallbackJsonAdapter, getDefaultInstance, toExploreShelfId (ExploreShelfId has no UNKNOWN and no entries for two newer
// ModuleKindSource values)), moved out of the companion unchanged as extensions: nothing outside calls them.
fun SharedUtils.Companion.isValidCodeVerifier(str: String?): Boolean {
    // A null or empty verifier is rejected before any length or character test runs.
    return if (str == null || str.isEmpty()) {
        false
    } else {
        // The length must fall in 43..128 inclusive. For example, 42 gives false, 43 goes on to
        // the pattern test, and 129 gives false. The && means jfa.D is only called once the length
        // fits.
        val length = str.length
        when {
            length >= 43 -> length <= 128 && jfa.D("^[-._~A-Za-z0-9]+$", str)
            else -> false
        }
    }
}

/**
 * Reads each node's command letter (a) and floats (b). Relative commands, smooth curves and close
 * commands all depend on state from earlier nodes, so nodes must be passed in drawing order.
 * Lowercase letters are offsets from the current point, and uppercase letters are absolute
 * coordinates.
 */
fun SharedUtils.Companion.nodesToPath(nodes: Array<xmd>, path: Path) {
    // Slots 0-1 hold the current point, 2-3 the last control point, and 4-5 the start of the
    // current subpath. The array is loaded at the top of each node and written back at the end, so
    // the state carries across nodes.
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
        // step is the number of floats one repetition of the command uses. A node may hold several
        // repetitions, so 'L' with four floats draws two lines, at k=0 and k=2. Unknown letters
        // also step by 2.
        val step = when (command) {
            'A', 'a' -> 7
            'C', 'c' -> 6
            'H', 'V', 'h', 'v' -> 1
            'Q', 'S', 'q', 's' -> 4
            'Z', 'z' -> {
                // Z closes the path, moves back to the subpath start and resets both the current
                // point and the control point to it. A Z node normally has no floats, so the inner
                // loop below does not run for it.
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
        // Runs once per repetition of the command within this node.
        var k = 0
        while (k < params.size) {
            val nextX: Float
            val nextY: Float
            when (command) {
                'A' -> {
                    // The current point, the end point params[k+5..k+6], params[k..k+2] and the
                    // two flags are passed to xmd.a. Each flag is true when its float is nonzero.
                    xmd.a(path, currentX, currentY, params[k + 5], params[k + 6], params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0f, params[k + 4] != 0.0f)
                    ctrlPointX = params[k + 5]
                    nextY = params[k + 6]
                    ctrlPointY = nextY
                    nextX = ctrlPointX
                }
                'C' -> {
                    // The second control point is kept so that a following S or s can reflect it.
                    path.cubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5])
                    nextX = params[k + 4]
                    nextY = params[k + 5]
                    ctrlPointX = params[k + 2]
                    ctrlPointY = params[k + 3]
                }
                'H' -> {
                    // H changes only x and keeps the current y.
                    nextY = currentY
                    path.lineTo(params[k], nextY)
                    nextX = params[k]
                }
                'Q' -> {
                    // The control point is kept so that a following T or t can reflect it.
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
                    // For the relative form, the end point is the current point plus
                    // params[k+5..k+6]. The control point is set to that end point.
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
                    // The control point is made absolute by adding the current point before
                    // currentX/currentY advance. Swapping these lines would offset it from the new
                    // end point instead.
                    ctrlPointX = params[k + 2] + currentX
                    ctrlPointY = params[k + 3] + currentY
                    currentX += params[k + 4]
                    currentY += params[k + 5]
                    nextX = currentX
                    nextY = currentY
                }
                'h' -> {
                    // h moves only along x, and the y value carries over unchanged.
                    path.rLineTo(params[k], 0.0f)
                    currentX += params[k]
                    nextX = currentX
                    nextY = currentY
                }
                'q' -> {
                    path.rQuadTo(params[k], params[k + 1], params[k + 2], params[k + 3])
                    // As with c, the control point is made absolute from the point before the
                    // move.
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
                    // Only the first pair in an M node moves the pen and sets the subpath start.
                    // Later pairs are drawn as lines. For example, M 0 0 10 10 gives moveTo(0,0)
                    // and then lineTo(10,10).
                    nextX = params[k]
                    nextY = params[k + 1]
                    if (k > 0) {
                        path.lineTo(nextX, nextY)
                    } else {
                        path.moveTo(nextX, nextY)
                        segmentStartX = nextX
                        segmentStartY = nextY
                    }
                }
                'S' -> {
                    // After a cubic command, the first control point is the last control point
                    // reflected through the current point. For example, current (10,10) with
                    // control (8,6) gives (12,14). Otherwise the current point itself is used.
                    // Overwriting currentX/currentY here is harmless because nextX/nextY replace
                    // them after the branch.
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
                    // The reflected point, or the current point, is also saved as the new control
                    // point. This lets a chain of T commands keep reflecting.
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
                    // In relative form the reflection is an offset, current minus control. A zero
                    // offset places the first control point on the current point.
                    val reflectX: Float
                    val reflectY: Float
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
                    // ctrlPointY is computed before currentY advances, so it stays relative to the
                    // old point. currentX never advances in this branch because nextX carries the
                    // new x.
                    ctrlPointY = reflectY + currentY
                    nextX = currentX + params[k]
                    currentY += params[k + 1]
                    ctrlPointX = reflectX + currentX
                    nextY = currentY
                }
                else -> {
                    // Unrecognised letters draw nothing and leave the point where it is.
                    nextX = currentX
                    nextY = currentY
                }
            }
            // previousCommand is updated for every repetition, so a second S pair in the same node
            // reflects against the first pair.
            k += step
            currentX = nextX
            currentY = nextY
            previousCommand = command
        }
        // The state is saved for the next node, including any subpath start set by M or m.
        current[0] = currentX
        current[1] = currentY
        current[2] = ctrlPointX
        current[3] = ctrlPointY
        current[4] = segmentStartX
        current[5] = segmentStartY
        // This also records commands whose node has no floats, such as Z. A following S or T then
        // finds no cubic or quadratic before it and does not reflect.
        previousCommand = node.a
    }
}

// Matches an opening bracket up to its closing bracket; a second opening bracket ends the match.
fun SharedUtils.Companion.parseBracketLabel(iterator: vmh): t1b? {
    // Returns null unless the iterator sits on MarkdownTokenTypes.LBRACKET.
    if (iterator.j() != MarkdownTokenTypes.LBRACKET) {
        return null
    }
    // start is the index of the opening token, and the returned node's range begins there.
    val start = iterator.c
    // Collects runs of consecutive token indices between the brackets. A gap in the indices closes
    // one run and opens the next.
    val arrayList = ArrayList<IntRange>()
    var cursor = iterator.b()
    // -239 marks that no token has been seen yet and no run is open, and it is compared against
    // directly below.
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
        // For example, tokens at 3, 4 and 7 close run 3..4 when 7 is reached and open a new run at
        // 7. That last run is added only on success.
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
fun SharedUtils.Companion.parseNestedBrackets(iterator: vmh): t1b? {
    if (iterator.j() != MarkdownTokenTypes.LBRACKET) {
        return null
    }
    val start = iterator.c
    val mutableIntRangeList = ArrayList<IntRange>()
    var cursor = iterator.b()
    var previous = -239
    var rangeStart = -239
    // depth counts the opening token. For example, with [a[b]c], the inner [ raises depth to 2,
    // the first ] lowers it to 1 and the scan goes on, and the last ] brings it to 0 and ends the
    // scan.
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
        // Gives the same grouping of runs as parseBracketLabel. Brackets inside the text are part
        // of these runs.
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
        // The node type is MarkdownElementTypes.LINK_TEXT, where parseBracketLabel uses
        // LINK_LABEL.
        val node = chh(IntRange(start, index + 1), MarkdownElementTypes.LINK_TEXT)
        if (rangeStart != -239) {
            mutableIntRangeList.add(IntRange(rangeStart, previous))
        }
        return t1b(cursor, listOf(node), mutableIntRangeList)
    }
    return null
}

/**
 * Maps each source to the shelf id with the same name, and UNKNOWN__ to UNKNOWN. The when has no
 * else branch, so every ModuleKindSource value needs its own branch here for the expression to
 * compile.
 */
fun SharedUtils.Companion.toExploreShelfId(source: ModuleKindSource): ExploreShelfId {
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

fun SharedUtils.Companion.withFallbackJsonAdapter(factory: eie, fallbackJsonAdapter: w9a): eie {
    // The result is a new eie that copies factory's fields a to d and takes this u9a in the last
    // position. factory itself is left as it was.
    val adapter = u9a(fallbackJsonAdapter, 3)
    return eie(factory.a, factory.b, factory.c, factory.d, adapter)
}

/**
 * Splits the text at command letters into one node per segment. The segment's first character is
 * the command, and the rest is parsed into floats.
 */
fun SharedUtils.Companion.parsePathData(str: String): Array<xmd> {
    val arrayList = ArrayList<xmd>()
    var start = 0
    // end starts at 1 so that the first character, normally a command letter, is never taken as a
    // split point.
    var end = 1
    while (end < str.length) {
        // Advance to the next command letter; 'e'/'E' belong to exponents.
        while (end < str.length) {
            val charAt = str[end]
            // Each sign-product test is at most zero only for letters within the range. For
            // example, 'M' gives ('M'-'Z')<0 and ('M'-'A')>0, so the product is negative. The
            // digit '5' is below both 'A' and 'Z', so its product is positive.
            if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                break
            }
            end++
        }
        // Every character at or below space is trimmed from both ends.
        val substring = str.substring(start, end).trim { it <= ' ' }
        if (substring.isNotEmpty()) {
            // Z and z take no floats, so their segments are not scanned for numbers.
            val floatArray = if (substring[0] != 'z' && substring[0] != 'Z') {
                try {
                    // Each number takes at least one character, so the segment length is a safe
                    // upper bound. The array is trimmed to count afterwards.
                    val floatArray2 = FloatArray(substring.length)
                    val length = substring.length
                    var count = 0
                    // Index 0 is the command letter, so scanning starts at 1.
                    var numberStart = 1
                    while (numberStart < length) {
                        var inExponent = false
                        var seenDot = false
                        var endOfNumber = false
                        var startsNextNumber = false
                        var numberEnd = numberStart
                        while (numberEnd < substring.length) {
                            val charAt2 = substring[numberEnd]
                            // Space and comma end a number. A '-' starts a new number unless it is
                            // first or follows an exponent, so "10-5" gives 10 and -5 while "1e-5"
                            // stays one number. A second '.' also starts a new number, so ".5.5"
                            // gives 0.5 and 0.5.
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
                                    if (numberEnd != numberStart && !inExponent) {
                                        endOfNumber = true
                                        startsNextNumber = true
                                    }
                                    inExponent = false
                                }
                                '.' -> {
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
                        // An empty span, such as one from a space followed by a comma, adds no
                        // value.
                        if (numberStart < numberEnd) {
                            floatArray2[count] = substring.substring(numberStart, numberEnd).toFloat()
                            count++
                        }
                        // When the terminator begins the next number ('-' or a second '.'),
                        // scanning restarts on it. A space or comma is skipped instead.
                        numberStart = if (startsNextNumber) numberEnd else numberEnd + 1
                    }
                    resizeFloatArray(floatArray2, count)
                } catch (e: NumberFormatException) {
                    // Text that fails to parse is rethrown with the whole segment quoted.
                    throw RuntimeException("error in parsing \"$substring\"", e)
                }
            } else {
                FloatArray(0)
            }
            arrayList.add(xmd(substring[0], floatArray))
        }
        // The next segment begins at the letter just found, and end++ moves past that letter.
        start = end
        end++
    }
    // Handles a final command letter with nothing after it. For "M1 1z", the loop ends with start
    // on 'z' and end one past it, so a z node with no floats is added. With "M1 1L2 2", start
    // reaches the string length and nothing extra is added.
    if (end - start == 1 && start < str.length) {
        arrayList.add(xmd(str[start], FloatArray(0)))
    }
    return arrayList.toTypedArray()
}

fun SharedUtils.Companion.deepCopyNodes(nodes: Array<xmd>): Array<xmd> {
    // Builds a new array of the same size, passing each element through xmd's copying constructor.
    // Replacing entries in the result leaves the input array unchanged.
    return Array(nodes.size) {
        xmd(nodes[it])
    }
}

fun SharedUtils.Companion.findDeserializer(d1: d4, decoder: CompositeDecoder, str: String?): KSerializer<*> {
    // d1.c looks up by the given name. A null result sends the name and d1.e() to f23.x before
    // efa1 is returned.
    val efa1 = d1.c(decoder, str)
    if (efa1 == null) {
        f23.x(str, d1.e())
    }
    return efa1
}

fun SharedUtils.Companion.findSerializer(d1: d4, encoder: Encoder, value: Any): KSerializer<*> {
    val efa1 = d1.d(encoder, value)
    if (efa1 == null) {
        // The name passed on is the class's simpleName. KClass.simpleName is null for anonymous
        // classes, and toString() is used in that case.
        val orCreateKotlinClass = value::class
        val baseClass = d1.e()
        val simpleName = orCreateKotlinClass.simpleName
        f23.x(simpleName ?: orCreateKotlinClass.toString(), baseClass)
    }
    return efa1
}

fun SharedUtils.Companion.createCodeChallenge(codeVerifier: String, codeChallengeMethod: f64): String {
    // The verifier check runs outside the try, so its FacebookException reaches the caller
    // unwrapped.
    if (!isValidCodeVerifier(codeVerifier)) {
        throw FacebookException("Invalid Code Verifier.")
    }
    // PLAIN returns the verifier unchanged. Every other method is hashed with SHA-256.
    if (codeChallengeMethod == f64.PLAIN) {
        return codeVerifier
    }
    return try {
        // US_ASCII is enough because isValidCodeVerifier admits only ASCII characters.
        val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digest = messageDigest.digest()
        Base64.encodeToString(digest, 11)
    } catch (e: Exception) {
        // Any failure in hashing or encoding is wrapped in a FacebookException.
        throw FacebookException(e)
    }
}

fun SharedUtils.Companion.findClassForSerialName(fhh1: SerialDescriptor): Class<*> {
    // Every '?' is removed from the serial name before the lookup.
    var serialName = fhh1.serialName.replace("?", "")
    try {
        return Class.forName(serialName)
    } catch (e: ClassNotFoundException) {
        var exception: ClassNotFoundException = e
        // Retry with the last dot turned into '$' to reach nested classes.
        while (serialName.contains(".")) {
            // Each retry turns the last run of dots into '$'. For example, a.b.C.D is tried as
            // a.b.C$D, then a.b$C$D, then a$b$C$D, and the loop stops once no dot is left.
            serialName = Regex("(\\.+)(?!.*\\.)").replace(serialName, "\\$")
            try {
                return Class.forName(serialName)
            } catch (e2: ClassNotFoundException) {
                exception = e2
            }
        }
        val message = "Cannot find class with name \"" + fhh1.serialName +
            "\". Ensure that the serialName for this argument is the default fully qualified name"
        // When the descriptor's kind is an lhh, a hint about keeping the class in minified builds
        // is added to the message.
        val fullMessage = if (fhh1.kind is lhh) {
            message + ".\nIf the build is minified, try annotating the Enum class with \"androidx.annotation.Keep\" to ensure the Enum is not removed."
        } else {
            message
        }
        throw IllegalArgumentException(fullMessage)
    }
}

fun SharedUtils.Companion.getDefaultInstance(): ObjectType {
    return ObjectTypeInfoHolder.DEFAULT
}
