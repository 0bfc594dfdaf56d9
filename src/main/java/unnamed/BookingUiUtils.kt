/*
 * Holds stateless helpers for booking screens, in four groups. Rules choose whether a booking can
 * be modified and which ticket or voucher action to offer, using the booking status, the ticket
 * and the allowed-action flags. Compose pieces draw an attraction summary, a price line, a loading
 * placeholder, a download dialog and contact buttons. Formatters turn dates, ranges and times into
 * display strings with java.time and ICU. Small guards check image requests, copy collections into
 * read-only form and clamp drag offsets. No mutable state is shared between functions: each
 * composable keeps its own remembered state, and each rule reads only its arguments.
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
import androidx.compose.foundation.gestures.AnchoredDraggableState

public object BookingUiUtils {

    @JvmStatic
    public fun canModifyBooking(
        status: BookingStatus,
        ticket: ExternalTicket?,
        ticketsNotAvailable: Boolean,
        isCancellableSomeDatesPast: Boolean,
    ): Boolean {
        // This flag overrides everything else and is checked before the status, so even a
        // CONFIRMED booking with an available ticket returns false when it is set.
        if (isCancellableSomeDatesPast) {
            return false
        }
        // A null ticket is not treated as supplier-direct; only a ticket that is present but has
        // no URL counts. The same test decides GET_TICKETS in getTicketAction.
        val isSupplierDirect = ticket != null && ticket.ticketUrl == null
        return when (status) {
            // Only these two statuses can return true. Example: CONFIRMED, a ticket with a URL,
            // ticketsNotAvailable false gives true. The same booking whose ticket has a null URL
            // gives false. Any other status gives false regardless of the other inputs.
            BookingStatus.AMENDED, BookingStatus.CONFIRMED -> {
                !isSupplierDirect && !ticketsNotAvailable
            }
            else -> false
        }
    }

    /**
     * Null streets become an empty list; city, state, country and postalCode are passed through
     * unchanged, in that order.
     */
    @JvmStatic
    public fun AddressFragment.toAddress(): Address =
        Address(streets ?: emptyList(), city, state, country, postalCode)

    @JvmStatic
    @Composable
    public fun AttractionDetails(
        attractionTitle: String,
        attractionDescription: String,
        fileRef: ImageSource?,
        accessibilityConfig: Int?,
        onReadMoreClick: () -> Unit,
        modifier: Modifier,
    ) {
        // rememberSaveable keeps the read-more flag across configuration changes. titleSize and
        // isTitleReadyToDraw use plain remember, so they reset and the title shrinking runs again
        // after recreation.
        var isReadMoreAvailable by rememberSaveable { mutableStateOf(false) }
        // The title starts at the largest style and one line; onTextLayout only ever moves it
        // toward THREE_LINE.
        var titleSize by remember { mutableStateOf(TitleSize.SINGLE_LINE) }
        // While false, the title is laid out but not drawn, so the intermediate, overflowing sizes
        // never appear on screen.
        var isTitleReadyToDraw by remember { mutableStateOf(false) }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // Without an image there is no spacer either, so the text column starts at the row's
            // start edge.
            if (fileRef != null) {
                val dimens = ThemeLocals.metrics.current.dimens
                Box {
                    // The thumbnail uses the fixed thumbnail width and derives its height from the
                    // four-by-six ratio. ContentScale.Fit keeps the whole image visible inside
                    // that box.
                    AppImage(
                        source = fileRef,
                        modifier = Modifier
                            .width(dimens.thumbnailWidth)
                            .aspectRatio(ImageRatio.FOUR_BY_SIX.widthByHeightRatio)
                            .clip(RoundedCornerShape(dimens.cornerRadius)),
                        contentScale = ContentScale.Fit,
                    )
                    // The integer is passed to OverlayIcon as its icon resource; null means no
                    // overlay. Being the later child of the Box, the icon draws over the image.
                    accessibilityConfig?.let { iconRes ->
                        OverlayIcon(
                            iconRes = iconRes,
                            modifier = Modifier.padding(horizontal = dimens.cornerRadius),
                        )
                    }
                }
                Spacer(modifier = Modifier.width(dimens.spacingMedium))
            }
            Column {
                // Fixed header text above the title, in the secondary color.
                Text(
                    text = stringResource(R.string.ttd_attraction_description_header),
                    style = AppTheme.typography.double2TextRegular,
                    color = AppTheme.colors.onSurfaceSecondary,
                )
                Text(
                    text = attractionTitle,
                    style = when (titleSize) {
                        // Each step down pairs a smaller style with a larger maxLines taken from
                        // titleSize.
                        TitleSize.SINGLE_LINE -> ThemeLocals.typography.current.double2TextLarge
                        TitleSize.TWO_LINE -> ThemeLocals.typography.current.double2TextMedium
                        TitleSize.THREE_LINE -> ThemeLocals.typography.current.double2TextRegular
                    },
                    color = AppTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = titleSize.maxLines,
                    onTextLayout = { result ->
                        // Steps down to a smaller style until the title fits, then lets it draw.
                        if (result.hasVisualOverflow && titleSize != TitleSize.THREE_LINE) {
                            // Each change of titleSize recomposes the Text and triggers a new
                            // layout. Example: an overflow at SINGLE_LINE moves to TWO_LINE; if
                            // that still overflows, it moves to THREE_LINE. At THREE_LINE the else
                            // branch runs even when the text overflows, so the title then shows
                            // with an ellipsis.
                            titleSize = if (titleSize == TitleSize.SINGLE_LINE) TitleSize.TWO_LINE else TitleSize.THREE_LINE
                        } else {
                            // Once set, this stays true for the life of the composition; a later
                            // change of attractionTitle does not hide the title again.
                            isTitleReadyToDraw = true
                        }
                    },
                    modifier = Modifier
                        .testTag("ttd_attraction_lbl_title")
                        .padding(top = AppTheme.dimens.spacingSmall)
                        .drawWithContent {
                            // Skipping drawContent hides only the pixels; the text still takes its
                            // laid-out space.
                            if (isTitleReadyToDraw) {
                                drawContent()
                            }
                        },
                )
                // Capped at three lines. Each layout copies hasVisualOverflow into
                // isReadMoreAvailable, which enables the tap target and shows the button below
                // only when text is actually cut off.
                Text(
                    text = attractionDescription,
                    style = AppTheme.typography.bodyDefaultRegular,
                    color = AppTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    onTextLayout = { result ->
                        isReadMoreAvailable = result.hasVisualOverflow
                    },
                    modifier = Modifier
                        .testTag("ttd_attraction_lbl_description")
                        .padding(top = AppTheme.dimens.spacingXSmall)
                        .clickableWithoutRipple(
                            enabled = isReadMoreAvailable,
                            onClick = { onReadMoreClick() },
                        ),
                )
                // The button and the tap on the description both call the same onReadMoreClick.
                if (isReadMoreAvailable) {
                    ActionButton(
                        onClick = onReadMoreClick,
                        text = stringResource(R.string.orion_read_more),
                        style = ButtonStyle.TERTIARY,
                        modifier = Modifier
                            .testTag("ttd_attraction_lbl_read_more")
                            .padding(top = AppTheme.dimens.spacingSmall),
                    )
                }
            }
        }
    }

    /**
     * Draws an empty Card, used purely as a surface block. It has a minimum height, bottom
     * padding, and its shape, border and elevation come from PanelDefaults.
     */
    @JvmStatic
    @Composable
    @Suppress("LongMethod")
    public fun SectionDivider(
        modifier: Modifier,
    ) {
        val dimens = ThemeLocals.metrics.current.dimens
        Card(
            modifier = modifier
                .heightIn(min = dimens.sectionMinHeight)
                .padding(bottom = dimens.spacingSmall),
            shape = RoundedCornerShape(PanelDefaults.cornerRadius),
            backgroundColor = ThemeLocals.colors.current.surface,
            border = PanelDefaults.border(),
            elevation = PanelDefaults.elevation,
            content = {},
        )
    }

    /**
     * Shows an optional title, a struck-through comparison price, a highlighted minimum price and
     * optional extra information. The style defaults are read from the theme's composition locals
     * at each call. contentDescription is applied only as the test tag of the minimum price, not
     * as an accessibility description.
     */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("LongParameterList", "ComplexMethod")
    public fun PriceText(
        minimumPrice: String,
        comparisonPrice: String,
        modifier: Modifier = Modifier,
        priceTitle: String?,
        priceTitleInformation: String?,
        minimumPriceTextStyle: TextStyle = ThemeLocals.typography.current.display3Medium,
        comparisonPriceTextStyle: TextStyle = ThemeLocals.typography.current.display3Medium,
        priceTitleTextStyle: TextStyle = ThemeLocals.typography.current.display3Medium,
        priceTitleInformationTextStyle: TextStyle = ThemeLocals.typography.current.display3Medium,
        horizontalArrangement: PriceAlignment = PriceAlignment.Start,
        stackVertically: Boolean = false,
        contentDescription: String,
    ) {
        // Both branches draw the same items in the same order; they differ only in the container
        // and how horizontalArrangement maps onto it.
        when (stackVertically) {
            true -> {
                Column(
                    modifier = modifier,
                    horizontalAlignment = when (horizontalArrangement) {
                        PriceAlignment.Start -> Alignment.Start
                        PriceAlignment.Center -> Alignment.CenterHorizontally
                        PriceAlignment.End -> Alignment.End
                    },
                ) {
                    // A null title simply leaves out that line; the same holds for
                    // priceTitleInformation below.
                    priceTitle?.let { title ->
                        Text(
                            text = title.lowercaseWithCapitalizedFirstChar(true),
                            style = priceTitleTextStyle,
                        )
                    }
                    // Keeping the two prices in one Row means they never wrap apart in the stacked
                    // layout.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = comparisonPrice,
                            style = comparisonPriceTextStyle.copy(textDecoration = TextDecoration.LineThrough),
                        )
                        // A non-breaking space in the comparison style separates the two prices
                        // with a gap sized to that style.
                        Text(
                            text = "\u00A0",
                            style = comparisonPriceTextStyle,
                        )
                        Text(
                            text = minimumPrice,
                            modifier = Modifier.testTag(contentDescription),
                            style = minimumPriceTextStyle.copy(color = ThemeLocals.colors.current.priceHighlight),
                        )
                    }
                    priceTitleInformation?.let { information ->
                        Text(
                            text = information,
                            style = priceTitleInformationTextStyle,
                        )
                    }
                }
            }
            false -> {
                // Here every Text is a separate FlowRow item, so a line break may fall between any
                // two of them. itemVerticalAlignment centers the items on each line.
                FlowRow(
                    modifier = modifier,
                    horizontalArrangement = when (horizontalArrangement) {
                        PriceAlignment.Start -> Arrangement.Start
                        PriceAlignment.Center -> Arrangement.Center
                        PriceAlignment.End -> Arrangement.End
                    },
                    itemVerticalAlignment = Alignment.CenterVertically,
                ) {
                    priceTitle?.let { title ->
                        Text(
                            text = title.lowercaseWithCapitalizedFirstChar(true),
                            style = priceTitleTextStyle,
                        )
                    }
                    Text(
                        text = comparisonPrice,
                        style = comparisonPriceTextStyle.copy(textDecoration = TextDecoration.LineThrough),
                    )
                    Text(
                        text = "\u00A0",
                        style = comparisonPriceTextStyle,
                    )
                    Text(
                        text = minimumPrice,
                        modifier = Modifier.testTag(contentDescription),
                        style = minimumPriceTextStyle.copy(color = ThemeLocals.colors.current.priceHighlight),
                    )
                    priceTitleInformation?.let { information ->
                        Text(
                            text = information,
                            style = priceTitleInformationTextStyle,
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors AttractionDetails while content loads. It shows a thumbnail-sized box with the same
     * width, ratio and clip, then bars standing in for the header, the title, three description
     * lines and the read-more button.
     */
    @JvmStatic
    @Composable
    @Suppress("LongMethod")
    public fun ShimmerPlaceholder(modifier: Modifier) {
        val dimens = AppTheme.dimens
        Row(
            modifier = modifier,
        ) {
            // The clip uses cornerRadius, while ShimmerBox itself receives cornerRadiusSmall.
            ShimmerBox(
                modifier = Modifier
                    .width(dimens.thumbnailWidth)
                    .aspectRatio(ImageRatio.FOUR_BY_SIX.widthByHeightRatio)
                    .clip(RoundedCornerShape(dimens.cornerRadius)),
                cornerRadius = dimens.cornerRadiusSmall,
            )
            Spacer(modifier = Modifier.width(dimens.spacingMedium))
            Column {
                // Bars are sized as fractions of the column width: 0.4 here for the header line,
                // 0.7 with a fixed 36dp height for the title.
                ShimmerBox(
                    widthFraction = 0.4F,
                    height = dimens.lineHeight,
                )
                ShimmerBox(
                    widthFraction = 0.7F,
                    height = 36.dp,
                )
                Spacer(modifier = Modifier.height(dimens.spacingXSmall))
                // Three bars with ShimmerBox's own defaults, matching the three-line description
                // cap.
                repeat(3) { _ ->
                    ShimmerBox()
                }
                ShimmerBox(
                    widthFraction = 0.3F,
                )
            }
        }
    }

    /**
     * Rejects a request whose data is an unbuilt builder, an ImageBitmap, an ImageVector or a
     * Painter, each with IllegalArgumentException. Any other data type passes. The target check
     * runs only after the data check passes.
     */
    public fun checkRequestTarget(request: ImageRequest) {
        when (val data = request.data) {
            is ImageRequest.Builder -> {
                // A builder gets its own message, because passing one instead of its build()
                // result is the case the message points to.
                throw IllegalArgumentException(
                    "Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?",
                )
            }
            is ImageBitmap -> throwUnsupportedType("ImageBitmap")
            is ImageVector -> throwUnsupportedType("ImageVector")
            is Painter -> throwUnsupportedType("Painter")
        }
        // require throws IllegalArgumentException with this message when a target is already set.
        require(value = request.target == null) { "request.target must be null." }
    }

    /**
     * Returning Nothing lets callers use it inside a when branch with no value. Example message:
     * "Unsupported type: Painter. If you wish to display this Painter, use
     * androidx.compose.foundation.Image."
     */
    public fun throwUnsupportedType(type: String): Nothing {
        val helperFunction = "androidx.compose.foundation.Image"
        throw IllegalArgumentException("Unsupported type: $type. If you wish to display this $type, " +
            "use $helperFunction.")
    }

    /**
     * Returns a read-only list that never reflects later changes to the argument. Empty input
     * gives emptyList(), one element gives a single-element listOf, and larger lists are copied
     * into an ArrayList before being wrapped.
     */
    public fun unmodifiableList(list: List<Any?>): List<Any?> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(element = list[0])
        else -> {
            Collections.unmodifiableList(ArrayList(list))
        }
    }

    /**
     * Same scheme as unmodifiableList. Copying into a LinkedHashMap keeps the input's iteration
     * order, and the one-entry case rebuilds a single-pair map from the first entry.
     */
    public fun unmodifiableMap(map: Map<Any?, Any?>): Map<Any?, Any?> = when (map.size) {
        0 -> emptyMap()
        1 -> map.entries.first().let { (key, value) ->
            mapOf(key to value)
        }
        else -> {
            Collections.unmodifiableMap(LinkedHashMap(map))
        }
    }

    /**
     * Picks at most one ticket or voucher action, in strict priority order. The visibility flag is
     * checked first, then the supplier-direct case. A ticket with a URL yields only ticket-named
     * actions. Without a ticket, the first true flag in a fixed ladder wins. Example: visible,
     * ticket with URL, cannot get tickets or voucher, canViewVoucher true gives VIEW_TICKETS, not
     * VIEW_VOUCHER.
     */
    @JvmStatic
    public fun getTicketAction(allowedActions: BookingAllowedActions, ticket: ExternalTicket?): BookingAction? =
        with(allowedActions) {
            // The flags are read once into locals, inside with(allowedActions).
            val isActionVisible = canShowTicketsOrVoucherCta
            val canPrintVoucher = canPrintVoucher
            val canPrintTickets = canPrintTickets
            val canViewVoucher = canViewVoucher
            val canViewTickets = canViewTickets
            val canGetVoucher = canGetVoucher
            val canGetTickets = canGetTickets
            when {
                // When the call to action is hidden, null is returned whatever the ticket or the
                // other flags say.
                !isActionVisible -> {
                    null
                }
                // Same supplier-direct test as canModifyBooking; here it yields GET_TICKETS
                // without consulting any get, view or print flag.
                ticket != null && ticket.ticketUrl == null -> {
                    BookingAction.GET_TICKETS
                }
                // Reached only by a non-null ticket that has a URL, so only a null ticket falls
                // through to the flag ladder below.
                ticket?.ticketUrl != null -> {
                    when {
                        // Either get flag gives GET_TICKETS. Otherwise either view flag gives
                        // VIEW_TICKETS, and otherwise either print flag gives PRINT_TICKETS; with
                        // no flags set the result is null.
                        canGetTickets.not() && canGetVoucher.not() -> {
                            when {
                                canViewTickets.not() && canViewVoucher.not() -> {
                                    when {
                                        canPrintTickets.not() && canPrintVoucher.not() -> null
                                        else -> BookingAction.PRINT_TICKETS
                                    }
                                }
                                else -> {
                                    BookingAction.VIEW_TICKETS
                                }
                            }
                        }
                        else -> BookingAction.GET_TICKETS
                    }
                }
                // With no ticket, the ladder is get tickets, get voucher, view tickets, view
                // voucher, print tickets, print voucher, and the first true flag wins.
                canGetTickets -> {
                    BookingAction.GET_TICKETS
                }
                canGetVoucher -> {
                    BookingAction.GET_VOUCHER
                }
                canViewTickets -> {
                    BookingAction.VIEW_TICKETS
                }
                canViewVoucher -> {
                    BookingAction.VIEW_VOUCHER
                }
                canPrintTickets -> {
                    BookingAction.PRINT_TICKETS
                }
                canPrintVoucher -> {
                    BookingAction.PRINT_VOUCHER
                }
                else -> {
                    null
                }
            }
        }

    /**
     * Shows a download confirmation with a title, an optional size line and Download and Cancel
     * buttons. Confirm calls onConfirmClick, while Cancel, back and tapping outside all call
     * onDismiss. The dialog stays up for as long as the caller keeps it in composition.
     */
    @JvmStatic
    @Composable
    public fun FileSizeDialog(
        fileSizeInBytes: Long?,
        onConfirmClick: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Formatter.formatFileSize uses the current context's locale and units to turn the byte
        // count into a readable string.
        val fileSizeText = fileSizeInBytes?.let {
            Formatter.formatFileSize(LocalContext.current, it)
        }
        // A null size leaves the text slot null, so the dialog shows no body line at all.
        val fileSizeContent: (@Composable () -> Unit)? = if (fileSizeText != null) {
            { Text(text = fileSizeText) }
        } else {
            null
        }
        val colors = ThemeLocals.colors.current
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { onConfirmClick() }) {
                    Text(text = stringResource(id = R.string.orion_download))
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(text = stringResource(id = R.string.orion_cancel))
                }
            },
            title = {
                Text(text = stringResource(id = R.string.orion_download_large_file))
            },
            text = fileSizeContent,
            backgroundColor = colors.surface,
            contentColor = colors.onSurface,
        )
    }

    /**
     * Shows chat above phone, both at full width, and each only when its flag is true, so zero,
     * one or two buttons appear.
     */
    @Suppress("LongParameterList")
    @JvmStatic
    @Composable
    public fun ContactCsButtons(
        hasValidPhoneNumber: Boolean,
        isLiveChatAvailable: Boolean,
        onCallViaPhoneClicked: () -> Unit,
        onChatNowClicked: () -> Unit,
    ) {
        if (isLiveChatAvailable) {
            ActionButton(
                onClick = onChatNowClicked,
                text = stringResource(id = R.string.velvizo_native_contact_cs_chat_now),
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .testTag(ButtonIds.BTN_CHAT_NOW.id),
                style = ButtonStyle.TERTIARY,
                size = ButtonSize.LARGE,
                icon = Icon.CHAT,
            )
        }
        // The gap is added only when both buttons appear, so a single button has no stray spacing.
        if (isLiveChatAvailable && hasValidPhoneNumber) {
            Spacer(
                modifier = Modifier.size(ThemeLocals.metrics.current.dimens.spacingMedium),
            )
        }
        if (hasValidPhoneNumber) {
            ActionButton(
                onClick = onCallViaPhoneClicked,
                text = stringResource(id = R.string.velvizo_native_contact_cs_call_via_phone),
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .testTag(ButtonIds.BTN_CALL_PHONE.id),
                style = ButtonStyle.SECONDARY,
                size = ButtonSize.LARGE,
                icon = Icon.TELEPHONE,
            )
        }
    }

    /**
     * Converts each endpoint to the start of its day in zoneId, as epoch milliseconds, and lets
     * ICU's DateIntervalFormat merge the fields the two ends share. The year is shown if the ends
     * fall in different years or the start is outside the current year. "Now" is read from the
     * system default zone, not from zoneId.
     */
    @Suppress("SwallowedException")
    public fun LocalDateRange.formatDateRange(
        zoneId: ZoneId,
    ): String {
        val ldNow = LocalDate.now()
        val ldStart = start
        val ldEnd = end
        // Example: a range whose start and end both fall in the current year uses MMMd (month and
        // day only). One that crosses into the next year uses yMMMd.
        val useYearInDateRange = ldStart.year != ldEnd.year || ldStart.year != ldNow.year
        val pattern = if (useYearInDateRange) "yMMMd" else "MMMd"

        // atStartOfDay(zoneId).toEpochSecond() gives seconds; TimeUnit scales them to the
        // milliseconds DateInterval expects.
        val startTimeMillis = TimeUnit.SECONDS.toMillis(ldStart.atStartOfDay(zoneId).toEpochSecond())
        val endTimeMillis = TimeUnit.SECONDS.toMillis(ldEnd.atStartOfDay(zoneId).toEpochSecond())
        val interval = DateInterval(startTimeMillis, endTimeMillis)

        // Catching Throwable means any failure inside the ICU call, errors included, falls back to
        // the plain format below.
        return try {
            DateIntervalFormat.getInstance(pattern, Locale.getDefault())
                .format(interval, StringBuffer(""), FieldPosition(-1))
                .toString()
        } catch (t: Throwable) {
            // The fallback formats each end separately with this fixed pattern and joins them with
            // a non-breaking space, a hyphen and another non-breaking space, so the range does not
            // wrap at the dash.
            val dateFormat = "d MMM, yyyy"
            ldStart.formatTo(dateFormat, zoneId) + "\u00A0-\u00A0" +
                ldEnd.formatTo(dateFormat, zoneId)
        }
    }

    /**
     * Convenience wrapper that formats the range in the device's default zone.
     */
    public fun formatDateRangeInSystemZone(
        dateRange: LocalDateRange,
    ): String =
        dateRange.formatDateRange(ZoneId.systemDefault())

    /**
     * Builds a year-less range in three cases. If the start equals the end, the start is shown
     * once as "MMM d". If both are in the same month and year, the end is shown by day only, after
     * the start and a non-breaking dash. Otherwise the end gets its own "MMM d". endDateText holds
     * the whole result, not just the end.
     */
    public fun formatShortDateRange(
        dateRange: LocalDateRange,
    ): String {
        val zoneId = ZoneId.systemDefault()
        val startDate = dateRange.start
        val endDate = dateRange.end
        val startDateText = startDate.formatTo("MMM d", zoneId)
        val endDateText = if (startDate == endDate) {
            startDateText
        } else if (startDate.month == endDate.month &&
            startDate.year == endDate.year
        ) {
            "$startDateText\u00A0-\u00A0" + "${endDate.formatTo("d", zoneId)}"
        } else {
            "$startDateText\u00A0-\u00A0" + "${endDate.formatTo("MMM d", zoneId)}"
        }
        return endDateText
    }

    /**
     * Passes the pattern "hh:mma" to formatTo; in the usual pattern letters this is a zero-padded
     * 12-hour time followed by an AM/PM marker.
     */
    public fun formatTime(
        temporal: Temporal,
        zoneId: ZoneId,
    ): String =
        temporal.formatTo("hh:mma", zoneId)

    public fun formatDate(
        temporal: Temporal,
        zoneId: ZoneId,
    ): String =
        temporal.formatTo("E, MMM d, yyyy", zoneId)

    /**
     * excludeTime is checked first, so it alone decides whether the time is appended. shortForm
     * only switches the day-name letters between "E" and "EEE". zoneId defaults to the device
     * zone.
     */
    public fun formatDateTime(
        temporal: Temporal,
        zoneId: ZoneId = ZoneId.systemDefault(),
        excludeTime: Boolean,
        shortForm: Boolean = false,
    ): String {
        val format = when {
            excludeTime -> when {
                shortForm -> "E, MMM d, yyyy"
                else -> "EEE, MMM d, yyyy"
            }
            shortForm -> "E, MMM d, yyyy, hh:mma"
            else -> "EEE, MMM d, yyyy, hh:mma"
        }
        return temporal.formatTo(format, zoneId)
    }

    // 2 for key down, 1 for key up, 0 for anything else.
    @JvmStatic
    public fun getKeyEventType(keyEvent: KeyEvent): Int = when (keyEvent.action) {
        // Only action is read, so key code, repeat count and meta state do not affect the result.
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /**
     * True only when a current AccessToken exists and it has not expired; a null token counts as
     * logged out.
     */
    public fun isLoggedIn(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        return (accessToken != null) && !accessToken.isExpired
    }

    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    public fun toFloatOrZero(state: AnchoredDraggableState<*>): Float {
        return try {
            state.requireOffset().coerceAtLeast(minimumValue = 0f)
        } catch (ex: IllegalStateException) {
            0f
        }
    }

    /**
     * Being textually first, this block runs before the property initializers below, during the
     * object's one-time initialization.
     */
    init {
        // These instances are created but never kept.
        composableLambdaInstance(
            key = 866784315,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        )
        composableLambdaInstance(
            key = 1714259275,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        )
        composableLambdaInstance(
            key = -1836397928,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        )
        composableLambdaInstance(
            key = -1406416085,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        )
    }

    /**
     * The block ignores its Composer and Int arguments and has an empty body, so invoking this
     * lambda emits no UI. The same holds for the three properties that follow, which differ only
     * in key.
     */
    @JvmStatic
    public val ATTRACTION_CARD_CACHE: ComposableLambda =
        composableLambdaInstance(
            key = 566090785,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        )

    @JvmStatic
    public val PRICE_CACHE: ComposableLambda =
        composableLambdaInstance(
            key = -1624772335,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        )

    @JvmStatic
    public val CONTACT_CS_CACHE: ComposableLambda =
        composableLambdaInstance(
            key = 939725476,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        )

    @JvmStatic
    public val WISHLIST_CACHE: ComposableLambda =
        composableLambdaInstance(
            key = -1341284559,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        )
    /**
     * All six constants are zero. As const vals they are inlined into Kotlin callers at compile
     * time, so changing one requires recompiling those callers.
     */
    public const val DEFAULT_FLAGS: Int = 0
    public const val DEFAULT_SIZE: Int = 0
    public const val DEFAULT_OFFSET: Int = 0
    public const val DEFAULT_COUNT: Int = 0
    public const val DEFAULT_ZERO: Int = 0
    public const val DEFAULT_INDEX: Int = 0
    /**
     * A single zero-length array, created once with the object; having no elements, it has no slot
     * that can be written.
     */
    public val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf<StackTraceElement>()

}
