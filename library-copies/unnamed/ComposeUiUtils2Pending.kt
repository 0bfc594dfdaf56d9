/*
 * Holds standalone helpers that share no state. writeHeaders writes a cached response's status
 * code, request and response times, value count and one "key:value" line per header value, and
 * readResponseHeaders reads that layout back in the same order. createAnimatedFloat builds a float
 * animation value that starts at rest, and packMaxConstraints clamps sizes so width and height fit
 * one packed constraints value. searchBeyondBounds finds the nearest focus ancestor, then widens a
 * lazy layout's beyond-bounds interval one item at a time until its block returns a result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// Copies of Compose (AnimationState, Constraints, focus beyond-bounds search) and image-loader network
// cache code that stood in ComposeUiUtils2.kt: nothing in the app calls them, so they wait here, moved
// unchanged and never compiled; callers use the real libraries.

import com.apollographql.apollo.api.CustomScalarAdapters
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.mobile.android.R
import okio.BufferedSink
import okio.BufferedSource
import java.io.File
import java.util.Objects

/**
 * The output order must match readResponseHeaders exactly. Each number is written as decimal text
 * on its own line, before any header line.
 */
fun NetworkResponse.writeHeaders(sink: BufferedSink) {
    sink.writeDecimalLong(statusCode.toLong())
        .writeByte('\n'.code)
    sink.writeDecimalLong(requestMillis)
        .writeByte('\n'.code)
    sink.writeDecimalLong(responseMillis)
        .writeByte('\n'.code)
    // Counts values, not keys. Example: {"a": ["1", "2"], "b": ["3"]} writes 3, followed by the
    // lines a:1, a:2 and b:3.
    var size = 0
    for ((_, values) in headers.headers) {
        size += values.size
    }
    sink.writeDecimalLong(size.toLong())
        .writeByte('\n'.code)

    for ((key, values) in headers.headers) {
        for (value in values) {
            sink.writeUtf8(key)
                .writeUtf8(":")
                .writeUtf8(value)
                .writeByte('\n'.code)
        }
    }
}

/**
 * The velocity is wrapped in a FloatVector. Both time arguments start at Long.MIN_VALUE and the
 * running flag starts false.
 */
fun createAnimatedFloat(
    initialValue: Float,
    initialVelocity: Float = 0f,
): AnimatedValue<Float, FloatVector> {
    return AnimatedValue(
        Float.vectorConverter,
        initialValue,
        FloatVector(initialVelocity),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false,
    )
}

// Fits the height first, then caps the width so both still fit in the packed Long.
fun packMaxConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Heights are clamped to 262142, while an infinite maximum height stays Int.MAX_VALUE.
    val coercedMinHeight = minOf(minHeight, 262142)
    val coercedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxHeight, 262142)
    // With an infinite maximum height, the minimum height decides how much width can be kept.
    val heightBound = if (coercedMaxHeight == Int.MAX_VALUE) coercedMinHeight else coercedMaxHeight
    // Example: maxHeight 10000 falls under 32767, so widths are capped at 65534, and a requested
    // maxWidth of 100000 becomes 65534. Any height below 8191 leaves room for widths up to 262142.
    val maxAllowedWidth = when {
        heightBound < 8191 -> 262142
        heightBound < 32767 -> 65534
        heightBound < 65535 -> 32766
        heightBound < 262143 -> 8190
        else -> ConstraintCoercion.invalidConstraint(heightBound)
    }
    // An infinite maximum width stays infinite, and minWidth is capped at the same bound.
    val coercedMaxWidth = if (maxWidth != Int.MAX_VALUE) minOf(maxAllowedWidth, maxWidth) else Int.MAX_VALUE
    return ConstraintCoercion.createConstraints(
        minOf(maxAllowedWidth, minWidth),
        coercedMaxWidth,
        coercedMinHeight,
        coercedMaxHeight,
    )
}

fun BufferedSource.readResponseHeaders(): NetworkResponse {
    // readUtf8LineStrict throws when a line has no newline before the end of the source, and toInt
    // or toLong throw on non-numeric lines.
    val statusCode = readUtf8LineStrict().toInt()
    val requestMillis = readUtf8LineStrict().toLong()
    val responseMillis = readUtf8LineStrict().toLong()
    val headersMap = mutableMapOf<String, MutableList<String>>()
    // The count covers individual values, so it reads exactly as many lines as writeHeaders wrote.
    val headerSize = readUtf8LineStrict().toInt()
    for (index in 0 until headerSize) {
        val line = readUtf8LineStrict()
        val colonIndex = line.indexOf(':')
        if (colonIndex == -1) throw IllegalArgumentException("Unexpected header: $line")
        // The key is trimmed and lowercased, but the value keeps its spacing. Example:
        // "Cache-Control: max-age=60" stores key "cache-control" with value " max-age=60".
        val key = line.substring(0, colonIndex).trim()
        val single = line.substring(colonIndex + 1)
        // Repeated keys, including ones differing only in case, collect into one list in read
        // order.
        headersMap.getOrPut(key.lowercase()) { mutableListOf() }.add(single)
    }

    return NetworkResponse(
        statusCode = statusCode,
        requestMillis = requestMillis,
        responseMillis = responseMillis,
        headers = NetworkHeaders(headersMap.toMap())
    )
}

fun FocusableNode.searchBeyondBounds(direction: Int, block: (BeyondBoundsSearchScope) -> Any?): Any? {
    // Searching ancestors requires an attached node, so a detached node throws before any
    // traversal.
    if (!node.isAttached) {
        ErrorHelpers.throwIllegalStateException("visitAncestors called on an unattached node")
    }
    // Find the nearest focus target among the ancestors (kind mask 0x400).
    var current: Modifier.Node? = node.parent
    var layoutNode: LayoutNode? = NodeHelpers.requireLayoutNode(this)
    var ancestor: Modifier.Node? = null
    search@ while (layoutNode != null) {
        // A layout node whose aggregate child kinds lack 0x400 is skipped whole, without walking
        // its modifier chain.
        if (InternalHelpers.aggregateChildKindSet(layoutNode) and 0x400 != 0) {
            while (current != null) {
                if (current.kindSet and 0x400 != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: ObjectVector? = null
                    while (candidate != null) {
                        if (candidate is FocusableNode) {
                            ancestor = candidate
                            break@search
                        }
                        // A delegating node is searched through its delegates. With a single
                        // matching delegate the search moves straight into it; with several, all
                        // are pushed onto the stack to be visited later.
                        if (candidate.kindSet and 0x400 != 0 && candidate is DelegatingNode) {
                            var delegate = candidate.delegate
                            var matches = 0
                            while (delegate != null) {
                                if (delegate.kindSet and 0x400 != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ObjectVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate from the stack, or null when none is
                        // left, which ends this node's inner loop.
                        candidate = NodeHelpers.pop(stack)
                    }
                }
                current = current.parent
            }
        }
        // After a layout node's chain is exhausted, the search continues from the tail of the
        // parent layout node's chain.
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
    val focusAncestor = ancestor as FocusableNode?
    if (focusAncestor == null || focusAncestor.beyondBoundsLayout != beyondBoundsLayout) {
        val layout = beyondBoundsLayout
        if (layout != null) {
            // Maps the focus direction to the beyond-bounds layout direction.
            val layoutDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                // Directions 1 and 2 are swapped, 3 to 6 pass through unchanged, and any other
                // value throws.
                1 -> 2
                2 -> 1
                else -> throw IllegalStateException("Unsupported direction for beyond bounds layout")
            }
            val lazyLayout = layout as LazyBeyondBoundsNode
            // Extending needs items, visible items and an attached layout. Otherwise the block
            // runs once with the empty scope.
            if (lazyLayout.state.itemCount > 0 && lazyLayout.state.hasVisibleItems && lazyLayout.isAttached) {
                // The interval starts at the last placed item going forward, or at the first
                // placed item going backward.
                val startIndex = if (lazyLayout.isForward(layoutDirection)) {
                    lazyLayout.state.lastPlacedIndex
                } else {
                    lazyLayout.state.firstPlacedIndex
                }
                var interval = BeyondBoundsInterval(startIndex, startIndex)
                lazyLayout.beyondBoundsInfo.intervals.add(interval)
                var result: Any? = null
                var extendedCount = 0
                // Example: with 5 visible items out of 100, at most min(10, 100) = 10 extensions
                // are tried.
                val limit = (lazyLayout.state.visibleItemCount * 2).coerceAtMost(lazyLayout.state.itemCount)
                while (result == null && lazyLayout.hasMoreContent(interval, layoutDirection) && extendedCount < limit) {
                    var start = interval.start
                    var end = interval.end
                    if (lazyLayout.isForward(layoutDirection)) {
                        end++
                    } else {
                        start--
                    }
                    val extendedInterval = BeyondBoundsInterval(start, end)
                    // The wider interval is added before the old one is removed, so the list
                    // always holds one covering interval.
                    lazyLayout.beyondBoundsInfo.intervals.add(extendedInterval)
                    lazyLayout.beyondBoundsInfo.intervals.remove(interval)
                    interval = extendedInterval
                    extendedCount++
                    NodeHelpers.requireLayoutNode(lazyLayout).forceRemeasure()
                    result = block(object : BeyondBoundsSearchScope {
                        // hasMoreContent reads the current interval variable, so it reflects the
                        // latest extension.
                        override val hasMoreContent: Boolean
                            get() = lazyLayout.hasMoreContent(interval, layoutDirection)
                    })
                }
                // Removing the interval and remeasuring again drops the extra items, whether or
                // not a result was found.
                lazyLayout.beyondBoundsInfo.intervals.remove(interval)
                NodeHelpers.requireLayoutNode(lazyLayout).forceRemeasure()
                return result
            }
            return block(LazyBeyondBoundsNode.emptyScope)
        }
    }
    return null
}
