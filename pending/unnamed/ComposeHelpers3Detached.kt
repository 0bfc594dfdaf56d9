/*
 * Gathers unrelated helpers: Compose back handling, a modal container that publishes a view
 * reporter to its content, a product list row, theme colour lookup, MIME charset handling, a
 * middle-snake list diff, a per-component animation calculation, crash-shielded event persistence
 * and a scroll modifier builder. The functions keep no shared mutable state of their own. The only
 * calls between them are ElevatedCard to ModalContainer and ModalContainer to rememberViewHolder.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.browser.customtabs.CustomTabsSession
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.layout.onSizeChanged

// ComposeHelpers3 file-level members moved out unchanged: nothing outside calls them (the ModalContainer, ProductItem
// and BackHandlerEffect calls elsewhere pass other parameters; ElevatedCard and rememberViewHolder come along with
// ModalContainer, their only callee/caller), and they need names no file holds yet (VerticalBias, MimeType.type2/
// withCharset/parameter, CharsetNames, the back-handler owners and callbacks, the DiffUtil range/snake/diagonal
// classes, AnimationValue, ColorInts, OnSizeChangedElement2, ProxyEvents/PersistedEventStore, ViewReporter(Locals/
// Disposer), StateReader, ModalContainerContent, ScrollAxis/FlingSpec/ScrollSpec/OrientedElement, InfoRow and
// ListItemData of another shape), so the file can enter the build without them. They stay pending until those names exist.
val cornerSizeNegative = VerticalBias(-1f)

val cornerSizePositive = VerticalBias(1f)

/**
 * The primary type is lowercased with Locale.ROOT, so "TEXT" also matches and locale-specific case
 * rules cannot break the comparison. Any non-text type is returned as passed.
 */
fun applyCharsetIfText(contentType: MimeType, charset: Charset): MimeType {
    if (contentType.type2.lowercase(Locale.ROOT) != "text") {
        return contentType
    }
    return contentType.withCharset(CharsetNames.nameOf(charset))
}

@Composable
fun BackHandlerEffect(enabled: Boolean = true, onBack: () -> Unit) {
    // The navigation-event owner wins over the back-pressed owner; the function throws only when
    // neither is provided.
    val dispatcherOwner: Any = NavigationEventOwners.current()
        ?: BackPressedOwners.current()
        ?: throw IllegalStateException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
    // Rebuilt only when the owner changes. Each safe cast yields null if the owner lacks that
    // interface, so either dispatcher passed on may be null.
    val navDispatcher = remember(dispatcherOwner) {
        val navigationEventDispatcher = (dispatcherOwner as? OnBackPressedOwner)?.navigationEventDispatcher
        val onBackPressedDispatcher = (dispatcherOwner as? OnBackPressedOwner2)?.onBackPressedDispatcher
        BackHandlerDispatcher(navigationEventDispatcher, onBackPressedDispatcher)
    }
    val compositeKey = currentCompositeKeyHashCode
    // The composite key hash of this call site is part of the key, so a new callback is built when
    // the owner or the position in the composition changes.
    val callback = remember(navDispatcher, compositeKey) {
        val input = BackCallbackInput(ScrollHandler2(dispatcherOwner, compositeKey))
        input.onCompletion = DefaultLambdas(17)
        input
    }
    // Rebuilt whenever callback or onBack changes, so the updater handed to the side effect always
    // carries the latest onBack.
    val updateCallback = remember(callback, onBack) {
        CallbackUpdater(14, callback, onBack)
    }
    Effects.sideEffect(updateCallback)
    val enabledEffect = remember(callback, enabled) {
        PaddingModifiers(callback, enabled, 0)
    }
    BackHandlerEffectSupport(enabled, callback, null, enabledEffect)
    // A new registration, and a fresh disposable effect keyed on the same pair, follows any change
    // of dispatcher or callback.
    val registration = remember(navDispatcher, callback) {
        DispatcherRegistration(19, navDispatcher, callback)
    }
    Effects.disposableEffect(navDispatcher, callback, registration)
}

@Composable
fun ProductItem(
    modifier: Modifier,
    product: EdgeCaseProductViewData,
    onClick: (EdgeCaseProductViewData) -> Unit,
    onProductIdClick: (String) -> Unit
) {
    // A null title is shown as an empty string. The trailing action exists only when productId is
    // non-null and reports that id. A row click reports the whole product.
    val title = product.title ?: ""
    val clickData = ListItemClickData(onClick = { onClick(product) }, clickLabel = "")
    val subtitle: ListItemCtaData? = product.productId?.let { productId ->
        ListItemCtaData(productId, "", { onProductIdClick(productId) })
    }
    val listItemData = ListItemData(null, title, cta = subtitle, clickData = clickData)
    InfoRow(listItemData, modifier)
}

/**
 * Delegates unchanged; modifier and content go straight to ModalContainer.
 */
@Composable
fun ElevatedCard(modifier: Modifier, content: ComposableLambda) {
    ModalContainer(modifier, content)
}

@Composable
fun ModalContainer(modifier: Modifier, content: ComposableLambda) {
    // The host state starts as null and uses structural equality, so writing a value equal to the
    // current one does not invalidate readers. Remembering with no keys keeps one state and one
    // reader for the container's lifetime.
    val hostState = remember { mutableStateOf(null, structuralEqualityPolicy()) }
    val factory = remember { StateReader(hostState, 0) }
    val reporter = rememberViewHolder(factory)
    // The reporter reaches the content only through the composition local, not through a
    // parameter.
    LocalProviders.provide(ViewReporterLocals.local.providing(reporter)) {
        ModalContainerContent(modifier, hostState, content)
    }
}

/**
 * Reads only the two list sizes and areItemsTheSame. Ranges wait on a stack; each is searched for
 * a middle snake, and a found snake splits it into a before-part and an after-part. A range with
 * no snake goes to the recycle list. The matching diagonals and the last forward and backward
 * arrays go into the result.
 */
fun calculateDiff(callback: AddWishlistItemsResponseSerializer): DiffResultHolder {
    val oldListSize = callback.oldListSize
    val newListSize = callback.newListSize
    val diagonals = ArrayList<DiffDiagonal>()
    val ranges = ArrayList<DiffRange>()

    val root = DiffRange()
    root.oldStart = 0
    root.oldEnd = oldListSize
    root.newStart = 0
    root.newEnd = newListSize
    ranges.add(root)

    // Arrays are odd-sized so diagonals -half..half fit. Example: old 3, new 4 gives (3+4+1)/2*2+1
    // = 9, half 4, so k in -4..4 maps to indices 0..8.
    val max = (oldListSize + newListSize + 1) / 2 * 2 + 1
    val forward = IntArray(max)
    val half = max / 2
    val backward = IntArray(max)
    val recycled = ArrayList<DiffRange>()

    // Myers' algorithm: each range is split around its middle snake until no snake is left.
    while (ranges.isNotEmpty()) {
        // Taking the last element makes ranges a stack, so the after-part pushed at 271 is
        // searched before its before-part.
        val range = ranges.removeAt(ranges.size - 1)
        var snake: DiffSnake? = null
        // The labelled break leaves with snake set. Falling through to 235 clears it, which
        // happens for a range with an empty side or when no overlap is found in any step.
        outer@ do {
            if (range.oldSize() >= 1 && range.newSize() >= 1) {
                val oldSize = range.oldSize()
                // steps is half the edit bound, rounded up: old 3 and new 4 give (4+3+1)/2 = 4.
                val steps = (range.newSize() + oldSize + 1) / 2
                val oldStart = range.oldStart
                // Seeding diagonal 1 lets d = 0, k = 0 (where k == lo) start at oldStart.
                forward[1 + half] = oldStart
                backward[1 + half] = range.oldEnd

                for (d in 0 until steps) {
                    // Overlap is tested in the forward pass only for an odd size difference, and
                    // in the backward pass (192) only for an even one. Old 3, new 4 gives delta
                    // -1, so forward.
                    val checkInForward = if (Math.abs(range.oldSize() - range.newSize()) % 2 == 1) 1 else 0
                    val delta = range.oldSize() - range.newSize()
                    val lo = -d

                    var k = lo
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // Diagonal k continues from k+1, keeping x, when k is the lowest or k+1
                        // has reached farther; otherwise it continues from k-1 and advances x by
                        // one.
                        if (k == lo || (k != d && forward[k + 1 + half] > forward[k - 1 + half])) {
                            startX = forward[k + 1 + half]
                            x = startX
                        } else {
                            startX = forward[k - 1 + half]
                            x = startX + 1
                        }

                        val newStart = range.newStart
                        var y = (x - range.oldStart) + newStart - k
                        // When x came unchanged from k+1, the step was in y, so the point before
                        // the step is one row up. At d = 0 there is no step.
                        val startY = if (d != 0 && x == startX) y - 1 else y

                        while (x < range.oldEnd && y < range.newEnd && callback.areItemsTheSame(x, y)) {
                            x++
                            y++
                        }

                        forward[k + half] = x
                        if (checkInForward != 0) {
                            val backwardK = delta - k
                            // The matching backward diagonal must already have been filled at d-1
                            // (lo+1..d-1), and its x not beyond the forward x, meaning the two
                            // paths meet.
                            if (backwardK >= lo + 1 && backwardK <= d - 1 && backward[backwardK + half] <= x) {
                                snake = DiffSnake().apply {
                                    this.startX = startX
                                    this.startY = startY
                                    this.endX = x
                                    this.endY = y
                                    this.reverse = false
                                }
                                break
                            }
                        }
                        k += 2
                    }

                    if (snake != null) break@outer

                    val checkInBackward = if ((range.oldSize() - range.newSize()) % 2 == 0) 1 else 0
                    val backwardDelta = range.oldSize() - range.newSize()

                    k = lo
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // Mirrors the forward choice from the ends: the backward pass prefers the
                        // smaller x and steps x down.
                        if (k == lo || (k != d && backward[k + 1 + half] < backward[k - 1 + half])) {
                            startX = backward[k + 1 + half]
                            x = startX
                        } else {
                            startX = backward[k - 1 + half]
                            x = startX - 1
                        }

                        // y is derived from the far corner: oldEnd - x - k is how far the point
                        // lies from the end, measured in new-list positions.
                        var y = range.newEnd - (range.oldEnd - x - k)
                        val startY = if (d != 0 && x == startX) y + 1 else y

                        while (x > range.oldStart && y > range.newStart && callback.areItemsTheSame(x - 1, y - 1)) {
                            x--
                            y--
                        }

                        backward[k + half] = x
                        if (checkInBackward != 0) {
                            val forwardK = backwardDelta - k
                            // The forward diagonal at delta - k must lie in lo..d and have reached
                            // at least this backward x.
                            if (forwardK >= lo && forwardK <= d && forward[forwardK + half] >= x) {
                                // A backward snake is stored start-first: its start is where the
                                // walk back stopped, its end the point before the step.
                                snake = DiffSnake().apply {
                                    this.startX = x
                                    this.startY = y
                                    this.endX = startX
                                    this.endY = startY
                                    this.reverse = true
                                }
                                break
                            }
                        }
                        k += 2
                    }

                    if (snake != null) break@outer
                }
            }
            snake = null
        } while (false)

        val found = snake
        if (found != null) {
            // If the x and y spans differ, the snake includes one non-matching step. Forward
            // snakes have it at the start, so the start moves one along the longer axis. Example:
            // start (2,3), end (4,6) gives yDiff 3 > xDiff 2, so the diagonal starts at (2,4).
            // Reverse snakes keep their start.
            if (found.diagonalSize() > 0) {
                val endY = found.endY
                var startY = found.startY
                val yDiff = endY - startY
                val endX = found.endX
                var startX = found.startX
                val xDiff = endX - startX
                diagonals.add(
                    if (yDiff != xDiff) {
                        if (found.reverse) {
                            DiffDiagonal(startX, startY, found.diagonalSize())
                        } else if (yDiff > xDiff) {
                            DiffDiagonal(startX, ++startY, found.diagonalSize())
                        } else {
                            DiffDiagonal(++startX, startY, found.diagonalSize())
                        }
                    } else {
                        DiffDiagonal(startX, startY, xDiff)
                    }
                )
            }

            // Reuses a range object from the recycle list when there is one. The before-part spans
            // from the range start to the snake start.
            val next = if (recycled.isEmpty()) DiffRange() else recycled.removeAt(recycled.size - 1)
            next.oldStart = range.oldStart
            next.newStart = range.newStart
            next.oldEnd = found.startX
            next.newEnd = found.startY
            ranges.add(next)

            // The current range object becomes the after-part, from the snake end to the old range
            // end.
            range.oldStart = found.endX
            range.newStart = found.endY
            ranges.add(range)
        } else {
            recycled.add(range)
        }
    }

    // The order of the returned diagonals is whatever pillShape defines.
    Collections.sort(diagonals, pillShape)
    return DiffResultHolder(callback, diagonals, forward, backward)
}

fun sumAxisValues(spec: Interpolator2, initialValue: Float, initialVelocity: Float): Float {
    val vectorized = spec.vectorized
    val result = AnimationValue(0.0f)
    val size = result.size()

    // Only component 0 gets the initial value and velocity; every other component is calculated
    // from zeros.
    for (i in 0 until size) {
        val value = vectorized.calculate(
            if (i == 0) initialValue else 0.0f,
            if (i == 0) initialVelocity else 0.0f
        )
        result.set(value, i)
    }

    return result.value
}

fun parseCharset(contentType: MimeType): Charset? {
    // Returns null both when no charset parameter exists and when Charset.forName rejects the
    // name. Illegal and unsupported names both throw IllegalArgumentException subclasses.
    val name = contentType.parameter("charset")
    if (name != null) {
        try {
            return Charset.forName(name)
        } catch (e: IllegalArgumentException) {
            return null
        }
    }
    return null
}

@Composable
fun getThemeColor(id: Int): Long {
    val context: Context = LocalContext.current
    val resources: Resources = LocalResources.current
    val theme = context.theme
    // The colour is resolved against the current context's theme, so theme-dependent colour
    // resources give the themed value.
    return ColorInts.fromArgb(resources.getColor(id, theme))
}

fun onGloballyPositioned(modifier: Modifier, function: (Any) -> Unit): Modifier {
    // The element is appended after the existing chain, so it sees the size laid out by the
    // earlier modifiers.
    return modifier.then(OnSizeChangedElement2(function))
}

/**
 * Synchronized on the file-level function, so concurrent calls persist one at a time.
 */
@Synchronized
fun persistEvents(eventsToPersist: ProxyEvents) {
    // Returns without persisting anything while the crash shield marks ComposeHelpers3 as
    // crashing.
    if (CrashShieldHandler.isObjectCrashing(ComposeHelpers3::class.java)) {
        return
    }
    try {
        // The store is read once and every key is merged into that copy in memory. It is written
        // back only at 338.
        val persistedEvents = PersistedEventStore.read()
        val keys = synchronized(eventsToPersist) {
            eventsToPersist.eventMap.keys
        }
        for (accessTokenAppIdPair in keys) {
            // A key without events throws. The throwable goes to CrashShieldHandler and nothing is
            // written for any key.
            val sessionEvents = eventsToPersist.eventsFor(accessTokenAppIdPair)
                ?: throw IllegalStateException("Required value was null.")
            persistedEvents.addEvents(accessTokenAppIdPair, sessionEvents.events())
        }
        PersistedEventStore.write(persistedEvents)
    } catch (e: Throwable) {
        // Every Throwable, Errors included, goes to the crash shield instead of propagating to the
        // caller.
        CrashShieldHandler.handleThrowable(e, ComposeHelpers3::class.java)
    }
}

@Composable
fun rememberViewHolder(function: () -> Any?): ViewReporter {
    val view: View = AndroidLocals.view.current
    // One holder per View. A new view builds a new holder, and with it a new disposer and
    // disposable effect.
    val holder = remember(view) {
        ViewReporter(view, null, function)
    }
    val disposer = remember(holder) {
        ViewReporterDisposer(holder, 3)
    }
    Effects.disposableEffect(holder, disposer)
    return holder
}

fun orientedModifier(
    modifier: Modifier,
    state: ScrollHandler,
    orientation: ScrollAxis,
    overscroll: IconTint,
    enabled: Boolean,
    reverseDirection: Boolean,
    flingBehavior: FlingSpec,
    interactionSource: MutableInteractionSource,
    scrollSpec: ScrollSpec
): Modifier {
    val defaultSize = Constants.DEFAULT_SIZE
    val vertical = ScrollAxis.Vertical
    val root = Modifier
    // The axis modifier comes before OrientedElement. Any orientation other than Vertical gets the
    // horizontal variant.
    return modifier.then(
        if (orientation == vertical) {
            ModifierCompanionHelpers.forAxis(root, BrushStyle.vertical)
        } else {
            ModifierCompanionHelpers.forAxis(root, BrushStyle.horizontal)
        }
    ).then(
        OrientedElement(
            scrollSpec,
            flingBehavior,
            interactionSource,
            orientation,
            overscroll,
            state,
            enabled,
            reverseDirection,
            false
        )
    )
}
