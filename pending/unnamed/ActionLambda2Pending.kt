/*
 * Routes each value emitted by a flow to one of many small handlers, chosen by the integer kind
 * fixed at construction. The owner and arg fields are untyped, and each branch casts them, and the
 * value, to the types that kind needs: a flow collector, a view model, a request or a monitor.
 * Most branches either map the value into a UI or response object and emit it to the collector in
 * owner, or write state and events into the view model in owner. A mismatch between kind and the
 * objects passed fails with a cast exception inside emit. Several kinds hand off to private
 * helpers that cast owner and arg themselves.
 */
package unnamed

import android.icu.util.LocaleData
import android.icu.util.ULocale
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsException
import com.velvizo.android.checkoutwebview.ui.fastcheckout.CartItemTrackingData
import com.velvizo.android.common.Media
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.explore.data.dtos.explore.ExploreType
import com.velvizo.android.explore.data.dtos.explore.ExploreResponse
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponse
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import com.velvizo.android.viatorql.dtos.booking.BookingSummary
import com.velvizo.android.viatorql.dtos.booking.BookingsSummaryResponse
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.mobile.android.R
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.CountryCodeState as CountryCodePickerState
// the header variant (ExploreHeaderUiData.variant); the build's own GeoVariant is an analytics value
import unnamed.ExploreHeaderVariant as GeoVariant

// ActionLambda2's kinds that no caller of this version constructs, or that need classes or members no file holds
// yet (booking list and summary mapping, the explore screen state, attachments, wishlists, Compose interactions,
// the connection monitor, ...), moved unchanged so that ActionLambda2 and its callers can come in.
class ActionLambda2Pending(
    val kind: Int,
    val owner: Any?,
    val arg: Any?
) {
    /**
     * Called once per emitted value. The class keeps no state of its own, so anything that builds
     * up across calls lives in owner, such as kind 20's list of pending interactions.
     */
    suspend fun emit(value: Any?) {
        when (kind) {
            // The value is taken as a URL. It is sent as an OpenWebView8 event together with the
            // booking id from arg's MmbData. Kind 14 does the same through different types.
            0 -> {
                val url = value as String
                val events = owner as MmbTravellersViewModel
                val bookingId = (arg as MmbData).booking.id
                events.eventFlow.emit(OpenWebView8(bookingId, url))
            }
            1 -> {
                val collector = owner as FlowCollector<Int>
                val targetId = (arg as AttachmentSelection).fileId
                val list = value as List<FileAsset>
                // indexOfFirst gives -1 when no asset has the selected file id, and -1 is emitted
                // as it is. Example: asset ids [a, b, c] with target b emit 1, and target d emits
                // -1.
                val index = list.indexOfFirst { it.id == targetId }
                collector.emit(index)
            }
            // Only response.past is mapped, whatever the status group is. The group then decides
            // which lists in the holder receive the mapped bookings.
            4 -> {
                val collector = owner as FlowCollector<BookingListHolder?>
                val response = (value as ApiResult2).data as BookingsData
                val statusGroup = ((arg as SharedComponent).auxiliary as BookingsRequestNew).statusGroup
                // mapNotNull drops null edges and edges that have neither a booking nor an
                // alternateBooking. When both are set, the booking wins.
                val pastBookings = response.past?.edges?.mapNotNull { edge ->
                    if (edge == null) {
                        null
                    } else {
                        val booking = edge.booking
                        if (booking != null) {
                            val dateTime = booking.travelInfo.dateTime
                            val product = booking.product
                            // In this path, a missing product gives an empty Media.Photo, a status
                            // that fromBooking cannot map becomes OTHER, and hasProductPdf is
                            // always true.
                            BookedItemResult(
                                bookingItemId = booking.id,
                                destination = booking.productInfo.productCode,
                                travelInfo = BookedTravelInfo(
                                    TravelInfoSummary(
                                        month = dateTime.date,
                                        startTime = dateTime.time,
                                        productTimeZone = ProductTimeZone(dateTime.timeZone.id)
                                    )
                                ),
                                status = booking.status.fromBooking() ?: BookingStatus.OTHER,
                                media = if (product != null) PhotoMapper.map(product.photo.url)
                                else Media.Photo(null, emptyList(), null),
                                reviewStatus = emptyList(),
                                isIndemnityProtected = booking.review?.hasSubmittedReview ?: false,
                                hasProductPdf = true
                            )
                        } else {
                            val alternateBooking = edge.alternateBooking
                            if (alternateBooking != null) {
                                val product = alternateBooking.product
                                val dateTime = alternateBooking.travelInfo.dateTime
                                // Alternate bookings fall back to an empty product code. Both
                                // isIndemnityProtected and hasProductPdf are always false here.
                                BookedItemResult(
                                    bookingItemId = alternateBooking.id,
                                    destination = product?.productInfo?.productCode ?: "",
                                    travelInfo = BookedTravelInfo(
                                        TravelInfoSummary(
                                            month = dateTime.date,
                                            startTime = dateTime.time,
                                            productTimeZone = ProductTimeZone(dateTime.timeZone.id)
                                        )
                                    ),
                                    status = alternateBooking.status.fromBooking() ?: BookingStatus.OTHER,
                                    media = if (product != null) PhotoMapper.map(product.photo.url)
                                    else Media.Photo(null, emptyList(), null),
                                    reviewStatus = emptyList(),
                                    isIndemnityProtected = false,
                                    hasProductPdf = false
                                )
                            } else {
                                null
                            }
                        }
                    }
                }
                // A null past connection or null edges give an empty list, never null.
                val allBookings = pastBookings.orEmpty()
                // Example: PAST_OR_CANCELLED puts the same list into both past and cancelled and
                // leaves upcoming empty. A group outside the four listed leaves all three lists
                // empty. A missing count object becomes 0.
                val serviceHolder = BookingListHolder(
                    upcoming = if (statusGroup == BookingStatusGroup.UPCOMING) allBookings else emptyList(),
                    past = if (statusGroup == BookingStatusGroup.PAST || statusGroup == BookingStatusGroup.PAST_OR_CANCELLED) allBookings else emptyList(),
                    cancelled = if (statusGroup == BookingStatusGroup.CANCELLED || statusGroup == BookingStatusGroup.PAST_OR_CANCELLED) allBookings else emptyList(),
                    totalPastCount = response.pastCount?.count ?: 0,
                    totalCancelledCount = response.cancelledCount?.count ?: 0
                )
                collector.emit(serviceHolder)
            }
            6 -> {
                val offline = value as Boolean
                val handler = owner as BookingTicketDetailsViewModel
                val error = arg as Throwable
                // Both the throwable's message and the throwable itself go into
                // BookingTicketDetailsException, and the emitted offline flag is passed through.
                handler.reportError(BookingTicketDetailsException(error.message, error), false, offline)
                handler.networkStateUseCase.isEnabled()
            }
            7 -> {
                val offline = value as Boolean
                val view = owner as BookingTicketsViewModel
                val error = arg as Exception
                view.showErrorScreen(error, false, offline)
                // The network flag is read after the error screen is shown. Events then receives
                // it paired with the emitted offline flag.
                val online = view.networkStateUseCase.isEnabled()
                view.events.value = OfflineTicketsState(online, offline)
            }
            9 -> {
                val collector = owner as FlowCollector<BookingsSummaryResponse>
                val response = (value as ApiResult2).data as MeData3
                val statusGroup = ((arg as AppServiceHolder).secondary as BookingsSummaryRequest).status
                // A null me, bookedItems or items gives an empty list. An item whose booking has
                // no product is logged under the BookingSummaryMapper tag and skipped, so the
                // output can be shorter than the input.
                val summaries = response.me?.bookedItems?.items?.mapNotNull { item ->
                    val booking = item.booking
                    val product = booking.product
                    if (product == null) {
                        Logger2.error(
                            tag = "BookingSummaryMapper",
                            throwable = NullPointerException("Failed to construct `BookingSummary`, product code is null")
                        )
                        null
                    } else {
                        BookingSummary(
                            booking.id,
                            booking.travelDetails.travelInformation.map(),
                            booking.bookedProduct.productCode,
                            product.productCode,
                            PhotoMapper.map(product.defaultPhoto.url),
                            booking.status.fromBooking() ?: BookingStatus.UNAVAILABLE
                        )
                    }
                } ?: emptyList()
                summaries.map { it.summaryId }.toSet()
                // Summaries are emitted only when the request's status is UPCOMING. Any other
                // status emits a response holding an empty list.
                collector.emit(
                    BookingsSummaryResponse(
                        if (statusGroup == BookingsStatus.UPCOMING) summaries else emptyList(),
                    )
                )
            }
            11 -> {
                val viewModel = owner as CartViewModel
                val cartHolder = arg as CartHolder
                val session = value as CreateCheckoutSessionFromCartResponse
                // The checkout loading flag is cleared on a copy of cartHolder before the event
                // goes out, so the state changes first.
                viewModel.loadingState.value = cartHolder.copy(
                    isCheckoutLoading = false,
                )
                val cart = cartHolder.data
                viewModel.events.emit(
                    CheckoutStartedEvent(
                        checkoutSessionId = session.checkoutSessionId,
                        cartRef = cart.cartRef,
                        cartItems = cart.cartItems.map {
                            CartItemTrackingData(
                                it.productId,
                                it.isRnpl,
                                it.cancellationPolicy,
                            )
                        },
                    )
                )
            }
            12 -> {
                val view = owner as ConversationViewModel2
                val message = arg as AttachmentItem
                val progress = value as DownloadState
                val scroller = view.uiState
                val bookingId = scroller.value
                // The current value must be a ConversationViewState, or the cast fails. In every
                // message list, entries whose id equals the attachment's id get
                // setAttachmentState(progress), and all other entries stay the same.
                scroller.value = (bookingId as ConversationViewState).copy(
                    messageData = bookingId.messageData.mapValues { (_, attachments) ->
                        UiHelpers2.mapIf(attachments,
                            predicate = { it.id == message.id },
                            transform = { it.setAttachmentState(progress) },
                        ) as List<MessageUiData>
                    },
                )
            }
            14 -> {
                val url = value as String
                val chatMessage = owner as TravellersViewModel
                val chatData = arg as MmbData
                // Same as kind 0, but sends OpenWebViewAction through eventChannel.
                chatMessage.eventChannel.emit(OpenWebViewAction(chatData.booking.id, url))
            }
            15 -> {
                val wishlistId = value as String
                val view = owner as WishlistShareViewModel
                // Tracking runs before the event. arg goes in as the second field of
                // AnalyticsEditWishlist, between the view model's title and id, while the emitted
                // value goes to RenameSuccessful.
                view.trackingUseCase.trackEvent(AnalyticsEditWishlist(view.wishlistTitle, arg as String, view.wishlistId))
                view.events.emit(RenameSuccessful(wishlistId))
            }
            17 -> {
                val collector = owner as FlowCollector<LoadedState17>
                val viewModel = arg as ExploreViewModel
                // The pair is the one kind 16 emits: the explore response first and the content
                // card second. From it, this branch fetches shelves, resolves units and flags,
                // builds the header and body, records tracking and then emits the loaded state.
                val pair = value as Pair<ExploreResponse, ContentCardData>
                val useCase = viewModel.assignmentsUseCase
                val response = pair.first
                val card = pair.second

                val header = response.header
                val type = response.type
                val destination = header.associations?.destination
                if (destination != null) {
                    val destinationId = destination.id
                    // The destination shelf fetch runs in its own coroutine on the io dispatcher
                    // and is not awaited before the state is emitted.
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
                        viewModel.fetchDestinationShelves(destinationId)
                    }
                }
                val w = viewModel
                // UK and US measurement systems give miles, and every other system gives
                // kilometres. Example: a default locale of en_US gives MILES, and de_DE gives
                // KILOMETERS.
                val distanceUnit = when (LocaleData.getMeasurementSystem(ULocale.forLocale(Locale.getDefault()))) {
                    LocaleData.MeasurementSystem.UK,
                    LocaleData.MeasurementSystem.US -> MeasurementUnit.IMPERIAL
                    else -> MeasurementUnit.METRIC
                }.let {
                    when (it) {
                        MeasurementUnit.IMPERIAL -> DistanceUnit.MILES
                        MeasurementUnit.METRIC -> DistanceUnit.KILOMETERS
                    }
                }
                val isInNetworkState = w.networkStateUseCase.isEnabled()
                // This id is captured by the onTagClick lambda below, so tag clicks carry the
                // header's destination id.
                val destinationId = header.associations?.destination?.id

                // The same callbacks serve both the header shelves and the body shelves. Shelf
                // scrolling does nothing.
                val callbacks = ExploreCallbacks(
                    onAttractionClickAction = w::onAttractionClick,
                    onBrazeDismissContentCardAction = w::onBrazeContentCardClick,
                    onDestinationClickAction = w::onDestinationClick,
                    onNearbyLocationClickAction = w::onNearbyLocationClick,
                    onDismissBannerAction = w::onDismissBannerClick,
                    onEnableLocationClickAction = w::onEnableLocationClick,
                    onProductCardClickAction = w::onProductClick,
                    onProductSaveClickAction = w::onProductSaveClick,
                    onShelfCtaClickAction = w::onShelfCtaClick,
                    onShelfScrolledAction = {},
                    onItemViewAction = w::onItemViewed,
                    onTagClickAction = { tag -> w.onTagClick(tag, destinationId) },
                    onDisclaimerUrlClickAction = w::onDisclaimerUrlClick,
                    onTrackNearbyBannerViewAction = w::onTrackNearbyBannerView,
                    isSectionAllowedAction = w::isSectionAllowed
                )
                val wishlistStatus = w.wishlistStatus()
                val isTypeaheadRemoveEnable = isFeatureEnabled(FeatureFlag.TypeaheadRemoveProducts, useCase)
                val isUnifiedSearchBarEnabled = w.isUnifiedSearchBarEnabled()
                val isSimplifiedRatingsEnabled = isFeatureEnabled(FeatureFlag.SimplifiedRatings, useCase)
                // Both search flags come from the same isTypeaheadSearchEnabled call. One feeds
                // the destination typeahead field, the other the search-in-destination field.
                val isTypeaheadSearchInLandingPage = w.isTypeaheadSearchEnabled()
                val isExploreRecentlyViewedV2 = isFeatureEnabled(FeatureFlag.InspirationForExplore, useCase)
                val isSearchEnable = w.isTypeaheadSearchEnabled()
                // The date selector appears only for EXPLORE_WITH_GEO, when DateInputInSearch is
                // on and the unified search bar is off.
                val showDateSelector = type == ExploreType.EXPLORE_WITH_GEO &&
                        isFeatureEnabled(FeatureFlag.DateInputInSearch, useCase) &&
                        !w.isUnifiedSearchBarEnabled()
                val defaultSelectedDateRange = w.dateRange

                val hasDestination = destination != null
                val destinationName = destination?.id
                // The header shelves come from header.sections and the body shelves from the
                // response's own sections. Every other argument is the same for both.
                val headerShelves = ExploreUtils.buildShelves(
                    sectionsResponse = header.sections,
                    destinationModel = destination,
                    wishlistCounter = card,
                    distanceUnit = distanceUnit,
                    callbacks = callbacks,
                    isSimplifiedRatingsEnabled = isSimplifiedRatingsEnabled,
                    wishlistStatus = wishlistStatus
                )
                // Only the geo and booking variants of the screen show a header.
                val headerData = if (type != ExploreType.EXPLORE_WITH_GEO && type != ExploreType.EXPLORE_WITH_BOOKING) {
                    null
                } else {
                    val photoUrl = destination?.photoSize?.url
                    ExploreHeaderUiData(
                        variant = when (type) {
                            ExploreType.EXPLORE, ExploreType.EXPLORE_IN_DESTINATION, ExploreType.UNKNOWN -> GeoVariant.GENERIC
                            ExploreType.EXPLORE_WITH_BOOKING, ExploreType.EXPLORE_WITH_GEO -> GeoVariant.GEO
                        },
                        heroImageSource = if (photoUrl != null) UrlSource2(photoUrl)
                        else if (hasDestination) ExploreHeroImage.GEO.source
                        else DrawableResSource(R.drawable.img_explore_hero),
                        title = header.title,
                        headerShelfData = headerShelves,
                        seeAllCtaData = header.localizedLinkText?.let {
                            ExploreDestination(
                                disclaimerText = it,
                                urlPath = destinationName,
                            )
                        },
                    )
                }
                val shelfData = ExploreUtils.buildShelves(
                    sectionsResponse = pair.first.sections,
                    destinationModel = destination,
                    wishlistCounter = card,
                    distanceUnit = distanceUnit,
                    callbacks = callbacks,
                    isSimplifiedRatingsEnabled = isSimplifiedRatingsEnabled,
                    wishlistStatus = wishlistStatus
                )
                val exploreShelvesUiData = ConnectivityData(
                    isConnected = isInNetworkState,
                    isFromBookingTracking = type == ExploreType.EXPLORE_WITH_BOOKING
                )
                val newState = LoadedState17(
                    data = ExploreScreenUiData(
                        headerData = headerData,
                        shelfData = shelfData,
                        connectivityData = exploreShelvesUiData,
                        isTypeaheadRemoveProducts = isTypeaheadRemoveEnable,
                        isUnifiedSearchBarEnabled = isUnifiedSearchBarEnabled,
                        isTypeaheadSearchInDestinationEnabled = isTypeaheadSearchInLandingPage,
                        inspireToExploreEnabled = isExploreRecentlyViewedV2,
                        isSearchInDestinationEnabled = isSearchEnable,
                        showDateSelectorInSearchBar = showDateSelector,
                        selectedDateRange = defaultSelectedDateRange
                    )
                )

                // All tracking runs before the new state is emitted. ExploreShown is sent only for
                // the geo and booking variants.
                w.trackExploreType(type)
                if (type == ExploreType.EXPLORE_WITH_GEO || type == ExploreType.EXPLORE_WITH_BOOKING) {
                    (w.trackingModule.eventTracker as EventTracker).sendEvent(WishlistEvent.ExploreShown)
                }
                w.currentExploreType = type
                // UNKNOWN has no page type, and then exploreScreenFlow keeps its previous value.
                val pageType = when (type) {
                    ExploreType.EXPLORE -> ExplorePage
                    ExploreType.EXPLORE_IN_DESTINATION -> ExploreInDestinationPage
                    ExploreType.EXPLORE_WITH_GEO -> ExploreWithGeoPage
                    ExploreType.EXPLORE_WITH_BOOKING -> ExploreBookingPage("booking", 3)
                    ExploreType.UNKNOWN -> null
                }
                val hasBooking = pair.first.header.associations?.booking != null
                val destinationIdNullable = destination?.id
                if (pageType != null) {
                    w.exploreScreenFlow.value = ExploreScreenTracking(
                        pageType = pageType,
                        destinationId = destinationIdNullable,
                        hasBooking = hasBooking
                    )
                }
                destination?.id?.let {
                    // loadExplore is launched on viewModelScope and not awaited, so the emit below
                    // can run before it finishes.
                    w.viewModelScope.launch { w.loadExplore(it) }
                }
                collector.emit(newState)
            }
            19 -> {
                val loginResult = value as LoginResult
                val view = owner as SignUpViewModel

                // On success, the email from arg is stored before the success state is set. On
                // failure, arg is not read, and GENERIC_ERROR goes into both events and an
                // ErrorState12.
                if (loginResult.success) {
                    val email = arg as String
                    view.mutableState.value = email
                    view.uiState.value = LoginSuccessState
                } else {
                    val errorReason = ErrorReason.GENERIC_ERROR
                    view.events.value = errorReason
                    view.uiState.value = ErrorState12(errorReason)
                }
            }
            // Kinds 20 to 28 (except 22) hand off to helpers that cast owner and arg for their own
            // kind.
            20 -> syncPendingState(value)
            21 -> emitIfMatching(value)
            22 -> {
                val requirements = value as PasswordRequirements
                val viewModel = owner as SignUpPasswordViewModel
                val password = arg as String

                // Kind 22 writes a SignUp event holding the password from arg and the emitted
                // requirements.
                viewModel.events.value = SignUp(password, requirements)
            }
            23 -> emitPasswordRequirements(value)
            24 -> emitSearchQuery(value)
            26 -> handleLoadResult(value)
            27 -> buildWishlistItems(value)
            28 -> handleConnectivity(value)
            // Kinds 8, 16, 25 and the profile branch (every other kind) moved here too: only the kinds of
            // ResumableStepAdapterPending construct them.
            8 -> {
                // Only upcoming bookings whose id appears in arg are kept, and the email is copied
                // over. Example: ids [b1] over upcoming [b1, b2] keeps [b1]. An empty ids list
                // keeps none.
                val collector = owner as FlowCollector<BookingConfirmationBookingsListResponse>
                val response = value as BookingConfirmationBookingsListResponse
                val ids = arg as List<String>
                collector.emit(
                    BookingConfirmationBookingsListResponse(
                        email = response.email,
                        upcoming = response.upcoming.filter { ids.contains(it.bookingId) },
                    )
                )
            }
            16 -> {
                val collector = owner as FlowCollector<Pair<ExploreResponse, ContentCardData>>
                val card = value as ContentCardData
                val response = arg as ExploreResponse
                // Pairs arg's response with the emitted card, in the order kind 17 casts back.
                collector.emit(response to card)
            }
            25 -> emitMatchingTags(value)
            else -> {
                // Every kind without its own branch lands here, for example 2, 3, 5, 10, 13, 18 or
                // a negative kind. It emits the profile's logged-in check.
                val collector = owner as FlowCollector<Boolean?>
                val viewModel = arg as ProfileViewModel
                collector.emit(viewModel.loginUseCase.isLoggedIn())
            }
        }
    }

    /**
     * The list in owner holds the interactions that have started and not yet ended. A start is
     * added, an end removes its start, and any other event leaves the list as it is. The node is
     * updated and invalidated only when active flips. Example: first start gives size 1 and
     * invalidates; a second start gives size 2 with no invalidate; ending one gives size 1 with no
     * invalidate.
     */
    private suspend fun syncPendingState(value: Any?) {
        val interaction = value as InteractionEvent
        val pending = owner as ArrayList<InteractionEvent>
        if (interaction is InteractionStart) {
            pending.add(interaction)
        } else if (interaction is InteractionEnd) {
            // remove drops the first equal entry. An end whose start is not in the list changes
            // nothing.
            pending.remove(interaction.start)
        }
        val active = !pending.isEmpty()
        val node = arg as IndicationNode
        if (active != node.isActive) {
            node.isActive = active
            node.invalidate()
        }
    }

    private suspend fun emitIfMatching(value: Any?) {
        val collector = owner as FlowCollector<Any?>
        // The event is emitted unchanged only when its key equals the filter's key under ==.
        if ((value as KeyedEvent).key == (arg as KeyFilter).key) {
            collector.emit(value)
        }
    }

    private suspend fun emitPasswordRequirements(value: Any?) {
        // Unlike kind 22, this writes a PasswordRequirementsState holding arg's string and the
        // requirements.
        val requirements = value as PasswordRequirements
        (owner as ChangePasswordViewModel).events.value = PasswordRequirementsState(arg as String, requirements)
    }

    private suspend fun emitSearchQuery(value: Any?) {
        val query = value as String
        (owner as SearchInputViewModel).events.emit(SearchQueryChanged(arg as String, query))
    }

    private suspend fun handleLoadResult(value: Any?) {
        val result = value as MoveItemsResult
        val wishlists = owner as Map<String, Wishlist>?
        val viewModel = arg as WishlistsViewModel
        val error = result.error
        val wishlistIds = result.wishlistIds
        // On error, the failure is reported, loading is hidden and the method returns, so no
        // tracking or edit-mode reset happens.
        if (error != null) {
            viewModel.handleError(IllegalStateException(error.reason.name), false)
            viewModel.hideLoading()
            return
        }
        // ItemMovedEvent is tracked for each id found in the map. Ids missing from it, or a null
        // map, are skipped.
        for (id in wishlistIds) {
            if (wishlists != null) {
                val wishlist = wishlists[id]
                if (wishlist != null) {
                    viewModel.analytics.track(ItemMovedEvent(wishlist.name, wishlist.id))
                }
            }
        }
        // Exactly one id shows the moved message with that wishlist's name, or an empty name if it
        // is not found. Zero or several ids take the count path. Example: an empty id list shows a
        // snackbar with count 0.
        if (wishlistIds.size == 1) {
            val firstId = wishlistIds.firstOrNull()
            val wishlist = if (firstId != null && wishlists != null) wishlists[firstId] else null
            val name = wishlist?.name ?: ""
            viewModel.isEditMode.value = false
            viewModel.selectedItems.value = LinkedHashMap()
            viewModel.showMovedToWishlist(name)
            viewModel.setLoadState(2)
        } else {
            val count = wishlistIds.size
            viewModel.isEditMode.value = false
            viewModel.selectedItems.value = LinkedHashMap()
            val snackbar: SnackbarData.Generic = viewModel.snackbarFactory.create(ItemsMovedMessage(count))
            // The snackbar runs in its own coroutine, so setLoadState(2) does not wait for it.
            viewModel.viewModelScope.launch { viewModel.showSnackbar(snackbar) }
            viewModel.analytics.track(ItemsMovedEvent(WishlistDestination.MULTIPLE))
            viewModel.setLoadState(2)
        }
    }

    private suspend fun buildWishlistItems(value: Any?) {
        val collector = owner as FlowCollector<WishlistsUiState>
        val result = value as WishlistsResult
        val viewModel = arg as WishlistsViewModel
        val loginUseCase = viewModel.loginUseCase
        val featuresUseCase = viewModel.featuresUseCase
        // When logged out, the list counts as empty unless its first wishlist holds items.
        val isEmpty = if (loginUseCase.isLoggedIn()) {
            result.wishlists.isEmpty()
        } else if (result.wishlists.isNotEmpty()) {
            val first = result.wishlists.firstOrNull()
            first != null && first.items.isEmpty()
        } else {
            true
        }
        val state = if (isEmpty) {
            WishlistsEmptyState(null)
        } else {
            val canEdit = loginUseCase.isLoggedIn() && viewModel.canEditWishlists()
            val header = listOf(CreateWishlistItem { viewModel.onCreateWishlistClick() })
            // Positions are one-based and count cards only, even though the create item comes
            // first in the list.
            val cards = result.wishlists.mapIndexed { index, wishlist ->
                val position = index + 1
                WishlistCardItem(
                    wishlist.id,
                    wishlist.name,
                    wishlist.image,
                    { viewModel.onWishlistClick(wishlist, position) },
                    { viewModel.onWishlistLongClick(wishlist, position) },
                )
            }
            val items = header + cards
            // When logged out, exactly one of the banner and the entry shows, depending on
            // WinYourWishlist. When logged in, neither shows.
            val showWinYourWishlistBanner =
                !loginUseCase.isLoggedIn() && !featuresUseCase.isEnabled(ExperimentFlag.WinYourWishlist)
            val showWinYourWishlistEntry =
                !loginUseCase.isLoggedIn() && featuresUseCase.isEnabled(ExperimentFlag.WinYourWishlist)
            WishlistsLoaded(
                WishlistsContent(
                    canEdit,
                    0,
                    items,
                    showWinYourWishlistBanner,
                    showWinYourWishlistEntry,
                    { viewModel.onWinYourWishlistClick() }
                )
            )
        }
        collector.emit(state)
    }

    private suspend fun handleConnectivity(value: Any?) {
        val monitor = arg as ConnectionMonitor
        val collector = owner as FlowCollector<ConnectionState>
        // Connected cancels any earlier observation job and starts a new one, so this path keeps
        // at most one job per monitor. Offline cancels without restarting. Unknown leaves the job
        // alone.
        val connectionState = when (value as NetworkStatus) {
            NetworkStatus.Offline -> {
                monitor.job?.cancel(null)
                monitor.job = null
                ConnectionState.Disconnected
            }
            NetworkStatus.Connected -> {
                monitor.job?.cancel(null)
                monitor.job = null
                monitor.job = monitor.scope.launch { monitor.observeConnection() }
                ConnectionState.Connected
            }
            NetworkStatus.Unknown -> ConnectionState.None
        }
        collector.emit(connectionState)
    }

    private suspend fun emitMatchingTags(value: Any?) {
        val collector = owner as FlowCollector<Set<String>>
        val tags = value as Set<String>
        // This is a case-insensitive intersection that keeps arg's spelling, and the set folds
        // duplicates. Example: arg [Food, Tours] with tags {food} gives {Food}. An empty result
        // emits nothing.
        val matching = buildSet {
            for (candidate in arg as Array<String>) {
                for (tag in tags) {
                    if (candidate.equals(tag, ignoreCase = true)) {
                        add(candidate)
                    }
                }
            }
        }
        if (matching.isNotEmpty()) {
            collector.emit(matching)
        }
    }
}
