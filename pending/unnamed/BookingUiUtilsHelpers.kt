/*
 * Extension helpers on BookingUiUtils plus a few top-level values, each working on its own with no
 * shared mutable state. One helper wraps an ImageBitmap in a BitmapPainter covering the whole
 * bitmap. Another merges pinned items with items whose index falls in a range, then sorts the
 * result by index. A recursive converter maps plain Kotlin values, maps and lists to JsonElement
 * trees. bringIntoView walks up the Compose node tree from an owner node to the first
 * ScrollIntoViewParent and asks it to show a rectangle; the remaining helpers are small date,
 * key-code and constant definitions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.icu.text.DateIntervalFormat
import android.icu.util.DateInterval
import android.text.format.Formatter
import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.mobile.android.R
import java.text.FieldPosition
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.Temporal
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import com.facebook.AccessTokenSource
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.ImageBitmap
import coil3.request.ImageRequest
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import androidx.compose.ui.graphics.painter.Painter

// BookingUiUtils helpers moved out of the object unchanged (functions as extensions on it, values as top-level
// values): nothing outside calls them, and they need names no file holds yet (AndroidBitmapImage, IndexedItem,
// JSONArrayContentData/Ratios, toValueRatio, BundleArrayValue, NodeHolder, ScrollIntoViewParent, NodeStack,
// LayoutNodeKinds, formatLocalDate, KeyCodeUtils, FadeTargetView, FactoryFunction, Supplier2 of another shape), so the
// object can enter the build without them. They stay pending until those names exist.
public fun ImageBitmap.toBitmapPainter(filterQuality: Int): BitmapPainter {
    // The cast throws ClassCastException for any ImageBitmap that is not an AndroidBitmapImage.
    val bitmap: Bitmap = (this as AndroidBitmapImage).bitmap
    // Width in the high 32 bits, height in the low 32 bits.
    val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
    // The source region starts at offset zero and spans the bitmap's full size, so a 200 by 100
    // bitmap is drawn whole, with no cropping.
    val painter = BitmapPainter(this, IntOffset.Zero, IntSize(bitmap.width, bitmap.height))
    // filterQuality is set after construction, overriding the painter's default.
    painter.filterQuality = filterQuality
    return painter
}

/**
 * Returns the pinned items plus every item whose index lies in the inclusive range
 * startIndex..endIndex, sorted by index. For example, with range 2..4, item indices 1, 3 and 5,
 * and a pinned item at index 0, the result is the items at 0 and 3. Nothing removes duplicates, so
 * an item that is both pinned and in range appears twice.
 */
public fun BookingUiUtils.mergeItemsInRange(
    startIndex: Int,
    endIndex: Int,
    items: ArrayList<IndexedItem>,
    pinnedItems: List<IndexedItem>,
): List<IndexedItem> {
    // An empty items list returns an empty list even when pinnedItems is not empty, so pinned
    // items are dropped in that case.
    if (items.isEmpty()) {
        return emptyList()
    }
    val result = pinnedItems.toMutableList()
    for (position in 0 until items.size) {
        val item = items[position]
        if (item.index in startIndex..endIndex) {
            result.add(item)
        }
    }
    // sortWith is stable, so items with equal indices keep their relative order, with pinned items
    // ahead of range items.
    result.sortWith(TICKET_ORDER_COMPARATOR)
    return result
}

/**
 * Orders purely by ascending index, and treats two items with the same index as equal.
 */
public val TICKET_ORDER_COMPARATOR: Comparator<IndexedItem> = compareBy<IndexedItem> { it.index }

/**
 * Recurses into maps and lists, so nested structures become nested elements. Map keys are turned
 * into strings with toString, so a null key becomes "null". When two keys give the same string,
 * associate keeps the later entry. Any type not listed falls back to its toString text, wrapped
 * the same way as a String.
 */
public fun BookingUiUtils.toJsonElement(obj: Any?): JsonElement {
    return when (obj) {
        null -> JsonNull
        is String -> JSONArrayContentData(obj)
        is Number -> toValueRatio(obj)
        is Boolean -> JSONArrayContentRatios(obj)
        is Map<*, *> -> Dictionary(
            obj.entries.associate { (key, value) ->
                key.toString() to toJsonElement(value)
            },
        )
        is List<*> -> BundleArrayValue(obj.mapTo(ArrayList(obj.size)) { toJsonElement(it)
        })
        else -> JSONArrayContentData(obj.toString())
    }
}

/**
 * Returns without doing anything when the owner's node is detached, or when no
 * ScrollIntoViewParent exists among the ancestors. Otherwise the request is forwarded and the call
 * suspends for as long as parent.bringChildIntoView suspends.
 */
public suspend fun BookingUiUtils.bringIntoView(owner: NodeHolder, rectProvider: () -> Rect?) {
    if (!owner.node.isAttached) {
        return
    }
    if (!owner.node.isAttached) {
        NodeErrors.throwIllegalState("visitAncestors called on an unattached node")
    }
    // Walks up the node tree to the nearest ancestor that can bring a child into view.
    var node: Modifier.Node? = owner.node.parent
    // The search starts at the owner's own layout node but at the parent of the owner's modifier
    // node, so the owner itself is never taken as its own scroll parent.
    var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(owner)
    var parent: ScrollIntoViewParent? = null
    search@ while (layoutNode != null) {
        // A layout node whose aggregate kind set lacks the 0x80000 bit is skipped whole, without
        // visiting its modifier nodes. The same bit is then tested on each node's kindSet.
        if ((LayoutNodeKinds.aggregateKindSet(layoutNode) and 0x80000) != 0) {
            while (node != null) {
                if ((node.kindSet and 0x80000) != 0) {
                    // Each matching node is searched together with its delegates. When a
                    // DelegatingNode has exactly one matching delegate, the search moves straight
                    // to that delegate. When it has several, all of them are pushed onto a
                    // NodeStack and visited one by one, depth-first.
                    var candidate: Modifier.Node? = node
                    var stack: NodeStack? = null
                    while (candidate != null) {
                        if (candidate is ScrollIntoViewParent) {
                            parent = candidate
                            break@search
                        }
                        if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                            var delegate: Modifier.Node? = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x80000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            // The stack is created lazily, with room for 16
                                            // entries, only when a node has two or more matching
                                            // delegates.
                                            stack = NodeStack(arrayOfNulls(16))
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
                            if (count == 1) {
                                continue
                            }
                        }
                        // After a node and its single-delegate chain are exhausted, the next
                        // pending delegate is popped. A null result, meaning an empty or missing
                        // stack, ends the inner loop.
                        candidate = NodeUtils.popOrNull(stack)
                    }
                }
                node = node.parent
            }
        }
        // Once a layout node's modifier chain is exhausted, the search moves to the parent layout
        // node and restarts from the tail of that node's chain. The search ends when the root's
        // parent is null.
        layoutNode = layoutNode.parent
        val chain: NodeChain? = layoutNode?.nodes
        node = chain?.tail
    }
    if (parent == null) {
        return
    }
    val coordinates = NodeUtils.requireLayoutCoordinates(owner)
    // When rectProvider returns null, the whole node bounds are used instead. A 300 by 120 node
    // gives Rect(0, 0, 300, 120) in its own coordinates.
    parent.bringChildIntoView(coordinates) { rectProvider() ?: coordinates.size.toSize().toRect() }
}

/**
 * The pattern requests a four-digit year, then a two-digit month and day, joined by hyphens.
 */
public fun BookingUiUtils.formatIsoDate(date: LocalDate): String =
    date.formatLocalDate("yyyy-MM-dd")

/**
 * Only the event's keyCode is used; the action, modifiers and repeat count are ignored.
 */
public fun BookingUiUtils.getKeyId(keyEvent: KeyEvent): Long = KeyCodeUtils.keyFromCode(keyEvent.keyCode)

public val EMPTY_STATE: FadeTargetView = FadeTargetView()

public val TupleState_EMPTY: Supplier2 = Supplier2(5)

/**
 * The five factory values carry 3, 5, 2, 4 and 1 respectively, so no two of them share a value.
 */
public val factoryA: FactoryFunction = FactoryFunction(value = 3)

public val factoryB: FactoryFunction = FactoryFunction(value = 5)

public val factoryC: FactoryFunction = FactoryFunction(value = 2)

public val factoryD: FactoryFunction = FactoryFunction(value = 4)

public val factoryE: FactoryFunction = FactoryFunction(value = 1)
