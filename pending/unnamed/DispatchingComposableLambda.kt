/*
 * Wraps one of several composable calls behind a single two-argument function. Each secondary
 * constructor fixes a case index and packs its seven arguments into the seven slots in its own
 * order. invoke then casts each slot back to the type that case expects and calls that case's
 * composable. The composer and changed flags arrive only when invoke is called. All fields are
 * read-only, so one instance can be invoked repeatedly with the same captured values, and every
 * branch that completes returns Unit.
 */
package unnamed

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController

// Restart callback shared by several composables; caseIndex selects which one is invoked again
// with the captured arguments.
class DispatchingComposableLambda private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
    val seventhArg: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Slots are cast here, not when the object is built, so a slot holding the wrong type fails
     * with ClassCastException only at invoke time. Only case 4 reads changed. The other branches
     * ignore it and pass a fixed value through updateChangedFlags: 65 for case 0, 1572865 for
     * cases 10 and 11, and 1 for the rest.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when(caseIndex) {
        0 -> {
            // Case 0 has no dedicated constructor, so it can only be built through the
            // index-taking constructor. The caller must supply the slots in this branch's order:
            // filter, state, onEvent, onTrack, navController, onDismiss, onExternalNavigation.
            SelectWishlistSheets(
                filter = firstArg as CompareViewEvent,
                state = secondArg as SelectWishlistViewModel,
                onEvent = thirdArg as Function1<Any?, Unit>,
                onTrack = fourthArg as Function1<Any?, Unit>,
                navController = fifthArg as NavController,
                onDismiss = sixthArg as Function0<Unit>,
                onExternalNavigation = seventhArg as Function0<Unit>,
                composer as Composer,
                updateChangedFlags(65)
            )
            Unit
        }

        2 -> {
            // The slots follow the case-2 constructor, not this call's parameter order. For
            // example, navigateToAuthorCard is that constructor's third parameter but is stored in
            // the sixth slot, and onTrack, its sixth parameter, is stored in the third.
            ReaderErrorContent(
                viewModel = firstArg as CartViewModel2,
                paddingValues = secondArg as Modifier,
                navigateToAuthorCard = sixthArg as Function0<Unit>,
                navigateToCountries = seventhArg as Function0<Unit>,
                navigateToUnmatchedProduct = fourthArg as Function0<Unit>,
                onTrack = thirdArg as Function1<Any?, Unit>,
                navigateToEditionSelector = fifthArg as Function0<Unit>,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        1 -> {
            // Case 1 is also built only through the index-taking constructor. Three slots must
            // each hold an AvailabilityFragmentLambda, and of all seven slots only the sixth has
            // its type checked at construction.
            CoroutineLauncher.Content(
                firstArg as List<Any?>,
                secondArg as AvailabilityFragmentLambda,
                thirdArg as AvailabilityFragmentLambda,
                fourthArg as AvailabilityFragmentLambda,
                fifthArg as AvailabilityFilterState,
                sixthArg as Function0<Unit>,
                seventhArg as Modifier,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        3 -> {
            // The arguments are positional, so reading slots 1, 2, 6, 7, 3, 5, 4 restores the
            // constructor's order: modifier, cartViewModel, onCartEmpty, onCartExpired,
            // onCartButtonClick, onForwardClick, onCartLockChange.
            CheckoutSection(
                firstArg as Modifier,
                secondArg as CartViewModel,
                sixthArg as Function0<Unit>,
                seventhArg as Function0<Unit>,
                thirdArg as Function1<Any?, Unit>,
                fifthArg as Function3<Any?, Any?, Any?, Unit>,
                fourthArg as Function1<Any?, Unit>,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        6 -> {
            // The case-6 constructor stores onDismissError in the second slot and modifier in the
            // fifth. Changing either position there without changing this branch would put a
            // Modifier where a callback is expected.
            UiHelpers2.EditableFieldsForm(
                state = firstArg as CustomHeaderViewState,
                onChange = thirdArg as Function1<Any?, Unit>,
                onAction = fourthArg as Function1<Any?, Unit>,
                onAutofill = sixthArg as Function0<Unit>,
                onDismissError = secondArg as Function1<Any?, Unit>,
                onNext = seventhArg as Function0<Unit>,
                modifier = fifthArg as Modifier,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        5 -> {
            // The case-5 constructor puts state first and modifier second, the reverse of its own
            // parameter list. The NavController filter sits in the fifth slot and state2 in the
            // seventh.
            CompareScreen.Content(
                modifier = secondArg as Modifier,
                filter = fifthArg as NavController,
                state2 = seventhArg as CompareViewState,
                state = firstArg as CompareViewEvent,
                onTrack = thirdArg as Function1<Any?, Unit>,
                onEvent = fourthArg as Function1<Any?, Unit>,
                onExternalNavigation = sixthArg as Function0<Unit>,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        4 -> {
            // Case 4 renders inline instead of delegating to one composable. All arguments except
            // the entry are cast before the skip check, so a wrong type fails even when rendering
            // would be skipped.
            val attachmentConfiguration = secondArg as AttachmentConfiguration
            val onState = thirdArg as Function1<Any?, Unit>
            val onState2 = fourthArg as Function1<Any?, Unit>
            val onState3 = fifthArg as Function1<Any?, Unit>
            val onEvent = sixthArg as Function1<Any?, Unit>
            val onAction = seventhArg as Function1<Any?, Unit>
            val changedFlags = changed as Int
            val composerImpl = composer as Composer
            // Rendering is skipped only when the low two bits of changedFlags equal 2 and the
            // composer is skipping. For example, changed = 6 with skipping true takes the else
            // path, while changed = 0 or 3 always renders.
            if (((changedFlags and 3) != 2 || !composerImpl.skipping)) {
                val entryModel = firstArg as ConversationEntry2 as ConversationEntryModel
                // falls back to a converted model when the entry is not already one
                val model = (entryModel as? ConversationEntryModel) ?: toEntryModel(entryModel)
                // Each model type opens a replace group with its own key and closes it before
                // leaving its branch, so the keys must stay distinct and every start needs a
                // matching end. Any other model type ends in a thrown exception.
                when (model) {
                    is PlainEntryModel -> {
                        composerImpl.startReplaceGroup(-1812152225)
                        // A plain entry uses none of the callbacks or the attachment
                        // configuration. Only an actionable entry receives them.
                        PlainEntryContent(model, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                    is ActionableEntryModel -> {
                        composerImpl.startReplaceGroup(-1812147167)
                        ConversationEntryRenderer.renderEntry(
                            item = model,
                            filter = attachmentConfiguration,
                            state = onState,
                            state2 = onState2,
                            state3 = onState3,
                            onEvent = onEvent,
                            onAction = onAction,
                            composerImpl,
                            0
                        )
                        composerImpl.endReplaceGroup()
                    }
                    is EmptyEntryModel -> {
                        // An empty entry emits an empty group and draws nothing.
                        composerImpl.startReplaceGroup(-1812129731)
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw unexpectedBranch(-1812155466, composerImpl, false)
                }
            } else {
                // Skipping keeps what the composer already holds for this group instead of
                // rendering it again.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        8 -> {
            // onDeleteTraveller, the constructor's last parameter, is stored in the fifth slot,
            // ahead of onAddTraveller and onEditTravellers in slots six and seven.
            TravellerEditor(
                modifier = firstArg as Modifier,
                state = secondArg as EditTravellerViewState,
                onChange = thirdArg as Function1<Any?, Unit>,
                onAction = fourthArg as Function1<Any?, Unit>,
                onAddTraveller = sixthArg as Function0<Unit>,
                onEditTravellers = seventhArg as Function0<Unit>,
                onDeleteTraveller = fifthArg as Function1<Any?, Unit>,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        10 -> {
            // Slot 1 holds onAction and slot 2 holds featureFlags, the reverse of the case-10
            // constructor's first two parameters.
            ExploreUtils.FeatureFlagsContent(
                featureFlags = secondArg as FeatureFlagsViewState,
                onAction = firstArg as CompareViewEvent,
                setUrl = sixthArg as Function0<Unit>,
                useTestBac = seventhArg as Function0<Unit>,
                filterMpProApi = thirdArg as Function0<Unit>,
                useCommonReviewV2 = fourthArg as Function2<Any?, Any?, Unit>,
                modifier = fifthArg as Modifier,
                composer as Composer,
                updateChangedFlags(1572865)
            )
            Unit
        }

        9 -> {
            // No dedicated constructor builds case 9. Slots two to four are all Strings, so the
            // casts cannot detect if a caller swaps them; swapped values would simply show up in
            // the wrong places.
            Descriptors.Content(
                modifier = firstArg as Modifier,
                state = secondArg as String,
                state2 = thirdArg as String,
                state3 = fourthArg as String,
                state4 = fifthArg as Descriptor,
                onDismissRequest = sixthArg as Function0<Unit>,
                saveButtonText = seventhArg as Function0<Unit>,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        7 -> {
            // title, a two-argument function, is stored in the fifth slot and onDismissRequest in
            // the sixth. This is swapped relative to the case-7 constructor's parameter order.
            JsonMapper.Section(
                modifier = firstArg as Modifier,
                state = secondArg as StateFlowHolder2,
                onAction = thirdArg as Function1<Any?, Unit>,
                onEvent = fourthArg as Function1<Any?, Unit>,
                onDismissRequest = sixthArg as Function0<Unit>,
                title = fifthArg as Function2<Any?, Any?, Unit>,
                subtitle = seventhArg as Function1<Any?, Unit>,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        12 -> {
            // Case 12 is built only through the index-taking constructor. Its first four slots are
            // all Strings, so a wrong order there passes every cast and only shows up as
            // mismatched labels.
            ComposeUtils.PriceTotalSection(
                moneyPrice = firstArg as String,
                totalLabel = secondArg as String,
                taxLabel = thirdArg as String,
                pricePrefix = fourthArg as String,
                services = fifthArg as List<Any?>,
                onToggleClick = sixthArg as Function0<Unit>,
                modifier = seventhArg as Modifier,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        11 -> {
            // onEvent is stored in the third slot even though it is the case-11 constructor's
            // sixth parameter.
            AppUtils.PdpContent(
                viewData = firstArg as PdpViewData,
                calendarHolder = secondArg as CalendarHolder,
                viewState = fourthArg as PdpTopNavBarState,
                navigationController = fifthArg as NavController,
                onNavigate = sixthArg as PdpCallbacks,
                onEvent = thirdArg as Function1<Any?, Unit>,
                paddingValues = seventhArg as Modifier,
                composer as Composer,
                updateChangedFlags(1572865)
            )
            Unit
        }

        14 -> {
            // The case-14 constructor's last four parameters are rotated by two: state2 and state
            // go to slots six and seven, and onEvent and onAction go to slots four and five.
            UiHelpers4.multiChoiceBottomSheet(
                scope = firstArg as CoroutineScope,
                coroutineScope = secondArg as ShowMultiChoiceBottomSheetState,
                action = thirdArg as Function2<Any?, Any?, Unit>,
                state2 = sixthArg as Function0<Unit>,
                state = seventhArg as Function0<Unit>,
                onEvent = fourthArg as Function0<Unit>,
                onAction = fifthArg as Modifier,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        13 -> {
            // The second, fifth and sixth slots are all LinkedHashMaps, and the casts check only
            // the map class. Their order in the case-13 constructor must therefore match state,
            // state2 and state3 here.
            DatePickerHelpers.DatePicker(
                modifier = firstArg as NavOwnerBinder,
                state = secondArg as LinkedHashMap<Any?, Any?>,
                state2 = fifthArg as LinkedHashMap<Any?, Any?>,
                state3 = sixthArg as LinkedHashMap<Any?, Any?>,
                onDismissRequest = seventhArg as ShowkaseBrowserScreenMetadata,
                onConfirm = thirdArg as Function1<Any?, Unit>,
                onDateSelected = fourthArg as Function1<Any?, Unit>,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        else -> {
            // This branch is reached for caseIndex 15, which the constructor taking version first
            // sets. It is also reached for any unlisted index, such as 16 or -1, where the casts
            // alone decide whether the call succeeds.
            TourOptionsPreviewData.TourOptionsSection(
                version = firstArg as SelectableItem,
                modifier = thirdArg as Function1<Any?, Unit>,
                guestsClick = sixthArg as Function0<Unit>,
                openHelpPage = seventhArg as Function0<Unit>,
                viewState = secondArg as AvailabilityFilterState,
                refreshTourOptions = fourthArg as Function0<Unit>,
                dateClick = fifthArg as Modifier,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }
    }

    /**
     * This constructor and every other dedicated constructor that takes changedFlags discards it
     * rather than storing it. invoke passes its own constants instead.
     */
    constructor(viewModel: CartViewModel2, paddingValues: Modifier, navigateToAuthorCard: Function0<Unit>, navigateToCountries: Function0<Unit>, navigateToUnmatchedProduct: Function0<Unit>, onTrack: Function1<Any?, Unit>, navigateToEditionSelector: Function0<Unit>, changedFlags: Int) : this(2, viewModel, paddingValues, onTrack, navigateToUnmatchedProduct, navigateToEditionSelector, navigateToAuthorCard, navigateToCountries)

    constructor(modifier: Modifier, cartViewModel: CartViewModel, onCartEmpty: Function0<Unit>, onCartExpired: Function0<Unit>, onCartButtonClick: Function1<Any?, Unit>, onForwardClick: Function3<Any?, Any?, Any?, Unit>, onCartLockChange: Function1<Any?, Unit>, changedFlags: Int) : this(3, modifier, cartViewModel, onCartButtonClick, onCartLockChange, onForwardClick, onCartEmpty, onCartExpired)

    constructor(state: CustomHeaderViewState, onChange: Function1<Any?, Unit>, onAction: Function1<Any?, Unit>, onAutofill: Function0<Unit>, onDismissError: Function1<Any?, Unit>, onNext: Function0<Unit>, modifier: Modifier, changedFlags: Int) : this(6, state, onDismissError, onChange, onAction, modifier, onAutofill, onNext)

    constructor(modifier: Modifier, state: StateFlowHolder2, onAction: Function1<Any?, Unit>, onEvent: Function1<Any?, Unit>, onDismissRequest: Function0<Unit>, title: Function2<Any?, Any?, Unit>, subtitle: Function1<Any?, Unit>, changedFlags: Int) : this(7, modifier, state, onAction, onEvent, title, onDismissRequest, subtitle)

    /**
     * The case-4 constructor takes no changedFlags. It stores its arguments in parameter order,
     * which is the order the case-4 branch reads them back.
     */
    constructor(item: ConversationEntry2, attachmentConfiguration: AttachmentConfiguration, state: Function1<Any?, Unit>, state2: Function1<Any?, Unit>, state3: Function1<Any?, Unit>, onEvent: Function1<Any?, Unit>, onAction: Function1<Any?, Unit>) : this(4, item, attachmentConfiguration, state, state2, state3, onEvent, onAction)

    constructor(modifier: Modifier, state: EditTravellerViewState, onChange: Function1<Any?, Unit>, onAction: Function1<Any?, Unit>, onAddTraveller: Function0<Unit>, onEditTravellers: Function0<Unit>, onDeleteTraveller: Function1<Any?, Unit>, changedFlags: Int) : this(8, modifier, state, onChange, onAction, onDeleteTraveller, onAddTraveller, onEditTravellers)

    constructor(modifier: Modifier, filter: NavController, state2: CompareViewState, state: CompareViewEvent, onTrack: Function1<Any?, Unit>, onEvent: Function1<Any?, Unit>, onExternalNavigation: Function0<Unit>, changedFlags: Int) : this(5, state, modifier, onTrack, onEvent, filter, onExternalNavigation, state2)

    constructor(modifier: NavOwnerBinder, state: LinkedHashMap<Any?, Any?>, state2: LinkedHashMap<Any?, Any?>, state3: LinkedHashMap<Any?, Any?>, onDismissRequest: ShowkaseBrowserScreenMetadata, onConfirm: Function1<Any?, Unit>, onDateSelected: Function1<Any?, Unit>, changedFlags: Int) : this(13, modifier, state, onConfirm, onDateSelected, state2, state3, onDismissRequest)

    constructor(featureFlags: FeatureFlagsViewState, onAction: CompareViewEvent, setUrl: Function0<Unit>, useTestBac: Function0<Unit>, filterMpProApi: Function0<Unit>, useCommonReviewV2: Function2<Any?, Any?, Unit>, modifier: Modifier, changedFlags: Int) : this(10, onAction, featureFlags, filterMpProApi, useCommonReviewV2, modifier, setUrl, useTestBac)

    constructor(viewData: PdpViewData, calendarHolder: CalendarHolder, viewState: PdpTopNavBarState, navigationController: NavController, onNavigate: PdpCallbacks, onEvent: Function1<Any?, Unit>, paddingValues: Modifier, changedFlags: Int) : this(11, viewData, calendarHolder, onEvent, viewState, navigationController, onNavigate, paddingValues)

    constructor(scope: CoroutineScope, coroutineScope: ShowMultiChoiceBottomSheetState, action: Function2<Any?, Any?, Unit>, state2: Function0<Unit>, state: Function0<Unit>, onEvent: Function0<Unit>, onAction: Modifier, changedFlags: Int) : this(14, scope, coroutineScope, action, onEvent, onAction, state2, state)

    constructor(version: SelectableItem, modifier: Function1<Any?, Unit>, guestsClick: Function0<Unit>, openHelpPage: Function0<Unit>, viewState: AvailabilityFilterState, refreshTourOptions: Function0<Unit>, dateClick: Modifier, changedFlags: Int) : this(15, version, viewState, modifier, refreshTourOptions, dateClick, guestsClick, openHelpPage)

    /**
     * This constructor takes the case index last and stores it first. Among these constructors it
     * is the only way to build cases 0, 1, 9 and 12. Its sixth parameter is typed Function0, so
     * any case built this way must have one in the sixth slot.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, fifthArg: Any?, sixthArg: Function0<*>, seventhArg: Any?, changedFlags: Int, caseIndex: Int) : this(caseIndex, firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg)
}
