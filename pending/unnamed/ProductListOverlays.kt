@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import com.velvizo.android.ttd.ui.filter.viewdata.ShowSingleChoiceBottomSheetState
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowDisclaimerBottomSheetState
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowReadMoreDescriptionBottomSheetState
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.mutableStateOf

@Suppress("LongParameterList")
fun ProductListOverlays(
    ttdEvents: TtdEventSource,
    onFiltersClick: Function3<Any?, Any?, Any?, Any?>,
    filterViewModel: TtdFilterViewModel,
    selectWishlistViewModel: SelectWishlistViewModel,
    saveAndRefresh: Function1<Any?, Any?>,
    undoSaveAndRefresh: Function1<Any?, Any?>,
    chipPressed: Function2<Any?, Any?, Any?>,
    onSortSelected: Function1<Any?, Any?>,
    onNoMapResultsClick: Function0<Any?>,
    navController: NavigationController,
    lazyGridState: GridScrollState,
    navigator: PaneNavigator,
    composerParam: Composer,
    changed: Int,
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(1680584563)
    // Bit flags recording which parameters changed since the last composition.
    val dirty = changed or
        (if (composer.changedInstance(ttdEvents)) 4 else 2) or
        (if (composer.changedInstance(onFiltersClick)) 32 else 16) or
        (if (composer.changedInstance(filterViewModel)) 256 else 128) or
        (if (composer.changedInstance(selectWishlistViewModel)) 2048 else 1024) or
        (if (composer.changedInstance(saveAndRefresh)) 16384 else 8192) or
        (if (composer.changedInstance(undoSaveAndRefresh)) 131072 else 65536) or
        (if (composer.changedInstance(chipPressed)) 1048576 else 524288) or
        (if (composer.changedInstance(onSortSelected)) 8388608 else 4194304) or
        (if (composer.changedInstance(onNoMapResultsClick)) 67108864 else 33554432) or
        (if (composer.changedInstance(navController)) 536870912 else 268435456)
    // Second flag word for the two parameters that do not fit in dirty. The test against 18 (2 or
    // 16) passes only when lazyGridState and navigator are both unchanged.
    val dirty2 = (if (composer.changed(lazyGridState)) 4 else 2) or
        (if (composer.changedInstance(navigator)) 32 else 16)
    // Skipping is allowed only when every parameter slot reads "unchanged" and bit 0 is clear. The
    // mask keeps bit 0 and the unchanged bit of each 3-bit slot, and 306783378 is 0x12492492, that
    // unchanged bit set in all ten slots. For example, ttdEvents adds 2 when unchanged and 4 when
    // changed, so a changed ttdEvents breaks the equality.
    if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The coroutine scope is created once and reused on later compositions. Creating a new one
        // each time would detach work launched by the earlier handlers.
        var scopeValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (scopeValue === empty) {
            scopeValue = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CompositionScope
        val context = composer.consume(LocalContext) as Context
        val scopeController = ScopeControllers.rememberController(scope, composer, 1849434622)

        var wishlistHostValue = composer.rememberedValue()
        if (wishlistHostValue === empty) {
            wishlistHostValue = SnackbarHostController()
            composer.updateRememberedValue(wishlistHostValue)
        }
        val wishlistSnackbarHost = wishlistHostValue as SnackbarHostController
        // These four remembered slots are matched by position inside this group, so reordering
        // them would hand a stored value to the wrong variable. The group is closed by the
        // endGroup after the last one.
        var ttdHostValue = GroupHelpers.nextRememberedValue(1849434622, composer, false)
        if (ttdHostValue === empty) {
            ttdHostValue = SnackbarHostController()
            composer.updateRememberedValue(ttdHostValue)
        }
        val ttdSnackbarHost = ttdHostValue as SnackbarHostController
        var wishlistDataValue = GroupHelpers.nextRememberedValue(1849434622, composer, false)
        if (wishlistDataValue === empty) {
            wishlistDataValue = mutableStateOf(SnackbarData.Loading.EMPTY)
            composer.updateRememberedValue(wishlistDataValue)
        }
        val wishlistSnackbarData = wishlistDataValue as MutableValueState
        var ttdDataValue = GroupHelpers.nextRememberedValue(1849434622, composer, false)
        if (ttdDataValue === empty) {
            ttdDataValue = mutableStateOf(SnackbarData.Loading.EMPTY)
            composer.updateRememberedValue(ttdDataValue)
        }
        val ttdSnackbarData = ttdDataValue as MutableValueState
        composer.endReplaceGroup()

        // The initializer is remembered so the same instance is passed to rememberSaveable on
        // every composition.
        composer.startReplaceGroup(1849434622)
        var createDialogInit = composer.rememberedValue()
        if (createDialogInit === empty) {
            createDialogInit = StateInitializer(7)
            composer.updateRememberedValue(createDialogInit)
        }
        composer.endReplaceGroup()
        // The empty key array means the value is never reset by inputs. It is restored from saved
        // state after recreation, so an open dialog or sheet stays open.
        val showCreateWishlistDialogState = SaveableHelpers.rememberSaveable(
            arrayOfNulls<Any>(0), createDialogInit as Function0<*>, composer, 48,
        ) as MutableValueState

        composer.startReplaceGroup(1849434622)
        var addToWishlistInit = composer.rememberedValue()
        if (addToWishlistInit === empty) {
            addToWishlistInit = StateInitializer(8)
            composer.updateRememberedValue(addToWishlistInit)
        }
        composer.endReplaceGroup()
        val showAddToWishlistBottomSheetState = SaveableHelpers.rememberSaveable(
            arrayOfNulls<Any>(0), addToWishlistInit as Function0<*>, composer, 48,
        ) as MutableValueState

        composer.startReplaceGroup(1849434622)
        var readMoreInit = composer.rememberedValue()
        if (readMoreInit === empty) {
            readMoreInit = StateInitializer(9)
            composer.updateRememberedValue(readMoreInit)
        }
        composer.endReplaceGroup()
        val showReadMoreDescriptionBottomSheetState = SaveableHelpers.rememberSaveable(
            arrayOfNulls<Any>(0), readMoreInit as Function0<*>, composer, 48,
        ) as MutableValueState

        composer.startReplaceGroup(1849434622)
        var disclaimerInit = composer.rememberedValue()
        if (disclaimerInit === empty) {
            disclaimerInit = StateInitializer(10)
            composer.updateRememberedValue(disclaimerInit)
        }
        composer.endReplaceGroup()
        val showDisclaimerBottomSheetState = SaveableHelpers.rememberSaveable(
            arrayOfNulls<Any>(0), disclaimerInit as Function0<*>, composer, 48,
        ) as MutableValueState

        composer.startReplaceGroup(1849434622)
        var singleChoiceInit = composer.rememberedValue()
        if (singleChoiceInit === empty) {
            singleChoiceInit = StateInitializer(11)
            composer.updateRememberedValue(singleChoiceInit)
        }
        composer.endReplaceGroup()
        val showSingleChoiceBottomSheetState = SaveableHelpers.rememberSaveable(
            arrayOfNulls<Any>(0), singleChoiceInit as Function0<*>, composer, 48,
        ) as MutableValueState

        composer.startReplaceGroup(1849434622)
        var multiChoiceInit = composer.rememberedValue()
        if (multiChoiceInit === empty) {
            multiChoiceInit = StateInitializer(12)
            composer.updateRememberedValue(multiChoiceInit)
        }
        composer.endReplaceGroup()
        val showMultiChoiceBottomSheetState = SaveableHelpers.rememberSaveable(
            arrayOfNulls<Any>(0), multiChoiceInit as Function0<*>, composer, 48,
        ) as MutableValueState

        // Resolved during composition and captured by the event handler. A locale or resource
        // change makes changed(noResultsText) true and rebuilds the handler.
        val noResultsText = composer.callValue { stringResource(R.string.mobile_no_results_found_8e0) }
        val textColor = (composer.consume(ThemeLocals.LOCAL_COLORS) as ThemeColors).textColor()

        // Combines the filter and product count states and forwards the result to the multi choice sheet state.
        composer.startReplaceGroup(134129106)
        val filterState = filterViewModel.filterState
        val productCountState = filterViewModel.productCountState
        composer.startReplaceGroup(1849434622)
        var combinerValue = composer.rememberedValue()
        if (combinerValue === empty) {
            // Created once. The combined flow below is rebuilt on each composition, but its
            // combiner stays the same object.
            combinerValue = PairCombiner(3, null)
            composer.updateRememberedValue(combinerValue)
        }
        val combiner = combinerValue as Function3<*, *, *, *>
        composer.endReplaceGroup()
        val combined = CombinedFlow(filterState, productCountState, combiner, 1)
        composer.startReplaceGroup(5004770)
        val multiChoiceChanged = composer.changed(showMultiChoiceBottomSheetState)
        var combinedHandlerValue = composer.rememberedValue()
        if (multiChoiceChanged || combinedHandlerValue === empty) {
            // Rebuilt when the multi-choice state holder changes, so combined filter and count
            // updates are written into the current holder.
            combinedHandlerValue = StateUpdater(showMultiChoiceBottomSheetState, 18)
            composer.updateRememberedValue(combinedHandlerValue)
        }
        val combinedHandler = combinedHandlerValue as Function1<*, *>
        composer.endReplaceGroup()
        EventEffects.collect(combined, combinedHandler, composer, 0)
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1224400529)
        // (dirty and 0x70) == 32 is the changed value of the onFiltersClick slot. Only that flag
        // is read for it here, and the other inputs are compared directly.
        val navigationChanged = ((dirty and 0x70) == 32) or
            (composer.changedInstance(navigator) or composer.changedInstance(navController)) or
            composer.changed(showDisclaimerBottomSheetState) or
            composer.changed(showAddToWishlistBottomSheetState)
        // Kept in a variable because both the event handler and the create-dialog confirm action
        // test it. 2048 means selectWishlistViewModel was reported changed, and changedInstance
        // covers the case where no flag was given.
        val wishlistVmFlags = dirty and 0x1c00
        // 67108864 is the changed value of the onNoMapResultsClick slot, and (dirty2 and 0xe) == 4
        // is the changed value for lazyGridState. If any captured input differs, the handler is
        // rebuilt; otherwise it would keep acting on stale arguments.
        val eventHandlerChanged = ((dirty and 0xe000000) == 67108864) or
            (
                navigationChanged or
                    (wishlistVmFlags == 2048 || composer.changedInstance(selectWishlistViewModel)) or
                    composer.changed(showReadMoreDescriptionBottomSheetState) or
                    composer.changedInstance(filterViewModel) or
                    composer.changed(showSingleChoiceBottomSheetState) or
                    composer.changed(showMultiChoiceBottomSheetState) or
                    composer.changedInstance(scopeController) or
                    composer.changed(noResultsText) or
                    composer.changedInstance(context) or
                    composer.changed(textColor)
                ) or
            composer.changedInstance(scope) or
            ((dirty2 and 0xe) == 4)
        var eventHandlerValue = composer.rememberedValue()
        if (eventHandlerChanged || eventHandlerValue === empty) {
            eventHandlerValue = TtdEventHandler(
                navigator, navController, onFiltersClick, showDisclaimerBottomSheetState,
                showAddToWishlistBottomSheetState, selectWishlistViewModel, showReadMoreDescriptionBottomSheetState,
                filterViewModel, showSingleChoiceBottomSheetState, showMultiChoiceBottomSheetState,
                wishlistSnackbarData, scopeController, wishlistSnackbarHost, noResultsText, ttdSnackbarData,
                context, textColor, ttdSnackbarHost, scope, onNoMapResultsClick, lazyGridState,
            )
            composer.updateRememberedValue(eventHandlerValue)
        }
        val eventHandler = eventHandlerValue as Function1<*, *>
        composer.endReplaceGroup()
        // Forwards only the ttdEvents slot (bits 1 to 3) so the collector can tell whether the
        // event source itself changed.
        EventEffects.collect(ttdEvents, eventHandler, composer, dirty and 0xe)

        val wishlistEvents = selectWishlistViewModel.events
        composer.startReplaceGroup(-1224400529)
        // 16384 is the changed value of the saveAndRefresh slot.
        val wishlistInputsChanged = ((dirty and 0xe000) == 16384) or
            composer.changedInstance(scopeController) or
            composer.changed(showCreateWishlistDialogState) or
            composer.changed(showAddToWishlistBottomSheetState) or
            composer.changedInstance(navController)
        // 131072 is the changed value of the undoSaveAndRefresh slot. It is reused by both dismiss
        // actions below, which capture that callback.
        val undoFlags = dirty and 0x70000
        val wishlistHandlerChanged = wishlistInputsChanged or (undoFlags == 131072)
        var wishlistHandlerValue = composer.rememberedValue()
        if (wishlistHandlerChanged || wishlistHandlerValue === empty) {
            wishlistHandlerValue = WishlistEventHandler(
                wishlistSnackbarData, scopeController, wishlistSnackbarHost, saveAndRefresh,
                showCreateWishlistDialogState, showAddToWishlistBottomSheetState, navController,
                undoSaveAndRefresh, 6,
            )
            composer.updateRememberedValue(wishlistHandlerValue)
        }
        val wishlistHandler = wishlistHandlerValue as Function1<*, *>
        composer.endReplaceGroup()
        EventEffects.collect(wishlistEvents, wishlistHandler, composer, 0)

        composer.startReplaceGroup(134488529)
        // Reading the value here subscribes this composition to it, so toggling show recomposes
        // and adds or removes the sheet.
        val addToWishlistState = showAddToWishlistBottomSheetState.getValue() as ShowSelectWishlistBottomSheetState
        // The inner group wraps the conditional content, so its presence or absence does not shift
        // the remembered slots of later sheets.
        composer.startReplaceGroup(134488957)
        if (addToWishlistState.show) {
            val origin = WishlistOrigin.Explore
            val productCode = addToWishlistState.productCode
            val productTitle = addToWishlistState.productTitle
            composer.startReplaceGroup(-1746271574)
            val dismissChanged = (undoFlags == 131072) or
                composer.changedInstance(addToWishlistState) or
                composer.changed(showAddToWishlistBottomSheetState)
            var dismissValue = composer.rememberedValue()
            if (dismissChanged || dismissValue === empty) {
                dismissValue = DismissSelectWishlistAction(
                    undoSaveAndRefresh, addToWishlistState, showAddToWishlistBottomSheetState, 1,
                )
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as Function0<*>
            composer.endReplaceGroup()
            AddToWishlistSheet.render(
                scope, selectWishlistViewModel, origin, productCode, productTitle, onDismiss, composer,
                0x1c0 or ((dirty shr 6) and 0x70),
            )
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        composer.startReplaceGroup(134508681)
        val readMoreState = showReadMoreDescriptionBottomSheetState.getValue() as ShowReadMoreDescriptionBottomSheetState
        composer.startReplaceGroup(134509109)
        if (readMoreState.show) {
            val title = readMoreState.title
            composer.startReplaceGroup(5004770)
            val readMoreChanged = composer.changed(showReadMoreDescriptionBottomSheetState)
            var hideValue = composer.rememberedValue()
            if (readMoreChanged || hideValue === empty) {
                hideValue = HideSheetAction(showReadMoreDescriptionBottomSheetState, 1)
                composer.updateRememberedValue(hideValue)
            }
            val onDismiss = hideValue as Function0<*>
            composer.endReplaceGroup()
            BottomSheets.modalSheet(
                null, null, title, null, false, null, false, scope, onDismiss, false, false, null,
                composableLambda(composer, 162287584, true, SheetContent(readMoreState, 21)),
                composer, 0, 384, 3707,
            )
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        composer.startReplaceGroup(134532295)
        val disclaimerState = showDisclaimerBottomSheetState.getValue() as ShowDisclaimerBottomSheetState
        composer.startReplaceGroup(134532723)
        if (disclaimerState.show) {
            val title = disclaimerState.title
            composer.startReplaceGroup(5004770)
            val disclaimerChanged = composer.changed(showDisclaimerBottomSheetState)
            var hideValue = composer.rememberedValue()
            if (disclaimerChanged || hideValue === empty) {
                hideValue = HideSheetAction(showDisclaimerBottomSheetState, 2)
                composer.updateRememberedValue(hideValue)
            }
            val onDismiss = hideValue as Function0<*>
            composer.endReplaceGroup()
            BottomSheets.modalSheet(
                null, null, title, null, false, null, false, scope, onDismiss, false, false, null,
                composableLambda(composer, 637908199, true, SheetContent(disclaimerState, 22)),
                composer, 0, 384, 3707,
            )
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        composer.startReplaceGroup(134556764)
        val singleChoiceState = showSingleChoiceBottomSheetState.getValue() as ShowSingleChoiceBottomSheetState
        composer.startReplaceGroup(134557192)
        if (singleChoiceState.show) {
            // Runs on every composition of this block while the sheet is shown, not once per
            // opening.
            chipPressed.invoke(FilterCategory.SORT, true)
            composer.startReplaceGroup(-1633490746)
            // 8388608 is the changed value of the onSortSelected slot. The select action is
            // rebuilt when that callback or the sheet state object changes.
            val selectChanged = ((dirty and 0x1c00000) == 8388608) or composer.changedInstance(singleChoiceState)
            var selectValue = composer.rememberedValue()
            if (selectChanged || selectValue === empty) {
                selectValue = SortSelectionAction(10, onSortSelected, singleChoiceState)
                composer.updateRememberedValue(selectValue)
            }
            val onSelect = selectValue as Function1<*, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            val closeChanged = composer.changed(showSingleChoiceBottomSheetState) or
                ((dirty and 0x380000) == 1048576)
            var closeValue = composer.rememberedValue()
            if (closeChanged || closeValue === empty) {
                closeValue = SheetCloseAction(1, showSingleChoiceBottomSheetState, chipPressed)
                composer.updateRememberedValue(closeValue)
            }
            val onClose = closeValue as Function0<*>
            composer.endReplaceGroup()
            SingleChoiceSheets.show(scope, singleChoiceState, onSelect, onClose, null, composer, 0)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        composer.startReplaceGroup(134577402)
        val multiChoiceState = showMultiChoiceBottomSheetState.getValue() as ShowMultiChoiceBottomSheetState
        composer.startReplaceGroup(134577830)
        if (multiChoiceState.show) {
            chipPressed.invoke(FilterCategories.fromFilterType(multiChoiceState.filterType), true)
            composer.startReplaceGroup(-1633490746)
            // The toggle, reset and apply actions all capture filterViewModel and the current
            // multiChoiceState. A new state object yields new actions, so a stale filter selection
            // is never applied.
            val toggleChanged = composer.changedInstance(filterViewModel) or composer.changedInstance(multiChoiceState)
            var toggleValue = composer.rememberedValue()
            if (toggleChanged || toggleValue === empty) {
                toggleValue = ChoiceToggleAction(12, filterViewModel, multiChoiceState)
                composer.updateRememberedValue(toggleValue)
            }
            val onToggle = toggleValue as Function2<*, *, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            val resetChanged = composer.changedInstance(filterViewModel) or composer.changedInstance(multiChoiceState)
            var resetValue = composer.rememberedValue()
            if (resetChanged || resetValue === empty) {
                resetValue = SheetCloseAction(2, filterViewModel, multiChoiceState)
                composer.updateRememberedValue(resetValue)
            }
            val onReset = resetValue as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1746271574)
            val applyChanged = composer.changedInstance(filterViewModel) or
                composer.changedInstance(multiChoiceState) or
                composer.changed(showMultiChoiceBottomSheetState)
            var applyValue = composer.rememberedValue()
            if (applyChanged || applyValue === empty) {
                applyValue = SheetStateAction(filterViewModel, multiChoiceState, showMultiChoiceBottomSheetState, 22)
                composer.updateRememberedValue(applyValue)
            }
            val onApply = applyValue as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1746271574)
            // Close captures chipPressed, so its changed flag (1048576) is part of the check.
            val closeChanged = ((dirty and 0x380000) == 1048576) or
                composer.changed(showMultiChoiceBottomSheetState) or
                composer.changedInstance(multiChoiceState)
            var closeValue = composer.rememberedValue()
            if (closeChanged || closeValue === empty) {
                closeValue = SheetStateAction(showMultiChoiceBottomSheetState, chipPressed, multiChoiceState, 23)
                composer.updateRememberedValue(closeValue)
            }
            val onClose = closeValue as Function0<*>
            composer.endReplaceGroup()
            MultiChoiceSheets.show(scope, multiChoiceState, onToggle, onReset, onApply, onClose, null, composer, 0)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        composer.startReplaceGroup(134613319)
        val createDialogState = showCreateWishlistDialogState.getValue() as ShowCreateWishlistDialogState
        composer.startReplaceGroup(134613747)
        if (createDialogState.show) {
            composer.startReplaceGroup(-1746271574)
            // Confirm captures the wishlist view model, so it reuses the same flag test as the
            // event handler.
            val confirmChanged = (wishlistVmFlags == 2048 || composer.changedInstance(selectWishlistViewModel)) or
                composer.changedInstance(createDialogState) or
                composer.changed(showCreateWishlistDialogState)
            var confirmValue = composer.rememberedValue()
            if (confirmChanged || confirmValue === empty) {
                confirmValue = CreateWishlistAction(
                    selectWishlistViewModel, createDialogState, showCreateWishlistDialogState, 5,
                )
                composer.updateRememberedValue(confirmValue)
            }
            val onConfirm = confirmValue as Function1<*, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1746271574)
            val dismissChanged = (undoFlags == 131072) or
                composer.changedInstance(createDialogState) or
                composer.changed(showCreateWishlistDialogState)
            var dismissValue = composer.rememberedValue()
            if (dismissChanged || dismissValue === empty) {
                dismissValue = CancelCreateWishlistAction(
                    undoSaveAndRefresh, createDialogState, showCreateWishlistDialogState, 1,
                )
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as Function0<*>
            composer.endReplaceGroup()
            UiHelpers.createWishlistDialog(onConfirm, onDismiss, null, null, composer, 0, 12)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        val wishlistSnackbar = wishlistSnackbarData.getValue() as SnackbarData
        val dimensLocal = ThemeLocals.LOCAL_DIMENS
        val wishlistBottomPadding = (composer.consume(dimensLocal) as ThemeDimens).spacing.spaceSmall
        val modifier = Modifier
        // The wishlist host is padded by spaceSmall at the bottom and the ttd host below by
        // spaceLarge. Both use the same base modifier.
        SnackbarHosts.show(
            wishlistSnackbar, wishlistSnackbarHost,
            PaddingModifiers.padding(modifier, 0.0f, 0.0f, 0.0f, wishlistBottomPadding, 7), composer, 48,
        )
        SnackbarHosts.show(
            ttdSnackbarData.getValue() as SnackbarData, ttdSnackbarHost,
            PaddingModifiers.padding(
                modifier, 0.0f, 0.0f, 0.0f,
                (composer.consume(dimensLocal) as ThemeDimens).spacing.spaceLarge, 7,
            ),
            composer, 48,
        )
    }
    // Null when nothing read during this call can trigger a restart. Otherwise the block
    // re-invokes this function with the same arguments and the original changed flags.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ProductListOverlaysRestart(
            ttdEvents, onFiltersClick, filterViewModel, selectWishlistViewModel, saveAndRefresh,
            undoSaveAndRefresh, chipPressed, onSortSelected, onNoMapResultsClick, navController, lazyGridState,
            navigator, changed,
        ))
    }
}
