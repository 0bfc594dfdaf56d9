/*
 * Gathers helpers and composable screens: ellipsis offsets for text layouts, checks on packed
 * coordinates, a builder for an int-encoded byte trie, and a JSON record codec whose writer emits
 * cache references in the same bracketed string form that resolveCacheReferences turns back into
 * CacheReference objects. The composables drive the Composer directly. Each opens a restart group,
 * folds parameter changes into a dirty bit set, skips when the bits show no change, and registers
 * an update scope that calls the function again. Callbacks, state holders and view models live in
 * composer slots and are rebuilt only when the dirty bits of the inputs they capture report a
 * change. buildOptionsTrie sorts and filters its options, then calls writeTrieNode, which recurses
 * once per trie level.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.Text

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import androidx.compose.ui.node.LayoutNode
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.velvizo.android.auth.models.LogInMethod
import com.velvizo.android.booking.ui.mmbcancellation.data.MmbCancellationData
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import java.io.Serializable
import kotlin.math.abs
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.material3.tokens.CheckboxTokens
import androidx.compose.ui.platform.WindowInfoImpl
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentHeight

private const val DEFAULT_INDEX: Int = 0
@JvmField
var primaryScope: SharedScope? = null
/**
 * Independent of primaryScope and of the same shape; nothing shown here assigns either field, so
 * both start as null.
 */
@JvmField
var secondaryScope: SharedScope? = null
private const val DEFAULT_MODE: Int = 0
private const val NO_MASK: Int = 0

/**
 * Deep-resolves any stringified cache references (formatted like `ApolloCacheReference{key}`) nested anywhere within this value.
 *
 * @throws IllegalArgumentException Will be thrown if a cache reference carries no key
 */
fun resolveCacheReferences(o: Any?): Any? = when (o) {
    is String -> {
        // Only strings whose entire text matches the pattern become references. matchEntire runs
        // again to read capture group 1, and takeIf requires at least two group values (the whole
        // match plus the key) before the key is used. Any other string, including an empty one, is
        // returned unchanged, so ordinary text values pass through untouched.
        if (CacheReference.APOLLO_CACHE_REFERENCE_REGEX.matches(o)) {
            (CacheReference.APOLLO_CACHE_REFERENCE_REGEX.matchEntire(o)?.groupValues?.takeIf { it.size > 1 }
                ?: throw IllegalArgumentException("Not a cache reference: $o Must be of the form: ApolloCacheReference{%s}"))
                .let { matchResult ->
                    CacheReference(matchResult[1])
                }
        } else o
    }

    is Map<*, *> -> o.mapValues { (_, value) -> resolveCacheReferences(value) }

    is List<*> -> o.map { value -> resolveCacheReferences(value) }

    else -> o
}

/**
 * Сдвиг для левого эллипсиса (только LTR).
 */
internal fun Layout.leftEllipsisShift(
    line: Int,
    targetPaint: Paint
): Float {
    // getLineLeft turns negative when the drawn line starts left of the layout's origin. Only that
    // case, together with an ellipsized left-to-right paragraph, produces a nonzero shift.
    val leftShift = getLineLeft(line)

    // All three conditions must hold. A line without an ellipsis, a right-to-left paragraph, or a
    // line whose left edge is at or right of zero falls through to the zero result.
    if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && leftShift < 0f) {
        val lineStart = getLineStart(line)

        // getEllipsisStart is relative to the line, so it is added to the line's first character
        // offset before asking for the horizontal position of the first hidden character.
        val ellStart = getPrimaryHorizontal(lineStart + getEllipsisStart(line))
        val shiftLeft = ellStart - leftShift

        // dots spans from the line's left edge to the end of the ellipsis glyph. It is measured
        // with targetPaint so the glyph width matches the paint that will draw it.
        val dots = shiftLeft + targetPaint.measureText("…")

        // Example: leftShift -20, ellipsis start at x 80, glyph width 10, layout width 100.
        // shiftLeft is 100 and dots is 110. A non-centered line returns 20 + (100 - 110) = 10, and
        // a centered line returns 20 + (-10) / 2 = 15, because centering splits the leftover
        // space.
        return when (getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> abs(leftShift) + (width - dots) / 2
            else -> abs(leftShift) + (width - dots)
        }
    }

    // A shift of zero leaves the line where the layout put it.
    return 0f
}

/**
 * Сдвиг для правого эллипсиса (только RTL).
 */
internal fun Layout.rightEllipsisShift(
    line: Int,
    targetPaint: Paint
): Float {
    // Mirrors leftShift for right-to-left paragraphs. Only ellipsized lines are considered.
    if (getEllipsisCount(line) > 0) {
        val paragraphDirection = getParagraphDirection(line)

        // The shift applies only when the line's right edge extends past the layout width, which
        // is the right-to-left counterpart of a negative left edge.
        if (paragraphDirection == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(line)) {
            val lineStart = getLineStart(line)

            // Position of the first hidden character, built from the line start plus the
            // line-relative ellipsis start.
            val ellStart = getPrimaryHorizontal(lineStart + getEllipsisStart(line))
            // shiftRight is the distance from the ellipsis point to the line's right edge.
            val shiftRight = getLineRight(line) - ellStart

            // dots adds the ellipsis glyph width, measured with the drawing paint, to that
            // distance.
            val dots = shiftRight + targetPaint.measureText("…")

            // Example: width 100, line right 120, ellipsis at x 40, glyph width 10. shiftRight is
            // 80 and dots is 90. A non-centered line returns (100 - 120) - 10 = -30, and a
            // centered line returns -20 - 5 = -25. The result is negative, so it moves the line
            // left.
            return when (getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> (width - getLineRight(line)) - (width - dots) / 2
                else -> (width - getLineRight(line)) - (width - dots)
            }
        }
    }

    // Left-to-right paragraphs, lines without an ellipsis, and lines that fit inside the width get
    // no shift.
    return 0f
}

/**
 * Returns `true` if the position lies outside [bounds] (packed int width and height),
 * widened by [padding] (packed float width and height) only for mode 1.
 */
internal fun Config.isOutsideBounds(bounds: Long, padding: Long): Boolean {
    // The padding is multiplied by this factor, so any mode other than 1 compares against the bare
    // bounds.
    val paddingFactor = if (mode == 1) 1 else 0
    // position packs two float bit patterns: x in the high 32 bits and y in the low 32 bits.
    // Float.fromBits restores each value without numeric conversion. The padding uses the same
    // layout, while bounds holds plain ints.
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val horizontalPadding = Float.fromBits((padding shr 32).toInt())
    val factor = paddingFactor.toFloat()
    val horizontal = horizontalPadding * factor
    val vertical = Float.fromBits((padding and 0xffffffffL).toInt()) * factor
    // Example: bounds width 100 and height 50, padding 10 and 5. In mode 1, x = 105 is inside
    // because the limit is 110, and x = -8 is inside because the limit is -10. In mode 0 the
    // limits are 100 and 0, so x = 105 counts as outside. The comparisons are strict, so a point
    // exactly on an edge is inside.
    return (x > (bounds shr 32).toInt() + horizontal) or (x < -horizontal) or (y < -vertical) or
            (y > (bounds and 0xffffffffL).toInt() + vertical)
}

/**
 * Returns the packed offset between the node's position and its origin. For a horizontal request
 * on a toggleable node it returns zero instead.
 */
internal fun resolveAnimationDelta(
    node: Config,
    isVertical: Boolean
): Long {
    // The subtraction runs before the toggleable test, but its result is used only when that test
    // does not return early.
    val unconsumed = OffsetMath.subtract(node.position, node.origin)
    // Vertical requests always get the delta. Horizontal ones get it only when isToggleable() is
    // false.
    if (!isVertical && node.isToggleable()) {
        return 0L
    }
    return unconsumed
}

/**
 * Wraps a SlotContent built from modifier in a composable lambda created with tracking enabled, so
 * it can be invoked later with a Composer like any other content slot.
 */
fun buildContentSlot(modifier: Modifier?): ComposableLambda {
    val slot = SlotContent(modifier, 2)
    return composableLambdaInstance(-511438721, true, slot)
}

/**
 * Builds an [ElementList] from the given options: the options in their original order and a
 * prefix trie, encoded as 4-byte integers, for looking them up.
 */
fun buildOptionsTrie(vararg byteStrings: ByteSequence): ElementList {
    // With no options, the trie is a single split node with zero branches and no result (-1), so
    // any lookup finds nothing.
    if (byteStrings.isEmpty()) return ElementList(arrayOf<ByteSequence>(), intArrayOf(0, -1))

    // Sort the input options so that a binary search will be valid.
    val sortedList = byteStrings.toMutableList()
    // Sorting groups options that share a prefix next to each other. Both the prefix pass and the
    // range splitting in writeTrieNode depend on that adjacency.
    sortedList.sort()

    // originalIndex is parallel to sortedList and holds each sorted option's position in the
    // caller's argument order. That position is the value the trie returns.
    val originalIndex = ArrayList<Int>(sortedList.size)
    for (i in 0 until sortedList.size) {
        originalIndex.add(-1)
    }
    var index = 0
    for (byteString in byteStrings) {
        // binarySearch finds each original option in the sorted copy. If an option is passed
        // twice, only one slot gets an index; the duplicate check below then rejects the input.
        originalIndex[sortedList.binarySearch(byteString)] = index
        index++
    }

    // After sorting, an empty byte string would come first, so checking element 0 covers every
    // option.
    require(sortedList[0].size() > 0) { "the empty byte string is not a supported option" }

    // Examine each item. Disallow duplicates and drop options that an earlier prefix makes unreachable.
    var i = 0
    // For each option a, the inner loop walks the following sorted options that start with a. It
    // stops at the first one that does not.
    while (i < sortedList.size) {
        val a = sortedList[i]
        var j = i + 1
        while (j < sortedList.size) {
            val b = sortedList[j]
            // b can only be longer or equal to a here. Equal length with a matching prefix means
            // the two are identical.
            if (!b.rangeEquals(0, a, a.size())) break // If a does not prefix b, advance to the next a.

            require(b.size() != a.size()) { "duplicate option: $b" }

            // Example: the caller passes "ab" then "abc". "abc" has original index 1, which is
            // greater than 0, so it is removed and the shorter, earlier option wins. If "abc" came
            // first, both would be kept. Removal shifts later entries down, which is why j is not
            // advanced in that branch.
            if (originalIndex[j] > originalIndex[i]) {
                sortedList.removeAt(j)
                originalIndex.removeAt(j)
            } else {
                j++
            }
        }
        i++
    }

    // The trie is written as big chunks of 4-byte ints. The root starts at int position 0, which
    // is why trieLength is 0L.
    val trieBytes = Buffer2()
    writeTrieNode(0L, trieBytes, 0, sortedList, 0, sortedList.size, originalIndex)

    // Example: options "abc" and "abd" produce 11 ints, namely a prefix node [-2, -1, a, b, -5]
    // followed by a split node at position 5 [2, -1, c, d, 0, 1], where the final 0 and 1 are
    // option indexes.
    val trieInts = IntArray((trieBytes.size / 4L).toInt())
    for (k in trieInts.indices) {
        trieInts[k] = trieBytes.readInt()
    }

    // The returned list keeps a copy of the caller's array in the original order, so the indexes
    // stored in the trie refer to that order, not to the sorted list.
    return ElementList(byteStrings.copyOf(), trieInts)
}

/**
 * Writes one trie node for byteStrings[fromIndex until toIndex] at byte depth byteStringOffset.
 * trieLength is the absolute int position where trieBytes will start in the final output, so child
 * references can be absolute. A split node is [count, result, count bytes, count refs]. A prefix
 * node is [-length, result, length bytes, one ref]. A ref of zero or more is an option index, and
 * a negative ref is minus the absolute position of a child node.
 */
fun writeTrieNode(
    trieLength: Long,
    trieBytes: Buffer2,
    byteStringOffset: Int,
    byteStrings: List<ByteSequence>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<Int>
) {
    // The range must be nonempty, and every option in it must be at least byteStringOffset bytes
    // long. Callers keep both rules because ranges are split only on bytes that exist.
    require(fromIndex < toIndex)
    for (i in fromIndex until toIndex) {
        require(byteStrings[i].size() >= byteStringOffset)
    }

    var first = byteStrings[fromIndex]
    val last = byteStrings[toIndex - 1]

    var fromIndex = fromIndex
    val result: Int
    // An option that ends exactly at this depth becomes the node's own result and leaves the
    // range. The prefix pass guarantees at least one longer option remains after it, so the next
    // element exists.
    if (byteStringOffset == first.size()) {
        result = indexes[fromIndex]
        fromIndex++
        first = byteStrings[fromIndex]
    } else {
        result = -1
    }

    // Because the range is sorted, comparing only the first and last bytes shows whether all
    // options share the next byte.
    if (first.byteAt(byteStringOffset) != last.byteAt(byteStringOffset)) {
        // If the first item and the last item are different, emit a node that selects by the next byte.
        var splitIndex = 1
        // Counts how many distinct byte values occur at this depth. It starts at 1 and increments
        // at each boundary between adjacent sorted entries.
        for (i in fromIndex + 1 until toIndex) {
            if (byteStrings[i - 1].byteAt(byteStringOffset) != byteStrings[i].byteAt(byteStringOffset)) {
                splitIndex++
            }
        }

        // Compute the entire length of this trie node, including all of its children. We need
        // this length to add the offsets for the children when they are written out.
        val childrenPosition =
            trieBytes.size / 4L + trieLength + 2 + splitIndex * 2 // Account for this header data.
        // The count is positive here, which distinguishes a split node from the negative-count
        // prefix node written further down.
        trieBytes.writeInt(splitIndex)
        trieBytes.writeInt(result)

        // Writes one byte per run, masked with 0xff so bytes above 127 are stored as 128 to 255
        // instead of negative ints.
        for (i in fromIndex until toIndex) {
            val rangeByte = byteStrings[i].byteAt(byteStringOffset)
            if (i == fromIndex || rangeByte != byteStrings[i - 1].byteAt(byteStringOffset)) {
                trieBytes.writeInt(rangeByte.toInt() and 0xff)
            }
        }

        // Children are written to a separate buffer so their positions can be calculated from
        // childrenPosition before the header ends. The buffer is appended afterward.
        val trieBytesList = Buffer2()
        var rangeStart = fromIndex
        while (rangeStart < toIndex) {
            val byteCh = byteStrings[rangeStart].byteAt(byteStringOffset)
            // rangeEnd becomes the first index whose byte differs, or toIndex for the last run.
            var rangeEnd = toIndex
            for (i in rangeStart + 1 until toIndex) {
                if (byteCh != byteStrings[i].byteAt(byteStringOffset)) {
                    rangeEnd = i
                    break
                }
            }

            // A run containing a single option that ends at the next byte needs no child node. The
            // option index is stored directly as a nonnegative reference.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size()) {
                // The value is the only remaining option.
                trieBytes.writeInt(indexes[rangeStart])
            } else {
                // The child's absolute position is childrenPosition plus the ints its earlier
                // siblings have already written, stored negated so it reads as a node reference.
                trieBytes.writeInt((trieBytesList.size / 4L + childrenPosition).toInt() * -1)
                writeTrieNode(
                    childrenPosition,
                    trieBytesList,
                    byteStringOffset + 1,
                    byteStrings,
                    rangeStart,
                    rangeEnd,
                    indexes
                )
            }
            // Each run is processed once, so the loop ends after count iterations, matching the
            // references promised in the header.
            rangeStart = rangeEnd
        }

        // Appending the child buffer after the header and references makes the precomputed
        // positions correct.
        trieBytes.writeBuffer(trieBytesList)
        return
    }

    // If the first item and the last item share the next byte, emit a node for their shared prefix.
    val scanByteCount = Math.min(first.size(), last.size())
    var sharedPrefixLength = 0
    // Comparing only first and last is enough because the range is sorted, so any byte they share
    // at a position is shared by everything between them.
    for (i in byteStringOffset until scanByteCount) {
        if (first.byteAt(i) != last.byteAt(i)) break
        sharedPrefixLength++
    }

    // Compute the entire length of this trie node, including all of its children. We need
    // this length to add the offsets for the children when they are written out.
    val childrenPosition =
        trieBytes.size / 4L + trieLength + 2 + sharedPrefixLength + 1L // Account for this header data.
    trieBytes.writeInt(-sharedPrefixLength) // Negative count marks a shared-prefix node.
    trieBytes.writeInt(result)
    // Depth at which the child node, if any, continues.
    val byteStringOffsetEnd = byteStringOffset + sharedPrefixLength

    for (i in byteStringOffset until byteStringOffsetEnd) {
        trieBytes.writeInt(first.byteAt(i).toInt() and 0xff)
    }

    // A single option left after the prefix must end exactly where the prefix ends. check enforces
    // this and throws IllegalStateException otherwise.
    if (fromIndex + 1 == toIndex) {
        // The value is the only remaining option.
        check(byteStringOffsetEnd == byteStrings[fromIndex].size())
        trieBytes.writeInt(indexes[fromIndex])
        return
    }

    val trieBytesList = Buffer2()
    // A prefix node has exactly one reference. The buffer is still empty, so the reference points
    // at childrenPosition itself.
    trieBytes.writeInt((trieBytesList.size / 4L + childrenPosition).toInt() * -1)
    // The same option range continues past the prefix. At the new depth the first and last options
    // differ, or one ends, so the recursion produces a split node or a result.
    writeTrieNode(
        childrenPosition,
        trieBytesList,
        byteStringOffsetEnd,
        byteStrings,
        fromIndex,
        toIndex,
        indexes
    )
    trieBytes.writeBuffer(trieBytesList)
}

/**
 * True for a node that is active, not locked and not toggleable.
 */
inline val Config.isSelectedOnly: Boolean
    get() = !isToggleable() && !locked && active

/**
 * Like isSelectedOnly but ignores whether the node is toggleable.
 */
inline val Config.isActiveUnlocked: Boolean
    get() = !locked && active

/**
 * True for a locked, inactive node that is not toggleable.
 */
inline val Config.isLockedInactive: Boolean
    get() = !isToggleable() && locked && !active

/**
 * Locked and inactive regardless of toggleability, so it includes every node isLockedInactive
 * accepts.
 */
inline val Config.isLockedOnly: Boolean
    get() = locked && !active

/**
 * Throws IllegalArgumentException carrying message whenever required is false. Because the
 * function is inline, message is built by the caller even on success.
 */
inline fun requireWithMessage(message: String, required: Boolean) {
    if (!required) throw IllegalArgumentException(message)
}

/**
 * Zero passes. Any negative value throws IllegalArgumentException with no message.
 */
inline fun requireNonNegative(value: Int) {
    if (value < 0) throw IllegalArgumentException()
}

/**
 * Signals null with NullPointerException and the given message instead of returning a flag.
 */
inline fun requireNonNull(
    value: Any?,
    message: String
) {
    if (value == null) throw NullPointerException(message)
}

/**
 * Both ranges are closed, so points on any edge count as contained. If left exceeds right or top
 * exceeds bottom, the range is empty and the result is false.
 */
inline fun BoundsRect.containsPoint(x: Float, y: Float): Boolean =
    x in this.left..this.right && y in this.top..this.bottom

/**
 * Blends the foreground over the background, composites the overlay over that result, and returns
 * the ratio of the brighter to the darker relative luminance. The result ranges from 1 to 21.
 */
internal fun contrastRatio(
    foreground: Long,
    foregroundAlpha: Float,
    overlay: Long,
    background: Long
): Float {

    // The 0.05 offset keeps the divisor above zero for pure black and caps the ratio at 21.
    val luminancePrefix = 0.05f
    // The alpha is applied to the foreground before blending, so a translucent foreground is
    // judged by how it actually looks on the background.
    val alphaFg = ColorValues.withAlpha(foregroundAlpha, foreground)

    // Compositing over the background makes the result opaque, so luminance is measured on the
    // color the user sees.
    val fixedFg = UiMath.compositeOver(alphaFg, background)
    val luminanceOverlay = UiMath.luminance(
        UiMath.compositeOver(overlay, fixedFg)
    ) + luminancePrefix
    val luminanceFg = UiMath.luminance(fixedFg) + luminancePrefix

    // Example: luminances 1.0 and 0.0 become 1.05 and 0.05, giving 21. Equal luminances give 1.
    // Taking max over min makes the order of the two inputs irrelevant.
    return Math.max(luminanceOverlay, luminanceFg) / Math.min(luminanceOverlay, luminanceFg)
}

/**
 * Writes one record value as JSON, recursing into lists and maps. A CacheReference is written as
 * the bracketed string that resolveCacheReferences recognizes, so a write followed by a read
 * restores it.
 */
internal fun RecordJsonWriter.writeRecordValue(value: Any?) {
    when (value) {
        // Only the listed types are accepted. Any other type, such as a Float, reaches the else
        // branch and throws IllegalStateException.
        null -> nullValue()
        is String -> stringValue(value)
        is Boolean -> boolValue(value)
        is Int -> intValue(value)
        is Long -> longValue(value)
        is Double -> doubleValue(value)
        is CacheReference -> stringValue("ApolloCacheReference{" + value.key + "}")
        is List<*> -> {
            // Elements are written in list order, and nested lists or maps recurse through the
            // same function.
            beginArray()
            value.forEach {
                writeRecordValue(it)
            }
            endArray()
        }

        is Map<*, *> -> {
            beginObject()
            value.forEach {
                // Map keys are cast to String, so a map with keys of another type fails with
                // ClassCastException partway through the object.
                name(it.key as String).writeRecordValue(it.value)
            }
            endObject()
        }

        else -> error("Unsupported record value type: '$value'")
    }
}

/**
 * Deserializes [jsonFieldSource], a JSON object, into a record stored under [key].
 *
 * @throws IllegalStateException if the JSON document is not an object
 */
fun deserializeRecordMap(
    key: String,
    jsonFieldSource: String,
): RecordMap {
    // The JSON text is loaded into a buffer so the buffered reader can parse it.
    val buffer = Buffer2()
    buffer.writeUtf8(jsonFieldSource)
    // The parsed tree is passed through resolveCacheReferences so the bracketed reference strings
    // written by writeRecordValue come back as CacheReference objects at any depth.
    val resolved = resolveCacheReferences(JsonReading.readValue(BufferedRecordJsonReader(buffer)))
    // The top level must be a JSON object. An array or a scalar fails the cast and throws with the
    // source text in the message.
    val map = resolved as? Map<String, Any?> ?: throw IllegalStateException("error deserializing: $jsonFieldSource")
    return RecordMap(key, map)
}

/**
 * Writes the record's fields as one JSON object, one name per key in iteration order, with values
 * encoded by writeRecordValue.
 */
fun serializeRecord(
    record: RecordMap
): String {
    val fields = record.fields
    val buffer = Buffer2()
    BufferedRecordJsonWriter(buffer).use { writer ->
        writer.beginObject()
        for ((key, value) in fields) {
            // The keys are cast to String as in writeRecordValue's map branch.
            writer.name(key as String)
            writer.writeRecordValue(value)
        }
        writer.endObject()
    }
    // The buffer is read only after use has closed the writer.
    return buffer.readUtf8()
}

/**
 * Builds a device location filter from the request. Coordinates are present only when both
 * latitude and longitude exist.
 */
fun ExploreRequest.mapFilterRange(): ExploreDeviceLocation {

    val radius = this.includeRadius()
    val lat = this.latitude()
    val lng = this.longitude()

    // A request with only one of the two coordinates is treated the same as a request with
    // neither.
    val coordinates = if (lat != null && lng != null) Coordinates(lat.toDouble(), lng.toDouble()) else null

    // The nullable coordinates become either a present or an empty value, so the location type
    // itself never holds null.
    val filterTypeForMap = coordinates?.let { PresentValue(it) } ?: EmptyValue.INSTANCE

    return ExploreDeviceLocation(
        filterTypeForMap,
        radius
    )
}

/**
 * Turns each attribute map entry into an ExploreAttribute in the map's iteration order. The list
 * is presized to the map size.
 */
fun ExploreRequest.toAttributeList(): ArrayList<ExploreAttribute> {
    val map = this.attributes()

    val attributeList = ArrayList<ExploreAttribute>(map.size)

    map.entries.forEach { entry ->
        val filterTypeForMap =
            entry.value?.let { PresentValue(it) } ?: EmptyValue.INSTANCE
        // The key is cast to String, so a non-string key throws ClassCastException.
        val attribute = ExploreAttribute(
            entry.key as String,
            filterTypeForMap
        )
        attributeList.add(attribute)
    }

    return attributeList
}

/**
 * Creates a controller and registers three navigators on the controller's navigator registry: one
 * for graphs, one for composable screens, and one for dialog screens.
 */
fun createNavController(context: Context): NavigationController {
    val controller = NavigationController(context)
    val state = controller.state
    val navigators = state.navigators
    // The graph navigator receives the registry itself, so it can reach the other navigators
    // registered on the same controller.
    navigators.addNavigator(ComposableGraphNavigator(navigators))
    val registry = state.navigators
    registry.addNavigator(ComposableScreenNavigator())
    registry.addNavigator(DialogScreenNavigator())
    return controller
}

/**
 * Shows error as caption-styled text in the theme's error color. The second bit of defaults means
 * modifier was omitted and is replaced by the empty modifier.
 */
fun ErrorMessage(error: String, modifier: Modifier?, parentComposer: Composer, changed: Int, defaults: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(55238849)
    // Each parameter owns three bits starting at bit 1. changed() contributes 4 for a changed
    // value and 2 for an unchanged one. When the caller has already supplied bits for this slot,
    // they are trusted and the comparison is skipped.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(error)) 4 else 2) else changed
    val modifierDefaulted = defaults and 2
    var resolvedModifier = modifier
    if (modifierDefaulted != 0) {
        // A defaulted modifier is marked as unchanged in the second slot, 0x30, since the empty
        // modifier is always the same.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // The mask keeps bit 0 and the low bits of both slots. It equals 18 (0x12) only when both
    // slots report unchanged and bit 0 is clear. The restart lambda passes changed or 1, so a
    // scheduled recomposition always runs the body.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The default is applied only on the execution path, so a skipped call keeps the previous
        // composition unchanged.
        resolvedModifier = if (modifierDefaulted != 0) NoOpModifier.INSTANCE else resolvedModifier
        composer.call { Text(error, resolvedModifier!!, color = Color(((composer.consume(ThemeLocals.colors) as ThemeColors).error()).toULong()), style = (composer.consume(ThemeLocals.typography) as ThemeTypography).caption) }
    }
    // The restart lambda reuses the resolved modifier and sets bit 0 through changed or 1, which
    // blocks skipping on the next run.
    composer.endRestartGroup()?.updateScope { c, _ -> ErrorMessage(error, resolvedModifier, c, updateChangedFlags(changed or 1), defaults) }
}

/**
 * Builds a column containing a header row (title plus optional value text), a spacer, the caller's
 * content and, when expanded is not null, a link that switches between two labels and actions.
 */
fun FilterSection(
    title: String,
    content: ComposableLambda,
    modifier: Modifier?,
    value: String?,
    expanded: Boolean?,
    testTag: String?,
    onShowMore: Function0<*>?,
    onShowLess: Function0<*>?,
    parentComposer: Composer,
    changed: Int,
    defaults: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(77369286)
    // The title and modifier slots are always compared here, even when the caller already supplied
    // bits for them.
    var dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(modifier)) 256 else 128)
    val valueDefaulted = defaults and 8
    var resolvedValue = value
    // Each defaulted parameter sets both low bits of its slot. 0xc00 is the fourth slot, 0x6000
    // the fifth, and so on up to 0xc00000 for onShowLess.
    dirty = if (valueDefaulted != 0) dirty or 0xc00 else dirty or (if (composer.changed(value)) 2048 else 1024)
    val expandedDefaulted = defaults and 0x10
    var resolvedExpanded = expanded
    dirty = if (expandedDefaulted != 0) dirty or 0x6000 else dirty or (if (composer.changed(expanded)) 16384 else 8192)
    val tagDefaulted = defaults and 0x20
    var resolvedTag = testTag
    dirty = if (tagDefaulted != 0) dirty or 0x30000 else dirty or (if (composer.changed(testTag)) 131072 else 65536)
    val showMoreDefaulted = defaults and 0x40
    var resolvedShowMore = onShowMore
    dirty = if (showMoreDefaulted != 0) {
        dirty or 0x180000
    } else {
        dirty or (if (composer.changedInstance(onShowMore)) 1048576 else 524288)
    }
    val showLessDefaulted = defaults and 0x80
    var resolvedShowLess = onShowLess
    dirty = if (showLessDefaulted != 0) {
        dirty or 0xc00000
    } else {
        dirty or (if (composer.changedInstance(onShowLess)) 8388608 else 4194304)
    }
    // The skip needs every slot at the unchanged pattern with bit 0 clear. Because the content
    // slot gets no bits from this function, it depends on the caller's changed flags.
    if ((dirty and 0x492493) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The defaults are value null (no value text), expanded null (no toggle link) and test tag
        // empty.
        if (valueDefaulted != 0) {
            resolvedValue = null
        }
        resolvedExpanded = if (expandedDefaulted == 0) resolvedExpanded else null
        if (tagDefaulted != 0) {
            resolvedTag = ""
        }
        val emptyMarker = Composer.Empty
        // A defaulted callback is remembered once in its own replace group, so the same instance
        // survives recompositions and the ToggleAction key check does not fire spuriously.
        if (showMoreDefaulted != 0) {
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            if (remembered === emptyMarker) {
                remembered = EmptyCallback(8)
                composer.updateRememberedValue(remembered)
            }
            resolvedShowMore = remembered as Function0<*>
            composer.endReplaceGroup()
        }
        if (showLessDefaulted != 0) {
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            if (remembered === emptyMarker) {
                remembered = EmptyCallback(9)
                composer.updateRememberedValue(remembered)
            }
            resolvedShowLess = remembered as Function0<*>
            composer.endReplaceGroup()
        }
        // Standard column node setup: the measure policy, composition locals, key hash and
        // materialized modifier are written onto a reused or newly created node, depending on
        // whether the composer is inserting.
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(modifier!!)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(columnHash, setHash)
        val checkNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composer).reconcile(checkNode)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        val emptyModifier = NoOpModifier.INSTANCE
        // The header row spans the full width, with horizontal padding taken from the theme
        // dimensions, and places the title and value at opposite ends.
        val fullWidth = emptyModifier.fillMaxWidth(1.0f)
        val dimensions = ThemeLocals.dimensions
        val rowModifier = fullWidth.padding(horizontal = Dp((composer.consume(dimensions) as ThemeDimensions).horizontalPadding()))
        val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) }
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        Updater<ComposeUiNode>(composer).set(rowHash, setHash)
        Updater<ComposeUiNode>(composer).reconcile(checkNode)
        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
        val typography = ThemeLocals.typography
        val titleStyle = (composer.consume(typography) as ThemeTypography).titleSmall
        // The title test tag is the resolved tag. With a defaulted tag this is the empty string.
        composer.call { Text(title, emptyModifier.testTag(resolvedTag), style = titleStyle) }
        // The value text sits in its own replace group, so switching between null and non-null
        // values does not shift the slots that follow it.
        composer.startReplaceGroup(2064414228)
        val shownValue = resolvedValue
        if (shownValue != null) {
            val valueStyle = (composer.consume(typography) as ThemeTypography).body
            val valueColor = (composer.consume(ThemeLocals.colors) as ThemeColors).textSecondary()
            composer.call { Text(shownValue, emptyModifier.testTag("filter_section_title_value"), color = Color(valueColor.toULong()), style = valueStyle) }
        }
        composer.endReplaceGroup()
        composer.endNode()
        // A medium spacer separates the header row from the content.
        composer.call { Spacer(emptyModifier.height(Dp((composer.consume(ThemeLocals.spacing) as ThemeSpacing).sizes.medium))) }
        // The caller's content is emitted inside this column after the header row and spacer.
        content.invoke(composer, 6)
        composer.startReplaceGroup(-1883161548)
        val shownExpanded = resolvedExpanded
        if (shownExpanded != null) {
            // shownExpanded chooses between the two string resources, and the link's test tag gets
            // "_more" for true and "_less" for false appended to the resolved tag.
            val toggleLabel = composer.callValue { stringResource(if (shownExpanded) R.string.vr_show_more else R.string.vr_show_less) }
            val toggleModifier = emptyModifier.testTag("$resolvedTag" + (if (shownExpanded) "_more" else "_less")).padding(horizontal = Dp((composer.consume(dimensions) as ThemeDimensions).horizontalPadding()))
            composer.startReplaceGroup(-1746271574)
            // The toggle action is rebuilt when the dirty bits mark onShowMore, expanded or
            // onShowLess as changed. Otherwise the remembered instance is reused.
            val actionChanged = ((dirty and 0x380000) == 1048576) or ((dirty and 0xe000) == 16384) or
                    ((dirty and 0x1c00000) == 8388608)
            var remembered = composer.rememberedValue()
            if (actionChanged || remembered === emptyMarker) {
                remembered = ToggleAction(shownExpanded, resolvedShowMore, resolvedShowLess, 24)
                composer.updateRememberedValue(remembered)
            }
            val onToggle = remembered as Function0<*>
            composer.endReplaceGroup()
            // Renders the link with the remembered action, the label and the padded, tagged
            // modifier, passing null or false for the remaining options.
            LinkButton.render(
                onToggle, toggleLabel, toggleModifier, null, null, null, null, null, false, false, false, false,
                composer, 0, 6, 3064
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    // The restart passes the resolved defaults, such as the remembered callbacks and the empty
    // tag, so later recompositions keep the same values.
    composer.endRestartGroup()?.updateScope { c, _ -> FilterSection(
        title, content, modifier, resolvedValue, resolvedExpanded, resolvedTag, resolvedShowMore, resolvedShowLess,
        c, updateChangedFlags(changed or 1), defaults
    ) }
}

/**
 * Renders a checkbox form field in a column. The top row holds the checkbox and its label, and an
 * error line sits below. The checked state is mirrored into formField.userInput on every
 * composition.
 */
fun PreChatCheckboxField(
    formField: FormField,
    modifier: Modifier?,
    isRequired: Boolean,
    isReadOnly: Boolean,
    validateOnChange: Boolean,
    parentComposer: Composer,
    changed: Int,
    defaults: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-370587970)
    // formField is compared by instance, while the other parameters are compared by value.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(formField)) 4 else 2) or changed else changed
    val modifierDefaulted = defaults and 2
    var resolvedModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(isRequired)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(isReadOnly)) 2048 else 1024)
    }
    val validateDefaulted = defaults and 0x10
    var resolvedValidate = validateOnChange
    if (validateDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(validateOnChange)) 16384 else 8192)
    }
    // The body runs unless all five slots are unchanged and the composer can skip. In that case
    // the else branch skips the group.
    if (((dirty and 0x2493) != 9362 || !composer.skipping)) {
        val emptyModifier = NoOpModifier.INSTANCE
        resolvedModifier = if (modifierDefaulted != 0) emptyModifier else resolvedModifier
        // A defaulted validateOnChange resolves to true.
        resolvedValidate = if (validateDefaulted != 0) true else resolvedValidate
        val palette = AppTheme.current(composer).palette
        val requiredFlags = dirty and 0x380
        // The error state is recreated from formField.errorType whenever isRequired is marked
        // changed, so a change in requiredness resets the shown error.
        val requiredChanged = requiredFlags == 256
        var rememberedError = composer.rememberedValue()
        val emptyMarker = Composer.Empty
        if (requiredChanged || rememberedError === emptyMarker) {
            rememberedError = mutableStateOf(formField.errorType)
            composer.updateRememberedValue(rememberedError)
        }
        val errorState = rememberedError as MutableValue<Any?>
        var rememberedChecked = composer.rememberedValue()
        if (rememberedChecked === emptyMarker) {
            // The checked state is seeded only once, from userInput being exactly "true". Later
            // changes to userInput from outside do not reset it.
            rememberedChecked = mutableStateOf(formField.userInput == "true")
            composer.updateRememberedValue(rememberedChecked)
        }
        val checkedState = rememberedChecked as MutableValue<Any?>
        // The result is "true" when checked and an empty string otherwise. It is written back to
        // formField on each composition.
        val userInput = if ((checkedState.value as Boolean).toString() == "true") {
            (checkedState.value as Boolean).toString()
        } else {
            ""
        }
        formField.userInput = userInput
        val label = FormUi.fieldLabel(formField, composer)
        val description = FormUi.fieldDescription(formField, composer, dirty and 0xe)
        val fullWidth = emptyModifier.fillMaxWidth(1.0f)
        // The semantics lambda is remembered without keys because it captures nothing from this
        // call.
        var rememberedSemantics = composer.rememberedValue()
        if (rememberedSemantics === emptyMarker) {
            rememberedSemantics = SemanticsBlock(25)
            composer.updateRememberedValue(rememberedSemantics)
        }
        val columnModifier = SemanticsModifiers.semantics(fullWidth, true, rememberedSemantics as Function1<*, *>)
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied only when inserting or when it differs from the remembered copy,
        // which avoids rewriting the node's hash on every recomposition.
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
        val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, setHash)
        }
        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
        val checked = checkedState.value as Boolean
        val outline = palette.outline
        val accent = palette.accent
        val disabled = palette.disabled
        val unspecified = ColorValues.UNSPECIFIED
        val transparent = ColorValues.TRANSPARENT
        val scheme = composer.consume(ColorSchemes.localScheme) as ColorSchemeImpl
        var defaultColors = scheme.checkboxColors
        // The theme's checkbox colors are built once from the checkbox tokens and cached on the
        // scheme, so later calls reuse the same set. Disabled entries apply alpha 0.38.
        if (defaultColors == null) {
            val selectedContainer = CheckboxTokens.selectedContainer
            val disabledContainer = CheckboxTokens.disabledSelectedContainer
            defaultColors = CheckboxColorSet(
                ColorSchemes.fromToken(scheme, CheckboxTokens.selectedIcon),
                transparent,
                ColorSchemes.fromToken(scheme, selectedContainer),
                transparent,
                ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabledContainer)),
                transparent,
                ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabledContainer)),
                ColorSchemes.fromToken(scheme, selectedContainer),
                ColorSchemes.fromToken(scheme, CheckboxTokens.unselectedOutline),
                ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabledContainer)),
                ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, CheckboxTokens.disabledUnselectedOutline)),
                ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabledContainer))
            )
            // The cache write mutates the scheme read from the composition local, so every caller
            // that shares that scheme instance sees it.
            scheme.checkboxColors = defaultColors
        }
        // 16L is the unspecified color; such entries fall back to the theme's checkbox colors.
        val colors = CheckboxColorSet(
            if (unspecified != 16L) unspecified else defaultColors.checkedCheckmark,
            if (transparent != 16L) transparent else defaultColors.uncheckedCheckmark,
            if (accent != 16L) accent else defaultColors.checkedBox,
            if (transparent != 16L) transparent else defaultColors.uncheckedBox,
            if (disabled != 16L) disabled else defaultColors.disabledCheckedBox,
            if (transparent != 16L) transparent else defaultColors.disabledUncheckedBox,
            if (unspecified != 16L) unspecified else defaultColors.disabledIndeterminateBox,
            if (accent != 16L) accent else defaultColors.checkedBorder,
            if (outline != 16L) outline else defaultColors.uncheckedBorder,
            if (disabled != 16L) disabled else defaultColors.disabledBorder,
            if (unspecified != 16L) unspecified else defaultColors.disabledUncheckedBorder,
            if (unspecified != 16L) unspecified else defaultColors.disabledIndeterminateBorder
        )
        val enabled = !isReadOnly
        // The change handler is rebuilt when validateOnChange is marked changed, when formField is
        // a different instance, when isRequired changes, or when the error state holder changes.
        val handlerChanged = ((0xe000 and dirty) == 16384) or composer.changedInstance(formField) or
                (requiredFlags == 256) or composer.changed(errorState)
        val rememberedHandler = composer.rememberedValue()
        val handler: Any?
        if (!handlerChanged && rememberedHandler !== emptyMarker) {
            handler = rememberedHandler
        } else {
            // The handler captures the state holders, not their values, so it updates the checked
            // and error state that this composable reads.
            handler = CheckedChangeHandler(resolvedValidate, formField, isRequired, checkedState, errorState)
            composer.updateRememberedValue(handler)
        }
        // The checkbox is disabled when isReadOnly is true. Its modifier is the resolved caller
        // modifier, not the column modifier.
        CheckboxView.checkbox(
            checked, handler as Function1<*, *>, resolvedModifier, enabled, colors, composer, (dirty shl 3) and 0x380
        )
        val labelColor = AppTheme.current(composer).palette.onSurface
        val descriptionChanged = composer.changed(description)
        var rememberedLabelSemantics = composer.rememberedValue()
        // The label semantics are recomputed only when the description text changes.
        if (descriptionChanged || rememberedLabelSemantics === emptyMarker) {
            rememberedLabelSemantics = LabelSemantics(description, 0)
            composer.updateRememberedValue(rememberedLabelSemantics)
        }
        PlainText.render(
            label, SemanticsModifiers.semantics(emptyModifier, false, rememberedLabelSemantics as Function1<*, *>),
            labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136
        )
        composer.endNode()
        val errorType = errorState.value as PreChatErrorType?
        val preChatField = formField as? PreChatField
        // The error line gets the field's display label when formField is a PreChatField, and an
        // empty string otherwise.
        val display = preChatField?.labels?.display ?: ""
        // fieldError receives the current errorType, which may be null, along with isRequired. The
        // closing endNode then ends the outer column.
        UiHelpers.fieldError(null, isRequired, errorType, display, 0L, 0L, composer, (dirty shr 3) and 0x70)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { c, _ -> PreChatCheckboxField(
        formField, resolvedModifier, isRequired, isReadOnly, resolvedValidate, c, updateChangedFlags(changed or 1), defaults
    ) }
}

/**
 * Emits a column with a rounded 3:2 placeholder, a small spacer and a second placeholder box. The
 * modifier must not be null.
 */
fun ProductCardPlaceholder(modifier: Modifier?, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-481568344)
    // The skip requires the modifier slot to be unchanged and bit 0 to be clear.
    if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(modifier!!)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(columnHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
        // The width-to-height ratio of the three-by-two value sizes the image box through
        // aspectRatio.
        val widthByHeightRatio = AspectRatio.THREE_BY_TWO.getWidthByHeightRatio()
        val emptyModifier = NoOpModifier.INSTANCE
        // The aspect ratio is applied before the clip, so the clip follows the final box shape.
        val imageModifier = TagModifiers.roundedClip(emptyModifier.aspectRatio(widthByHeightRatio))
        val spacing = ThemeLocals.spacing
        Placeholders.placeholderBox(
            imageModifier, false, 1.0f, 0.0f, 0.0f, (composer.consume(spacing) as ThemeSpacing).sizes.tiny, composer,
            384, 26
        )
        composer.call { Spacer(emptyModifier.padding(bottom = Dp((composer.consume(spacing) as ThemeSpacing).sizes.small))) }
        // The second box passes 0.85f where the image box passed 1.0f, and uses the default
        // modifier.
        Placeholders.placeholderBox(null, false, 0.85f, 0.0f, 0.0f, 0.0f, composer, 384, 59)
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope { c, _ -> ProductCardPlaceholder(modifier, c, updateChangedFlags(changed or 1)) }
}

/**
 * Resolves a ConversationViewModel, either the one passed on the restart path or a remembered one
 * built from uiClient, and renders its content inside the app theme using the view model's theme
 * mode.
 */
fun ConversationScreen(
    uiClient: UiClient,
    onExit: Function0<*>,
    viewModel: ConversationViewModel?,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(394336803)
    // Bit 3 of changed selects the comparison: value equality when clear, instance identity when
    // set.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(uiClient) else composer.changedInstance(uiClient)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onExit)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The view model slot is always marked with 0x80 instead of being compared.
        dirty = dirty or 0x80
    }
    val resolvedViewModel: ConversationViewModel?
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        composer.startDefaults()
        // When restarting with valid defaults, the default computation is skipped and the provided
        // view model is kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            val context = composer.consume(LocalContext) as Context
            // A navigation controller with no extra navigators is remembered for the view model.
            val navController = OptionalValue.rememberNavigationController(arrayOf<NavigatorHandle>(), composer)
            val linkHandler = composer.consume(LinkLocals.localLinkHandler) as LinkHandler
            val clientImpl = uiClient as UiClientImpl
            val configuration = clientImpl.configuration
            val coreClient = clientImpl.coreClient(context)
            val internalClient = clientImpl.coreClient(context) as InternalCoreClient
            val conversationId = clientImpl.configuration.conversationId
            // The session is built from the conversation id and the internal client's fields, in
            // the order shown.
            val session = ConversationSession(
                conversationId, internalClient.c, internalClient.e, internalClient.f, internalClient.g,
                internalClient.h, internalClient.i, internalClient.j
            )
            val prechatProvider = (uiClient as? UiClientImpl)?.prechatProvider
            val viewRegistry = clientImpl.viewRegistry
            val entryFormatter = clientImpl.entryFormatter
            // Any change in these inputs, compared by value, discards the remembered view model
            // and builds a new one. A new one is also built when nothing is remembered yet.
            val invalid = composer.changed(navController) or composer.changed(linkHandler) or
                    composer.changed(configuration) or composer.changed(coreClient) or composer.changed(session) or
                    composer.changed(null) or composer.changed(prechatProvider) or composer.changed(viewRegistry) or
                    composer.changed(entryFormatter)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                val created = ConversationViewModel(
                    navController, linkHandler, onExit, configuration, coreClient, session, prechatProvider,
                    viewRegistry, entryFormatter
                )
                composer.updateRememberedValue(created)
                remembered = created
            }
            resolvedViewModel = remembered as ConversationViewModel
        }
        composer.endDefaults()
        // The theme wraps the conversation content, and the content lambda is remembered with the
        // resolved view model.
        AppTheme.provide(
            resolvedViewModel!!.themeMode, false,
            ComposableFactory.rememberContent(175547949, composer, ConversationContent(resolvedViewModel, 0)),
            composer, 3072
        )
    } else {
        composer.skipToGroupEnd()
        resolvedViewModel = viewModel
    }
    // The restart lambda passes the resolved view model, so a later restart keeps it through the
    // defaults skip.
    composer.endRestartGroup()?.updateScope { c, _ -> ConversationScreen(uiClient, onExit, resolvedViewModel, c, updateChangedFlags(changed or 1)) }
}

fun ListPlaceholder(modifier: Modifier?, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1132752396)
    var resolvedModifier = modifier
    if (((changed or 6) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        resolvedModifier = NoOpModifier.INSTANCE
        val listModifier = resolvedModifier.fillMaxSize()
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(listModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(columnHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
        // Placeholder stack from top to bottom: a header-height box, two 60-high rows, then two
        // line-height boxes, with an item spacer after each box.
        Placeholders.placeholderBox(
            null, false, 0.0f, PlaceholderDimens.of(composer).headerHeight, 0.0f, 0.0f, composer, 0, 55
        )
        composer.call { Spacer(resolvedModifier!!.height(Dp(PlaceholderDimens.of(composer).itemSpacing))) }
        // Both row boxes reuse this height.
        val rowHeight = 60f
        Placeholders.placeholderBox(null, false, 0.0f, rowHeight, 0.0f, 0.0f, composer, 3072, 55)
        composer.call { Spacer(resolvedModifier!!.height(Dp(PlaceholderDimens.of(composer).itemSpacing))) }
        Placeholders.placeholderBox(null, false, 0.0f, rowHeight, 0.0f, 0.0f, composer, 3072, 55)
        composer.call { Spacer(resolvedModifier!!.height(Dp(PlaceholderDimens.of(composer).itemSpacing))) }
        Placeholders.placeholderBox(
            null, false, 0.0f, PlaceholderDimens.of(composer).lineHeight, 0.0f, 0.0f, composer, 0, 55
        )
        composer.call { Spacer(resolvedModifier!!.height(Dp(PlaceholderDimens.of(composer).itemSpacing))) }
        Placeholders.placeholderBox(
            null, false, 0.0f, PlaceholderDimens.of(composer).lineHeight, 0.0f, 0.0f, composer, 0, 55
        )
        composer.call { Spacer(resolvedModifier!!.height(Dp(PlaceholderDimens.of(composer).itemSpacing))) }
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope { c, _ -> ListPlaceholder(resolvedModifier, c, updateChangedFlags(changed or 1)) }
}

/**
 * Login-by-email screen. It collects UI state and one-shot events from viewModel, turns them into
 * error messages or navigation, and hosts the content in a scaffold with a top bar.
 */
fun EmailLoginScreen(
    modifier: Modifier?,
    viewModel: EmailLoginViewModel,
    navController: AppNavController,
    fromCheckout: Boolean,
    email: String,
    list: List<*>?,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1612040145)
    // Every parameter is compared on each call. list is compared by instance, so an equal but new
    // list counts as changed.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changedInstance(viewModel)) 32 else 16) or
            (if (composer.changedInstance(navController)) 256 else 128) or
            (if (composer.changed(fromCheckout)) 2048 else 1024) or
            (if (composer.changed(email)) 16384 else 8192) or
            (if (composer.changedInstance(list)) 131072 else 65536)
    // Skipping needs all six slots unchanged and bit 0 clear.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val focusManager = composer.consume(LocalFocusManager) as FocusManagerHandle
        val keyboardController = composer.consume(LocalSoftwareKeyboardController) as KeyboardControllerHandle
        val uiState = UiHelpers.collectState(viewModel.uiState, composer, 0)
        val eventState = UiHelpers.collectState(viewModel.events, composer, 8)
        val saveableInputs = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(1849434622)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            // The initializer is remembered once, and rememberSaveable then keeps the error
            // message holder across recreation of the hosting screen.
            remembered = StateInitializer(6)
            composer.updateRememberedValue(remembered)
        }
        val initializer = remembered as Function0<*>
        composer.endReplaceGroup()
        val errorMessage = SaveableState.rememberSaveable(saveableInputs, initializer, composer, 48) as MutableValue<Any?>
        var hasPasswordLogin = false
        // hasPasswordLogin is true only if list holds EMAIL_PASSWORD. A null or empty list leaves
        // it false.
        if (list != null && !list.isEmpty()) {
            for (method in list as List<LogInMethod>) {
                if (method == LogInMethod.EMAIL_PASSWORD) {
                    hasPasswordLogin = true
                    break
                }
            }
        }
        // The event is consumed here, so each result is acted on only once. Each branch opens its
        // own replace group with a distinct key, which keeps the slot layout stable when the
        // branch changes.
        val event = eventState.value as OneTimeEvent<*>?
        val result = event?.consume() as EmailLinkResult?
        if (result is EmailLinkError) {
            composer.startReplaceGroup(1312641173)
            errorMessage.value = composer.callValue { stringResource(R.string.velvizo_mobile_login_email_me_error_v2) }
            composer.endReplaceGroup()
        } else if (result is EmailLinkOffline) {
            composer.startReplaceGroup(1312645560)
            errorMessage.value = composer.callValue { stringResource(R.string.velvizo_you_are_offline_reconnect_text) }
            composer.endReplaceGroup()
        } else if (result is EmailLinkSent) {
            composer.startReplaceGroup(1312650691)
            composer.endReplaceGroup()
            // The result is discarded, and navigation uses a bundle built separately with the
            // email under the key "email".
            MagicLinkSentArgs(email)
            val bundle = Bundle()
            bundle.putString("email", email)
            // navigateSafely performs the move to the magic-link-sent destination.
            NavigationExt.navigateSafely(navController, R.id.to_magic_link_sent, bundle)
        } else if (result is EmailLinkReset) {
            composer.startReplaceGroup(1312656027)
            composer.endReplaceGroup()
            // A reset result clears any message shown earlier.
            errorMessage.value = null
        } else {
            composer.startReplaceGroup(2037660625)
            composer.endReplaceGroup()
        }
        val state = uiState.value as LoginUiState?
        composer.startReplaceGroup(1312658620)
        val loginError: String?
        if (state is LoginUiError) {
            // The reason picks a message: invalid email maps to the wrong-credentials text,
            // offline maps to the offline text, and every other reason maps to a generic failure.
            val reason = (uiState.value as LoginUiError).reason
            val groupKey: Int
            val messageId: Int
            when (reason) {
                LoginErrorReason.INVALID_EMAIL -> {
                    groupKey = 1312663933
                    messageId = R.string.velvizo_native_login_incorrect_email_and_password
                }

                LoginErrorReason.OFFLINE -> {
                    groupKey = 1312668357
                    messageId = R.string.velvizo_you_are_offline_reconnect_text
                }

                else -> {
                    groupKey = 1312672559
                    messageId = R.string.velvizo_native_login_couldnt_log_in
                }
            }
            // Each reason has its own group key, so switching reasons does not reuse the previous
            // string slot.
            composer.startReplaceGroup(groupKey)
            loginError = composer.callValue { stringResource(messageId) }
            composer.endReplaceGroup()
        } else {
            // Any state that is not LoginUiError leaves loginError null.
            loginError = null
        }
        composer.endReplaceGroup()
        // The top bar content is remembered with navController and viewModel.
        val topBar = ComposableFactory.rememberContent(1143767626, composer, PairContent(5, navController, viewModel))
        // The body captures every value computed above, including the message holder itself, so
        // the body reads the live message.
        val body = ComposableFactory.rememberContent(
            279026865, composer,
            EmailLoginContent(
                errorMessage, email, navController, viewModel, focusManager, keyboardController, hasPasswordLogin,
                loginError, fromCheckout, uiState
            )
        )
        // The scaffold receives the caller's modifier, the top bar and the body. The other slots
        // take empty or zero values.
        ScaffoldLayout.scaffold(
            modifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, body, composer,
            (dirty and 0xe) or 0x180, 12582912, 131066
        )
    }
    composer.endRestartGroup()?.updateScope { c, _ -> EmailLoginScreen(
        modifier, viewModel, navController, fromCheckout, email, list, c, updateChangedFlags(changed or 1)
    ) }
}

/**
 * Renders the cancellation header, a large spacer, the policy lines as a bullet list when there
 * are any, and a trailing large spacer, all inside a vertically scrolling column.
 */
fun CancellationPolicySection(modifier: Modifier, data: MmbCancellationData, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1242012603)
    // The skip requires the modifier and data to be unchanged, with data compared by instance.
    if ((((if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(data)) 32 else 16)) and 0x13) == 18 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        // The scroll state is remembered, and scrolling is applied to the caller's modifier before
        // the column is materialized.
        val scrollModifier = UiMath.verticalScroll(modifier, UiMath.rememberScrollState(composer), false, 14)
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(scrollModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(columnHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
        val header = composer.callValue { stringResource(R.string.velvizo_native_booking_cancellation_header) }
        val typography = ThemeLocals.typography
        composer.call { Text(header, style = (composer.consume(typography) as ThemeTypography).heading) }
        val spacing = ThemeLocals.spacing
        val gap = (composer.consume(spacing) as ThemeSpacing).sizes.large
        val emptyModifier = NoOpModifier.INSTANCE
        composer.call { Spacer(emptyModifier.requiredHeight(Dp(gap))) }
        val allLines = data.productCancellationPolicy.lines
        // An empty line list becomes null so that the group below emits nothing.
        val policyLines = if (allLines.isEmpty()) null else allLines
        composer.startReplaceGroup(1967542281)
        // The list sits in its own replace group, so toggling between no lines and some lines
        // keeps the following spacer's slot stable.
        if (policyLines != null) {
            BulletList.render(policyLines, (composer.consume(typography) as ThemeTypography).body, null, false, composer, 0, 12)
        }
        composer.endReplaceGroup()
        composer.call { Spacer(emptyModifier.requiredHeight(Dp((composer.consume(spacing) as ThemeSpacing).sizes.large))) }
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope { c, _ -> CancellationPolicySection(modifier, data, c, updateChangedFlags(changed or 1)) }
}

/**
 * Emits one layout node with the given measure policy and modifier, and composes content as its
 * children. Both modifier and content must be non-null.
 */
fun LayoutContainer(
    modifier: Modifier?,
    content: ComposableLambda?,
    measurePolicy: LayoutPolicy?,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1663319424)
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(measurePolicy)) 256 else 128)
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        // The compound key hash identifies this node's position for state restoration and is
        // written near the end of the setup.
        val hash = composer.compoundKeyHash.hashCode().hashCode()
        val materialized = composer.materialize(modifier!!)
        val locals = composer.currentCompositionLocalMap
        val constructor = LayoutNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        val initializer = NodeInitializer.DEFAULT
        // The initializer update is applied only when the node is first created, not on
        // recomposition.
        if (composer.inserting) {
            composer.apply(Unit, NodeUpdateAction(initializer, 5, 0.toByte()))
        }
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
        // Children are composed between node start and endNode, so they attach to this node.
        content!!.invoke(composer, 6)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { c, _ -> LayoutContainer(modifier, content, measurePolicy, c, updateChangedFlags(changed or 1)) }
}

/**
 * Shows a search-style empty state below a top spacer sized to a sixth of the window's container
 * height, in a full-width, scrollable column with IME padding.
 */
fun NoResultsContent(modifier: Modifier?, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(2104743870)
    if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext) as Context
        // containerSize packs width into the high 32 bits and height into the low 32 bits, so the
        // mask extracts the height. For example, a height that converts to 600 gives a top spacer
        // of 100.
        val windowInfo = composer.consume(LocalWindowInfo) as WindowInfoImpl
        // A sixth of the container height, in dp.
        val topOffset = UiMath.pxToDp((windowInfo.containerSize() and 0xffffffffL).toInt(), context).toFloat() / 6
        // Wrapping order: full width and wrap height first, then vertical scroll, then IME padding
        // outermost.
        val contentModifier = ImeModifiers.imePadding(
            UiMath.verticalScroll(
                (modifier!!.fillMaxWidth(1.0f)).wrapContentHeight(),
                UiMath.rememberScrollState(composer), false, 14
            )
        )
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(contentModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(columnHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
        val emptyModifier = NoOpModifier.INSTANCE
        composer.call { Spacer(emptyModifier.height(Dp(topOffset))) }
        // The empty-state model takes the search icon and two string resources as title and
        // subtitle, and fills the remaining size.
        EmptyState.render(
            EmptyStateModel(
                Icon.SEARCH, composer.callValue { stringResource(R.string.mobile_no_results_found_8e0) },
                composer.callValue { stringResource(R.string.velvizo_typeahead_no_results_subtitle) }, null, null, null, null,
                null, 2040
            ),
            emptyModifier.fillMaxSize(1.0f), composer, 48, 0
        )
        composer.call { Spacer(emptyModifier.height(Dp((composer.consume(ThemeLocals.spacing) as ThemeSpacing).sizes.huge))) }
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope { c, _ -> NoResultsContent(modifier, c, updateChangedFlags(changed or 1)) }
}

/**
 * Shows a top app bar with back and close actions. Below it comes either a full-screen retry error
 * or a scaffold with a pager top bar and page content, depending on showError in the UI state.
 */
fun PagedScreen(
    viewModel: PagedViewModel,
    callbacks: PagedCallbacks,
    modifier: Modifier?,
    pages: List<*>,
    content: ComposableLambda,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1497513047)
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
            (if (composer.changed(callbacks)) 32 else 16) or (if (composer.changed(modifier)) 256 else 128) or
            (if (composer.changedInstance(pages)) 2048 else 1024)
    // The content lambda has no comparison bits, so skipping depends on the four compared slots
    // and on bit 0.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // collectAsState subscribes to uiState for this composition. pageState is read once per
        // composition from its holder.
        val uiState = composer.callValue { viewModel.uiState.collectAsState() }
        val pageState = (viewModel.pageState as StateHolder<*>).value as PageState
        val keyboardController = composer.consume(LocalSoftwareKeyboardController) as KeyboardControllerHandle
        composer.startReplaceGroup(5004770)
        val callbacksFlags = dirty and 0x70
        // Both callbacks are rebuilt when callbacks is marked changed. The two invokers share that
        // key and differ only in their selector argument.
        val callbacksChanged = callbacksFlags == 32
        var rememberedBack = composer.rememberedValue()
        val emptyMarker = Composer.Empty
        if (callbacksChanged || rememberedBack === emptyMarker) {
            rememberedBack = CallbackInvoker(callbacks, 0)
            composer.updateRememberedValue(rememberedBack)
        }
        val onBack = rememberedBack as Function0<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        var rememberedClose = composer.rememberedValue()
        if (callbacksChanged || rememberedClose === emptyMarker) {
            rememberedClose = CallbackInvoker(callbacks, 1)
            composer.updateRememberedValue(rememberedClose)
        }
        val onClose = rememberedClose as Function0<*>
        composer.endReplaceGroup()
        FormUi.topAppBar(null, null, onBack, onClose, null, null, null, composer, 0, 243)
        // The error branch and the pager branch use distinct replace group keys, so switching
        // between them does not mix their slots.
        if ((uiState.value as PagedUiState).showError) {
            composer.startReplaceGroup(586462520)
            composer.startReplaceGroup(5004770)
            val viewModelChanged = composer.changedInstance(viewModel)
            var rememberedRetry = composer.rememberedValue()
            // The retry action is keyed on the view model instance.
            if (viewModelChanged || rememberedRetry === emptyMarker) {
                rememberedRetry = ViewModelAction(viewModel, 0)
                composer.updateRememberedValue(rememberedRetry)
            }
            val onRetry = rememberedRetry as Function0<*>
            composer.endReplaceGroup()
            ErrorViews.fullScreenError(ErrorModels.retry(onRetry), null, null, composer, 0, 6)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(586695764)
            // The pager top bar receives the keyboard controller, view model, pages, page state
            // and UI state holder. The content wraps the caller's lambda with the page state and
            // pages.
            ScaffoldLayout.scaffold(
                modifier, null, null,
                ComposableFactory.rememberContent(
                    334101953, composer, PagerTopBar(keyboardController, viewModel, pages, pageState, uiState, 4)
                ),
                null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                ComposableFactory.rememberContent(-729265735, composer, PagerContent(pageState, content, pages, 14)),
                composer, ((dirty shr 6) and 0xe) or 0xc00, 12582912, 131062
            )
            composer.endReplaceGroup()
        }
    }
    composer.endRestartGroup()?.updateScope { c, _ -> PagedScreen(viewModel, callbacks, modifier, pages, content, c, updateChangedFlags(changed or 1)) }
}

/**
 * Renders one conversation row at timestamp whose content shows name, role and operation.
 */
fun ParticipantChangedEntry(
    timestamp: Long,
    name: String,
    roleType: ParticipantRoleType,
    operation: ParticipantChangedOperation,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-189919873)
    // The enums are compared by ordinal, which gives the same result as comparing the values.
    val dirty = (if (composer.changed(timestamp)) 4 else 2) or changed or (if (composer.changed(name)) 32 else 16) or
            (if (composer.changed(roleType.ordinal)) 256 else 128) or
            (if (composer.changed(operation.ordinal)) 2048 else 1024)
    // The body runs unless all four slots are unchanged and skipping is allowed.
    if (((dirty and 0x493) != 1170 || !composer.skipping)) {
        // The timestamp's dirty bits are forwarded to the row so it can skip based on them.
        ConversationEntryRow.render(
            timestamp, false, null,
            ComposableFactory.rememberContent(747921550, composer, ParticipantContent(name, roleType, operation, 9)),
            composer, (dirty and 0xe) or 0xc30, 4
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { c, _ -> ParticipantChangedEntry(timestamp, name, roleType, operation, c, updateChangedFlags(changed or 1)) }
}

fun InclusionsSection(
    data: InclusionsData,
    onReadNotesClick: Function0<*>,
    onTourOperatorInfoClick: TourOperatorClickHandler,
    onInfoIconClick: InfoIconClickHandler,
    modifier: Modifier?,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(366827764)
    // Holds the modifier passed to the restart lambda: the caller's value when skipped, the empty
    // modifier after the body runs.
    val resolvedModifier: Modifier?
    if (((changed or (if (composer.changedInstance(data)) 4 else 2) or
                (if (composer.changedInstance(onReadNotesClick)) 32 else 16) or
                (if (composer.changedInstance(onTourOperatorInfoClick)) 256 else 128) or
                (if (composer.changedInstance(onInfoIconClick)) 2048 else 1024) or 0x6000) and 0x2493) == 9362 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        val emptyModifier = NoOpModifier.INSTANCE
        // The card is built from a fixed full-width, wrap-content modifier, a title string and a
        // fixed test tag. Its content captures data and the three click handlers.
        SectionCard.titled(
            (emptyModifier.fillMaxWidth(1.0f).wrapContentWidth()).wrapContentHeight(),
            composer.callValue { stringResource(R.string.orion_ticket_WhatIncluded) }, "pdp_inclusions_txt_title", null,
            null, 0.0f, 0.0f,
            ComposableFactory.rememberContent(
                -857850719, composer,
                InclusionsContent(3, data, onInfoIconClick, onReadNotesClick, onTourOperatorInfoClick)
            ),
            composer, 0, 1016
        )
        resolvedModifier = emptyModifier
    }
    composer.endRestartGroup()?.updateScope { c, _ -> InclusionsSection(
        data, onReadNotesClick, onTourOperatorInfoClick, onInfoIconClick, resolvedModifier, c, updateChangedFlags(changed or 1)
    ) }
}

/**
 * Full-size scaffold with a title bar that has a close action, a second slot built from the save
 * button state and its click, and the caller's content.
 */
fun EditScreenScaffold(
    screenTitle: String,
    saveButtonState: SaveButtonState,
    onSaveClick: Function0<*>,
    onCloseClick: Function0<*>,
    modifier: Modifier?,
    content: ComposableLambda,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-349858423)
    // saveButtonState is compared by ordinal. Skipping requires all five compared slots to be
    // unchanged and bit 0 clear.
    if (((changed or (if (composer.changed(screenTitle)) 4 else 2) or
                (if (composer.changed(saveButtonState.ordinal)) 32 else 16) or
                (if (composer.changedInstance(onSaveClick)) 256 else 128) or
                (if (composer.changedInstance(onCloseClick)) 2048 else 1024) or
                (if (composer.changed(modifier)) 16384 else 8192)) and 0x12493) == 74898 && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        // Each slot's content is remembered with its captured inputs, and the caller's modifier is
        // made to fill the maximum size before it is passed on.
        ScaffoldLayout.scaffold(
            modifier!!.fillMaxSize(1.0f), null,
            ComposableFactory.rememberContent(2073387812, composer, TopBarContent(0, screenTitle, onCloseClick)),
            ComposableFactory.rememberContent(-102528509, composer, PairContent(21, saveButtonState, onSaveClick)),
            null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposableFactory.rememberContent(-1225146613, composer, ContentWrapper(content, 3)),
            composer, 3456, 12582912, 131058
        )
    }
    composer.endRestartGroup()?.updateScope { c, _ -> EditScreenScaffold(
        screenTitle, saveButtonState, onSaveClick, onCloseClick, modifier, content, c, updateChangedFlags(changed or 1)
    ) }
}
