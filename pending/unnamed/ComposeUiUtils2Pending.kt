/*
 * Gathers standalone top-level helpers that share no state and need no call order. One copies
 * Apollo scalar adapters with a new deferred-fragment set. Several Compose functions lay out
 * booking, comparison, loading and selection UI, reading sizes, colours and text styles from
 * LocalAppDimensions, LocalAppColors and LocalAppTypography. The rest copy a float animation, pack
 * width and height limits into constraints, and append a layout modifier. Two more map a stored
 * conversation with its related rows to a CoreConversation and a nullable FilterType to a
 * FilterCategory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// Top-level helpers moved unchanged out of ComposeUiUtils2.kt: each still needs names that no file
// holds yet, so they wait here while ComposeUiUtils2.kt comes in.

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
import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.FocusableNode

/**
 * Only the adapter context is replaced. It is rebuilt from the receiver's current context, so
 * settings other than the deferred fragment ids carry over, and a new instance is built rather
 * than the receiver being changed.
 */
fun CustomScalarAdapters.withDeferredFragmentIds(deferredFragmentIds: Set<String>): CustomScalarAdapters {
    return this.newBuilder().adapterContext(
        this.adapterContext.newBuilder().deferredFragmentIds(deferredFragmentIds).build()
    ).build()
}

/**
 * Wraps PaymentSectionContent in a DetailsSection. The section gets a fixed test tag, and the
 * third argument supplies the tag string for its title.
 */
@Composable
fun BookingPaymentSection(
    data: PaymentSection,
    modifier: Modifier = Modifier
) {
    val title = data.title.resolve()
    DetailsSection(
        modifier.testTag("booking_details_payment_section"),
        title,
        "booking_details_payment_section_lbl_title",
    ) {
        PaymentSectionContent(data)
    }
}

/**
 * Shows one full-width block at a three-by-two aspect ratio with rounded shimmer corners. A gap
 * follows, then three bars at 0.6, 0.35 and 0.3 of the width.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        ShimmerBlock(
            modifier = Modifier
                .aspectRatio(ImageAspectRatio.THREE_BY_TWO.widthByHeightRatio)
                .clipShimmerCorners(),
            widthFraction = 1f,
            cornerRadius = LocalAppDimensions.current.spacing.xxSmall,
        )
        // The Spacer has no size of its own, so the bottom padding alone gives it its height of
        // spacing.small.
        Spacer(modifier = Modifier.padding(bottom = LocalAppDimensions.current.spacing.small))
        ShimmerBlock(widthFraction = 0.6f)
        ShimmerBlock(widthFraction = 0.35f)
        ShimmerBlock(widthFraction = 0.3f)
    }
}

/**
 * The padding comes before clickable in the chain, so the large vertical padding lies outside the
 * touch area. Only the row's content responds to onClick. modifier has no default, so every caller
 * must pass one.
 */
@Composable
fun ClickableTextRow(text: String, checked: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .padding(vertical = LocalAppDimensions.current.spacing.large)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indicator only shows checked. The whole row takes the click, and toggling is left to
        // onClick.
        SelectionIndicator(selected = checked)
        Spacer(modifier = Modifier.width(LocalAppDimensions.current.spacing.large))
        Text(text = text, style = LocalAppTypography.current.bodyMedium)
    }
}

/**
 * The outer Column scrolls vertically, and the table is composed inside it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CompareProductsList(
    compareViewState: CompareViewState,
    itemWidth: Dp = 170.dp,
    itemHeight: Dp = 160.dp,
    onProductClick: (MinCardEntry) -> Unit,
    onRemoveClick: (MinCardEntry) -> Unit
) {
    val context = LocalContext.current
    val verticalScrollState = rememberScrollState()
    val horizontalScrollState = rememberScrollState()
    // One remembered horizontal scroll state backs rowModifier, so every element it is applied to
    // shares the same horizontal offset. Because both states are remembered, the offsets survive
    // recomposition.
    val rowModifier = Modifier.horizontalScroll(horizontalScrollState).fillAvailableSpace()
    val products = compareViewState.data
    Column(modifier = Modifier.fillMaxSize().verticalScroll(verticalScrollState)) {
        // Providing null for the overscroll configuration turns the overscroll effect off for
        // everything inside the table.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            CompareProductsTable(rowModifier, products, itemWidth, itemHeight, context, onProductClick, onRemoveClick)
        }
    }
}

/**
 * Tags each row by its index. A row's booking-reference tag is null when bookingReference()
 * returns null.
 */
@Composable
fun BookingReferenceList(
    items: ArrayList<BookingItem>,
    modifier: Modifier = Modifier,
    spacing: Dp = LocalAppDimensions.current.spacing.large,
    onBookingRefClick: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        items.forEachIndexed { index, item ->
            val itemTag = "itemAutomationIdString$index"
            val bookingReference = item.bookingReference()
            BookingReferenceRow(
                item,
                itemTag,
                bookingReference?.let { "bookingRefAutomationIdString$it" },
                onBookingRefClick,
            )
            // A divider follows every row except the last; with three items, dividers follow
            // indexes 0 and 1. spacedBy treats each divider as a child, so the gap appears above
            // and below it.
            if (index != items.size - 1) {
                HorizontalDivider(modifier = Modifier, color = LocalAppColors.current.divider)
            }
        }
    }
}

/**
 * Copies the converter, frame times and running flag unchanged. Only the value and velocity can be
 * overridden, and both default to the current ones. The velocity is wrapped in a new FloatVector.
 */
fun AnimatedValue<Float, FloatVector>.copyFloatAnimation(
    value: Float = this.value,
    velocity: Float = velocityVector.value,
): AnimatedValue<Float, FloatVector> {
    return AnimatedValue(
        typeConverter,
        value,
        FloatVector(velocity),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning,
    )
}

// Fits the width first, then caps the height so both still fit in the packed Long.
fun packMinConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Widths above 262142 are cut to 262142, while an Int.MAX_VALUE max width stays as the
    // unbounded marker.
    val coercedMinWidth = minOf(minWidth, 262142)
    val coercedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
    // With an unbounded max width, the min width decides the height cap. For example, min 100 with
    // max Int.MAX_VALUE gives a bound of 100 and a cap of 262142.
    val widthBound = if (coercedMaxWidth == Int.MAX_VALUE) coercedMinWidth else coercedMaxWidth
    // Wider bounds get a smaller height cap. A bound of 10000 falls below 32767, so the cap is
    // 65534.
    val maxAllowedHeight = when {
        widthBound < 8191 -> 262142
        widthBound < 32767 -> 65534
        widthBound < 65535 -> 32766
        widthBound < 262143 -> 8190
        else -> ConstraintCoercion.invalidConstraint(widthBound)
    }
    // Continuing that example, a max height of 100000 becomes 65534, while Int.MAX_VALUE stays
    // unbounded.
    val coercedMaxHeight = if (maxHeight != Int.MAX_VALUE) minOf(maxAllowedHeight, maxHeight) else Int.MAX_VALUE
    // The min height is always capped, even when the max height is unbounded. A min height of
    // 70000 with a bound of 10000 becomes 65534.
    return ConstraintCoercion.createConstraints(
        coercedMinWidth,
        coercedMaxWidth,
        minOf(maxAllowedHeight, minHeight),
        coercedMaxHeight,
    )
}

fun getDefaultFactory(): DefaultFactory {
    return DefaultFactories.instance
}

/**
 * then appends the element after the given modifier's own elements, so the measure wrapper sits
 * inside them in the chain.
 */
fun composedModifier(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier {
    return modifier.then(LayoutModifierElement(measure))
}

/**
 * Each high-watermark entry is mapped only when present, and the other side's routing result may
 * be null. An inbound entry without an outbound one gets null as its first routing result.
 */
fun toCoreConversation(input: ConversationWithRelated): CoreConversation {
    // Every entry is mapped with the outbound watermark first and the inbound watermark second.
    val coreConversationEntry: CoreConversationEntry? =
        input.inboundHighWatermarkEntry?.let { inbound ->
            inbound.toCoreConversationEntry(
                input.outboundHighWatermarkEntry?.conversationEntry?.routingResult,
                inbound.conversationEntry.routingResult,
            )
        }
    val coreConversationEntry1: CoreConversationEntry? =
        input.outboundHighWatermarkEntry?.let { outbound ->
            outbound.toCoreConversationEntry(
                outbound.conversationEntry.routingResult,
                input.inboundHighWatermarkEntry?.conversationEntry?.routingResult,
            )
        }

    // The second participant list keeps local participants and those whose subject matches the
    // subject of an unread message. The checked state of the terms is set after construction, and
    // the terms are null when the conversation has none. The last argument is the count of stored
    // entries.
    return CoreConversation(
        input.conversation.identifier,
        input.conversation.developerName,
        input.participants.groupMenuEntriesByParent(input.activeParticipants),
        input.conversation.createdAt,
        input.conversation.endedAt,
        coreConversationEntry,
        coreConversationEntry1,
        input.preChatFields.map { it.toCoreParticipant() },
        input.participants.groupMenuEntriesByParent(input.activeParticipants)
            .filter { participant ->
                participant.isLocal ||
                    input.unreadMessages.map(EntryWithoutRelated::subject).contains(participant.subject)
            },
        input.clientMenuEntries?.toCoreConversationEntry(
            input.outboundHighWatermarkEntry?.conversationEntry?.routingResult,
            input.inboundHighWatermarkEntry?.conversationEntry?.routingResult,
        ),
        input.conversation.preChatSubmissionTimestamp,
        input.conversation.termsAndConditions?.let { termsAndConditions ->
            TermsAndConditions(
                termsAndConditions.termsEnabled,
                termsAndConditions.termsRequired,
                termsAndConditions.label,
            ).apply { setChecked(termsAndConditions.checked) }
        },
        input.entries.size
    )
}

/**
 * A null receiver and any type not listed both map to NOT_REQUIRED.
 */
fun FilterType?.toFilterCategory(): FilterCategory {
    return when (this) {
        FilterType.TIME_OF_DAY -> FilterCategory.TIME_OF_DAY
        FilterType.ACTIVITY -> FilterCategory.ACTIVITY
        FilterType.DURATION -> FilterCategory.DURATION
        FilterType.LANGUAGES -> FilterCategory.LANGUAGES
        else -> FilterCategory.NOT_REQUIRED
    }
}
