/*
 * Provides one Function1 that runs one of many unrelated bodies, picked by the integer kind. The
 * bodies cover collection and map helpers, tree encoding, focus and semantics callbacks, the
 * traveler picker's lazy list, article and booking navigation, analytics, plural labels, a
 * LiveData built from booking flows, and a cached border drawing routine. Each instance fixes both
 * captured and kind when it is built, and invoke casts them to the types that kind expects, so a
 * mismatched argument throws ClassCastException. The only state kept across calls is the border
 * cache that the else branch stores on its captured border object.
 */
package unnamed

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle

import androidx.compose.ui.graphics.Canvas
import androidx.fragment.app.Fragment

import com.velvizo.android.articles.ui.screen.ArticlesFragment
import com.velvizo.android.booking.ui.bookinglist.history.BookingHistoryFragment
import com.velvizo.android.booking.ui.confirmationguest.BookingConfirmationGuestFragment
import com.velvizo.android.booking.ui.confirmationlist.BookingConfirmationListFragment
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsEpoxyController
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.reviews.domain.models.ReviewerInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.mobile.android.R

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.foundation.clickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * A single-argument function whose body is chosen by [kind]; [captured] is the value the chosen body closes over.
 */
class BranchingLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Keeps no state of its own: each branch casts captured and p1 on every call and returns Unit
     * when there is no meaningful result.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 15 and 17 to 28 have their own branches. Every other value, including 16 and
        // any negative number, reaches the border-drawing else branch.
        return when (kind) {
            0 -> AbstractCollection.a(captured as AbstractCollection<*>, p1)
            1 -> {
                val encoder = captured as TreeEncoder
                val node = p1 as TreeNode
                // The node is written under whatever name is on top of the encoder's tag stack at
                // the moment of the call, so the caller must have pushed that name first.
                encoder.putElement(node, encoder.tagStack.last() as String)
                Unit
            }
            2 -> AbstractMap.a(captured as AbstractMap<*, *>, p1 as Map.Entry<*, *>)
            3 -> {
                // The result is a Boolean from an identity (===) comparison of the load type, not
                // from equals.
                val decoration = captured as SpacerItemDecoration
                (p1 as PagingLoadParams).loadType === decoration
            }
            4 -> {
                val holder = captured as FocusCallbackHolder
                val scope = p1 as FocusScope
                // The owner value is read through NodeLocals from the holder on every call, then
                // passed together with the focus scope to the holder's focusManager.
                holder.focusManager.invoke(scope, NodeLocals.read(holder, LocalKeys.owner))
                Unit
            }
            5 -> {
                val state = captured as SearchState
                val list = p1 as LazyListBuilder
                // Items are added in a fixed order: header, adults, children, one item per
                // traveler group, then footer. That order is the on-screen order, and the fixed
                // string keys must not clash with the keys made for the groups.
                LazyListBuilder.item(list, "header", TravelerPickerSingletons.header, 2)
                val adultsContent = SearchStateContent(state, 1)
                LazyListBuilder.item(list, "adults", composableLambdaInstance(378105154, true, adultsContent), 2)
                val childrenContent = SearchStateContent(state, 2)
                LazyListBuilder.item(list, "children", composableLambdaInstance(-306125151, true, childrenContent), 2)
                val travelerGroups = state.travelerGroups
                val keyOf = IndexKeyLambda(2)
                // The group count is read once here, so the list gets exactly as many group items
                // as travelerGroups holds at the time this builder runs.
                val size = travelerGroups.size
                val key = ListKeyLambda(3, keyOf, travelerGroups)
                val contentType = ListContentTypeLambda(travelerGroups, 2)
                val itemContent = ListItemContentLambda(1, travelerGroups, state)
                // Key, content type and item content all close over the same travelerGroups list,
                // so each index maps to the same group in all three lambdas.
                list.items(size, key, contentType, composableLambdaInstance(2039820996, true, itemContent))
                LazyListBuilder.item(list, "footer", TravelerPickerSingletons.footer, 2)
                Unit
            }
            // Forwards the string argument to the state's onBookingLoginBtnClicked callback
            // unchanged.
            6 -> {
                (captured as BookingState).onBookingLoginBtnClicked.invoke(p1 as String)
                Unit
            }
            7 -> {
                val handleState = captured as CursorHandleState
                val receiver = p1 as SemanticsReceiver
                val key = SelectionKeys.handleInfo
                val handleKind = HandleKind.Cursor
                // The cursor position is read fresh each time semantics are built, so the handle
                // info always matches the current cursor.
                val position = handleState.position()
                val anchor = HandleAnchor.Middle
                receiver.set(key, HandleInfo(handleKind, position, anchor, true))
                Unit
            }
            8 -> {
                val error = captured as ResponseError
                val array = p1 as ArrayBuilder
                val locations = error.locations
                // A null locations list leaves the array unchanged, and so does an empty one.
                // Otherwise each location adds one object, in order; for example, two locations
                // add {"column":c1,"line":l1} and then {"column":c2,"line":l2}.
                if (locations != null) {
                    for (location in locations as Iterable<ErrorLocation>) {
                        val builder = ObjectBuilder()
                        CommonExtensions.put(builder, "column", location.column)
                        CommonExtensions.put(builder, "line", location.line)
                        val content = builder.content
                        val node = ObjectNode(content)
                        array.content.add(node)
                    }
                }
                Unit
            }
            9 -> {
                val callbacks = captured as ArticleSectionCallbacks
                val index = p1 as Int
                // Passes the section index straight to the onSeeAllClicked callback.
                callbacks.onSeeAllClicked.invoke(index)
                Unit
            }
            10 -> {
                val fragment = captured as ArticlesFragment
                val selectedImage = p1 as ImageItem
                val viewModel = fragment.articlesViewModel
                val uiState = viewModel.uiState
                val value = uiState.value
                // Only a loaded state reacts to a click. In any other state the click is dropped
                // and no screen is tracked.
                val loaded = if (value is ArticlesLoaded) value else null
                if (loaded != null) {
                    val data = loaded.data
                    val images = data.images
                    val list = ArrayList<ImageItem>()
                    // Images whose image field is null are skipped, so positions in this list can
                    // differ from positions in data.images. For [a, null, b] with b selected, the
                    // list is [a, b] and the index is 1.
                    for (image in images as Iterable<ArticleImage>) {
                        val item = image.image
                        if (item != null) {
                            list.add(item)
                        }
                    }
                    // indexOf returns -1 when the selected image is absent, and coerceAtLeast(0)
                    // turns that into 0, so the viewer opens on the first image. The true flag and
                    // that index are copied into the data.
                    val updated = ArticlesData.copy(data, null, null, true, list.indexOf(selectedImage).coerceAtLeast(0), 7)
                    // The new state is published before the photo viewer screen is tracked.
                    uiState.setState(null, ArticlesLoaded(updated))
                    viewModel.screenTracker.track(ScreenName.PhotoViewer)
                }
                Unit
            }
            11 -> {
                val operation = captured as RequestDescriptor
                val event = p1 as FailureEvent
                val logger: Logger = LogHolder.logger
                val level = Level.WARNING
                val message = event.result.error.message
                // Logs at WARNING level as "operation: message". The operation's string form comes
                // first, followed by the error message from the failure result.
                logger.log(level, "$operation: $message")
                Unit
            }
            12 -> {
                val actions = captured as TtdFragmentActions
                val modifier = p1 as Modifier
                // Returns a new Modifier with a click handler bound to the captured actions. The
                // receiver modifier is not changed.
                modifier.clickable(onClick = ActionLambda(actions, 12) as () -> Unit)
            }
            13 -> {
                (captured as StringCollector).values.add(p1 as String)
                Unit
            }
            14 -> {
                val set: MutableSet<String> = captured as LinkedHashSet<String>
                // A LinkedHashSet keeps the first insertion order and ignores a string that is
                // already present.
                set.add(p1 as String)
                Unit
            }
            15 -> {
                val host = captured as ContentHost
                p1 as ViewScope
                // Builds a fresh ViewHandle around the captured host on every call.
                ViewHandle(host, 6)
            }
            17 -> {
                captured as ReviewerInfoFetcher
                val info = p1 as ReviewerInfo
                // Builds a key from the reviewer: a displayName D and a badge constant named B
                // give "D-B".
                info.displayName + "-" + info.badge.name
            }
            18 -> {
                val callback = captured as MapClickCallback
                val clicked = p1 as Boolean
                // Passes the Boolean argument to the callback as it is.
                callback.invoke(clicked)
                Unit
            }
            19 -> {
                val fragment = captured as BookingConfirmationGuestFragment
                val event = p1 as GuestConfirmationEvent
                // Events are compared to the two singleton instances. Any event that is neither of
                // them throws NoWhenBranchMatchedException.
                if (event == ViewBookingsClicked.instance) {
                    BookingNavigation.openDefault(fragment.navigator, FrameworkExtensions.navController(fragment), null, null, 14)
                } else {
                    if (event != SignInClicked.instance) {
                        throw NoWhenBranchMatchedException()
                    }
                    val launcher = fragment.loginLauncher
                    // Builds the login intent with BOOKINGS as the starting point. setFlags
                    // replaces any flags the intent already had instead of adding to them.
                    val intent: Intent = LoginIntents.create(fragment.analyticsTracker, LoginStartingPoint.BOOKINGS, 1)
                    intent.setFlags(536870912)
                    launcher.launch(intent)
                }
                Unit
            }
            20 -> {
                val fragment = captured as BookingConfirmationListFragment
                val bookingId = p1 as String
                // Opens the booking with the given id through the fragment's navigator and its
                // NavController.
                fragment.navigator.openBooking(FrameworkExtensions.navController(fragment), bookingId)
                Unit
            }
            21 -> {
                val travelInfo = captured as BookingTravelInfo
                p1 as List<*>
                // The text is built only from the captured travel details, with null as the first
                // argument to the formatter.
                TravelInfoFormatter.format(null, travelInfo.travelDetails)
            }
            22 -> {
                val tabsState = captured as TabsState
                // tabs.get(index) throws if the index is out of range. Otherwise the result is the
                // analytics name of that tab's destination.
                val index = p1 as Int
                (tabsState.tabs.get(index) as TabEntry).destination().analyticsName
            }
            23 -> {
                val viewModel = captured as BookingDetailsViewModel
                val customerSupportNumbers = p1 as List<*>
                // The support analytics event is sent first. Phone capability and the feature flag
                // are then read, and they decide what the sheet offers.
                BookingDetailsViewModel.trackEvent(viewModel, AnalyticsEventType.BOOKING_DETAILS_SUPPORT, null, null, 6)
                val canCall = viewModel.telephony.canPlaceCalls()
                val salesforceEnabled = viewModel.userStateManager.isFeatureEnabled(FeatureFlag.SalesforceIntegrationBookings.key)
                val firstCallback = MapClickCallback(viewModel, 20)
                val secondCallback = MapClickCallback(viewModel, 21)
                val numbersCallback = SupportNumbersLambda(4, viewModel, customerSupportNumbers)
                // The sheet receives both flags, two callbacks bound to this view model, and a
                // third callback that holds the support number list passed in.
                viewModel.showSheet(BookingClickHandler(canCall, salesforceEnabled, firstCallback, secondCallback, numbersCallback))
                // The support source is recorded after the sheet has been requested.
                viewModel.trackSupportSource(SupportSource.VELVIZO_SUPPORT)
                Unit
            }
            24 -> {
                val resources = captured as Resources
                val count = p1 as AgeGroupCount
                val ageGroup = count.ageGroup
                val quantity = count.quantity
                // The when covers every AgeGroup, so each group gets its own plural resource.
                // UNKNOWN falls back to the generic travelers plural.
                val quantityString = when (ageGroup) {
                    // quantity is passed twice: once to pick the plural form and once as the
                    // format argument. In English, 1 selects the singular form and 2 selects the
                    // other form, filled in with 2.
                    AgeGroup.INFANT -> resources.getQuantityString(R.plurals.orion_traveler_infant_plurals, quantity, quantity)
                    AgeGroup.CHILD -> resources.getQuantityString(R.plurals.orion_traveler_child_plurals, quantity, quantity)
                    AgeGroup.YOUTH -> resources.getQuantityString(R.plurals.orion_traveler_youth_plurals, quantity, quantity)
                    AgeGroup.ADULT -> resources.getQuantityString(R.plurals.orion_traveler_adult_plurals, quantity, quantity)
                    AgeGroup.SENIOR -> resources.getQuantityString(R.plurals.orion_traveler_senior_plurals, quantity, quantity)
                    AgeGroup.UNKNOWN -> resources.getQuantityString(R.plurals.attractions_booking_tourgrade_travelers_plural_2, quantity, quantity)
                }
                quantityString
            }
            25 -> {
                val fragment: Fragment = captured as BookingHistoryFragment
                val url = p1 as String
                val title = fragment.getString(R.string.orion_product_contextual_banner_write_review)
                // The web view arguments hold the URL and the localized title from the fragment's
                // resources. toBundle turns them into the bundle for the to_webview destination.
                val bundle: Bundle = WebViewFragmentArgs(url, title, false, false, null, 216).toBundle()
                CommonExtensions.navigate(FrameworkExtensions.navController(fragment), R.id.to_webview, bundle)
                Unit
            }
            26 -> {
                val viewModel = captured as BookingsListViewModel
                val bookingId = p1 as String
                val trackingUseCase = viewModel.trackingUseCase
                val eventType = AnalyticsEventType.LEAVE_A_REVIEW
                // The CTA tap carrying the booking id is tracked before the coroutine starts, so
                // it is recorded whatever the coroutine later does.
                trackingUseCase.track(AnalyticsCtaTapEvent(eventType, 0, null, null, null, bookingId, null))
                // The work runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                CoroutineStarters.launch(viewModel.viewModelScope, null, null, BookingsCoroutineLambda(viewModel, bookingId, null, 4), 3)
                Unit
            }
            // Delegates to the controller's rebooking handler with the booking id.
            27 -> BookingTicketDetailsEpoxyController.onRebookingClick(captured as BookingTicketDetailsEpoxyController, p1 as String)
            28 -> {
                val viewModel = captured as BookingTicketDetailsViewModel
                val request = p1 as TakeoverRequest
                val bookingFlow: DataFlow
                // The feature flag picks the source. When it is on, the shared booking flow from
                // the safe repository is used; when it is off, the plain booking flow is used.
                // Each is wrapped in its own mapping flow.
                if (viewModel.userStateManager.isFeatureEnabled(FeatureFlag.ReservationSharingSafety.key)) {
                    val bookingSource = viewModel.safeBookingRepository.sharedBookingFlow(request.bookingId)
                    bookingFlow = MappedSafeBookingFlow(bookingSource, 2)
                } else {
                    val bookingSource = viewModel.bookingRepository.bookingFlow(request.bookingId)
                    bookingFlow = MappedBookingFlow(bookingSource, 2)
                }
                val sessionFlow = viewModel.sessionState.changes()
                // A function reference to handleLoadedData, which turns a booking and a Boolean
                // into the view state.
                val handleLoadedData = TicketDetailsFunctionReference(3, viewModel, BookingTicketDetailsViewModel::class.java, "handleLoadedData",
                        "handleLoadedData(Lcom/velvizo/android/viatorql/dtos/booking/Booking;Z)Lcom/velvizo/android/booking/ui/ticketdetails/BookingTicketDetailsViewState;",
                        4, 1)
                // Joins the booking flow and the session change flow through handleLoadedData.
                val combined = CombinedFlow(bookingFlow, sessionFlow, handleLoadedData, 1)
                // The combined upstream work runs on the io dispatcher pool. The steps added after
                // this point are not moved by this call.
                val ioFlow = FrameworkExtensions.flowOn(combined, DispatcherPool.io)
                val step = FlowStepLambda(2, null, 5)
                val stepped = OperatorFlow(ioFlow, step)
                val stateLambda = TicketDetailsLambda(viewModel, request, null, 3)
                // Two operator steps are chained: a generic step, then a lambda that also holds
                // the view model and the request.
                val detailsFlow = OperatorFlow(stepped, stateLambda)
                val context: CoroutineContext = viewModel.viewModelScope.context
                val block = CollectLambda(detailsFlow, null, 23)
                val liveData = FlowLiveData()
                // The parent job may be null if the view model context has no job.
                val parentJob = context.get(JobKey.key) as ParentJob?
                val supervisor = SupervisorChildJob(parentJob)
                // Context addition lets the right side win. Any dispatcher in the view model
                // context replaces Main.immediate, and the supervisor replaces the context's job,
                // so the block runs under the supervisor child instead of directly under the
                // scope's job.
                val scope = CoroutineScope(Dispatchers.Main.immediate.plus(context).plus(supervisor))
                val onDone = CompletionLambda(liveData, 23)
                // The runner is attached before any value is published, and it ties collecting
                // detailsFlow to this LiveData and scope.
                liveData.blockRunner = LiveDataBlockRunner(liveData, block, scope, onDone)
                // A flow that already holds a value publishes it right away.
                if ((detailsFlow as Any) is ValueFlow) {
                    // LiveData.setValue may only run on the main thread, so postValue is used from
                    // any other thread.
                    if (TaskExecutors.getInstance().delegate.isMainThread()) {
                        liveData.setValue(((detailsFlow as Any) as ValueFlow).value)
                    } else {
                        liveData.postValue(((detailsFlow as Any) as ValueFlow).value)
                    }
                }
                liveData
            }
            else -> {
                // The captured object supplies borderWidth, brush, shape and the mutable
                // borderCache that this branch fills and reuses.
                val border = captured as AnalyticsSupplierPhotoViewerImage
                val scope = p1 as BorderCacheScope
                var compatible = false
                val width = border.borderWidth
                val result: DrawResultHolder
                // Draws only when the scaled width is not negative and the smaller side of the
                // size is positive. Otherwise the empty draw at the end is used.
                if (scope.density * width >= 0.0f && SizeMath.minDimension(scope.cacheParams.getSize_NH_jbRc()) > 0.0f) {
                    val strokeWidthPx: Float
                    // A width of zero becomes a 1-pixel hairline. Any other width is scaled and
                    // rounded up; for example, density 2.5 and width 1.5 give ceil(3.75) = 4.
                    if (DpMath.equal(border.borderWidth, 0.0f)) {
                        strokeWidthPx = 1.0f
                    } else {
                        val borderWidth = border.borderWidth
                        strokeWidthPx = ceil(scope.density * borderWidth)
                    }
                    val minDimension = SizeMath.minDimension(scope.cacheParams.getSize_NH_jbRc())
                    val two = 2f
                    // The stroke is capped at half the smaller side, rounded up. For a 100x6 size
                    // and a 4px stroke, min(4, ceil(3)) gives 3.
                    val strokeWidth = min(strokeWidthPx, ceil(minDimension / two))
                    val halfStroke = strokeWidth / two
                    // Packs halfStroke into the high 32 bits (x) and the low 32 bits (y), so the
                    // stroke's top-left inset is the point (half, half).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val insetWidth = Float.fromBits((scope.cacheParams.getSize_NH_jbRc() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.cacheParams.getSize_NH_jbRc() and 0xffffffffL).toInt()) - strokeWidth
                    // Packs the size minus one full stroke in each direction, the same way. For
                    // 100x40 with stroke 4 this is 96x36.
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * two
                    val fillArea: Boolean
                    // When two strokes exceed the smaller side, the border would cover the whole
                    // shape, so it is filled instead. With a smaller side of 5 the stroke is
                    // ceil(2.5) = 3 and 6 > 5, so fillArea is true; with a side of 6 it stays
                    // false.
                    if (doubleStroke > SizeMath.minDimension(scope.cacheParams.getSize_NH_jbRc())) {
                        fillArea = true
                    } else {
                        fillArea = false
                    }
                    // The outline is built from the current size, layout direction and density
                    // (the scope itself).
                    val outline = border.shape.outlineFor(scope.cacheParams.getSize_NH_jbRc(), scope.cacheParams.layoutDirection, scope)
                    if (outline is PathOutline) {
                        val brush = border.brush
                        val path = outline.path
                        if (fillArea) {
                            // In fill mode the outline path is simply drawn with the brush.
                            result = scope.drawWith(OutlineDrawLambda(4, outline, brush))
                        } else {
                            val filter: TintColorFilter?
                            val bitmapConfig: Int
                            // A non-null brush gives an opaque tint filter from its color and
                            // bitmap config 1. A null brush gives no filter and config 0.
                            if (brush != null) {
                                val tint = ColorValues.copyWithAlpha(1.0f, brush.color)
                                filter = TintColorFilter(tint, 5)
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                filter = null
                            }
                            // The path bounds set the bitmap size. Their left and top are
                            // subtracted later so that the path starts at the bitmap's origin.
                            val bounds = (path as AndroidDrawPath).getBounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache is created once, kept on the border object and reused on
                            // later calls. The cached path is reset before each use.
                            if (border.borderCache == null) {
                                border.borderCache = BorderCache()
                            }
                            val cache = border.borderCache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            DrawPath.addRect(borderPath, bounds)
                            // Merges the bounds rectangle and the outline into borderPath using
                            // operation 0, and that merged path is drawn later.
                            borderPath.combine(borderPath, path, 0)
                            val imageRef = Ref.ObjectRef<AndroidImageBitmap>()
                            // Width and height of the bounds are each rounded up to whole pixels
                            // and packed into one Long, so a width of 10.2 becomes 11.
                            val bitmapSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                    (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                            val bitmapCache = border.borderCache!!
                            var imageBitmap = bitmapCache.imageBitmap
                            var canvas = bitmapCache.canvas
                            val currentConfig: BitmapConfig?
                            if (imageBitmap != null) {
                                val config = imageBitmap.config()
                                currentConfig = BitmapConfig(config)
                            } else {
                                currentConfig = null
                            }
                            // An existing bitmap whose config value is 0 is accepted for any
                            // requested config. Otherwise the configs must be equal. With no
                            // bitmap, compatible stays false.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val previousConfig: BitmapConfig?
                                if (imageBitmap != null) {
                                    val config = imageBitmap.config()
                                    previousConfig = BitmapConfig(config)
                                } else {
                                    previousConfig = null
                                }
                                if (previousConfig != null && bitmapConfig == previousConfig.value) {
                                    compatible = true
                                }
                            } else {
                                compatible = true
                            }
                            // The cached bitmap is reused only while it is large enough and of a fitting config.
                            var needsBitmap = true
                            // The cached bitmap is kept only if it and its canvas both exist. The
                            // bitmap must also be at least as wide and as tall as the scope size,
                            // and compatible.
                            if (imageBitmap != null && canvas != null) {
                                val requiredWidth = Float.fromBits((scope.cacheParams.getSize_NH_jbRc() shr 32).toInt())
                                val bitmap: Bitmap = imageBitmap.bitmap
                                if (!(requiredWidth > bitmap.width)
                                        && (!(Float.fromBits((scope.cacheParams.getSize_NH_jbRc() and 0xffffffffL).toInt())
                                        > bitmap.height) && compatible)) {
                                    needsBitmap = false
                                }
                            }
                            if (needsBitmap) {
                                // A new bitmap of the rounded bounds size and the chosen config
                                // replaces the cached one, together with a new canvas for it.
                                imageBitmap = ShapeOutline.createImageBitmap((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), bitmapConfig)
                                bitmapCache.imageBitmap = imageBitmap
                                canvas = CanvasFactory.canvasFor(imageBitmap)
                                bitmapCache.canvas = canvas
                            }
                            val targetBitmap = imageBitmap!!
                            val targetCanvas = canvas!!
                            // The offscreen draw scope is created once and kept in the cache.
                            var drawScope = bitmapCache.drawScope
                            if (drawScope == null) {
                                drawScope = OffscreenDrawScope()
                                bitmapCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.drawContext
                            val drawParams = drawScope.drawParams
                            val targetSize = IntSizeMath.toSize(bitmapSize)
                            val layoutDirection = scope.cacheParams.layoutDirection
                            // The draw parameters are saved and pointed at the offscreen canvas
                            // and size. Because the draw scope is cached, they are set back
                            // further down.
                            val previousDensity = drawParams.density
                            val previousDirection = drawParams.layoutDirection
                            val previousCanvas: Canvas = drawParams.canvas
                            val drawingScope: DrawingScope = drawScope
                            val previousSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = targetCanvas
                            drawParams.size = targetSize
                            targetCanvas.save()
                            // The whole bitmap is first painted with a black rectangle, and the
                            // border is drawn on top of that.
                            DrawingScope.drawRect(drawingScope, ColorValues.black, 0L, targetSize, 0.0f, null, 58)
                            val offsetX = -left
                            // Translating by minus left and minus top moves the path bounds to the
                            // bitmap origin. The finally block undoes this even if drawing throws.
                            val offsetY = -top
                            (drawContext.transform as CanvasTransform).translate(offsetX, offsetY)
                            try {
                                // The stroke is twice the border width. It is centered on the
                                // outline, so strokeWidth of it lies inside the shape.
                                DrawingScope.drawPath(drawingScope, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52)
                                val scopeWidth = Float.fromBits((drawingScope.getSize_NH_jbRc() shr 32).toInt())
                                val one = 1f
                                // The scale factors grow each side by one pixel around the center;
                                // a width of 100 gives 101/100 = 1.01. The merged path is drawn at
                                // this scale.
                                val scaleX = (scopeWidth + one) /
                                        Float.fromBits((drawingScope.getSize_NH_jbRc() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawingScope.getSize_NH_jbRc() and 0xffffffffL).toInt()) + one) /
                                        Float.fromBits((drawingScope.getSize_NH_jbRc() and 0xffffffffL).toInt())
                                val pivot = drawingScope.center()
                                val savedSize = drawContext.getSize_NH_jbRc()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as CanvasTransform).scale(scaleX, scaleY, pivot)
                                    DrawingScope.drawPath(drawingScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    // Restores the canvas state and the saved size even if the
                                    // scaled draw throws.
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as CanvasTransform).translate(-offsetX, -offsetY)
                            }
                            targetCanvas.restore()
                            // Sets the cached draw scope's density, direction, canvas and size
                            // back to the values saved before drawing.
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // Asks Android to prepare the finished bitmap for drawing before it is
                            // handed on.
                            targetBitmap.bitmap.prepareToDraw()
                            imageRef.element = targetBitmap
                            // The draw lambda gets the bounds, the bitmap through a Ref, the
                            // packed size and the optional tint filter.
                            result = scope.drawWith(BitmapBorderDrawLambda(bounds, imageRef, bitmapSize, filter, 0))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = border.brush
                        val roundRect = outline.roundRect
                        // A simple round rect uses only the top-left radius. It is drawn by a
                        // dedicated lambda that gets the fill flag, the inset top-left, the inset
                        // size and a stroke of strokeWidth.
                        if (RoundRectMath.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)
                            result = scope.drawWith(RoundRectBorderDrawLambda(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (border.borderCache == null) {
                                border.borderCache = BorderCache()
                            }
                            val cache = border.borderCache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            // The outer path is the full round rect. Unless fillArea is true, an
                            // inner round rect is merged into it with operation 0.
                            DrawPath.addRoundRect(borderPath, roundRect)
                            if (!fillArea) {
                                // The inner path is created anew on every call rather than taken
                                // from the cache.
                                val innerPath = PathFactory.create()
                                // The inner rect runs from (stroke, stroke) to (width - stroke,
                                // height - stroke). For 100x40 with stroke 4 that is (4,4) to
                                // (96,36), with each corner radius shrunk by the stroke.
                                val innerRight = roundRect.width() - strokeWidth
                                val innerBottom = roundRect.height() - strokeWidth
                                val topLeftRadius = CornerMath.shrink(strokeWidth, roundRect.topLeftRadius)
                                val topRightRadius = CornerMath.shrink(strokeWidth, roundRect.topRightRadius)
                                val bottomLeftRadius = CornerMath.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CornerMath.shrink(strokeWidth, roundRect.bottomRightRadius)
                                DrawPath.addRoundRect(innerPath, CornerRect(strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            result = scope.drawWith(OutlineDrawLambda(3, borderPath, brush))
                        }
                    } else {
                        // Only path, rounded and rectangle outlines are handled. Any other outline
                        // type throws NoWhenBranchMatchedException.
                        if (outline !is RectOutline) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = border.brush
                        // In fill mode the rectangle covers the whole size from the origin.
                        // Otherwise it starts at (half, half) with the inset size, so the stroke's
                        // outer edge meets the bounds; 100x40 with stroke 4 gives top-left (2,2),
                        // size 96x36, and outer edges at 0 and 100.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.cacheParams.getSize_NH_jbRc() else borderSize
                        val style: DrawStyleBase = if (fillArea) FillStyle.instance else StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)
                        result = scope.drawWith(RectBorderDrawLambda(brush, rectTopLeft, rectSize, style))
                    }
                } else {
                    // Used when the size is empty or the scaled width is negative, so nothing is
                    // drawn.
                    result = scope.drawWith(EmptyDrawLambda(2))
                }
                // Every path through this branch returns the result of one drawWith call.
                result
            }
        }
    }
}
