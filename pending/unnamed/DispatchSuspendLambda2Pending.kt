/*
 * Builds and runs a suspend pipeline for each kind of owner, chosen by exec's variantIndex; each
 * pipeline receives an owner object and an enabled flag. Most variants start from a repository
 * call or an observed source and wrap it in error handlers, mapping and merging flows. They then
 * move upstream work to AppDispatchers.background with flowOn, add flag or step operators that
 * carry the owner and often enabled, and end by collecting into a collector bound to the owner.
 * Other variants set state directly, wait for a pause or frame, copy a selection to the clipboard,
 * or update a toggle. exec is the only non-private member, so every run enters through it.
 */
package unnamed
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.common.Media
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest
import com.velvizo.android.viatorql.dtos.booking.BookingChangeInput
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import androidx.lifecycle.viewModelScope

// Members of DispatchSuspendLambda2 that no caller of the build or the start reaches, moved here unchanged.
private object DispatchSuspendLambda2Members {
    /**
     * With enabled true, the observed source is moved to the background dispatcher, wrapped with
     * ErrorBlock, and collected by RefreshCollector. With enabled false nothing is observed and
     * only onDisabled runs.
     */
    private suspend fun runRefreshable(viewModel: RefreshableViewModel, enabled: Boolean) {
        if (enabled) {
            val source = viewModel.repository.observe(true)
            val flow = FlowSupport.flowOn(source, AppDispatchers.background)
            val caught = OperatorFlow(flow, ErrorBlock(3, null, 0))
            val collector = RefreshCollector(viewModel, 1)
            caught.collect(collector)
        } else {
            viewModel.onDisabled()
        }
    }

    /**
     * Loads upcoming bookings for confirmation and merges them with the view model's itinerary
     * item ids. The result is paired with the current user through onFetchSuccess, which takes a
     * bookings list response and a User and returns a BookingConfirmationListState.
     */
    private suspend fun runBookingConfirmationList(viewModel: BookingConfirmationListViewModel, enabled: Boolean) {
        val repository = viewModel.bookingsRepository
        // itineraryItemIds.value must be an Array<String>, or the cast throws before any request
        // is built. toList copies the ids at this moment, so a later replacement of the value does
        // not reach this run.
        val itineraryItemIds = (viewModel.itineraryItemIds.value as Array<String>).toList()
        val request = ConfirmationBookingsRequest(BookingStatusGroup.UPCOMING)
        val call = ApiCall(repository, request, null, 21)
        val bookings = FlowSupport.withHandler(BlockFlow(call), BookingsErrorHandler(repository, null, 1))
        val mapped = MappedFlow(bookings, 9)
        val filtered = MergedFlow(5, mapped, itineraryItemIds)
        val user = viewModel.userRepository.observeUser(UserRequestOptions(false, false, false))
        val onFetchSuccess = FetchSuccessReference(
            3, viewModel, BookingConfirmationListViewModel::class.java, "onFetchSuccess",
            "onFetchSuccess(Lcom/velvizo/android/viatorql/dtos/bookingconfirmation/BookingConfirmationBookingsListResponse;Lcom/velvizo/android/viatorql/dtos/shared/User;)Lcom/velvizo/android/booking/ui/confirmationlist/BookingConfirmationListState;",
            4, 0,
        )
        val combined = PairedFlow(filtered, user, onFetchSuccess, 1)
        val flow = FlowSupport.flowOn(combined, AppDispatchers.background)
        val withStep = OperatorFlow(flow, StepBlock(2, null, 2))
        // FlagBlock receives the view model and enabled. The same request chain is therefore built
        // for both values of enabled, and the flag only takes effect inside that block.
        val flagged = OperatorFlow(withStep, FlagBlock(0, viewModel, null, enabled))
        val collector = OwnerCollector(viewModel, 7)
        flagged.collect(collector)
    }

    private suspend fun runBookingDetails(viewModel: BookingDetailsViewModel, enabled: Boolean) {
        // Loading is emitted before the booking is observed, so readers of state see it ahead of
        // any booking result.
        viewModel.state.emit(BookingDetailsLoading)
        val booking = viewModel.repository.observeBooking(viewModel.bookingId)
        val flagged = OperatorFlow(booking, DetailsFlagBlock(0, viewModel, null, enabled))
        val merged = MergedFlow(17, flagged, DetailsCombineBlock(viewModel, null, 1))
        val flow = FlowSupport.flowOn(merged, AppDispatchers.background)
        // Unlike most collectors in this object, DetailsCollector also receives enabled, so it can
        // act on the flag as well as the flagged operator.
        val collector = DetailsCollector(viewModel, enabled, 0)
        flow.collect(collector)
    }

    private suspend fun runCancellationReason(viewModel: CancellationReasonViewModel, enabled: Boolean) {
        val reasons = viewModel.repository.observe(viewModel.requestKey)
        val withStep = OperatorFlow(reasons, CancellationStepBlock(viewModel, null, 0))
        val flow = FlowSupport.flowOn(withStep, AppDispatchers.background)
        val mapped = FlagMapFlow(flow, viewModel, enabled, 1)
        val adapted = AdaptedFlow(mapped, 23)
        val flagged = OperatorFlow(adapted, FlagBlock(5, viewModel, null, enabled))
        val collector = CancellationCollector(viewModel, 0)
        flagged.collect(collector)
    }

    private suspend fun runCartViewModel(viewModel: CartViewModel, enabled: Boolean) {
        // CartLoading is set before fetchCart is called. Here enabled goes to fetchCart rather
        // than to a flag operator.
        viewModel.state.value = CartLoading
        val request = CartRequest()
        val cart = viewModel.repository.fetchCart(request, enabled)
        val withStep = OperatorFlow(cart, CartStepBlock(viewModel, null, 0))
        val collector = CartCollector(viewModel, 0)
        withStep.collect(collector)
    }

    private suspend fun runCreditsViewModel(viewModel: CreditsViewModel, enabled: Boolean) {
        // The terms handling below runs only after collect returns, so it waits until the credits
        // flow has finished.
        val savedStateHandle: SavedStateHandle = viewModel.savedStateHandle
        val repository = viewModel.userFeaturesRepository
        val call = CreditsCall(repository, null, 17)
        val credits = FlowSupport.withHandler(BlockFlow(call), RepositoryErrorHandler(repository, null, 13))
        val result = ResultFlow(credits, 4)
        val merged = MergedFlow(14, result, viewModel)
        val flow = FlowSupport.flowOn(merged, AppDispatchers.background)
        val withStep = OperatorFlow(flow, OwnerStepBlock(viewModel, null, 7))
        val flagged = OperatorFlow(withStep, FlagBlock(7, viewModel, null, enabled))
        val collector = OwnerCollector(viewModel, 22)
        flagged.collect(collector)
        val showTerms = savedStateHandle.get<Boolean>("showTermsAndConditions")
        // get returns null when the key was never stored, and only a stored true passes. The
        // tracking event and the CreditsTermsBlock launch happen before false is written back, so
        // a later run with the same handle skips this block.
        if (showTerms != null && showTerms) {
            viewModel.eventTracker.track(CreditsTrackingEvent(CreditsEvent.VIEW_CREDITS_TERMS))
            JobLauncher.launch(viewModel.viewModelScope, null, null, CreditsTermsBlock(viewModel, null, 1), 3)
            savedStateHandle.set("showTermsAndConditions", false)
        }
    }

    /**
     * Same shape as runRefreshable, with FailureBlock and ExploreCollector in place of ErrorBlock
     * and RefreshCollector.
     */
    private suspend fun runExploreViewModel(viewModel: ExploreViewModel, enabled: Boolean) {
        if (enabled) {
            val source = viewModel.repository.observe(true)
            val flow = FlowSupport.flowOn(source, AppDispatchers.background)
            val caught = OperatorFlow(flow, FailureBlock(3, null, 3))
            val collector = ExploreCollector(viewModel, 6)
            caught.collect(collector)
        } else {
            viewModel.onDisabled()
        }
    }

    private suspend fun runMmbConfirmChange(viewModel: MmbConfirmChangeViewModel, enabled: Boolean) {
        val repository = viewModel.changeRepository
        val data: MmbConfirmChangeData? = viewModel.confirmChangeData
        val session = viewModel.sessionSource.observeSession()
        val quotation: DataFlow
        // A traveller quotation for the added and removed travellers is requested only when change
        // data exists and its type is neither ChangedTravellers nor ActivityChange. Every other
        // case uses SimpleFlow(null, 18).
        if (data != null &&
            data.mmbConfirmChangeType !is MmbConfirmChangeType.ChangedTravellers &&
            data.mmbConfirmChangeType !is MmbConfirmChangeType.ActivityChange
        ) {
            val bookingId = data.bookingSummary.bookingId
            val addedTravellers: List<BookingTraveller> = data.mmbConfirmChangeType.addedTravellers
            val removedTravellers: List<BookingTraveller> = data.mmbConfirmChangeType.removedTravellers
            val request = AmendBookingTravellersQuotationRequest(addedTravellers, removedTravellers, bookingId)
            val call = ApiCall(repository, request, null, 18)
            val flow = FlowSupport.withHandler(BlockFlow(call), BookingChangeErrorHandler(repository, null, 3))
            quotation = MappedFlow(flow, 6)
        } else {
            quotation = SimpleFlow(null, 18)
        }
        val activityChange: DataFlow
        // The activity change call runs only for an ActivityChange whose bookingChangeInput is
        // non-null. For example, an ActivityChange with a null input still ends up with
        // SimpleFlow(null, 18).
        if (data != null && data.mmbConfirmChangeType is MmbConfirmChangeType.ActivityChange) {
            val changeType = data.mmbConfirmChangeType
            val changeInput: BookingChangeInput? =
                if (changeType is MmbConfirmChangeType.ActivityChange) changeType.bookingChangeInput else null
            val changeRequest = if (changeInput == null) {
                null
            } else {
                ActivityChangeRequest(data.bookingSummary.bookingId, changeInput)
            }
            if (changeRequest == null) {
                activityChange = SimpleFlow(null, 18)
            } else {
                val call = ApiCall(repository, changeRequest, null, 18)
                val flow = FlowSupport.withHandler(BlockFlow(call), BookingChangeErrorHandler(repository, null, 1))
                val mapped = MappedFlow(flow, 4)
                activityChange = OperatorFlow(mapped, FailureBlock(3, null, 7))
            }
        } else {
            activityChange = SimpleFlow(null, 18)
        }
        // The two conditions above exclude each other, so at most one of activityChange and
        // quotation carries a real request. QuotationCombiner.instance pairs them.
        val changes = PairedFlow(activityChange, quotation, QuotationCombiner.instance, 0)
        val support = viewModel.userFeaturesRepository.observeSupport()
        val user = viewModel.userRepository.observeUser(UserRequestOptions(false, false, false))
        val stateBlock = ConfirmChangeStateBlock(viewModel, enabled, null)
        // Session, changes, support and user go into MergedFlow in this array order, together with
        // ConfirmChangeStateBlock, which also holds enabled.
        val flows = arrayOf<DataFlow>(session, changes, support, user)
        val merged = MergedFlow(20, flows, stateBlock)
        val flow = FlowSupport.flowOn(merged, AppDispatchers.background)
        // The step operator wraps the flow before the flag operator here. runPdpViewModel applies
        // them in the opposite order.
        val withStep = OperatorFlow(flow, StepBlock(2, null, 10))
        val flagged = OperatorFlow(withStep, FlagStepBlock(4, viewModel, null, enabled))
        val collector = ConfirmChangeCollector(viewModel, 2)
        flagged.collect(collector)
    }

    private suspend fun runPdpViewModel(viewModel: PdpViewModel, enabled: Boolean) {
        val productCode = viewModel.productCode
        val session = viewModel.sessionSource.observeSession()
        val screenRepository = viewModel.screenRepository
        val destination = BlockFlow(ScreenDestinationBlock(screenRepository, ScreenDestination.PDP, null, 6))
        val productRepository = viewModel.productRepository
        // The KMMPDPData remote flag is read once per run, fed as a SimpleFlow into the
        // ProductDataBlock handler for this productCode, and passed through FlowSupport.distinct.
        val productDataEnabled = (productRepository.remoteFlags as RemoteFlagStore).isOn(RemoteFlag.KMMPDPData)
        val productData = FlowSupport.distinct(
            FlowSupport.withHandler(
                SimpleFlow(productDataEnabled, 18),
                ProductDataBlock(productRepository, productCode, null, 6),
            ),
        )
        val supportRepository = viewModel.supportRepository
        val contact: DataFlow
        // Support is observed only when the ContactCs remote flag is on. Otherwise contact is
        // SimpleFlow(null, 18).
        if ((supportRepository.remoteFlags as RemoteFlagStore).isOn(RemoteFlag.ContactCs)) {
            val support = supportRepository.observeSupport()
            contact = OperatorFlow(support, ContactStepBlock(viewModel, null, 3))
        } else {
            contact = SimpleFlow(null, 18)
        }
        val productStateRepository = viewModel.productStateProvider.repository as ProductStateRepository
        val productState = ProductStateFlow(BlockFlow(ProductStateBlock(productStateRepository, null, 0)), 3)
        val assistant: DataFlow
        // With the AiAssistant toggle off, the assistant source is a SimpleFlow of an empty list
        // rather than null, unlike the contact fallback above.
        if (FeatureChecks.isOn(FeatureToggle.AiAssistant, viewModel.configStore)) {
            val assistantRepository = viewModel.assistantRepository
            val request = AssistantRequest(productCode)
            val call = AssistantCall(true, request, null, 0)
            val flow = FlowSupport.withHandler(BlockFlow(call), AssistantErrorHandler(assistantRepository, null, 0))
            val distinct = FlowSupport.distinct(MappedFlow(flow, 0))
            val caught = OperatorFlow(distinct, FailureBlock(3, null, 8))
            assistant = AssistantFlow(caught, 3)
        } else {
            assistant = SimpleFlow(emptyList<Any>(), 18)
        }
        // The six sources go to ProductCombinedFlow in this fixed order, along with the view
        // model.
        val flows = arrayOf<DataFlow>(session, destination, productData, contact, productState, assistant)
        val combined = ProductCombinedFlow(0, flows, viewModel)
        val flow = FlowSupport.flowOn(combined, AppDispatchers.background)
        val flagged = OperatorFlow(flow, FlagStepBlock(7, viewModel, null, enabled))
        val withStep = OperatorFlow(flagged, StepBlock(2, null, 13))
        val collector = ProductCollector(viewModel, 10)
        withStep.collect(collector)
    }

    private suspend fun runPreferenceUpdate(viewModel: PreferenceViewModel, enabled: Boolean) {
        // Here enabled is the value written, not a gate: setEnabled is called for both true and
        // false, and the result is collected into EmptyCollector.instance behind SilentErrorBlock.
        val update = viewModel.preferenceRepository.setEnabled(enabled)
        val caught = OperatorFlow(update, SilentErrorBlock(3, null, 3))
        caught.collect(EmptyCollector.instance)
    }

    private suspend fun runReportReasons(viewModel: ReportReasonsViewModel, enabled: Boolean) {
        // Replaces state with a new ReportReasonsState carrying enabled; no flow is built.
        viewModel.state.value = ReportReasonsState(enabled)
    }

    private suspend fun runFocusWait(handler: FocusHandler, enabled: Boolean) {
        // With enabled false nothing happens. Otherwise focus is applied only after
        // Delays.pause(100L) returns.
        if (enabled) {
            Delays.pause(100L)
            FocusHandler.applyFocus(handler)
        }
    }

    private suspend fun runAccountPrompt(viewModel: AccountPromptViewModel, enabled: Boolean) {
        // A disabled run never observes the account; it passes EmptyAccountResult straight to
        // handleResult.
        if (enabled) {
            val account = viewModel.accountRepository.observeAccount()
            val withStep = OperatorFlow(account, OwnerStepBlock(viewModel, null, 23))
            val withAccountStep = OperatorFlow(withStep, AccountStepBlock(viewModel, null, 0))
            val collector = AccountCollector(viewModel, 0)
            withAccountStep.collect(collector)
        } else {
            AccountPromptViewModel.handleResult(viewModel, EmptyAccountResult())
        }
    }

    private suspend fun runSignup(viewModel: SignupViewModel, enabled: Boolean) {
        viewModel.configStore.setEnabled(enabled)
    }

    private suspend fun runToggle(animator: ToggleAnimator, enabled: Boolean) {
        // The holder's value must be a Boolean, or the cast throws. update runs only when enabled
        // differs from that value, so passing the current value again changes nothing.
        if (enabled != (animator.currentValue as MutableValueHolder).value as Boolean) {
            ToggleUpdates.update(animator, enabled)
        }
    }

    private suspend fun runClipboard(controller: SelectionController, enabled: Boolean) {
        var selectedText: StyledText? = null
        // Text is taken only from a non-collapsed selection whose transformation is not
        // MaskedTransformation; enabled then decides whether the selection is also cleared. For
        // example, with selection 3..8 and enabled true, the text is copied, the selection becomes
        // 8..8, and the handles are hidden.
        if (!TextRanges.isCollapsed(controller.currentValue().selection) &&
            controller.transformation !is MaskedTransformation
        ) {
            selectedText = SelectionText.selectedText(controller.currentValue())
            if (enabled) {
                // Collapses the selection to its end after copying.
                val end = TextRanges.end(controller.currentValue().selection)
                val collapsed = SelectionController.createValue(controller.currentValue().text, RangeFactory.of(end, end))
                controller.onValueChange.invoke(collapsed)
                controller.setHandleState(HandleMode.None)
            }
        }
        // A collapsed or masked selection leaves selectedText null, so the run ends here without
        // touching the clipboard.
        if (selectedText == null) {
            return
        }
        // Without a clipboard, any selection change made above stays in place but nothing is
        // copied.
        val clipboard = controller.clipboard
        if (clipboard != null) {
            val entry = ClipEntries.toClipEntry(selectedText)
            (clipboard as PlatformClipboardAccess).wrapper.manager.setPrimaryClip(entry.clipData)
        }
    }

    private suspend fun runUpcomingBookings(viewModel: UpcomingBookingsViewModel, enabled: Boolean) {
        // A signed-out user gets UpcomingSignedOutState, carrying the prompt setting, and no
        // bookings query is made at all.
        if (!viewModel.session.isSignedIn()) {
            val state = viewModel.state
            val showPrompt = viewModel.settings.shouldShowPrompt()
            state.value = UpcomingSignedOutState(showPrompt)
            return
        }
        val bookings: SimpleFlow
        // The ReservationSharingSafety flag chooses shared bookings for both the BOOKER and
        // TRAVEL_COMPANION roles over the plain bookings query. Both paths go through an adapted
        // query, QueryErrorBlock, the merge with UpcomingCombineBlock and UpcomingErrorHandler,
        // and share the steps below.
        if (viewModel.configStore.isEnabled(FeatureFlag.ReservationSharingSafety.key)) {
            val repository = viewModel.sharedBookingsRepository
            val request = SharedBookingsRequest(
                BookingStatusGroup.UPCOMING,
                listOf(BookingRole.BOOKER, BookingRole.TRAVEL_COMPANION),
            )
            val query = QueryRequest(request)
            val result = (repository.client as QueryClient).query(query)
            val adapted = AdaptedFlow(result, 9)
            val wrapped = SimpleFlow(adapted, 2)
            val caught = OperatorFlow(wrapped, QueryErrorBlock(3, null, 4))
            val combineBlock = UpcomingCombineBlock(viewModel, null, 0)
            bookings = FlowSupport.withHandler(MergedFlow(17, caught, combineBlock), UpcomingErrorHandler(viewModel, null, 0))
        } else {
            val repository = viewModel.bookingsRepository
            val request = BookingsRequest(BookingStatusGroup.UPCOMING)
            val query = QueryRequest(request)
            val result = repository.client.query(query)
            val adapted = AdaptedFlow(result, 8)
            val wrapped = SimpleFlow(adapted, 1)
            val caught = OperatorFlow(wrapped, QueryErrorBlock(3, null, 3))
            val combineBlock = UpcomingCombineBlock(viewModel, null, 1)
            bookings = FlowSupport.withHandler(MergedFlow(17, caught, combineBlock), UpcomingErrorHandler(viewModel, null, 1))
        }
        val derived = DerivedFlow(bookings, 5)
        val flagged = OperatorFlow(derived, FlagBlock(10, viewModel, null, enabled))
        val flow = FlowSupport.flowOn(flagged, AppDispatchers.background)
        val collector = UpcomingCollector(viewModel, 3)
        flow.collect(collector)
        // The follow-up block is launched in viewModelScope only after collect returns.
        JobLauncher.launch(viewModel.viewModelScope, null, null, UpcomingFollowUpBlock(viewModel, null, 1), 3)
    }

    private suspend fun runFrameWait(handler: FrameHandler, enabled: Boolean) {
        if (enabled) {
            // When enabled is true, the update is applied only after Frames.awaitFrame returns;
            // when it is false, both are skipped.
            Frames.awaitFrame()
            FrameHandler.applyUpdate(handler)
        }
    }

    private suspend fun runBookingsList(viewModel: BookingsListViewModel, enabled: Boolean) {
        val bookingsRepository = viewModel.bookingsRepository
        val sharedBookingsRepository = viewModel.sharedBookingsRepository
        val configStore = viewModel.configStore
        // Loading is set before any request is built. The PAST tab requests past bookings and
        // every other tab requests cancelled ones, and the feature flag again chooses between
        // shared and plain requests, giving four cases.
        viewModel.state.value = BookingsListLoading
        val bookings: MappedFlow
        if (viewModel.tab == BookingsListTab.PAST) {
            if (configStore.isEnabled(FeatureFlag.ReservationSharingSafety.key)) {
                val request = SharedBookingsRequest(
                    BookingStatusGroup.PAST,
                    listOf(BookingRole.BOOKER, BookingRole.TRAVEL_COMPANION),
                )
                val call = ApiCall(sharedBookingsRepository, request, null, 22)
                val flow = FlowSupport.withHandler(BlockFlow(call), SharedBookingsErrorHandler(sharedBookingsRepository, null, 1))
                bookings = MappedFlow(flow, 13)
            } else {
                val request = BookingsRequest(BookingStatusGroup.PAST)
                val call = ApiCall(bookingsRepository, request, null, 20)
                val flow = FlowSupport.withHandler(BlockFlow(call), BookingsErrorHandler(bookingsRepository, null, 2))
                bookings = MappedFlow(flow, 10)
            }
        } else if (configStore.isEnabled(FeatureFlag.ReservationSharingSafety.key)) {
            val request = SharedBookingsRequest(
                BookingStatusGroup.CANCELLED,
                listOf(BookingRole.BOOKER, BookingRole.TRAVEL_COMPANION),
            )
            val call = ApiCall(sharedBookingsRepository, request, null, 22)
            val flow = FlowSupport.withHandler(BlockFlow(call), SharedBookingsErrorHandler(sharedBookingsRepository, null, 0))
            bookings = MappedFlow(flow, 12)
        } else {
            val request = BookingsRequest(BookingStatusGroup.CANCELLED)
            val call = ApiCall(bookingsRepository, request, null, 20)
            val flow = FlowSupport.withHandler(BlockFlow(call), BookingsErrorHandler(bookingsRepository, null, 0))
            bookings = MappedFlow(flow, 8)
        }
        val flagged = OperatorFlow(bookings, FlagBlock(2, viewModel, null, enabled))
        val collector = BookingsListCollector(viewModel, 2)
        flagged.collect(collector)
    }

    private suspend fun runLandingOnboarding(viewModel: LandingViewModel, enabled: Boolean) {
        val events = viewModel.events
        val configStore = viewModel.configStore
        val step: LandingStep
        // With OnboardingTravelPreferencesRemoval on, the preference flag is set. A logged-in user
        // then skips, and otherwise shouldShowProfile picks between the profile step and the
        // default step. With the toggle off, only enabled shapes the step.
        if (FeatureChecks.isOn(FeatureToggle.OnboardingTravelPreferencesRemoval, configStore)) {
            viewModel.preferencesStore.setFlag(true)
            step = if (viewModel.userSession.isLoggedIn()) {
                LandingStepSkip
            } else if (viewModel.onboardingStore.shouldShowProfile()) {
                LandingStepProfile(null)
            } else {
                LandingStepDefault
            }
        } else {
            step = LandingStepFlagged(enabled)
        }
        // Exactly one step is emitted per run.
        events.emit(step)
    }

    // The variants of exec() whose blocks moved here with them.
    suspend fun exec(variantIndex: Int, owner: Any, isEnabled: Boolean) {
        // Any index without its own branch reaches runFrameWait, so owner must then be a
        // FrameHandler. In every branch a mismatched owner makes the cast throw ClassCastException
        // before any work starts.
        when (variantIndex) {
            0 -> runRefreshable(owner as RefreshableViewModel, isEnabled)
            1 -> runBookingConfirmationList(owner as BookingConfirmationListViewModel, isEnabled)
            2 -> runBookingDetails(owner as BookingDetailsViewModel, isEnabled)
            4 -> runBookingsList(owner as BookingsListViewModel, isEnabled)
            5 -> runCancellationReason(owner as CancellationReasonViewModel, isEnabled)
            6 -> runCartViewModel(owner as CartViewModel, isEnabled)
            7 -> runCreditsViewModel(owner as CreditsViewModel, isEnabled)
            8 -> runExploreViewModel(owner as ExploreViewModel, isEnabled)
            9 -> runMmbConfirmChange(owner as MmbConfirmChangeViewModel, isEnabled)
            10 -> runLandingOnboarding(owner as LandingViewModel, isEnabled)
            11 -> runPdpViewModel(owner as PdpViewModel, isEnabled)
            13 -> runPreferenceUpdate(owner as PreferenceViewModel, isEnabled)
            14 -> runReportReasons(owner as ReportReasonsViewModel, isEnabled)
            15 -> runFocusWait(owner as FocusHandler, isEnabled)
            16 -> runAccountPrompt(owner as AccountPromptViewModel, isEnabled)
            17 -> runSignup(owner as SignupViewModel, isEnabled)
            18 -> runToggle(owner as ToggleAnimator, isEnabled)
            19 -> runClipboard(owner as SelectionController, isEnabled)
            20 -> runUpcomingBookings(owner as UpcomingBookingsViewModel, isEnabled)
            else -> runFrameWait(owner as FrameHandler, isEnabled)
        }
    }
}
