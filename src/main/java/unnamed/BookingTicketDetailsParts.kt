package unnamed

import android.content.res.ColorStateList
import android.view.ViewParent
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.material3.AlertDialog as ComposeAlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyController
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsEpoxyController
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsFragment
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.elements.epoxy.VtrEpoxyRecyclerView
import com.velvizo.android.uicomponents.views.FullPageErrorView
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

/*
 * The booking ticket details screen's parts that BookingTicketDetailsFragment, its epoxy controller
 * and its state handler name and no other file holds, written from those callers.
 */

/** The lazy view-model owner of the fragment's own view model (kind 29): the owner that its producer gives. */
class OwnerLazyInitializer(
    private val ownerProducer: () -> Any,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

/** One inclusion or exclusion line of the ticket details. */
typealias DescriptionLine = String

/** An event that the ticket details screen sends its view model (InitialLoad). */
abstract class Action(id: String)

/** The fragment's view-model owner producer is TicketDetailsFragmentProvider: both view models are the fragment's. */
typealias TicketDetailsOwnerProducer = TicketDetailsFragmentProvider

/** The fragment's view-model factory producers: the owner's default factory, else the fragment's. */
class TicketDetailsFactoryProducer(
    private val fragment: BookingTicketDetailsFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}

/** The views of fragment_booking_ticket_details that the fragment binds; the list is its content. */
class FragmentBookingTicketDetailsBinding(
    val root: ConstraintLayout,
    val errorView: FullPageErrorView,
    val infoDialog: ComposeView,
    val loadingView: ProgressBar,
    val recyclerView: VtrEpoxyRecyclerView,
    val toolbar: Toolbar,
) {
    val contentView: VtrEpoxyRecyclerView get() = recyclerView
}

/** The booking's state as the screen shows it: loading, its ticket details, or the error screen. */
sealed class BookingResult

object BookingResultLoading : BookingResult()

data class BookingResultContent(val details: BookingTicketDetailsViewData) : BookingResult()

data class BookingResultError(val isRetryable: Boolean) : BookingResult()

/** The ticket details' departure section: its point (a single point, several, pickup later, ...). */
data class CancellationItem(val point: Any) : DescriptionItem()

/** A hop-on hop-off departure, shown with fixed text. */
object HopOnHopOffPoint

/** The ticket details' organiser section, with the phone number a tap dials. */
data class OrganisedByItem(val organiserName: String, val organiserDetails: String, val phoneNumber: String?) : DescriptionItem()

/** The ticket details' tour language section (none shown when it is null). */
data class TourLanguageItem(val tourLanguage: TourLanguage?) : DescriptionItem()

/** The ticket details' cancellation policy section (HTML; none shown when it is null). */
data class TicketCancellationPolicyItem(val cancellationPolicy: String?) : DescriptionItem()

/** An observer handing each value to [handler]. */
class ObserverWrapper(private val handler: (Any) -> Unit) : Observer<Any> {
    override fun onChanged(value: Any) = handler(value)
}

/** The fragment's view model events are sent as LiveData values. */
fun MutableLiveData<Any>.send(value: Any) {
    this.value = value
}

/**
 * The ticket details' lambdas: kind 0 builds the list controller (its departure CTAs open directions,
 * the organiser's phone is dialled, the "when" row's icon shows the start-time disclaimer), kind 1
 * (the error view's retry) loads the booking again.
 */
class BookingTicketDetailsLambda(
    private val fragment: BookingTicketDetailsFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        if (kind == 0) {
            val controller: EpoxyController = BookingTicketDetailsEpoxyController(
                fragment.requireContext(),
                { type, _, directions ->
                    if (type == BookingCtaType.GET_DIRECTIONS && directions != null) {
                        val at = directions.latLng
                        val uri = android.net.Uri.parse("geo:0,0?q=${at.latitude},${at.longitude}(${android.net.Uri.encode(directions.address, " ,")})")
                        fragment.getViewModel().requestState.send(LaunchIntent4(android.content.Intent(android.content.Intent.ACTION_VIEW, uri)))
                    }
                    // The departure section's "See departure and return details": the booking's departure details screen.
                    if (type == BookingCtaType.SEE_DEPARTURE_AND_RETURN_DETAILS) {
                        fragment.findNavController().navigate(R.id.to_departure_details, bundleOf("bookingId" to fragment.getViewModel().ticketId.value))
                    }
                    // The pickup-later section's "Choose a departure point": the booking's page where it is chosen.
                    if (type == BookingCtaType.CHOOSE_DEPARTURE_POINT) fragment.getViewModel().onChooseDeparturePoint()
                },
                { phone -> TicketDetailsStateHandler(fragment, 1).invoke(phone) },
                { pickupLater -> TicketDetailsStateHandler(fragment, 2).invoke(pickupLater) },
            )
            controller.setFilterDuplicates(true)
            return controller
        }
        val viewModel = fragment.getViewModel()
        viewModel.liveEvents.send(InitialLoad(viewModel.ticketId.value as String))
        return Unit
    }
}

/** The view model's one-shot requests: an intent to start (the dialer, a maps app), a booking page for the web view. */
class TicketDetailsRequestObserver(
    private val fragment: BookingTicketDetailsFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val request = (value as? OneShotValue)?.consume() ?: value
        if (request is LaunchIntent4) {
            try {
                fragment.startActivity(request.intent)
            } catch (e: android.content.ActivityNotFoundException) {
                // No app handles it: nothing opens.
            }
        }
        if (request is OpenWebViewEvent) {
            val args = WebViewFragmentArgs(request.url, fragment.getString(request.titleResId), usePageTitle = false)
            fragment.findNavController().navigateSafely(R.id.to_webview, args.toBundle())
        }
    }
}

/** The start-time disclaimer [stringRes] in the screen's info dialog. */
@Suppress("UNUSED_PARAMETER")
fun SuspendActionLambda12(viewModel: BookingTicketDetailsViewModel, @StringRes stringRes: Int, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.infoText.value = stringRes
}

/** The info dialog composed into the fragment's infoDialog view: the disclaimer while one is set. */
class TicketDetailsDialogContent(
    private val fragment: BookingTicketDetailsFragment,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = { TicketDetailsInfoDialog(fragment.getViewModel()) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun TicketDetailsInfoDialog(viewModel: BookingTicketDetailsViewModel) {
    val text by viewModel.infoText.observeAsState()
    val res = text ?: return
    ComposeAlertDialog(
        onDismissRequest = { viewModel.infoText.value = null },
        confirmButton = { TextButton(onClick = { viewModel.infoText.value = null }) { Text(stringResource(R.string.velvizo_native_close)) } },
        text = { Text(stringResource(res)) },
    )
}

/**
 * A row of the ticket details: an optional icon and a title (a string resource or text) in a text
 * appearance, with margins; a section header or one inclusion or exclusion.
 */
class BookingTicketDetailsIconTextModel : EpoxyModelBase<ItemHolder>(), BookingTicketDetailsIconTextModelBuilder {
    var titleResId: Int? = null
    var title: String? = null
    var titleAppearanceResId: Int = R.attr.velvizoTextAppearanceRegular14
    var icon: Icon? = null
    var iconTintResId: Int? = null
    @DimenRes var topMarginResId: Int = R.dimen.space0
    @DimenRes var startMarginResId: Int = R.dimen.screen_margin
    @DimenRes var bottomMarginResId: Int = R.dimen.space0

    fun setIds(id: Int) { id(id.toLong()) }
    fun titleResId(@StringRes resId: Int) { titleResId = resId }
    fun title(text: String) { title = text }
    fun titleAppearanceResId(attrResId: Int) { titleAppearanceResId = attrResId }
    fun icon(icon: Icon) { this.icon = icon }
    fun iconTintResId(attrResId: Int) { iconTintResId = attrResId }
    fun topMarginResId(@DimenRes resId: Int) { topMarginResId = resId }
    fun startMarginResId(@DimenRes resId: Int) { startMarginResId = resId }
    fun bottomMarginResId(@DimenRes resId: Int) { bottomMarginResId = resId }

    override fun createViewHolder(parent: ViewParent): ItemHolder = ItemHolder { view: Any? -> view }

    override fun bind(holder: ItemHolder) {
        val row = holder.binding as android.view.ViewGroup
        val text = row.findViewById<TextView>(R.id.txtTitle)
        val res = row.resources
        text.setTextAppearanceFromAttr(titleAppearanceResId)
        text.text = titleResId?.let { res.getString(it) } ?: title
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon?.drawableResId ?: 0, 0, 0, 0)
        TextViewCompat.setCompoundDrawableTintList(text, iconTintResId?.let { ColorStateList.valueOf(resolveColor(it, text)) })
        row.setPaddingRelative(res.getDimensionPixelSize(startMarginResId), res.getDimensionPixelSize(topMarginResId),
            res.getDimensionPixelSize(R.dimen.screen_margin), res.getDimensionPixelSize(bottomMarginResId))
    }

    override fun getDefaultLayout(): Int = R.layout.item_booking_details_icon_text

    override fun equals(other: Any?): Boolean = other is BookingTicketDetailsIconTextModel && super.equals(other) &&
        titleResId == other.titleResId && title == other.title && titleAppearanceResId == other.titleAppearanceResId &&
        icon == other.icon && iconTintResId == other.iconTintResId && topMarginResId == other.topMarginResId && startMarginResId == other.startMarginResId &&
        bottomMarginResId == other.bottomMarginResId

    override fun hashCode(): Int = listOf(super.hashCode(), titleResId, title, titleAppearanceResId, icon, iconTintResId, topMarginResId,
        startMarginResId, bottomMarginResId).hashCode()
}

// The builder setters the ticket details controller calls on the booking models, in the forms it
// calls them (BookingDepartureModelBuilders.kt holds the departure screen's).

fun BookingTitleDescriptionItem.useMedium16Title() { setTitleTextAppearanceResId() }

fun BookingTitleDescriptionItem.useRegular14Description() { setDescriptionTextAppearanceResId() }

fun BookingCtaListCardModel.withIds(id: Int) { id(id.toLong()) }

fun MapSnapshotModel.ids(id: Int) { id(id.toLong()) }

fun MapSnapshotPlaceholderModel.ids(id: Int) { id(id.toLong()) }

fun BookingClickableTextItem.withIds(id: Int) { id(id.toLong()) }

fun BookingClickableTextItem.text(text: String) { this.text = text }

fun BookingClickableTextItem.clickAction(listener: (String) -> Unit) { clickAction = { listener(it.orEmpty()) } }
