/*
 * A composable content lambda that reads the cart UI state and draws one of four screens for it.
 * Loading shows a loader. Empty shows an empty cart with an action wired to the view model. A
 * loaded state shows the loaded content together with a delete-error snackbar. An error state
 * shows an optional offline banner and a retry empty-state inside a hand-built column node. The
 * view model is captured for the remembered action lambdas, and the snackbar state is only used by
 * the loaded branch. Any other state subtype throws.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.velvizo.android.icons.Icon;
import com.velvizo.android.uicomponentscompose.bars.SnackbarData;
import com.velvizo.mobile.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The four fields are captured once at construction and read on each invoke; uiState is read
 * during composition.
 */
public final class CartErrorContent implements Function2 {
    public final CartViewModel viewModel;
    public final ExclusiveRunner snackbarState;
    public final Modifier modifier;
    public final State uiState;

    public CartErrorContent(Modifier modifier2, CartViewModel cartViewModel, ExclusiveRunner exclusiveRunner, State stateFlow) {
        this.modifier = modifier2;
        this.viewModel = cartViewModel;
        this.snackbarState = exclusiveRunner;
        this.uiState = stateFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl;
        Modifier contentModifier;
        Composer composer2 = (Composer) composer;
        // Bits 0–1 of changed equal to 2 means not forced and unchanged. Only then, and only while
        // the composer is skipping, is the body skipped.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Reading the State value here, inside composition, lets Compose recompose this lambda
            // when the cart state changes.
            CartUiState state = (CartUiState) this.uiState.getValue();
            if (state instanceof CartLoadingUiState) {
                Composer loadingComposer = composer2;
                loadingComposer.startReplaceGroup(-1053889276);
                CartLoadingKt.CartLoading(null, loadingComposer, 0);
                loadingComposer.endReplaceGroup();
            } else if (state instanceof CartEmptyUiState) {
                Composer emptyComposer = composer2;
                emptyComposer.startReplaceGroup(-1053886407);
                CartViewModel cartViewModel = this.viewModel;
                emptyComposer.startReplaceGroup(5004770);
                boolean hasKey = emptyComposer.changedInstance(cartViewModel);
                Object currentValue = emptyComposer.rememberedValue();
                // The empty-cart action, CartActionLambda kind 2, is remembered. It is rebuilt
                // only when a different view-model instance arrives.
                if (hasKey || currentValue == Composer.Companion.getEmpty()) {
                    currentValue = new CartActionLambda(cartViewModel, 2);
                    emptyComposer.updateRememberedValue(currentValue);
                }
                emptyComposer.endReplaceGroup();
                BookingUiUtils2.CartEmptyState(0, emptyComposer, this.modifier, (Function0) currentValue);
                emptyComposer.endReplaceGroup();
            } else {
                final CartViewModel cartViewModel2 = this.viewModel;
                // This loaded branch draws the loaded content and then posts the delete-error
                // snackbar with a warning icon through snackbarState.
                if (state instanceof LoadedState10) {
                    Composer loadedComposer = composer2;
                    loadedComposer.startReplaceGroup(1689517053);
                    LoadedState10 loadedStateError = (LoadedState10) state;
                    ActionIconResolver.LoadedContent(null, loadedStateError.data, loadedStateError.hasInternetConnection, loadedComposer, 0);
                    SnackbarHostWithDefaultKt.snackbarHostWithDefault(new SnackbarData.Error(StringResources_androidKt.stringResource(R.string.velvizo_cart_delete_error_title, loadedComposer, 0), StringResources_androidKt.stringResource(R.string.velvizo_cart_delete_error_text, loadedComposer, 0), Icon.WARNING, null, null, null, null, null, null, 1016), this.snackbarState, null, loadedComposer, 56, 4);
                    loadedComposer.endReplaceGroup();
                } else if (state instanceof CartErrorUiState) {
                    Composer errorComposer = composer2;
                    errorComposer.startReplaceGroup(-1053854968);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), errorComposer, 0);
                    int keyHash = Long.hashCode(errorComposer.getCompoundKeyHash());
                    CompositionLocalMap localMap = errorComposer.getCurrentCompositionLocalMap();
                    Modifier modifierWithRemember = ComposedModifierKt.materializeModifier(errorComposer, Modifier.Companion);
                    ComposeNodeComposables.Companion.getClass();
                    Composer composer3 = errorComposer;
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    // A new node is created only on first insertion; later recompositions reuse
                    // the existing node.
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    Function2 function = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ShelfComposables.update(composer3, measurePolicy, function);
                    Function2 function2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ShelfComposables.update(composer3, localMap, function2);
                    Function2 function22 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is only set when the node is inserted, while the
                    // measure policy, locals and modifier are updated on every pass.
                    ShelfComposables.applyIfInserting(composer3, keyHash, function22);
                    ShelfComposables.applyInit(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Function2 function3 = ComposeUiNode.Companion.getSetModifier();
                    ShelfComposables.update(composer3, modifierWithRemember, function3);
                    // The offline banner sits in its own replace group, so adding or removing it
                    // when isOnline flips leaves the slots after it aligned.
                    composer3.startReplaceGroup(15245295);
                    boolean isOnline = ((CartErrorUiState) state).isOnline;
                    if (!isOnline) {
                        VelvizoUtils.OfflineBanner(null, false, true, composer3, 384, 3);
                    }
                    composer3.endReplaceGroup();
                    Icon icon = Icon.CART;
                    // Online shows the delete-error title with an apology message; offline shows
                    // the no-connection title with the reconnect message.
                    String title = StringResources_androidKt.stringResource(isOnline ? R.string.velvizo_cart_delete_error_title : R.string.inbox_no_internet_connection, composer3, 0);
                    String message = isOnline ? StringHelpers.resolveString(composer3, 473424810, R.string.TripConnect_errorPage_sorryMessage_14d7, composer3, false) : StringHelpers.resolveString(composer3, 473576400, R.string.velvizo_you_are_offline_reconnect_text, composer3, false);
                    String ctaText = StringResources_androidKt.stringResource(R.string.velvizo_report_detail_try_again_cta, composer3, 0);
                    composer3.startReplaceGroup(5004770);
                    boolean viewModelChanged = composer3.changedInstance(cartViewModel2);
                    Object currentValue2 = composer3.rememberedValue();
                    // The retry action is CartActionLambda kind 3, remembered and keyed on the
                    // view-model instance like the empty-state action.
                    if (viewModelChanged || currentValue2 == Composer.Companion.getEmpty()) {
                        currentValue2 = new CartActionLambda(cartViewModel2, 3);
                        composer3.updateRememberedValue(currentValue2);
                    }
                    composer3.endReplaceGroup();
                    EmptyStateData emptyStateData = new EmptyStateData(icon, title, message, ctaText, (Function0) currentValue2, null, null, null, 2000);
                    contentModifier = ModifierExtensions.withSizeC(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    EmptyStateKt.EmptyState(emptyStateData, contentModifier, errorComposer, 0, 0);
                    // endNode closes the column node before the replace group ends; swapping these
                    // two calls would break the composer's group nesting.
                    composer3.endNode();
                    composer3.endReplaceGroup();
                } else {
                    // Reached for any CartUiState subtype not handled above.
                    throw ObjectHelpersKt.noWhenBranch(-1053888992, composer2, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
