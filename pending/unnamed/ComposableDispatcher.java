/*
 * Wraps a stored composable call as a Function2 of composer and flags, so one class can stand for
 * thirteen different calls. The id picks a branch in invoke, and the six Object slots plus changed
 * carry that branch's arguments, filled by whichever constructor the caller used. Constructors put
 * arguments into differing slots, and each branch casts the slots back in its own order. A
 * constructor and the branch its id selects must therefore agree slot for slot, or invoke throws
 * ClassCastException. No field changes after construction.
 */
package unnamed;

import com.velvizo.android.uicomponentscompose.util.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableDispatcher implements Function2 {
    /**
     * Ids 0 to 11 pick their own cases. Any other value, including the 12 set by the
     * SelectWishlist constructor, falls to default.
     */
    public final int id;
    /**
     * Slot names don't fix argument positions: second holds the Modifier in several branches, and
     * in the default branch fourth is passed after fifth and sixth.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Usually ORed with 1 and passed through updateChangedFlags as the last argument. Branches 2,
     * 9 and 10 instead pass it as an ordinary argument and use constant flag values.
     */
    public final int changed;

    /**
     * Puts the Modifier in second and the other five values in first, third, fourth, fifth and
     * sixth, with a caller-chosen id. It suits branches such as 0, 3 or 11, which read second as a
     * Modifier.
     */
    public ComposableDispatcher(int changed, int id, Modifier modifier, Object first, Object third, Object fourth, Object fifth, Object sixth) {
        this.id = id;
        this.second = modifier;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Slot order matches branch 10's reads; defaults is accepted but not stored.
     */
    public ComposableDispatcher(int changed, Function2 first, Function3 second, Function2 third, Function2 fourth, ColorSet colorSet, Function2 sixth, int defaults, int id) {
        this.id = id;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = colorSet;
        this.sixth = sixth;
    }

    /**
     * Sets id to 12, so invoke takes the default branch. The Function0 goes to fourth and the two
     * strings to fifth and sixth, and the default branch puts them back into SelectWishlist's
     * argument order.
     */
    public ComposableDispatcher(CoroutineScope scope, SelectWishlistViewModel viewModel, AnalyticsScreenType screenType, String fifth, String sixth, Function0 fourth, int changed) {
        this.id = 12;
        this.first = scope;
        this.second = viewModel;
        this.third = screenType;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Sets id to 2. Here changed is a plain value that branch 2 forwards to ModifierSetLayout
     * after the three Function0 values, not a flag word, and defaults is dropped.
     */
    public ComposableDispatcher(Modifier modifier, Function0 fourth, Function0 fifth, Function0 sixth, int changed, Function0 first, ModifierSet modifierSet, int defaults) {
        this.id = 2;
        this.second = modifier;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.first = first;
        this.third = modifierSet;
    }

    /**
     * Stores each value in its same-named slot with a caller-chosen id, so the cast order of the
     * selected branch decides what each value must be.
     */
    public ComposableDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Sets id to 5. The Modifier goes to second even though it is the fourth parameter, because
     * branch 5 reads second for IconItem's fourth argument.
     */
    public ComposableDispatcher(String str, TypedElement typedElement, IconSpec iconSpec, Modifier modifier2, NamedItem namedItem, ContinuationOwner3 continuationOwner3, int changed) {
        this.id = 5;
        this.first = str;
        this.third = typedElement;
        this.fourth = iconSpec;
        this.second = modifier2;
        this.fifth = namedItem;
        this.sixth = continuationOwner3;
        this.changed = changed;
    }

    /**
     * Sets id to 7 with arguments in slot order, matching branch 7's call to
     * PermissionsPromptDrawer.
     */
    public ComposableDispatcher(String str, CoroutineScope coroutineScope, PermissionsPromptDrawerData permissionsPromptDrawerData, Function0 fourth, Function0 fifth, Function0 sixth, int changed) {
        this.id = 7;
        this.first = str;
        this.second = coroutineScope;
        this.third = permissionsPromptDrawerData;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                AmendmentConfirmationViewState amendmentConfirmationViewState = (AmendmentConfirmationViewState) this.first;
                Modifier modifier2 = (Modifier) this.second;
                ButtonStyle buttonStyle = (ButtonStyle) this.third;
                // Typical branch: casts the slots in order and passes changed | 1 through
                // updateChangedFlags as the final argument.
                AmendmentConfirmationKt.AmendmentConfirmation(amendmentConfirmationViewState, modifier2, buttonStyle, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                ComposableLambda content = (ComposableLambda) this.first;
                // Unlike the other branches, this one applies updateChangedFlags to changed first
                // and ORs 1 into the result. It hands the five remaining slots, the composer and
                // those flags to content.f.
                content.f(this.second, this.third, this.fourth, this.fifth, this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                Modifier modifier2 = (Modifier) this.second;
                ModifierSet modifierSet = (ModifierSet) this.third;
                // Passes changed as the fifth argument and first, a Function0, right after it. The
                // flag word is the constant updateChangedFlags(1), independent of the stored
                // value.
                ModifierSetLayoutKt.ModifierSetLayout(modifier2, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, this.changed, (Function0) this.first, modifierSet, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                Modifier modifier2 = (Modifier) this.second;
                HorizontalArrangement horizontalArrangement = (HorizontalArrangement) this.first;
                NestedScrollCallback nestedScrollCallback = (NestedScrollCallback) this.third;
                ButtonColors buttonColors = (ButtonColors) this.fourth;
                ClipStyle clipStyle = (ClipStyle) this.fifth;
                ComposableLambda composableLambda = (ComposableLambda) this.sixth;
                StyledButtonKt.StyledButton(modifier2, horizontalArrangement, nestedScrollCallback, buttonColors, clipStyle, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                UiText.StringResource stringResource = (UiText.StringResource) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                LogisticsFragmentAction logisticsFragmentAction = (LogisticsFragmentAction) this.fifth;
                LogisticsFragmentAction logisticsFragmentAction2 = (LogisticsFragmentAction) this.sixth;
                LogisticsSectionKt.LogisticsSection(stringResource, str, str2, str3, logisticsFragmentAction, logisticsFragmentAction2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                String str = (String) this.first;
                TypedElement typedElement = (TypedElement) this.third;
                IconSpec iconSpec = (IconSpec) this.fourth;
                Modifier modifier2 = (Modifier) this.second;
                NamedItem namedItem = (NamedItem) this.fifth;
                ContinuationOwner3 continuationOwner3 = (ContinuationOwner3) this.sixth;
                IconItemKt.IconItem(str, typedElement, iconSpec, modifier2, namedItem, continuationOwner3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                PayNowViewModel payNowViewModel = (PayNowViewModel) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                // third must be a Function1 here, unlike the Function0 slots that follow it.
                PayNowScreenKt.PayNowScreen(payNowViewModel, scope, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                String str = (String) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                PermissionsPromptDrawerData drawerData = (PermissionsPromptDrawerData) this.third;
                PermissionsPromptDrawerKt.PermissionsPromptDrawer(str, scope, drawerData, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                UiText.StringResource stringResource = (UiText.StringResource) this.first;
                UiText.StringResource stringResource2 = (UiText.StringResource) this.second;
                UiText.StringResource stringResource3 = (UiText.StringResource) this.third;
                Function0 function0 = (Function0) this.fourth;
                BookingDetailsClickAction bookingDetailsClickAction = (BookingDetailsClickAction) this.fifth;
                UiText uiText = (UiText) this.sixth;
                // sixth is cast to the UiText base type, while first to third must be
                // UiText.StringResource.
                BookingDetailsDialogKt.BookingDetailsDialog(stringResource, stringResource2, stringResource3, function0, bookingDetailsClickAction, uiText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                ComposableLambda composableLambda2 = (ComposableLambda) this.second;
                Function2 function2 = (Function2) this.third;
                Function2 function22 = (Function2) this.fourth;
                ColorSet colorSet = (ColorSet) this.fifth;
                Function2 function23 = (Function2) this.sixth;
                // changed leads the argument list and the flag word is the constant
                // updateChangedFlags(1). first and second must both be ComposableLambda instances.
                SlotLayoutKt.SlotLayout(this.changed, composableLambda, composableLambda2, function2, function22, colorSet, function23, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                Function2 function2 = (Function2) this.first;
                Function3 function3 = (Function3) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                Function2 function22 = (Function2) this.fourth;
                ColorSet colorSet = (ColorSet) this.fifth;
                Function2 function23 = (Function2) this.sixth;
                // Same shape as branch 9 but with the constant updateChangedFlags(24577). second
                // must be a Function3 and third a ComposableLambda.
                SlotScaffoldKt.SlotScaffold(this.changed, function2, function3, composableLambda, function22, colorSet, function23, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                Modifier modifier2 = (Modifier) this.second;
                TabState tabState = (TabState) this.first;
                TabConfig tabConfig = (TabConfig) this.third;
                MeasurePolicy3 measurePolicy3 = (MeasurePolicy3) this.fourth;
                ListItemState listItemState = (ListItemState) this.fifth;
                ListItemState listItemState2 = (ListItemState) this.sixth;
                TabLayoutKt.TabLayout(modifier2, tabState, tabConfig, measurePolicy3, listItemState, listItemState2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Reached by id 12 and by any id outside 0 to 11, so any constructor whose id lands
            // here must still satisfy these casts.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                CoroutineScope scope = (CoroutineScope) this.first;
                SelectWishlistViewModel selectWishlistViewModel = (SelectWishlistViewModel) this.second;
                AnalyticsScreenType analyticsScreenType = (AnalyticsScreenType) this.third;
                String str = (String) this.fifth;
                String str2 = (String) this.sixth;
                Function0 function0 = (Function0) this.fourth;
                SelectWishlistKt.SelectWishlist(scope, selectWishlistViewModel, analyticsScreenType, str, str2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
