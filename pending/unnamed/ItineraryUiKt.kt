/*
 * Groups unrelated top-level helpers with Compose UI pieces for chat bubbles, attachment rows,
 * date labels, pager dots, PDF previews and review or map sections. ChatBubble is the shared
 * styled container: BubbleContent and BubbleWithText both put their content inside it. The
 * PagerIndicator overload that takes a PagerState wraps it in a remembered PagerIndicatorState and
 * hands everything to the lower-level overload, which draws the dots. PdfPageList opens the file
 * once to count its pages and only then builds a pager. The non-UI helpers cover byte-prefix
 * checks, array conversion, channel-to-flow forwarding, reflective platform lookups and gated
 * crash reporting.
 */
@file:JvmName("ItineraryUiKt")
package unnamed

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import coil.request.ImageRequest
import coil.size.Size
import com.velvizo.android.icons.Icon
import com.velvizo.android.location.ui.LocationSettingsLevel
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryDay
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryEndPoint
import com.velvizo.android.viatorql.dtos.itinerary.ItinerarySingleDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint
import com.velvizo.android.viatorql.dtos.itinerary.PointsOfInterest
import integrity.IntegrityCheck
import java.io.File
import java.io.Serializable
import java.time.format.TextStyle
import java.util.Locale
import java.util.logging.Level
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.LoadState

const val STATE_IDLE = 0

const val STATE_LOADING = 0

const val STATE_READY = 0

const val STATE_ERROR = 0

const val STATE_EMPTY = 0

const val STATE_HIDDEN = 0

/**
 * Builds the target ArrayList with capacity input.size, so filling it never needs to regrow; an
 * empty input gives an empty list.
 */
fun <T, R> mapToList(input: List<T>, mapSingle: (T) -> R): ArrayList<R> =
    input.mapTo(ArrayList(input.size)) { mapSingle(it) }

// The size is packed as width in the high 32 bits and height in the low 32 bits.
fun SizedMeasure.unpackSize(orientation: Orientation): Int {
    // The cast throws ClassCastException for any SizedMeasure that is not a PackedSizedMeasure, so
    // callers must pass only packed measures.
    val packed = (this as PackedSizedMeasure).packed
    // Example: packed 0x0000006400000032 gives 100 for Horizontal (high half) and 50 for Vertical
    // (low half); any orientation other than Vertical reads the high half.
    return if (orientation == Orientation.Vertical) {
        packed.and(0xFFFFFFFF).toInt()
    } else {
        packed.shr(32).toInt()
    }
}

/**
 * Starts an asynchronous Coil load of the URL at full size, with a 100 ms crossfade. The outcome
 * is only reported through the callbacks; no image is returned.
 */
fun loadImage(
    context: Context,
    url: String,
    onSuccess: () -> Unit,
    onError: (Exception) -> Unit,
) {
    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(100)
        .size(Size.ORIGINAL)
        .listener(
            onError = { _, throwable ->
                onError(Exception(throwable.throwable))
            },
            onSuccess = { _, _ ->
                onSuccess()
            },
        )
        .build()
    // Uses the shared loader from ImageLoaderHolder rather than building a loader for each call.
    val imageLoader = ImageLoaderHolder.getInstance(context)
    imageLoader.enqueue(request)
}

/**
 * Prefix test: a null or longer other gives false, and an empty other gives true because all() on
 * no indices is true. Example: [1,2,3] starts with [1,2] but not with [2].
 */
fun ByteArray.startsWithBytes(other: ByteArray?): Boolean {
    if (other == null || this.size < other.size) return false
    return other.indices.all { this[it] == other[it] }
}

/**
 * A null items list becomes an empty list, so the result never holds a null list.
 */
fun MarkdownItems.mapMarkdownItems(): MarkdownItemsResult = MarkdownItemsResult(
    items = items?.map {
        MarkdownItemData(
            url = it.image.url,
            width = it.image.width,
            height = it.image.height,
        )
    } ?: emptyList(),
)

/**
 * The when covers every ScaleSize value, so adding a new value fails to compile until it gets a
 * scale here.
 */
fun ScaleSize.getScaleForSize(): Float = when (this) {
    ScaleSize.COMPACT -> 0.7f
    ScaleSize.MEDIUM -> 0.8f
    ScaleSize.LARGE -> 0.9f
}

@Composable
fun BubbleContent(
    bubbleStyle: BubbleStyle,
    attachment: AttachmentItem,
    index: Int,
    availableWidth: Float,
    onClick: (index: Int, item: AttachmentItem, buttonTap: AttachmentTapped) -> Unit,
) {
    // rememberSaveable keeps the expanded flag through recreation such as a configuration change,
    // not only across recompositions.
    val expandedState = rememberSaveable { mutableStateOf(false) }
    // Only the InProgressStatus type is checked, so any other attachment state counts as not in
    // progress.
    val isInProgress = attachment.state is InProgressStatus
    ChatBubble(
        style = bubbleStyle,
        availableWidth = availableWidth,
    ) {
        AttachmentItemContent(expandedState, attachment, isInProgress, onClick, bubbleStyle, index)
    }
}

@Composable
fun FeatureToggleList(
    features: List<FeatureFlag>,
    onCheckedChangedAction: (FeatureFlag, Boolean) -> Unit,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()
    Box(modifier = modifier) {
        // Item spacing comes from the app dimension theme instead of a fixed value.
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spacing.medium),
        ) {
            items(features) { feature ->
                FeatureToggleRow(
                    feature = feature,
                    onCheckedChangedAction = onCheckedChangedAction,
                )
            }
        }
    }
}

@Composable
fun DateLabel(
    modifier: Modifier,
    data: DayLabelData,
) {
    val isSelected = data.isSelected
    val date = data.date
    // The background only changes when selected, while the text colour has three levels: selected
    // first, then unavailable, then normal. A selected but unavailable day therefore uses the
    // selected colour.
    val backgroundColor = if (isSelected) {
        LocalAppColors.current.selectedBackground
    } else {
        LocalAppColors.current.surface
    }
    val color = if (isSelected) {
        LocalAppColors.current.onSelected
    } else if (data.isUnavailable) {
        LocalAppColors.current.disabledText
    } else {
        LocalAppColors.current.primaryText
    }

    Column(
        modifier = modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Today shows only the single "Today" label, with no weekday, day number or month, even
        // when selected.
        if (data.isToday) {
            Text("Today", style = LocalAppTypography.current.labelBold.copy(color = color))
        } else {
            val typography = LocalAppTypography.current
            // Weekday and month names follow the device default locale, so they change with system
            // language.
            Text(
                date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                style = typography.captionRegular.copy(color = color),
            )
            Text(
                date.dayOfMonth.toString(),
                style = typography.headlineSmall.copy(color = color),
            )
            // The short month name is added only for the selected day.
            if (isSelected) {
                Text(
                    date.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    style = typography.captionRegular.copy(color = color),
                )
            }
        }
    }
}

@Composable
fun PagerIndicator(
    indicatorState: PagerIndicatorState,
    pageCount: Int,
    modifier: Modifier,
    pageIndexMapping: (Int) -> Int,
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    spacing: Dp,
    indicatorShape: Shape,
) {
    // Pixel sizes are worked out once here, so the offset lambda can do integer maths without
    // needing a density.
    val indicatorWidthPx = with(LocalDensity.current) { indicatorWidth.roundToPx() }
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }

    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val dotModifier = Modifier
                .size(width = indicatorWidth, height = indicatorHeight)
                .background(color = inactiveColor, shape = indicatorShape)
            // Draws one inactive dot per page. The active dot below is laid over this row rather
            // than replacing one of its dots.
            repeat(pageCount) {
                Box(dotModifier)
            }
        }
        // The active dot slides over the inactive ones.
        Box(
            Modifier
                .offset {
                    // Computing the offset inside the lambda form of offset runs it at placement,
                    // so pager scrolling moves the dot without recomposing the indicator.
                    indicatorState.indicatorOffset(pageIndexMapping, pageCount, spacingPx, indicatorWidthPx)
                }
                .size(width = indicatorWidth, height = indicatorHeight)
                .then(
                    if (pageCount > 0) {
                        Modifier.background(color = activeColor, shape = indicatorShape)
                    } else {
                        Modifier
                    },
                ),
        )
    }
}

@Composable
fun PagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape,
) {
    // Keyed on pagerState, so a new pager state makes a new indicator state while recompositions
    // reuse the old one.
    val indicatorState = remember(pagerState) { PagerIndicatorState(pagerState) }
    PagerIndicator(
        indicatorState,
        pageCount,
        modifier,
        pageIndexMapping,
        activeColor,
        inactiveColor,
        indicatorWidth,
        indicatorHeight,
        spacing,
        indicatorShape,
    )
}

@Composable
fun AttachmentList(
    attachments: List<AttachmentItem>,
    onIndexRemoved: (Int) -> Unit,
) {
    val listState = rememberLazyListState()
    val isFirstLaunch = remember { mutableStateOf(true) }
    // Keyed on the list size, so any add or remove restarts the effect. The first run only clears
    // the flag, which stops a scroll on initial display.
    LaunchedEffect(attachments.size) {
        if (isFirstLaunch.value) {
            isFirstLaunch.value = false
        } else {
            // Scrolls to the last item; maxOf keeps the target at 0 when the list is empty instead
            // of -1.
            listState.animateScrollToItem(maxOf(listState.layoutInfo.totalItemsCount - 1, 0))
        }
    }
    LazyRow(
        modifier = Modifier
            .semantics { isTraversalGroup = true }
            .padding(start = AppDimens.horizontalPadding, end = AppDimens.horizontalPadding),
        state = listState,
    ) {
        // isFirstLaunch is passed to each chip so chips can tell the first display from later
        // changes; onRemove reports the index at composition time.
        itemsIndexed(attachments) { index, attachment ->
            AttachmentChip(attachment, isFirstLaunch.value, onRemove = { onIndexRemoved(index) })
        }
    }
}

@Composable
fun MessageBody(
    data: MessageItemData,
    onLinkClicked: (String) -> Unit,
    onAttachmentClick: (AttachmentItem) -> Unit,
    modifier: Modifier,
) {
    // BoxWithConstraints makes the incoming width constraints available to MessageBodyContent, and
    // fillMaxWidth lets it take the full row.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        MessageBodyContent(data, onLinkClicked, onAttachmentClick)
    }
}

@Composable
fun ChatBubble(
    style: BubbleStyle,
    availableWidth: Float,
    content: @Composable BoxScope.() -> Unit,
) {
    val backgroundColor = style.backgroundColor()
    val shape = style.bubbleShape()
    Box(
        modifier = Modifier
            .background(backgroundColor, shape)
            .widthIn(max = availableWidth.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun MapCard(
    data: MapData,
    onMapClick: ScreenActionFunction,
) {
    SectionCard(title = data.text.asString()) {
        MapCardContent(data, onMapClick)
    }
}

@Composable
fun ImageFilePreview(
    file: File,
    index: Int,
    onLoaded: (PageRenderResult) -> Unit,
    onError: () -> Unit,
    contentDescription: String?,
) {
    val context = LocalContext.current
    val modifier = Modifier.fillMaxSize()
    // If no content URI can be made for the file, the painter gets a null source and is left to
    // handle the missing page.
    val uri = context.getContentUri(file)
    ImageFilePreviewPainter(
        modifier,
        if (uri != null) PdfPageSource(uri, index) else null,
        onLoaded,
        onError,
        contentDescription,
    )
}

@Composable
fun PdfPageList(
    modifier: Modifier = Modifier,
    file: File,
    onPageLoaded: (PageRenderResult) -> Unit = {},
    onError: () -> Unit = {},
    contentDescription: String?,
) {
    // The flag goes to each PdfPage so a page can turn pager swiping on or off through
    // userScrollEnabled.
    val isScrollEnabled = remember { mutableStateOf(true) }
    var pageCount: Int? = null
    // The renderer is opened only to read the page count; any failure in opening the descriptor or
    // parsing the PDF leaves renderer null and the count at 0.
    val renderer = try {
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // The renderer does not close the descriptor when it throws, so it is closed here.
        try {
            PdfRenderer(pfd)
        } catch (e: Exception) {
            pfd.close()
            throw e
        }
    } catch (e: Exception) {
        null
    }
    if (renderer != null) {
        val count = renderer.pageCount
        // A failed close is only logged, because the count has already been read and is still
        // used.
        try {
            renderer.close()
        } catch (e: Exception) {
            PdfRendering.logger.log(Level.WARNING, "Failed to close PdfRenderer: " + e.message)
        }
        pageCount = count
    }
    val resolvedCount = pageCount ?: 0
    // With no readable pages nothing is composed at all, not even the background.
    if (resolvedCount > 0) {
        HorizontalPager(
            state = rememberPagerState(initialPage = 0, pageCount = { resolvedCount }),
            modifier = modifier.background(AppPalette.previewBackground),
            userScrollEnabled = isScrollEnabled.value,
        ) {
            PdfPage(file, onPageLoaded, onError, contentDescription, isScrollEnabled)
        }
    }
}

@Composable
fun ReviewsSummary(
    data: PdpReviewsData,
    isLoading: Boolean,
    onReviewsClick: () -> Unit,
    onCtaTap: (ReviewsCta) -> Unit,
    modifier: Modifier = Modifier,
) {
    ContentSection(modifier = modifier) {
        ReviewsSummaryContent(data, isLoading, onCtaTap, onReviewsClick)
    }
}

fun Exception.reportError() {
    // The exception is passed to CrashReporting only when 110401 modulo the IntegrityCheck token
    // XORed with the constant equals 1; otherwise it returns without logging anything.
    if (110401 % (IntegrityCheck.token() xor 0x8ee9e2a7.toInt()) != 1) {
        return
    }
    CrashReporting.log(this)
}

@Composable
fun BubbleWithText(
    bubbleStyle: BubbleStyle,
    linksApi: List<String>,
    text: String,
    availableWidth: Float,
    index: Int,
    onClick: (index: Int, item: AttachmentItem, buttonTap: AttachmentTapped) -> Unit,
) {
    // Uses the same ChatBubble container as BubbleContent, so text and attachment bubbles share
    // background, shape and maximum width.
    ChatBubble(style = bubbleStyle, availableWidth = availableWidth) {
        MessageText(bubbleStyle, index, text, linksApi, onClick)
    }
}

/**
 * Checks only indices 0 until size. A size of 0 checks nothing, and a size past the array's end
 * throws ArrayIndexOutOfBoundsException. Example: a null at index 2 throws
 * NullPointerException("at index 2").
 */
fun checkNoNullsUpTo(
    size: Int,
    array: Array<Any?>,
) {
    for (i in 0 until size) {
        if (array[i] == null) throw NullPointerException("at index $i")
    }
}

/**
 * An IntArray is widened into a new LongArray, a LongArray is returned as the same instance, and
 * null or any other type gives null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    if (serializable is IntArray) {
        return LongArray(serializable.size) { serializable[it].toLong() }
    }
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

// Emits every element of the channel; when consumesAll is set the channel is cancelled afterwards.
suspend fun FlowCollector<Any?>.collectWhile(channel: ReceiveChannel<Any?>, consumesAll: Boolean) {
    // Checks for cancellation before reading, so a cancelled collector never receives from the
    // channel.
    ensureActive()
    var cause: Throwable? = null
    try {
        for (element in channel) {
            emit(element)
        }
    } catch (e: Throwable) {
        // The failure is kept so the finally block can pass it on as the cancellation cause; on
        // normal completion the cause stays null.
        cause = e
        throw e
    } finally {
        if (consumesAll) channel.cancelConsumed(cause)
    }
}

/**
 * Looks up the platform method by reflection, so it compiles and runs where the class is missing.
 * Any Throwable, a null result, or a set with any element that is not an IntArray all give an
 * empty set.
 */
fun loadEmojiConsistencySet(): Set<IntArray> {
    return try {
        Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null)
            ?.let {
                val set = it as Set<*>
                // Only a set made entirely of code point arrays is usable.
                if (set.all { element -> element is IntArray }) {
                    // The unchecked cast is sound here only because the all() check just above
                    // proved every element is an IntArray.
                    @Suppress("UNCHECKED_CAST")
                    set as Set<IntArray>
                } else {
                    emptySet()
                }
            } ?: emptySet()
    } catch (throwable: Throwable) {
        emptySet()
    }
}
