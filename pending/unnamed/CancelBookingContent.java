/*
 * Composes one of three regions of a booking-cancellation screen from a shared view state and
 * callback set, with kind choosing the region. Kind 0 emits a column holding the top bar and, for
 * a loaded offline state, an offline banner. Kind 1 emits the action buttons for a loaded state,
 * and any other value emits the body, picked by the state's type. Every branch first checks
 * whether the composer can skip the group, then emits directly into the composer, so each call
 * must run inside an active composition.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.velvizo.android.uicomponentscompose.util.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

public final class CancelBookingContent implements Function2 {

    /**
     * Selects the region composed by invoke: 0, 1, or anything else for the body.
     */
    public final int kind;
    public final ViewState state;
    public final CancellationSummaryCallbacks callbacks;

    public CancelBookingContent(ViewState state, CancellationSummaryCallbacks callbacks, int kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) composerObj;
                // When the low two bits of the flags equal 2 and the composer reports it is
                // skipping, the previous output is kept and nothing below runs.
                if ((((Number) flagsObj).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    final Modifier baseModifier = Modifier.Companion;
                    // A Column with top arrangement and start alignment on a bare modifier, built
                    // inline. The measure policy, compound key hash, current composition locals
                    // and materialized modifier are gathered before the node is opened.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(((Composer) composer).getCompoundKeyHash());
                    Applier applier = ((Composer) composer).currentCompositionLocalMap();
                    Modifier cachedModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    ComposeNodeComposables.Companion.getClass();
                    Function0 factoryIfInserting = ComposeUiNode.Companion.getConstructor();
                    ((Composer) composer).startReusableNode();
                    // A node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused, and startReusableNode must come
                    // first in either case.
                    if (((Composer) composer).getInserting()) {
                        ((Composer) composer).createNode(factoryIfInserting);
                    } else {
                        ((Composer) composer).useNode();
                    }
                    // These setters write the gathered values into the node after it is created or
                    // reused and before its children are composed; the key hash goes through
                    // applyIfInserting, the rest through update.
                    ShelfComposables.update(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ShelfComposables.update(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ShelfComposables.applyIfInserting(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ShelfComposables.update(composer, cachedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The top bar gets its leading content from a composable lambda over the
                    // callbacks with kind 6 and its title from the confirmation-title string; the
                    // trailing integers are Compose argument flags.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -718019938, true, new SwitchableScreenLambda(this.callbacks, 6)), null, StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_bookings_cancellation_confirm_title, composer, 0), null, 0L, 0L, false, false, null, composer, 6, 506);
                    ((Composer) composer).startReplaceGroup(-1848173310);
                    // The banner is conditional, so it sits in its own replace group; loading and
                    // failure states, and loaded states with isOnline true, emit nothing inside
                    // it.
                    if (this.state instanceof LoadedState5) {
                        if (!((LoadedState5) this.state).isOnline) {
                            VelvizoUtils.OfflineBanner(null, false, false, composer, 0, 7);
                        }
                    }
                    ((Composer) composer).endReplaceGroup();
                    ((Composer) composer).endNode();
                }
                // Unit is returned for every outcome, skipped or composed.
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else if (this.state instanceof LoadedState5) {
                    // Only a LoadedState5 produces buttons; other state types leave this region
                    // empty.
                    final Modifier baseModifier = Modifier.Companion;
                    ProvidableCompositionLocal iconsLocal = WishlistScreenKt3.iconsLocal;
                    // Padding comes from the AdaptiveDimens read out of iconsLocal, with the
                    // horizontal and vertical values taken from separate reads of the same local.
                    Modifier paddedModifier = PaddingModifiers.padding(baseModifier, ((AdaptiveDimens) ((Composer) composer).consume(iconsLocal)).horizontal(), ((AdaptiveDimens) ((Composer) composer).consume(iconsLocal)).vertical());
                    GraphQlAdapters graphQlAdapters = Arrangement.graphQlAdapters;
                    // Children are spaced by the medium spacing of the DimensTokens provided
                    // through shapesLocal.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(((DimensTokens) ((Composer) composer).consume(WishlistScreenKt3.shapesLocal)).spacing.medium), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(((Composer) composer).getCompoundKeyHash());
                    Applier applier = ((Composer) composer).currentCompositionLocalMap();
                    Modifier cachedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeNodeComposables.Companion.getClass();
                    Function0 factoryIfInserting = ComposeUiNode.Companion.getConstructor();
                    ((Composer) composer).startReusableNode();
                    if (((Composer) composer).getInserting()) {
                        ((Composer) composer).createNode(factoryIfInserting);
                    } else {
                        ((Composer) composer).useNode();
                    }
                    ShelfComposables.update(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ShelfComposables.update(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ShelfComposables.applyIfInserting(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ShelfComposables.update(composer, cachedModifier, ComposeUiNode.Companion.getSetModifier());
                    LoadedState5 loadedState = (LoadedState5) this.state;
                    boolean isCancelling = loadedState.isCancellationInProgress;
                    CancellationSummaryViewData viewData = loadedState.viewData;
                    // Only a non-retryable cancellation error replaces the confirm action with the details link.
                    boolean canConfirm = viewData.cancellationError == null || viewData.cancellationError.isRetryable;
                    // Example: no error gives confirm plus keep, a retryable error gives the
                    // confirm button relabelled as retry plus keep, and a non-retryable error
                    // gives only the details button.
                    if (canConfirm) {
                        ((Composer) composer).startReplaceGroup(1427915152);
                        Modifier confirmModifier = ModifierExtensions.withTestTag(SizeKt.fillMaxWidth(baseModifier, 1.0f), "cancel_booking_btn_confirm");
                        BookingActionInvoker onClick = this.callbacks.onConfirmCancellationClicked;
                        ButtonStyle style = ButtonStyle.PRIMARY;
                        CancellationError cancellationError = viewData.cancellationError;
                        // Inside this branch any non-null error is retryable, so the label is the
                        // confirmation title exactly when there is no error and the retry string
                        // otherwise.
                        UiText confirmText = (cancellationError == null || !cancellationError.isRetryable) ? new UiText.StringResource(com.velvizo.mobile.android.R.string.velvizo_bookings_cancellation_confirm_title) : new UiText.StringResource(com.velvizo.mobile.android.R.string.orion_retry);
                        UiTextCompanion companion = UiText.Companion;
                        // The confirm button is the only one given loadedState.isOnline and
                        // isCancelling in these two argument positions; the keep and details
                        // buttons get !isCancelling and false there instead.
                        Buttons.button(onClick, confirmText.resolveComposable(composer), confirmModifier, style, null, loadedState.isOnline, isCancelling, 0, null, null, false, null, composer, 3072, 0, 3984);
                        // hideKeepBooking drops the secondary button while leaving the confirm
                        // button in place.
                        if (!loadedState.hideKeepBooking) {
                            Modifier keepModifier = ModifierExtensions.withTestTag(SizeKt.fillMaxWidth(baseModifier, 1.0f), "cancel_booking_btn_keep");
                            BookingActionInvoker onClickKeep = this.callbacks.onKeepBookingClicked;
                            ButtonStyle styleSecondary = ButtonStyle.SECONDARY;
                            int i = com.velvizo.mobile.android.R.string.velvizo_bookings_cancellation_confirm_keep_booking;
                            Buttons.button(onClickKeep, StringResources_androidKt.stringResource(i, composer, 0), keepModifier, styleSecondary, null, !isCancelling, false, 0, null, null, false, null, composer, 3072, 0, 4048);
                        }
                        ((Composer) composer).endReplaceGroup();
                    } else {
                        ((Composer) composer).startReplaceGroup(1429411088);
                        // Shown only for a non-retryable error, this primary button hands control
                        // to onViewBookingDetailsClicked instead of offering another cancellation
                        // attempt.
                        Modifier detailsModifier = ModifierExtensions.withTestTag(SizeKt.fillMaxWidth(baseModifier, 1.0f), "cancel_booking_btn_keep");
                        BookingActionInvoker onViewDetailsClick = this.callbacks.onViewBookingDetailsClicked;
                        ButtonStyle stylePrimaryDetails = ButtonStyle.PRIMARY;
                        int i = com.velvizo.mobile.android.R.string.velvizo_native_bookings_cancellation_bookingDetailsCta;
                        Buttons.button(onViewDetailsClick, StringResources_androidKt.stringResource(i, composer, 0), detailsModifier, stylePrimaryDetails, null, !isCancelling, false, 0, null, null, false, null, composer, 3072, 0, 4048);
                        ((Composer) composer).endReplaceGroup();
                    }
                    ((Composer) composer).endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) flagsObj).intValue();
                Modifier baseModifier = Modifier.Companion;
                // The retry callback is read before the skip check and is what both error dialogs
                // receive as their action.
                BookingActionInvoker onErrorDismiss = this.callbacks.onRetryClicked;
                if ((intValue & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else if (this.state instanceof LoadedState5) {
                    ((Composer) composer).startReplaceGroup(2080984379);
                    // The loaded body fills the available size and renders the summary from the
                    // same view data the action region reads.
                    Modifier detailModifier = ModifierExtensions.withDefaults(SizeKt.fillMaxSize(baseModifier, 1.0f));
                    CancellationSummaryViewData viewData = ((LoadedState5) this.state).viewData;
                    UiTextCompanion companion = UiText.Companion;
                    CancellationSummaryComposables.CancellationSummary(viewData, detailModifier, composer, 0);
                    ((Composer) composer).endReplaceGroup();
                } else if (this.state instanceof LoadingViewState) {
                    ((Composer) composer).startReplaceGroup(-1318334561);
                    // Loading shows a full-size loading indicator with no other content.
                    CoroutineLauncher.FullScreenLoading(SizeKt.fillMaxSize(baseModifier, 1.0f), composer, 6);
                    ((Composer) composer).endReplaceGroup();
                } else {
                    // Any state that is not loaded, loading or a CancellationFailure throws the
                    // error built by noWhenBranch, so adding a state type means adding a branch
                    // here.
                    if (!(this.state instanceof CancellationFailure)) {
                        throw ObjectHelpersKt.noWhenBranch(-1318347150, (Composer) composer, false);
                    }
                    ((Composer) composer).startReplaceGroup(-1318328347);
                    // isGeneric picks the question dialog, otherwise the wifi-off dialog is shown;
                    // both retry through onRetryClicked.
                    ComposeUiHelpers.ErrorView(((CancellationFailure) this.state).isGeneric ? ModuleFactory.buildQuestionDialog(onErrorDismiss) : ModuleFactory.buildWifiOffDialog(onErrorDismiss), null, null, composer, 0, 6);
                    ((Composer) composer).endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
