/*
 * Builds several booking and account screen pieces in Compose: a clickable section row, a
 * bottom-sheet body, history CTA buttons, a calendar month list and a share-broadcast listener.
 * Alongside the UI it holds non-UI helpers that share no state with it. One turns chains of layout
 * widgets into equations and inequalities for a constraint solver, walking each chain first to
 * record its links and then to add constraints. Others read navigation arguments from a
 * SavedStateHandle, manage SDK singletons guarded by CrashShieldHandler, and read arbitrary JSON
 * into maps and lists. The last turns styled text into clipboard data by packing each span style
 * into a Parcel and storing it as a base64 annotation.
 */
package unnamed

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import com.amplitude.android.sessionreplay.compose.ampBlock
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenManager.CurrentAuthenticationTokenChangedBroadcastReceiver
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import com.velvizo.mobile.android.R
import org.json.JSONException
import java.util.UUID
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlinx.serialization.SerializationException
import com.facebook.AuthenticationTokenCache
import com.squareup.moshi.JsonReader
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.ContentHeightMode
import com.kizitonwose.calendar.core.CalendarMonth

/**
 * This and the next three private constants, plus the public DEFAULT_LIMIT below, are all 0.
 */
private const val DEFAULT_MODE: Int = 0

private const val DEFAULT_FLAGS: Int = 0

private const val DEFAULT_INDEX: Int = 0

private const val DEFAULT_COUNT: Int = 0

const val DEFAULT_LIMIT: Int = 0

/**
 * Top-level holders like this are created once, when the file's class is initialised, so every
 * reader gets the same instance.
 */
val emptyValueHolder = ValueHolder(null)

val defaultDayContent = DayContentLambda(DayContentBodies(22), false, 1868151500)

val staticCallback = StaticCallbacks(17)

private val lock = Any()

val sharedCallback = SharedCallbacks(24)

val defaultCallback = DefaultCallbacks(5)

/**
 * Lays out a column whose whole area reacts to taps through data.onSectionClick(). It holds a
 * header row with the resolved title, which takes the remaining width through weight(1f, fill =
 * true), followed by a right chevron. The resolved description sits beneath the header.
 */
@Composable
fun drawBookingRow(data: AccountInfoSectionRowData, modifier: Modifier = Modifier) {
    // The context is needed because title and description are resolved against it rather than read
    // as plain strings.
    val ctx = LocalContext.current
    // The section spacing pads the row above and below, while contentSpacing separates the header
    // from the description.
    val verticalPadding = UiAccessors.spacing().sectionSpacing

    // Using Clickable modifier to make it clickable and provide ripple effect
    Column(
        modifier = modifier
            .padding(vertical = verticalPadding)
            .testTag("")
            .clickable { data.onSectionClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row for Header
        Row(
            modifier = modifier.padding(
                bottom = UiAccessors.spacing().contentSpacing
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Account Title

            StyledText(
                text = data.title.resolve(ctx),
                style = UiAccessors.typography().titleStyle,
                colors = UiAccessors.colors().primaryText(),
                modifier = modifier.ampBlock().weight(
                    weight = 1f,
                    fill = true
                )
            )

            // Icon
            VIcon(
                icon = Icon.CHEVRON_RIGHT_FILLED,
                modifier = modifier.padding(UiAccessors.icons().padding)
            )
        }

        // Account Subtitle
        StyledText(
            text = data.description.resolve(ctx),
            colors = UiAccessors.colors().primaryText(),
            style = UiAccessors.typography().bodyStyle
        )
    }
}

/**
 * Stacks a header row over a full-width actions box, padded by whatever insets sheetWindowInsets()
 * returns. The header holds an optional title headline and a text column with the main text and
 * optional subtext. Text style and test tags both come from data.type.
 */
@Composable
fun drawBottomSheetContent(data: ActionDrawerData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.windowInsetsPadding(sheetWindowInsets()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keeps the headline and the text column side by side and vertically centered against each
        // other.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no title, neither the headline nor its trailing spacer is emitted, so the text
            // column starts at the row's start edge.
            data.title?.let {
                TitleHeadline(title = it.resolve())
                Spacer(Modifier.width(ThemeLocals.LocalDimensions.current.spacing.contentSpacing))
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The test tag joins the type's automationName with a fixed suffix. For example,
                // an automationName of "info" yields "info_bottom_sheet_lbl_text".
                StyledText(
                    text = data.text.resolve(),
                    style = data.type.toTextStyle(),
                    modifier = Modifier.testTag(tag = data.type.automationName + "_bottom_sheet_lbl_text")
                )

                // When subtext is null, both the spacer and the second text are skipped, so the
                // column holds only the main text.
                data.subtext?.let {
                    Spacer(Modifier.height(ThemeLocals.LocalDimensions.current.spacing.textSpacing))
                    StyledText(
                        text = it.resolve(),
                        style = ThemeLocals.LocalTypography.current.subtextStyle,
                        modifier = Modifier.testTag(tag = data.type.automationName + "_bottom_sheet_lbl_subtext")
                    )
                }
            }
        }

        // Separates the header block from the actions by the larger section spacing.
        Spacer(Modifier.height(ThemeLocals.LocalDimensions.current.spacing.sectionSpacing))

        // The actions box fills the sheet's width, so ActionDrawerActions lays out against the
        // full width and not the header's.
        ContentBox(modifier = Modifier.fillMaxWidth()) {
            ActionDrawerActions(data = data)
        }
    }
}

/**
 * Shows up to two history buttons in a padded column with contentSpacing between them. Each button
 * appears only when its show flag is true, and its enabled state comes from a separate flag, so a
 * shown button can still be disabled. With both show flags false, the padded column is emitted
 * empty.
 */
@Composable
fun showBookingsCtas(
    modifier: Modifier = Modifier,
    ctaDisplayInfo: BookingsCtaDisplayInfo,
    onPastBookingsCtaClick: () -> Unit,
    onCanceledBookingsCtaClick: () -> Unit,
) {
    // The same contentSpacing value serves as the column's vertical padding and as the gap between
    // the two buttons.
    val verticalPadding = ThemeLocals.LocalDimensions.current.spacing.contentSpacing
    Column(
        modifier = modifier.padding(
            horizontal = ThemeLocals.LocalLayout.current.horizontalPadding(),
            vertical = verticalPadding
        ),
        verticalArrangement = Arrangement.spacedBy(ThemeLocals.LocalDimensions.current.spacing.contentSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Taps are passed straight to the caller's callback; the automation tag lets UI tests find
        // this button.
        if (ctaDisplayInfo.showPastBookings) BookingsHistoryCta(
            data = CtaButtonData(
                text = stringResource(id = R.string.velvizo_bookings_history_past_title),
                onClick = onPastBookingsCtaClick,
                enabled = ctaDisplayInfo.pastBookingsEnabled,
                automationTag = "bookings_btn_past_bookings"
            )
        )
        // Mirrors the past-bookings branch with the canceled flags, string and callback.
        if (ctaDisplayInfo.showCanceledBookings) BookingsHistoryCta(
            data = CtaButtonData(
                text = stringResource(id = R.string.velvizo_bookings_history_canceled_title),
                onClick = onCanceledBookingsCtaClick,
                enabled = ctaDisplayInfo.canceledBookingsEnabled,
                automationTag = "bookings_btn_cancelled"
            )
        )
    }
}

/**
 * Renders the calendar as a LazyColumn driven by state.listState, so scroll position lives in the
 * CalendarState the caller owns. calendarMonthItems fills the list from the state with dayContent
 * and the optional monthHeader.
 */
@Composable
fun drawCalendarDay(
    modifier: Modifier,
    state: CalendarState,
    userScrollEnabled: Boolean,
    contentPadding: PaddingValues,
    contentHeightMode: ContentHeightMode,
    dayContent: DayContentLambda,
    monthHeader: (@Composable ColumnScope.(CalendarMonth) -> Unit)?,
) {
    // Reading listState once lets the same object drive both the list and the fling behavior built
    // from it.
    val listState = state.listState
    // reverseLayout is fixed to false, so months run top to bottom in list order.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        reverseLayout = false,
        flingBehavior = rememberCalendarFlingBehavior(listState),
        userScrollEnabled = userScrollEnabled,
    ) {
        // Passing a null monthHeader is allowed; what it changes depends on calendarMonthItems.
        calendarMonthItems(state, contentHeightMode, dayContent, monthHeader)
    }
}

/**
 * Forwards every argument to drawCalendarDay, supplying only two defaults: scrolling enabled and
 * ContentHeightMode.Wrap.
 */
@Composable
fun drawCalendarDayWithDefaults(
    modifier: Modifier,
    state: CalendarState,
    userScrollEnabled: Boolean = true,
    contentPadding: PaddingValues,
    contentHeightMode: ContentHeightMode = ContentHeightMode.Wrap,
    dayContent: DayContentLambda,
    monthHeader: (@Composable ColumnScope.(CalendarMonth) -> Unit)?,
) {
    drawCalendarDay(
        modifier = modifier,
        state = state,
        userScrollEnabled = userScrollEnabled,
        contentPadding = contentPadding,
        contentHeightMode = contentHeightMode,
        dayContent = dayContent,
        monthHeader = monthHeader
    )
}

/**
 * Listens for a fixed local broadcast action and passes each matching intent to a
 * ShareIntentHandler, which reports share events to onEvent.
 */
@Composable
fun listenForShareIntent(
    onEvent: (UserSettingsEvent.Share2) -> Unit,
) {
    // The action string must match exactly the one used by whoever sends the broadcast, or nothing
    // is received.
    val intentAction = "com.velvizo.android.intentfilter.share"
    val ctx = LocalContext.current
    // Wrapping onEvent in rememberUpdatedState lets the handler always call the newest lambda.
    // Without it, each recomposition with a new lambda would need a new handler.
    val currentOnEvent = rememberUpdatedState(onEvent)
    // The handler is rebuilt only when the state object or the context changes, not when onEvent
    // changes. This keeps the registered receiver stable across recompositions.
    val onReceive = remember(currentOnEvent, ctx) {
        ShareIntentHandler(ctx, currentOnEvent, 0)
    }
    // Registration is delegated to listenForLocalBroadcast with the remembered handler.
    listenForLocalBroadcast(
        ctx = ctx,
        intentAction = intentAction,
        onEvent = onReceive
    )
}

/**
 * Adds page up, down, left and right accessibility actions to info, but only when the node is
 * enabled and its role is absent or not 8. Each action is added only if the node's config holds
 * that page entry, and it carries that entry's label. For example, a node with only pageDown set
 * gets exactly one action.
 */
fun addPageAccessibilityActions(info: AccessibilityInfo, node: SemanticsHelper) {
    val props = node.config
    // A missing role entry comes back as null, and null counts as allowed in the check below.
    val role = UiAccessors.getOrNull(props, SemanticsKeys.role) as RoleValue?

    if (SemanticsChecks.isEnabled(node) && (role == null || role.value != 8)) {
        // Each of the four page keys is looked up independently, so any subset of actions can be
        // added.
        val pageUpAction = UiAccessors.getOrNull(props, PageActionKeys.pageUp) as LabeledAction?
        if (pageUpAction != null) {
            info.addAction(AccessibilityActionInfo(android.R.id.accessibilityActionPageUp, pageUpAction.label))
        }

        val pageDownAction = UiAccessors.getOrNull(props, PageActionKeys.pageDown) as LabeledAction?
        if (pageDownAction != null) {
            info.addAction(AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, pageDownAction.label))
        }

        val pageLeftAction = UiAccessors.getOrNull(props, PageActionKeys.pageLeft) as LabeledAction?
        if (pageLeftAction != null) {
            info.addAction(AccessibilityActionInfo(android.R.id.accessibilityActionPageLeft, pageLeftAction.label))
        }

        val pageRightAction = UiAccessors.getOrNull(props, PageActionKeys.pageRight) as LabeledAction?
        if (pageRightAction != null) {
            info.addAction(AccessibilityActionInfo(android.R.id.accessibilityActionPageRight, pageRightAction.label))
        }
    }
}

/**
 * Uses then to place the NodeModifier after the receiver's existing modifiers, keeping their
 * order.
 */
fun Modifier.applyModifier(
    box: ModifierTarget,
): Modifier = this then NodeModifier(
    box = box,
)

/**
 * Processes each chain of the given orientation in two steps. Step 1 runs only while chain.defined
 * is false. It walks the chain once and records counts, first and last visible and match widgets,
 * weights and the next-widget links. Step 2 runs only when widgets is null or contains the chain's
 * first widget. It adds solver constraints per widget, then for the tail, then for weight ratios,
 * then a centering layout chosen by the head's chain style.
 */
fun applyChainConstraints(
    constraintWidgetContainer: WidgetContainer,
    system: ConstraintSolver,
    widgets: ArrayList<LayoutWidget>?,
    orientation: Int
) {
    // Anchors come in begin/end pairs. Offset 0 selects the horizontal pair (indices 0 and 1), and
    // offset 2 selects the vertical pair (indices 2 and 3).
    val offset: Int
    val chainsArray: Array<WidgetChain>
    val chainsSize: Int
    if (orientation == 0) {
        chainsSize = constraintWidgetContainer.horizontalChainsSize
        chainsArray = constraintWidgetContainer.horizontalChains
        offset = 0
    } else {
        chainsSize = constraintWidgetContainer.verticalChainsSize
        chainsArray = constraintWidgetContainer.verticalChains
        offset = 2
    }
    // Only the first chainsSize entries of the array are read, so later slots are never touched.
    for (chainIndex in 0 until chainsSize) {
        val chain = chainsArray[chainIndex]
        val first = chain.first
        val firstAnchors = first.anchors

        // 1. Build the Chain (Collect all widgets in this chain)
        if (!chain.defined) {
            // The walk uses the chain's own orientation, times 2, for anchor indices, and not the
            // orientation argument. Orientation 1, for example, gives indices 2 and 3.
            val chainOrientation = chain.orientation
            val anchorOffset = chainOrientation * 2
            var widget = first
            var previous = widget
            var done = false
            // Each pass counts the widget in widgetsCount whatever its visibility, and clears its
            // next links before they are set again.
            while (!done) {
                chain.widgetsCount++
                val anchors = widget.anchors
                widget.nextVisibleWidgets[chainOrientation] = null
                widget.nextMatchWidgets[chainOrientation] = null
                // Only widgets whose visibility is not 8 can become firstVisible, lastVisible or
                // match widgets.
                if (widget.visibility != 8) {
                    widget.getLength(chainOrientation)
                    val matchConstraint = DimensionMode.MATCH_CONSTRAINT
                    anchors[anchorOffset].margin()
                    anchors[anchorOffset + 1].margin()
                    anchors[anchorOffset].margin()
                    anchors[anchorOffset + 1].margin()
                    // firstVisible is set once by the first qualifying widget, while lastVisible
                    // is overwritten each time, ending at the last one.
                    if (chain.firstVisible == null) {
                        chain.firstVisible = widget
                    }
                    chain.lastVisible = widget

                    // Collect all widgets that should be matched with to create match constraints
                    val mode = widget.dimensionModes[chainOrientation]
                    // Match-constraint widgets with matchDefault 0, 3 or 2 each raise matchCount.
                    // Only positive weights are added to totalWeight.
                    if (mode == matchConstraint) {
                        val matchDefault = widget.matchDefaults[chainOrientation]
                        if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                            chain.matchCount++
                            val weight = widget.weights[chainOrientation]
                            if (weight > 0.0f) {
                                chain.totalWeight += weight
                            }
                            // Only matchDefault 0 or 3 widgets join weightedWidgets. A negative
                            // weight sets hasUndefinedWeights and any other weight sets
                            // hasDefinedWeights. Weights of -1 and 2 in one chain therefore set
                            // both flags.
                            if (widget.visibility != 8 && mode == matchConstraint &&
                                (matchDefault == 0 || matchDefault == 3)
                            ) {
                                if (weight < 0.0f) {
                                    chain.hasUndefinedWeights = true
                                } else {
                                    chain.hasDefinedWeights = true
                                }
                                if (chain.weightedWidgets == null) {
                                    chain.weightedWidgets = ArrayList()
                                }
                                chain.weightedWidgets.add(widget)
                            }
                            // Match widgets are linked in walk order through nextMatchWidgets,
                            // from firstMatch to lastMatch.
                            if (chain.firstMatch == null) {
                                chain.firstMatch = widget
                            }
                            val lastMatch = chain.lastMatch
                            if (lastMatch != null) {
                                lastMatch.nextMatchWidgets[chainOrientation] = widget
                            }
                            chain.lastMatch = widget
                        }
                        if (chainOrientation == 0) {
                            if (widget.matchMinWidth == 0 && widget.matchMaxWidth == 0) {
                                widget.matchWidth
                            }
                        } else if (widget.matchMinHeight == 0 && widget.matchMaxHeight == 0) {
                            widget.matchHeight
                        }
                    }
                }
                // Each widget, visible or not, is linked from its predecessor. This is why later
                // loops must skip visibility-8 entries when following nextVisibleWidgets.
                if (previous !== widget) {
                    previous.nextVisibleWidgets[chainOrientation] = widget
                }
                // A widget counts as next only when the link goes both ways. This widget's end
                // must target a widget whose begin targets this widget back. With A's end pointing
                // at B, B follows A only if B's begin points at A.
                val nextTarget = anchors[anchorOffset + 1].target
                var next: LayoutWidget? = null
                if (nextTarget != null) {
                    val candidate = nextTarget.owner
                    val backTarget = candidate.anchors[anchorOffset].target
                    if (backTarget != null && backTarget.owner === widget) {
                        next = candidate
                    }
                }
                // The walk stops at the first widget with no two-way successor, and that widget
                // stays in widget as the chain's last.
                if (next == null) {
                    next = widget
                    done = true
                }
                previous = widget
                widget = next
            }
            val firstVisible = chain.firstVisible
            if (firstVisible != null) {
                firstVisible.anchors[anchorOffset].margin()
            }
            val lastVisible = chain.lastVisible
            if (lastVisible != null) {
                lastVisible.anchors[anchorOffset + 1].margin()
            }
            // The head is the last widget for horizontal right-to-left chains and the first widget
            // otherwise. Step 2 reads chain style and bias from the head.
            chain.last = widget
            if (chainOrientation == 0 && chain.isRtl) {
                chain.head = widget
            } else {
                chain.head = first
            }
            // Complex weights mean the chain mixes negative and non-negative weights.
            chain.hasComplexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights
        }
        // After this, step 1 is skipped for this chain object, so its recorded links and counts
        // are reused by later calls.
        chain.defined = true

        // 2. Link Widgets and Handle Chain Style/Heads/Tails
        if (widgets == null || widgets.contains(first)) {
            val last = chain.last
            val firstVisible = chain.firstVisible
            var lastVisible = chain.lastVisible
            val head = chain.head
            var totalWeights = chain.totalWeight
            val containerModes = constraintWidgetContainer.dimensionModes
            val containerAnchors = constraintWidgetContainer.anchors
            // For a wrap-content container, extra inequalities below keep each widget within the
            // container's bounds.
            val isWrapContent = containerModes[orientation] == DimensionMode.WRAP_CONTENT
            // Style values 0, 1 and 2 select spread, spread inside and packed, and any other value
            // matches none of the three.
            val chainStyle = if (orientation == 0) head.horizontalChainStyle else head.verticalChainStyle
            val isChainSpread = chainStyle == 0
            val isChainSpreadInside = chainStyle == 1
            val isChainPacked = chainStyle == 2

            var widget = first
            var done = false
            // This walk visits every widget through two-way links, including those with visibility
            // 8, and constrains each begin anchor.
            while (!done) {
                val anchors = widget.anchors
                val modes = widget.dimensionModes
                val begin = anchors[offset]
                // Packed chains start at strength 1, others at 4. Inside a packed chain, every
                // widget other than first and firstVisible is raised to 8.
                var strength = if (isChainPacked) 1 else 4
                var margin = begin.margin()
                val matchConstraint = DimensionMode.MATCH_CONSTRAINT
                // A spread match widget is match-constraint in the argument's orientation with
                // matchDefault 0.
                val isSpreadMatch = modes[orientation] == matchConstraint && widget.matchDefaults[orientation] == 0
                val beginTarget = begin.target
                // For widgets after the first, the target anchor's own margin is added. A begin
                // margin of 4 against a target margin of 6 gives 10.
                if (beginTarget != null && widget !== first) {
                    margin = beginTarget.margin() + margin
                }
                if (isChainPacked && widget !== first && widget !== firstVisible) {
                    strength = 8
                }
                val target = begin.target
                if (target != null) {
                    // The begin is kept at least margin past its target, at strength 6 for the
                    // first visible widget and 8 for the others.
                    if (widget === firstVisible) {
                        system.addGreaterThan(begin.variable, target.variable, margin, 6)
                    } else {
                        system.addGreaterThan(begin.variable, target.variable, margin, 8)
                    }
                    // Spread match widgets in non-packed chains use strength 5 for the equality.
                    if (isSpreadMatch && !isChainPacked) {
                        strength = 5
                    }
                    // Only the first visible widget of a packed chain that is in a barrier in this
                    // orientation uses strength 5 here.
                    val equalityStrength =
                        if (widget === firstVisible && isChainPacked && widget.inBarrier[orientation]) 5 else strength
                    system.addEquality(begin.variable, begin.target.variable, margin, equalityStrength)
                }
                // A visible match-constraint widget keeps end at or after begin, and every begin
                // stays at or after the container's begin, both with margin 0.
                if (isWrapContent) {
                    if (widget.visibility != 8 && modes[orientation] == matchConstraint) {
                        system.addGreaterThan(anchors[offset + 1].variable, anchors[offset].variable, 0, 5)
                    }
                    system.addGreaterThan(anchors[offset].variable, containerAnchors[offset].variable, 0, 8)
                }
                // Same two-way link test as step 1, this time over the argument's offset.
                val nextTarget = anchors[offset + 1].target
                var next: LayoutWidget? = null
                if (nextTarget != null) {
                    val candidate = nextTarget.owner
                    val backTarget = candidate.anchors[offset].target
                    if (backTarget != null && backTarget.owner === widget) {
                        next = candidate
                    }
                }
                if (next != null) {
                    widget = next
                } else {
                    done = true
                }
            }

            // Handle the end of the chain (Tail)
            if (lastVisible != null) {
                val lastAnchors = last.anchors
                if (lastAnchors[offset + 1].target != null) {
                    val end = lastVisible.anchors[offset + 1]
                    // A match-constraint lastVisible with matchDefault 0, ending at the container
                    // in a non-packed chain, is pinned at strength 5. In a packed chain, an end at
                    // the container is pinned at strength 4. The margin is negated because the end
                    // sits that far before its target.
                    if (lastVisible.dimensionModes[orientation] == DimensionMode.MATCH_CONSTRAINT &&
                        lastVisible.matchDefaults[orientation] == 0 && !isChainPacked &&
                        end.target.owner === constraintWidgetContainer
                    ) {
                        system.addEquality(end.variable, end.target.variable, -end.margin(), 5)
                    } else if (isChainPacked) {
                        val endTarget = end.target
                        if (endTarget.owner === constraintWidgetContainer) {
                            system.addEquality(end.variable, endTarget.variable, -end.margin(), 4)
                        }
                    }
                    // Whichever branch ran, the visible end is also kept at or before the last
                    // widget's end target at strength 6.
                    system.addLowerThan(end.variable, last.anchors[offset + 1].target.variable, -end.margin(), 6)
                }
            }
            // With wrap content, the container's end is kept at least the last end's margin past
            // that end.
            if (isWrapContent) {
                val containerEnd = containerAnchors[offset + 1].variable
                val lastEnd = last.anchors[offset + 1]
                system.addGreaterThan(containerEnd, lastEnd.variable, lastEnd.margin(), 8)
            }

            // Distribute weighted match-constraint widgets against each other
            val weightedWidgets = chain.weightedWidgets
            if (weightedWidgets != null) {
                val count = weightedWidgets.size
                if (count > 1) {
                    // With only negative weights present, the total becomes matchCount and each
                    // such weight is treated as 1 below. Three such widgets give a total of 3 and
                    // weights of 1 each.
                    if (chain.hasUndefinedWeights && !chain.hasComplexWeights) {
                        totalWeights = chain.matchCount.toFloat()
                    }
                    var lastMatch: LayoutWidget? = null
                    var lastWeight = 0.0f
                    for (j in 0 until count) {
                        val match = weightedWidgets[j] as LayoutWidget
                        val matchAnchors = match.anchors
                        var currentWeight = match.weights[orientation]
                        // In a chain with complex weights, a negative-weight widget is pinned to
                        // zero size at strength 4. It never becomes lastMatch, so it takes no part
                        // in any ratio.
                        if (currentWeight < 0.0f) {
                            if (chain.hasComplexWeights) {
                                system.addEquality(matchAnchors[offset + 1].variable, matchAnchors[offset].variable, 0, 4)
                                continue
                            }
                            currentWeight = 1.0f
                        }
                        // A zero weight pins the size to zero at strength 8 and also leaves
                        // lastMatch unchanged.
                        if (currentWeight == 0.0f) {
                            system.addEquality(matchAnchors[offset + 1].variable, matchAnchors[offset].variable, 0, 8)
                        } else {
                            // Each row ties a weighted widget to the previous one as begin - end +
                            // ratio*(nextEnd - nextBegin) = 0, that is, previous size = ratio *
                            // next size.
                            if (lastMatch != null) {
                                val lastMatchAnchors = lastMatch.anchors
                                val begin = lastMatchAnchors[offset].variable
                                val end = lastMatchAnchors[offset + 1].variable
                                val nextBegin = matchAnchors[offset].variable
                                val nextEnd = matchAnchors[offset + 1].variable
                                val row = system.createRow()
                                row.constantValue = 0.0f
                                if (totalWeights != 0.0f && lastWeight != currentWeight) {
                                    if (lastWeight == 0.0f) {
                                        row.variables.put(begin, 1.0f)
                                        row.variables.put(end, -1.0f)
                                    } else if (currentWeight == 0.0f) {
                                        row.variables.put(nextBegin, 1.0f)
                                        row.variables.put(nextEnd, -1.0f)
                                    } else {
                                        // The ratio reduces to lastWeight / currentWeight. Weights
                                        // 1 then 2 give 0.5, so the first widget is half as large
                                        // as the second.
                                        val ratio = lastWeight / totalWeights / (currentWeight / totalWeights)
                                        row.variables.put(begin, 1.0f)
                                        row.variables.put(end, -1.0f)
                                        row.variables.put(nextEnd, ratio)
                                        row.variables.put(nextBegin, -ratio)
                                    }
                                } else {
                                    // Equal weights, or a total of 0, give coefficients of 1, so
                                    // the two widgets get the same size.
                                    row.variables.put(begin, 1.0f)
                                    row.variables.put(end, -1.0f)
                                    row.variables.put(nextEnd, 1.0f)
                                    row.variables.put(nextBegin, -1.0f)
                                }
                                system.addConstraint(row)
                            }
                            lastWeight = currentWeight
                            lastMatch = match
                        }
                    }
                }
            }

            // A packed chain, or a chain with one visible widget, is placed as a block. The first
            // visible begin is centered between the first widget's begin target and the last
            // widget's end target, using the head's bias at strength 7.
            if (firstVisible != null && (firstVisible === lastVisible || isChainPacked)) {
                // Packed chain (or a single visible widget): center it between the chain's outer targets
                val begin = firstAnchors[offset]
                // end starts as the last widget's end anchor but is replaced by lastVisible's end,
                // so trailing hidden widgets add no margin. The target variable still comes from
                // the last widget.
                var end = last.anchors[offset + 1]
                val beginTarget = begin.target
                val beginVariable = if (beginTarget != null) beginTarget.variable else null
                val endTarget = end.target
                val endVariable = if (endTarget != null) endTarget.variable else null
                val firstBegin = firstVisible.anchors[offset]
                if (lastVisible != null) {
                    end = lastVisible.anchors[offset + 1]
                }
                // Without both outer targets, the block gets no centering constraint here.
                if (beginVariable != null && endVariable != null) {
                    val bias = if (orientation == 0) head.horizontalBias else head.verticalBias
                    val beginMargin = firstBegin.margin()
                    val endMargin = end.margin()
                    system.addCentering(
                        firstBegin.variable, beginVariable, beginMargin, bias,
                        endVariable, end.variable, endMargin, 7
                    )
                }
            } else if (isChainSpread && firstVisible != null) {
                // Spread: each visible widget is centered with bias 0.5 between the previous
                // visible end and the next visible begin. The outer ends use the chain's outer
                // targets instead.
                val matchCount = chain.matchCount
                // Strength 8 applies when every widget in the chain counted as a match widget, and
                // 5 otherwise. For example, widgetsCount 3 with matchCount 3 gives 8.
                val applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount
                var current: LayoutWidget? = firstVisible
                var previousVisible = firstVisible
                while (current != null) {
                    val currentAnchors = current.anchors
                    var next = current.nextVisibleWidgets[orientation]
                    // Hidden neighbors are skipped, so gaps are measured between visible widgets
                    // only.
                    while (next != null && next.visibility == 8) {
                        next = next.nextVisibleWidgets[orientation]
                    }
                    // The last visible widget is constrained even though it has no visible next.
                    if (next != null || current === lastVisible) {
                        val beginAnchor = currentAnchors[offset]
                        val beginVariable = beginAnchor.variable
                        val beginAnchorTarget = beginAnchor.target
                        var beginTarget = if (beginAnchorTarget != null) beginAnchorTarget.variable else null
                        // After the first widget, the begin target is the previous visible
                        // widget's end; the first visible widget uses the first widget's begin
                        // target.
                        if (previousVisible !== current) {
                            beginTarget = previousVisible.anchors[offset + 1].variable
                        } else if (current === firstVisible) {
                            val firstTarget = firstAnchors[offset].target
                            beginTarget = if (firstTarget != null) firstTarget.variable else null
                        }
                        val beginMargin = beginAnchor.margin()
                        var endMargin = currentAnchors[offset + 1].margin()
                        val endAnchor: WidgetAnchor?
                        val endTarget: SolverVar?
                        if (next != null) {
                            endAnchor = next.anchors[offset]
                            endTarget = endAnchor.variable
                        } else {
                            // With no visible next, the end target is the last widget's end
                            // target, which may be null, and then no constraint is added.
                            endAnchor = last.anchors[offset + 1].target
                            endTarget = if (endAnchor != null) endAnchor.variable else null
                        }
                        val endVariable = currentAnchors[offset + 1].variable
                        if (endAnchor != null) {
                            endMargin += endAnchor.margin()
                        }
                        var margin = previousVisible.anchors[offset + 1].margin() + beginMargin
                        if (beginVariable != null && beginTarget != null && endTarget != null && endVariable != null) {
                            // At the chain's outer ends, the margins come only from the edge
                            // anchors, not from the sums built above.
                            if (current === firstVisible) {
                                margin = firstVisible.anchors[offset].margin()
                            }
                            if (current === lastVisible) {
                                endMargin = lastVisible.anchors[offset + 1].margin()
                            }
                            system.addCentering(
                                beginVariable, beginTarget, margin, 0.5f,
                                endTarget, endVariable, endMargin, if (applyFixedEquality) 8 else 5
                            )
                        }
                    }
                    // Hidden widgets never become previousVisible, so the next begin ties to the
                    // last shown widget.
                    if (current.visibility != 8) {
                        previousVisible = current
                    }
                    current = next
                }
            } else if (isChainSpreadInside && firstVisible != null) {
                val matchCount = chain.matchCount
                val applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount
                var previousVisible = firstVisible
                var current: LayoutWidget? = firstVisible
                while (current != null) {
                    val currentAnchors = current.anchors
                    var next = current.nextVisibleWidgets[orientation]
                    while (next != null && next.visibility == 8) {
                        next = next.nextVisibleWidgets[orientation]
                    }
                    // The first and last visible widgets are skipped here because the code after
                    // the loop places them.
                    if (current !== firstVisible && current !== lastVisible && next != null) {
                        // Reaching the last visible widget also ends the walk
                        if (next === lastVisible) {
                            next = null
                        }
                        val beginAnchor = currentAnchors[offset]
                        val beginVariable = beginAnchor.variable
                        val previousAnchors = previousVisible.anchors
                        val beginTarget = previousAnchors[offset + 1].variable
                        val beginMargin = beginAnchor.margin()
                        var endMargin = currentAnchors[offset + 1].margin()
                        val endAnchor: WidgetAnchor?
                        val endVariable: SolverVar?
                        val endTarget: SolverVar?
                        if (next != null) {
                            endAnchor = next.anchors[offset]
                            endVariable = endAnchor.variable
                            val endAnchorTarget = endAnchor.target
                            endTarget = if (endAnchorTarget != null) endAnchorTarget.variable else null
                        } else {
                            // When the next visible is the last one, the end pair uses
                            // lastVisible's begin and this widget's own end variable.
                            endAnchor = lastVisible.anchors[offset]
                            endVariable = if (endAnchor != null) endAnchor.variable else null
                            endTarget = currentAnchors[offset + 1].variable
                        }
                        if (endAnchor != null) {
                            endMargin += endAnchor.margin()
                        }
                        val margin = beginMargin + previousVisible.anchors[offset + 1].margin()
                        // All-match chains use strength 8 and others 4.
                        val strength = if (applyFixedEquality) 8 else 4
                        if (beginVariable != null && beginTarget != null && endVariable != null && endTarget != null) {
                            system.addCentering(
                                beginVariable, beginTarget, margin, 0.5f,
                                endVariable, endTarget, endMargin, strength
                            )
                        }
                    }
                    if (current.visibility != 8) {
                        previousVisible = current
                    }
                    current = next
                }
                // After the walk, the outer edges are fixed: with more than one visible widget
                // both ends are pinned at strength 5, and with one visible widget it is centered
                // at bias 0.5.
                val begin = firstVisible.anchors[offset]
                val beginTarget = firstAnchors[offset].target
                val lastVisibleAnchors = lastVisible.anchors
                val end = lastVisibleAnchors[offset + 1]
                val endTarget = last.anchors[offset + 1].target
                if (beginTarget != null) {
                    if (firstVisible !== lastVisible) {
                        system.addEquality(begin.variable, beginTarget.variable, begin.margin(), 5)
                    } else if (endTarget != null) {
                        system.addCentering(
                            begin.variable, beginTarget.variable, begin.margin(), 0.5f,
                            end.variable, endTarget.variable, end.margin(), 5
                        )
                    }
                }
                // The end is pinned only when there are two or more visible widgets; a single
                // widget was already centered above.
                if (endTarget != null && firstVisible !== lastVisible) {
                    system.addEquality(end.variable, endTarget.variable, -end.margin(), 5)
                }
            }

            // For spread and spread inside with at least two visible widgets, the whole span from
            // first visible begin to last visible end is also centered between the outer targets
            // at strength 5.
            if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible !== lastVisible) {
                val firstVisibleAnchors = firstVisible.anchors
                val begin = firstVisibleAnchors[offset]
                if (lastVisible == null) {
                    lastVisible = firstVisible
                }
                val lastVisibleAnchors = lastVisible.anchors
                var end = lastVisibleAnchors[offset + 1]
                val beginTarget = begin.target
                val beginVariable = if (beginTarget != null) beginTarget.variable else null
                val endTarget = end.target
                var endVariable = if (endTarget != null) endTarget.variable else null
                // When hidden widgets follow the last visible one, the outer end target comes from
                // the last widget, not from lastVisible.
                if (last !== lastVisible) {
                    val lastEndTarget = last.anchors[offset + 1].target
                    endVariable = if (lastEndTarget != null) lastEndTarget.variable else null
                }
                if (firstVisible === lastVisible) {
                    end = firstVisibleAnchors[offset + 1]
                }
                if (beginVariable != null && endVariable != null) {
                    val beginMargin = begin.margin()
                    val endMargin = lastVisibleAnchors[offset + 1].margin()
                    system.addCentering(
                        begin.variable, beginVariable, beginMargin, 0.5f,
                        endVariable, end.variable, endMargin, 5
                    )
                }
            }
        }
    }
}

/**
 * Reads three string arguments. A key that is absent becomes the empty string, and a key present
 * with a null value throws IllegalArgumentException. With only productCode set to "P1", the result
 * has productCode "P1" and empty productTitle and conversationStarter.
 */
fun fromSavedState(
    savedStateHandle: SavedStateHandle,
)= JsonIntent(
        productTitle = if( savedStateHandle.contains("productTitle")) {
            // contains() separates a missing key from a stored null, and only the stored null
            // throws.
            savedStateHandle.get<String>("productTitle")?: throw IllegalArgumentException("Argument \"productTitle\" is marked as non-null but was passed a null value")
        } else {
            ""
        },
        productCode = if( savedStateHandle.contains("productCode")) {
            savedStateHandle.get<String>("productCode")?: throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value")
        } else {
            ""
        },
        conversationStarter = if( savedStateHandle.contains("conversationStarter")) {
            savedStateHandle.get<String>("conversationStarter")?: throw IllegalArgumentException("Argument \"conversationStarter\" is marked as non-null but was passed a null value")
        } else {
            ""
        }
    )

/**
 * Returns the anonymous device GUID, loading it once under a lock with a second check inside. The
 * stored preference is tried first. If that yields nothing, a value with the prefix "XZ" and a
 * random UUID is generated and written back to the same preferences.
 */
fun getAnonymousDeviceGuid(context: Context): String {
    val executor: ScheduledThreadPoolExecutor = AppEventsLoggerState.backgroundExecutor
    if (AppEventsLoggerState.getAnonymousAppDeviceGuid() == null) {
        // The second null check inside the lock stops two threads that both saw null from both
        // loading or generating.
        synchronized(AppEventsLoggerState.staticLock()) {
            if (AppEventsLoggerState.getAnonymousAppDeviceGuid() == null) {
                // Mode 0 opens the preferences file private to the app.
                val string = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    .getString("anonymousAppDeviceGUID", null)
                // The in-memory value is assigned only when CrashShieldHandler has not flagged the class.
                // If it stays null, the final line throws IllegalStateException.
                if (!CrashShieldHandler.isObjectCrashing(AppEventsLoggerState::class.java)) {
                    try {
                        AppEventsLoggerState.anonymousAppDeviceGuid = string
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, AppEventsLoggerState::class.java)
                    }
                }
                if (AppEventsLoggerState.getAnonymousAppDeviceGuid() == null) {
                    // A fresh random UUID makes each generated value unique per install unless it
                    // is later read back from preferences.
                    val generated = "XZ" + UUID.randomUUID().toString()
                    if (!CrashShieldHandler.isObjectCrashing(AppEventsLoggerState::class.java)) {
                        try {
                            AppEventsLoggerState.anonymousAppDeviceGuid = generated
                        } catch (th2: Throwable) {
                            CrashShieldHandler.handleThrowable(th2, AppEventsLoggerState::class.java)
                        }
                    }
                    // apply() writes in the background, so the value is in memory at once but only
                    // later on disk.
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("anonymousAppDeviceGUID", AppEventsLoggerState.getAnonymousAppDeviceGuid())
                        .apply()
                }
            }
        }
    }

    return AppEventsLoggerState.getAnonymousAppDeviceGuid() ?: throw IllegalStateException("Required value was null.")
}

/**
 * Keeps one MeasurementEventListener. If an instance already exists it returns at once. Otherwise
 * it creates a listener, registers it for the measurement event action with the listener's
 * application context, and stores it as the instance. Every step is skipped when
 * CrashShieldHandler has flagged the class or object, and any throwable is handed to the handler
 * instead of escaping.
 */
fun registerMeasurementReceiver(context: Context) {
    if (MeasurementEventListener.getInstance() != null) {
        MeasurementEventListener.getInstance()
        return
    }

    val listener = MeasurementEventListener(context)
    if (!CrashShieldHandler.isObjectCrashing(MeasurementEventListener::class.java)) {
        try {
            // The inner check is on the listener object itself, while the outer one is on its
            // class, so either flag skips registration.
            if (!CrashShieldHandler.isObjectCrashing(listener)) {
                try {
                    val listenerContext = listener.applicationContext as Context
                    BroadcastManager.getInstance(listenerContext)
                        .registerReceiver(listener, IntentFilter("com.parse.bolts.measurement_event"))
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, listener)
                }
            }
        } catch (th2: Throwable) {
            CrashShieldHandler.handleThrowable(th2, MeasurementEventListener::class.java)
        }
    }
    // The instance is stored even when registration was skipped or failed, so later calls return
    // early without retrying.
    if (!CrashShieldHandler.isObjectCrashing(MeasurementEventListener::class.java)) {
        try {
            MeasurementEventListener.instance = listener
        } catch (th3: Throwable) {
            CrashShieldHandler.handleThrowable(th3, MeasurementEventListener::class.java)
        }
    }
    MeasurementEventListener.getInstance()
}

/**
 * Each call returns the same DefaultValueType.instance.
 */
fun sharedInstance(): ValueType = DefaultValueType.instance

/**
 * Reads any JSON-compatible object.
 */
fun JsonReader.readJsonValue(): Any? {
    // Dispatches on the next token and consumes exactly one value, recursing for nested objects
    // and arrays.
    val token = peek()
    when (token) {
        JsonToken.NULL -> {
            // The null must be consumed so the reader moves past it before returning.
            nextNull()
            return null
        }
        JsonToken.BOOLEAN -> return nextBoolean()
        // Numbers are tried as Int, then Long, then Double, then nextNumber(). For example, 42
        // gives Int, 3000000000 gives Long and 1.5 gives Double.
        JsonToken.LONG, JsonToken.NUMBER -> return try {
            nextInt()
        } catch (e: Exception) {
            try {
                nextLong()
            } catch (e: Exception) {
                try {
                    nextDouble()
                } catch (e: Exception) {
                    nextNumber()
                }
            }
        }
        JsonToken.STRING -> return nextString()
        // Object keys come from nextName(); with a duplicate name, the later value replaces the
        // earlier one in the map.
        JsonToken.BEGIN_OBJECT -> {
            beginObject()
            val result = mutableMapOf<Any?, Any?>()
            while (hasNext()) {
                result[nextName()] = readJsonValue()
            }
            endObject()
            return result
        }
        // Array elements keep their order, and each may itself be a map, list or scalar.
        JsonToken.BEGIN_ARRAY -> {
            beginArray()
            val result = mutableListOf<Any?>()
            while (hasNext()) {
                result.add(readJsonValue())
            }
            endArray()
            return result
        }
        else -> throw IllegalStateException("unknown token $token")
    }
}

/**
 * Swaps the current authentication token, creating the manager singleton on first use with a
 * second check under a lock. A non-null token is persisted and a null one removed from the cache
 * while cookies are cleared. A change broadcast is sent only when the old and new tokens differ.
 */
fun setCurrentAuthenticationToken(
    token: AuthenticationToken?
) {
    var manager = CurrentTokenManager.instance
    if (manager == null) {
        // Locking on the companion and checking again means only one thread creates and publishes
        // the manager.
        synchronized(CurrentTokenManager) {
            manager = CurrentTokenManager.instance
            if (manager == null) {
                val broadcastManager = BroadcastManager.getInstance(FacebookSdk.getApplicationContext())
                val tokenCache = AuthenticationTokenCache()
                manager = CurrentTokenManager(broadcastManager, tokenCache)
                CurrentTokenManager.instance = manager
            }
        }
    }

    val cache = manager.tokenCache as AuthenticationTokenCache
    val currentAuthenticationToken = manager.currentToken as AuthenticationToken?
    manager.currentToken = token
    if (token != null) {
        // The string form of token.a() is stored under a fixed key. If a JSONException is thrown,
        // the stored entry is left as it was.
        try {
            val obj = token.a()
            cache.preferences.edit()
                .putString("com.facebook.AuthenticationManager.CachedAuthenticationToken", obj.toString())
                .apply()
        } catch (unused: JSONException) {
        }
    } else {
        // Clearing the token removes the cached entry and the app's cookies.
        cache.preferences.edit()
            .remove("com.facebook.AuthenticationManager.CachedAuthenticationToken")
            .apply()
        CookieUtils.clearCookies(FacebookSdk.getApplicationContext())
    }

    // Old null broadcasts only if the new token is non-null; otherwise it broadcasts when the
    // tokens are not equal. Null to null sends nothing, and a token to null sends a broadcast.
    if (
        if (currentAuthenticationToken == null) {
            token != null
        } else {
            currentAuthenticationToken != token
        }
    ) {
        // The intent carries both the old and new tokens as extras and targets the token-changed
        // receiver class explicitly.
        val intent = Intent(FacebookSdk.getApplicationContext(), CurrentAuthenticationTokenChangedBroadcastReceiver::class.java)
        intent.action = "com.facebook.sdk.ACTION_CURRENT_AUTHENTICATION_TOKEN_CHANGED"
        intent.putExtra("com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN", currentAuthenticationToken)
        intent.putExtra("com.facebook.sdk.EXTRA_NEW_AUTHENTICATION_TOKEN", token)
        (manager.broadcastManager as BroadcastManager).sendBroadcast(intent)
    }
}

/**
 * Never returns normally; the message carries the offending index.
 */
fun throwUnknownField(index: Int) {
    throw SerializationException("An unknown field for index $index")
}

/**
 * Turns annotated text into plain-text ClipData. When span styles exist, each span range gets an
 * Annotation whose value is base64 of a Parcel. The Parcel holds a tag byte from 1 to 12 before
 * each style field that is set. Fields that are not set are left out entirely, so any reader must
 * rely on the tags.
 */
fun buildClipText(annotatedString: AnnotatedText): ClipDataHolder {
    var spanStyles = annotatedString.spanStyles
    // Null span styles count as empty, and then the text is copied unchanged with no spans.
    val target = spanStyles ?: emptyList()
    var text: CharSequence = annotatedString.text

    if (!target.isEmpty()) {
        val spannable = SpannableString(text)
        val encoder = SpanStyleEncoder(25, false)
        // The Parcel is swapped out at the start of each span, so this first one is only a
        // placeholder.
        encoder.parcel = Parcel.obtain()
        if (spanStyles == null) {
            spanStyles = emptyList()
        }
        for (i in 0 until spanStyles.size) {
            val range = spanStyles[i] as StyleRange
            val style = range.item as TextSpanStyle
            val start = range.start
            val end = range.end
            (encoder.parcel as Parcel).recycle()
            encoder.parcel = Parcel.obtain()

            val foreground = style.foreground
            val background = style.background
            val letterSpacing = style.letterSpacing
            val fontSize = style.fontSize
            val foregroundColor = foreground.color()
            val unspecifiedColor = ColorValues.UNSPECIFIED
            // Colors equal to ColorValues.UNSPECIFIED are left out; set ones are written as a raw
            // long after tag 1.
            if (foregroundColor != unspecifiedColor) {
                encoder.encodeByte(1)
                (encoder.parcel as Parcel).writeLong(style.foreground.color())
            }
            val unspecifiedUnit = TextUnits.UNSPECIFIED
            // Font size and letter spacing are left out when they equal TextUnits.UNSPECIFIED.
            if (!TextUnits.equals(fontSize, unspecifiedUnit)) {
                encoder.encodeByte(2)
                encoder.encodeTextUnit(fontSize)
            }
            val fontWeight = style.fontWeight
            if (fontWeight != null) {
                encoder.encodeByte(3)
                (encoder.parcel as Parcel).writeInt(fontWeight.weight)
            }
            val fontStyle = style.fontStyle
            if (fontStyle != null) {
                val value = fontStyle.value
                encoder.encodeByte(4)
                // Writes 1 only when the style value is 1, and 0 for every other value.
                encoder.encodeByte(if (value == 0 || value != 1) 0 else 1)
            }
            val fontSynthesis = style.fontSynthesis
            if (fontSynthesis != null) {
                val value = fontSynthesis.value
                encoder.encodeByte(5)
                // Values not listed fall back to 0, the same byte written for 0.
                val synthesisByte = when (value) {
                    0 -> 0
                    65535 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                encoder.encodeByte(synthesisByte.toByte())
            }
            val fontFeatureSettings = style.fontFeatureSettings
            if (fontFeatureSettings != null) {
                encoder.encodeByte(6)
                (encoder.parcel as Parcel).writeString(fontFeatureSettings)
            }
            if (!TextUnits.equals(letterSpacing, unspecifiedUnit)) {
                encoder.encodeByte(7)
                encoder.encodeTextUnit(letterSpacing)
            }
            val baselineShift = style.baselineShift
            if (baselineShift != null) {
                val multiplier = baselineShift.multiplier
                encoder.encodeByte(8)
                encoder.encodeFloat(multiplier)
            }
            val geometricTransform = style.textGeometricTransform
            if (geometricTransform != null) {
                encoder.encodeByte(9)
                encoder.encodeFloat(geometricTransform.scaleX)
                encoder.encodeFloat(geometricTransform.skewX)
            }
            // The background is compared to the same unspecified color as the foreground.
            if (background != unspecifiedColor) {
                encoder.encodeByte(10)
                (encoder.parcel as Parcel).writeLong(background)
            }
            val textDecoration = style.textDecoration
            if (textDecoration != null) {
                encoder.encodeByte(11)
                (encoder.parcel as Parcel).writeInt(textDecoration.mask)
            }
            val shadow = style.shadow
            if (shadow != null) {
                encoder.encodeByte(12)
                (encoder.parcel as Parcel).writeLong(shadow.color)
                // The offset packs x in the high and y in the low 32 bits
                val offset = shadow.offset
                // Float.fromBits reinterprets each 32-bit half as a float without numeric
                // conversion.
                encoder.encodeFloat(Float.fromBits((offset shr 32).toInt()))
                encoder.encodeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                encoder.encodeFloat(shadow.blurRadius)
            }

            // Base64.DEFAULT inserts line breaks into long output, and the annotation value keeps
            // them.
            val encoded = Base64.encodeToString((encoder.parcel as Parcel).marshall(), Base64.DEFAULT)
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range stays
            // outside the annotation.
            spannable.setSpan(
                Annotation("androidx.compose.text.SpanStyle", encoded),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The spannable replaces the plain text only when there was at least one span style.
        text = spannable
    }

    // The clip label is fixed as "plain text".
    return ClipDataHolder(
        ClipData.newPlainText(
            "plain text",
            text
        )
    )
}
