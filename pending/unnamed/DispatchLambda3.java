/*
 * Bundles up to five captured values and an integer case index into one Kotlin Function2 that
 * Compose calls with a Composer and a changed-flags Integer, and routes each call down one of
 * thirty call paths. A constructor fixes switchIndex and fills the slots state1 to state5 in its
 * own order. Later, invoke reads the same slots back in the order that case expects, casts them
 * and hands them to a private helper. Most helpers forward to an outside composable with a fixed
 * flag value and return Unit.INSTANCE, while case 24 builds a layout node inline through the
 * Composer. Nothing changes after construction, so the only order the code needs is to construct
 * first and then invoke any number of times during composition.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem;
import com.velvizo.android.calendar.compose.fullscreen.CalendarData;
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.navigation.NavController;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Each instance serves one case. The slot a value sits in means something only together with
 * switchIndex, so adding a case needs a constructor and an invoke branch that agree on slot order.
 */
public final class DispatchLambda3 implements Function2 {

    /**
     * Slots are typed only as Object, so a value of the wrong type fails with a ClassCastException
     * inside invoke, not when the object is built. Most cases keep the Modifier here, but cases 1,
     * 5, 7, 13, 15, 16, 25 and 28 keep another value in state1, such as the start LocalDate in
     * case 13 or the subtitle in cases 15 and 16.
     */
    public final Object state1;
    public final Object state2;
    public final Object state3;
    public final Object state4;
    public final Object state5;
    /**
     * Set once by the constructor. Values 0 to 28 select a named branch in invoke, and any other
     * value falls to the default branch, which calls callDebugScreen.
     */
    public final int switchIndex;

    /**
     * Builds the case 20 instance. As in every constructor that takes it, the int changed argument
     * is accepted but not stored, so invoke works only from the flags it is given later.
     */
    public DispatchLambda3(MmbHubTravellersData travellersData, Function2 onTravellerChange, Function0 onSetMultipleAge, Function1 onError, Modifier modifier, int changed) {
        this.switchIndex = 20;
        this.state4 = travellersData;
        this.state5 = onTravellerChange;
        this.state3 = onSetMultipleAge;
        this.state2 = onError;
        this.state1 = modifier;
    }

    /**
     * Case 18 puts the login view model in state4 and the text in state5, which is the order in
     * which invoke feeds them back into callLoginLinkScreen.
     */
    public DispatchLambda3(Modifier modifier, LoginViewModel4 loginViewModel, String text, Function0 onDismiss, Function1 onResult, int changed) {
        this.switchIndex = 18;
        this.state1 = modifier;
        this.state4 = loginViewModel;
        this.state5 = text;
        this.state3 = onDismiss;
        this.state2 = onResult;
    }

    /**
     * Case 24 is the only case that goes through renderContainer. That method reads the content
     * lambda from state2 and the ContentHost from state5, so they are stored there.
     */
    public DispatchLambda3(Modifier modifier, ActionContext actionContext, ComposableLambda content, ContentHost contentHost, Function0 onButtonTap) {
        this.switchIndex = 24;
        this.state1 = modifier;
        this.state4 = actionContext;
        this.state2 = content;
        this.state5 = contentHost;
        this.state3 = onButtonTap;
    }

    /**
     * Case 22 puts the event SharedFlow in state5, while onSelect goes to state2 and onBack to
     * state3.
     */
    public DispatchLambda3(Modifier modifier, OneTrustLocationViewState viewState, SharedFlow event, Function1 onSelect, Function0 onBack, int changed) {
        this.switchIndex = 22;
        this.state1 = modifier;
        this.state4 = viewState;
        this.state5 = event;
        this.state2 = onSelect;
        this.state3 = onBack;
    }

    /**
     * Case 27 spreads its three callbacks over state3, state2 and state5, the order that
     * callReportScreen receives them from invoke.
     */
    public DispatchLambda3(Modifier modifier, ReportViewModel reportViewModel, Function0 onClose, Function0 onDiscard, Function0 onPrimaryButtonClick, int changed) {
        this.switchIndex = 27;
        this.state1 = modifier;
        this.state4 = reportViewModel;
        this.state3 = onClose;
        this.state2 = onDiscard;
        this.state5 = onPrimaryButtonClick;
    }

    /**
     * Case 4 stores imageAsset in state4 and the titled item in state3, which is the reverse of
     * their parameter order and matches the way invoke reads them back.
     */
    public DispatchLambda3(Modifier modifier, FileAsset.ImageAsset imageAsset, TitleItem.TitleItemWithInteractions titleItemWithInteractions, Function1 onSelect, Message message, int changed) {
        this.switchIndex = 4;
        float spacing = Dimensions.defaultSpacing;
        this.state1 = modifier;
        this.state4 = imageAsset;
        this.state3 = titleItemWithInteractions;
        this.state2 = onSelect;
        this.state5 = message;
    }

    /**
     * Case 14 keeps onHide in state4 and the content lambda in state2, so here state4 holds a
     * callback rather than the model-like value it holds in many other cases.
     */
    public DispatchLambda3(Modifier modifier, String title, Function0 onShow, Function0 onHide, ComposableLambda content, int changed) {
        this.switchIndex = 14;
        this.state1 = modifier;
        this.state5 = title;
        this.state3 = onShow;
        this.state4 = onHide;
        this.state2 = content;
    }

    /**
     * Case 21 stores the buttons List in state3. Invoke casts it only to the raw List, so the
     * element types are not checked at this point.
     */
    public DispatchLambda3(OnboardingViewModel onboardingViewModel, OnboardingCallbacks onboardingCallbacks, Modifier modifier, List buttons, ComposableLambda body, int changed) {
        this.switchIndex = 21;
        this.state4 = onboardingViewModel;
        this.state2 = onboardingCallbacks;
        this.state1 = modifier;
        this.state3 = buttons;
        this.state5 = body;
    }

    /**
     * Case 26 stores onBack in state5 and onSelect in state2, while the Modifier stays in state1.
     */
    public DispatchLambda3(RemoteJsonValuesListViewState viewState, Function0 onGoToCheckoutScreenClick, Function0 onBack, Function1 onSelect, Modifier modifier, int changed) {
        this.switchIndex = 26;
        this.state4 = viewState;
        this.state3 = onGoToCheckoutScreenClick;
        this.state5 = onBack;
        this.state2 = onSelect;
        this.state1 = modifier;
    }

    /**
     * Case 7 fills state1 to state5 in parameter order, and invoke passes them to callChatScreen
     * in that same order.
     */
    public DispatchLambda3(BackNavigationHandler backNavigationHandler, Function1 onELinkEvent, Function0 onBack, SharedViewModel sharedViewModel, ConversationViewModel conversationViewModel, int changed) {
        this.switchIndex = 7;
        this.state1 = backNavigationHandler;
        this.state2 = onELinkEvent;
        this.state3 = onBack;
        this.state4 = sharedViewModel;
        this.state5 = conversationViewModel;
    }

    // Shared constructors: index selects the call made by invoke
    public DispatchLambda3(Object first, Object second, Object third, Object fourth, Modifier modifier, int changed, int index) {
        // Fills state4, state2, state3 and state5 from first to fourth, with the Modifier in
        // state1. This is the layout that cases 17 and 19 read. For example, case 19 is given an
        // MmbHubViewModel, a ChangeCardCancelViewModel, a Navigator and a NavController, in that
        // order.
        this.switchIndex = index;
        this.state4 = first;
        this.state2 = second;
        this.state3 = third;
        this.state5 = fourth;
        this.state1 = modifier;
    }

    public DispatchLambda3(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int index) {
        // The slot order state1, state4, state2, state3, state5 fits case 0, where first is the
        // Modifier, second the File, third the Function1, fourth the Function0 and fifth the
        // String. Passing them in another order still compiles but fails with a ClassCastException
        // when invoked.
        this.switchIndex = index;
        this.state1 = first;
        this.state4 = second;
        this.state2 = third;
        this.state3 = fourth;
        this.state5 = fifth;
    }

    public DispatchLambda3(Object first, Object second, Object third, Object fourth, Function1 function, int changed, int index) {
        // The Function1 lands in state2 and the third value in state3. This layout fits cases 8
        // and 28, each of which reads a Function1 from state2 and the rest from state1, state4,
        // state3 and state5.
        this.switchIndex = index;
        this.state1 = first;
        this.state4 = second;
        this.state3 = third;
        this.state5 = fourth;
        this.state2 = function;
    }

    public DispatchLambda3(Object first, Object second, Function function, Object third, Modifier modifier, int changed, int index) {
        // The kotlin.Function parameter accepts a function of any arity. Case 11 uses it for
        // onSave, and cases 12 and the default also read a Function1 from state2, with the
        // Modifier from state1.
        this.switchIndex = index;
        this.state4 = first;
        this.state3 = second;
        this.state2 = function;
        this.state5 = third;
        this.state1 = modifier;
    }

    public DispatchLambda3(Object first, Object second, Function1 function, Function0 action, Modifier modifier, int changed, int index) {
        // The layout state4, state5, state2, state3, state1 fits cases 2, 9 and 10. In case 9 the
        // State goes first, the secondary-button Function0 second, the Function1 third and the
        // primary Function0 fourth.
        this.switchIndex = index;
        this.state4 = first;
        this.state5 = second;
        this.state2 = function;
        this.state3 = action;
        this.state1 = modifier;
    }

    public DispatchLambda3(Object first, Function0 action, Function0 secondAction, Object second, Object third, int changed, int index) {
        // Two Function0 values land in state3 and state4. This fits case 25, where state2 holds
        // the PreChatMode, and case 6, where every slot except state1 holds a Function0.
        this.switchIndex = index;
        this.state1 = first;
        this.state3 = action;
        this.state4 = secondAction;
        this.state2 = second;
        this.state5 = third;
    }

    public DispatchLambda3(String title, String subtitle, Object type, LogisticsFragmentAction primaryAction, LogisticsFragmentAction secondaryAction, int changed, int index) {
        // type is declared as Object, so the same constructor serves case 15 with a PointType and
        // case 16 with a PoiType. Both cases read the title from state5 and the subtitle from
        // state1.
        this.switchIndex = index;
        this.state5 = title;
        this.state1 = subtitle;
        this.state4 = type;
        this.state2 = primaryAction;
        this.state3 = secondaryAction;
    }

    public DispatchLambda3(Function0 onButtonTap, Function0 onCardTap, Function0 onPrimaryButtonClick, Function0 onSecondaryButtonClick, Function0 onButtonMenuTap, int changed) {
        // Fixed to case 5. The five callbacks are spread over the slots so that invoke can pass
        // them back to callDebugOnboardingScreen in parameter order.
        this.switchIndex = 5;
        this.state3 = onButtonTap;
        this.state1 = onCardTap;
        this.state4 = onPrimaryButtonClick;
        this.state2 = onSecondaryButtonClick;
        this.state5 = onButtonMenuTap;
    }

    /**
     * Forwards to the composable with a fixed value from updateChangedFlags and does not use the
     * changed argument. It returns Unit.INSTANCE so that invoke has an Object to hand back, and
     * most helpers below follow the same shape.
     */
    private final Unit callFilePreview(Modifier modifier, File file, Function1 onSelect, Function0 onDismiss, String text, Composer composer, int changed) {
        AnimationFactory.filePreview(modifier, file, onSelect, onDismiss, text, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 1, one of the cases with no Modifier. Its three ComposableLambda values
     * come from state1, state4 and state2 and are passed on as they are.
     */
    private final Unit callTrackEvent(ComposableLambda first, ComposableLambda second, ComposableLambda third, Function0 onClick, ScrollState2 scrollState, Composer composer, int changed) {
        AnalyticsTracker2.trackEvent(first, second, third, onClick, scrollState, composer, RecomposeScopeImplKt.updateChangedFlags(3505));
        return Unit.INSTANCE;
    }

    /**
     * Case 2 reads the Modifier from state1 and passes it as the last argument, where ReasonScreen
     * takes it.
     */
    private final Unit callReasonScreen(FormEvent event, NavController navController, Function1 onBack, Function0 onPrimaryButtonClick, Modifier modifier, Composer composer, int changed) {
        BookingComposables.ReasonScreen(event, navController, onBack, onPrimaryButtonClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The Shape read from state4 is passed as the layoutStyle argument.
     */
    private final Unit callLayoutContainer(Modifier modifier, Shape layoutStyle, LayoutPolicy layoutPolicy, LayoutSpec layoutSpec, ComposableLambda content, Composer composer, int changed) {
        AnalyticsTracker2.layoutContainer(modifier, layoutStyle, layoutPolicy, layoutSpec, content, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    private final Unit callRenderImageOption(Modifier modifier, FileAsset.ImageAsset imageAsset, TitleItem.TitleItemWithInteractions titleItemWithInteractions, Function1 onSelect, Message message, Composer composer, int changed) {
        float spacing = Dimensions.defaultSpacing;
        ChoicesCarouselContent.renderImageOption(modifier, imageAsset, titleItemWithInteractions, onSelect, message, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    /**
     * Called only from case 5, the only case that supplies five Function0 callbacks and no
     * Modifier.
     */
    private final Unit callDebugOnboardingScreen(Function0 onButtonTap, Function0 onCardTap, Function0 onPrimaryButtonClick, Function0 onSecondaryButtonClick, Function0 onButtonMenuTap, Composer composer, int changed) {
        AppUtilsKt2.DebugOnboardingScreen(onButtonTap, onCardTap, onPrimaryButtonClick, onSecondaryButtonClick, onButtonMenuTap, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Case 6 passes the Modifier and then four Function0 callbacks, read from state3, state4,
     * state2 and state5 in that order.
     */
    private final Unit callDebugActionButtons(Modifier modifier, Function0 onButtonTap, Function0 onCardTap, Function0 onPrimaryButtonClick, Function0 onSecondaryButtonClick, Composer composer, int changed) {
        AppUtilsKt2.DebugActionButtons(modifier, onButtonTap, onCardTap, onPrimaryButtonClick, onSecondaryButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Unit callChatScreen(BackNavigationHandler navController, Function1 onELinkEvent, Function0 onBack, SharedViewModel sharedViewModel, ConversationViewModel conversationViewModel, Composer composer, int changed) {
        ChatScreens.ChatScreen(navController, onELinkEvent, onBack, sharedViewModel, conversationViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Receives the Function0 from state3 as its third argument and the Function1 from state2 as
     * its last.
     */
    private final Unit callAnimateLabel(Modifier modifier, PriceData priceData, Function0 onELinkEvent, String text, Function1 onBack, Composer composer, int changed) {
        AnimationFactory.animateLabel(modifier, priceData, onELinkEvent, text, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }

    /**
     * The State from state4 is cast to the runtime's State interface without a type argument, so
     * its value type is not checked here.
     */
    private final Unit callLoginScreen(State state, Function1 onDismiss, Function0 onPrimaryButtonClick, Function0 onSecondaryButtonClick, Modifier modifier, Composer composer, int changed) {
        LoginComposables.LoginScreen(state, onDismiss, onPrimaryButtonClick, onSecondaryButtonClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Case 10 reads its SharedFlow from state5, while case 17 reads its SharedFlow from state2.
     * The slot depends on the constructor used, not on the type.
     */
    private final Unit callEdgeCaseProductsScreen(StateFlowHolder2 stateFlowHolder, SharedFlow compareViewEvent, Function1 onDismiss, Function0 onPrimaryButtonClick, Modifier modifier, Composer composer, int changed) {
        EdgeCaseProductsKt.EdgeCaseProductsScreen(stateFlowHolder, compareViewEvent, onDismiss, onPrimaryButtonClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    /**
     * Case 11 passes onBack from state3 ahead of onSave from state2, and onReset from state5.
     */
    private final Unit callEditRemoteJsonValue(EditRemoteConfigValueViewState state, Function0 onBack, Function1 onSave, Function0 onReset, Modifier modifier, Composer composer, int changed) {
        RemoteJsonEditorScreen.EditRemoteJsonValue(state, onBack, onSave, onReset, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    private final Unit callCalendarScreen(TrackingViewModel trackingViewModel, NavController onErrorLoadAgainButtonClick, Function1 onErrorOverlayDismiss, CalendarData calendarData, Modifier modifier, Composer composer, int changed) {
        VelvizoUiHelpers2.CalendarScreen(trackingViewModel, onErrorLoadAgainButtonClick, onErrorOverlayDismiss, calendarData, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Both dates are cast from state1 and state4. A null in either slot passes the cast and
     * reaches CalendarPicker as null.
     */
    private final Unit callCalendarPicker(LocalDate startDate, LocalDate endDate, Function1 onDateSelected, Function0 onDismiss, Function1 onApply, Composer composer, int changed) {
        CalendarComposablesKt.CalendarPicker(startDate, endDate, onDateSelected, onDismiss, onApply, composer, RecomposeScopeImplKt.updateChangedFlags(197041));
        return Unit.INSTANCE;
    }

    private final Unit callAnimatedSection(Modifier modifier, String title, Function0 onShow, Function0 onHide, ComposableLambda content, Composer composer, int changed) {
        AppHelpers.AnimatedSection(modifier, title, onShow, onHide, content, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    /**
     * Reads its slots the same way callPoiTypeSheet does and differs only in the type of the third
     * value.
     */
    private final Unit callTravelPointSheet(String title, String subtitle, BookingTravelInfo.TravelPoint.PointType pointType, LogisticsFragmentAction primaryAction, LogisticsFragmentAction secondaryAction, Composer composer, int changed) {
        TravelPointSheets.TravelPointSheet(title, subtitle, pointType, primaryAction, secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Unit callPoiTypeSheet(String title, String subtitle, PoiType poiType, LogisticsFragmentAction primaryAction, LogisticsFragmentAction secondaryAction, Composer composer, int changed) {
        TravelPointSheets.PoiTypeSheet(title, subtitle, poiType, primaryAction, secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Unit callGetDirectionsSheet(TrackingFlowHolder trackingFlowHolder, SharedFlow compareViewEvent, LogisticsViewState logisticsViewState, DirectionsOptions directionsOptions, Modifier modifier, Composer composer, int changed) {
        VelvizoUiHelpers.GetDirectionsSheet(trackingFlowHolder, compareViewEvent, logisticsViewState, directionsOptions, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Case 18 passes the values back in the same order the case 18 constructor received them.
     */
    private final Unit callLoginLinkScreen(Modifier modifier, LoginViewModel4 loginViewModel, String text, Function0 onDismiss, Function1 onResult, Composer composer, int changed) {
        AppHelpers.LoginLinkScreen(modifier, loginViewModel, text, onDismiss, onResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The four values other than the Modifier come from the shared constructor that fills state4,
     * state2, state3 and state5 in order.
     */
    private final Unit callMmbHubScreen(MmbHubViewModel mmbHubViewModel, ChangeCardCancelViewModel changeCardCancelViewModel, Navigator navigator, NavController navController, Modifier modifier, Composer composer, int changed) {
        MmbHubScreens.MmbHubScreen(mmbHubViewModel, changeCardCancelViewModel, navigator, navController, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The Function2 from state5 is the only two-argument callback that any case casts.
     */
    private final Unit callTravellersSection(MmbHubTravellersData travellersData, Function2 onTravellerChange, Function0 onSetMultipleAge, Function1 onError, Modifier modifier, Composer composer, int changed) {
        VelvizoUtilsKt.TravellersSection(travellersData, onTravellerChange, onSetMultipleAge, onError, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Unit callOnboardingContent(OnboardingViewModel onboardingViewModel, OnboardingCallbacks onboardingCallbacks, Modifier modifier, List buttons, ComposableLambda body, Composer composer, int changed) {
        LoginScreenKt.OnboardingContent(onboardingViewModel, onboardingCallbacks, modifier, buttons, body, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    /**
     * Takes the Modifier as its first argument, whereas the view-state screens of cases 11 and 26
     * take it last.
     */
    private final Unit callOneTrustScreen(Modifier modifier, OneTrustLocationViewState viewState, SharedFlow event, Function1 onSelect, Function0 onBack, Composer composer, int changed) {
        OneTrustDebugScreen.oneTrustScreen(modifier, viewState, event, onSelect, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    /**
     * The ScreenActionFunction and the CallbackReference are cast from state2 and state5, the
     * slots filled by the kotlin.Function shared constructor.
     */
    private final Unit callPdpInclusionsPanel(PdpInclusionsData inclusionsData, Function0 onShowMoreClick, ScreenActionFunction onScreenAction, CallbackReference onButtonClick, Modifier modifier, Composer composer, int changed) {
        LoginScreenKt.PdpInclusionsPanel(inclusionsData, onShowMoreClick, onScreenAction, onButtonClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Emits one layout node whose children are the content lambda followed by the ContentHost's
     * content. The node's modifier carries a block built from actionContext. Unlike the other
     * helpers, this method uses the incoming changed value to decide whether it may skip.
     */
    private final Unit renderContainer(Modifier modifier, ActionContext actionContext, ComposableLambda content, ContentHost contentHost, Function0 onButtonTap, Composer composer, int changed) {
        // Runs the node group unless the changed flags allow skipping it
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        Composer defaultComposer = (Composer) composer;
        // With changed = 2, changed & 3 is 2, so the body runs only if the Composer is not
        // skipping. With 0, 1 or 3 it always runs. When the body is skipped, skipToGroupEnd leaves
        // in place what the earlier pass emitted.
        if ((shouldRun || !defaultComposer.getSkipping())) {
            // Remembered per slot so the block is built only once
            boolean contextChanged = defaultComposer.changed(actionContext);
            // changed(actionContext) and rememberedValue() each read the next slot of the current
            // group, so they must stay in this order and run on every pass through this branch.
            // Moving or guarding them would shift every later slot read.
            Object block = defaultComposer.rememberedValue();
            // A new block is built only when the slot is empty. Later passes reuse the stored
            // block, so the actionContext captured on the first pass stays in effect even if a
            // different one is passed in later.
            // Instead, a different actionContext than on the last pass now builds a new block too.
            if (contextChanged || block == Composer.Companion.getEmpty()) {
                block = new ActionContextLambda(actionContext, 0);
                defaultComposer.updateRememberedValue(block);
            }
            // The block is added to the Modifier before materializeModifier runs below, so it is
            // part of the modifier that gets set on the node.
            Modifier boundModifier = ModifierUtils.withBlock(modifier, (Function1) block);
            // Children are placed from the top-start corner.
            BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            // The key hash, the composition locals and the materialized modifier are read before
            // startNode and written to the node by the update calls below.
            int keyHash = Long.hashCode(defaultComposer.getCompoundKeyHash());
            CompositionLocalMap locals = defaultComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(defaultComposer, boundModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Every node emitted between startNode and endNode becomes a child of this one.
            // createNode runs only while the Composer is inserting, and useNode takes the existing
            // node on later passes.
            defaultComposer.startNode();
            if (defaultComposer.getInserting()) {
                defaultComposer.createNode(factory);
            } else {
                defaultComposer.useNode();
            }
            // Each call pairs a value with a ComposeUiNode setter. They come after createNode or
            // useNode so that a node exists to receive them.
            ShelfComposables.update(defaultComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(defaultComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.update(defaultComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(defaultComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(defaultComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The content lambda is called with 0 and the ContentHost with 6, fixed values rather
            // than the incoming changed. Content is emitted first, so its children come before the
            // ContentHost's children in the node.
            content.invoke(defaultComposer, Integer.valueOf(0));
            contentHost.Content(onButtonTap, defaultComposer, 6);
            // Closes the node opened by startNode. Both calls lie on the same branch, which keeps
            // the Composer's node nesting balanced.
            defaultComposer.endNode();
        } else {
            defaultComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit callChatFeedScreen(BackNavigationHandler navController, Function0 onExit, Function0 onAction, PreChatMode preChatMode, SharedChatViewModel sharedChatViewModel, Composer composer, int changed) {
        ItineraryUiKt.ChatFeedScreen(navController, onExit, onAction, preChatMode, sharedChatViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Unit callDebugFeaturesScreen(RemoteJsonValuesListViewState viewState, Function0 onGoToCheckoutScreenClick, Function0 onBack, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        ScreenComposablesKt.DebugFeaturesScreen(viewState, onGoToCheckoutScreenClick, onBack, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    private final Unit callReportScreen(Modifier modifier, ReportViewModel reportViewModel, Function0 onClose, Function0 onDiscard, Function0 onPrimaryButtonClick, Composer composer, int changed) {
        ReportScreens.ReportScreen(modifier, reportViewModel, onClose, onDiscard, onPrimaryButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Unit callObserveShareEvents(NavController holder, Navigator navigator, SharedFlow event, ScreenContentWrapper contentWrapper, Function1 onShare, Composer composer, int changed) {
        UiHelpers4.observeShareEvents(holder, navigator, event, contentWrapper, onShare, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Unit callDebugScreen(SearchDebugMapper debugMapper, Function0 onNavigateToDeletedProducts, Function1 onSelect, Function1 onChange, Modifier modifier, Composer composer, int changed) {
        ByteCodec.debugScreen(debugMapper, onNavigateToDeletedProducts, onSelect, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    // Except for index 24, the incoming changed flags are only unboxed; each call passes its own fixed flags
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch casts the slots that the matching constructor filled. A null changed throws
        // a NullPointerException when it is unboxed, and a non-Integer throws a
        // ClassCastException, before any helper runs.
        switch (switchIndex) {
            case 0:
                return callFilePreview((Modifier) state1, (File) state4, (Function1) state2, (Function0) state3, (String) state5, (Composer) composer, (Integer) changed);
            case 1:
                return callTrackEvent((ComposableLambda) state1, (ComposableLambda) state4, (ComposableLambda) state2, (Function0) state3, (ScrollState2) state5, (Composer) composer, (Integer) changed);
            case 2:
                return callReasonScreen((FormEvent) state4, (NavController) state5, (Function1) state2, (Function0) state3, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 3:
                return callLayoutContainer((Modifier) state1, (Shape) state4, (LayoutPolicy) state2, (LayoutSpec) state3, (ComposableLambda) state5, (Composer) composer, (Integer) changed);
            case 4:
                return callRenderImageOption((Modifier) state1, (FileAsset.ImageAsset) state4, (TitleItem.TitleItemWithInteractions) state3, (Function1) state2, (Message) state5, (Composer) composer, (Integer) changed);
            case 5:
                return callDebugOnboardingScreen((Function0) state3, (Function0) state1, (Function0) state4, (Function0) state2, (Function0) state5, (Composer) composer, (Integer) changed);
            case 6:
                return callDebugActionButtons((Modifier) state1, (Function0) state3, (Function0) state4, (Function0) state2, (Function0) state5, (Composer) composer, (Integer) changed);
            case 7:
                return callChatScreen((BackNavigationHandler) state1, (Function1) state2, (Function0) state3, (SharedViewModel) state4, (ConversationViewModel) state5, (Composer) composer, (Integer) changed);
            case 8:
                return callAnimateLabel((Modifier) state1, (PriceData) state4, (Function0) state3, (String) state5, (Function1) state2, (Composer) composer, (Integer) changed);
            case 9:
                return callLoginScreen((State) state4, (Function1) state2, (Function0) state3, (Function0) state5, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 10:
                return callEdgeCaseProductsScreen((StateFlowHolder2) state4, (SharedFlow) state5, (Function1) state2, (Function0) state3, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 11:
                return callEditRemoteJsonValue((EditRemoteConfigValueViewState) state4, (Function0) state3, (Function1) state2, (Function0) state5, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 12:
                return callCalendarScreen((TrackingViewModel) state4, (NavController) state3, (Function1) state2, (CalendarData) state5, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 13:
                return callCalendarPicker((LocalDate) state1, (LocalDate) state4, (Function1) state2, (Function0) state3, (Function1) state5, (Composer) composer, (Integer) changed);
            case 14:
                return callAnimatedSection((Modifier) state1, (String) state5, (Function0) state3, (Function0) state4, (ComposableLambda) state2, (Composer) composer, (Integer) changed);
            case 15:
                // Cases 15 and 16 read the same slots and differ only in the cast of state4 and
                // the sheet they call.
                return callTravelPointSheet((String) state5, (String) state1, (BookingTravelInfo.TravelPoint.PointType) state4, (LogisticsFragmentAction) state2, (LogisticsFragmentAction) state3, (Composer) composer, (Integer) changed);
            case 16:
                return callPoiTypeSheet((String) state5, (String) state1, (PoiType) state4, (LogisticsFragmentAction) state2, (LogisticsFragmentAction) state3, (Composer) composer, (Integer) changed);
            case 17:
                return callGetDirectionsSheet((TrackingFlowHolder) state4, (SharedFlow) state2, (LogisticsViewState) state3, (DirectionsOptions) state5, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 18:
                return callLoginLinkScreen((Modifier) state1, (LoginViewModel4) state4, (String) state5, (Function0) state3, (Function1) state2, (Composer) composer, (Integer) changed);
            case 19:
                return callMmbHubScreen((MmbHubViewModel) state4, (ChangeCardCancelViewModel) state2, (Navigator) state3, (NavController) state5, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 20:
                return callTravellersSection((MmbHubTravellersData) state4, (Function2) state5, (Function0) state3, (Function1) state2, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 21:
                return callOnboardingContent((OnboardingViewModel) state4, (OnboardingCallbacks) state2, (Modifier) state1, (List) state3, (ComposableLambda) state5, (Composer) composer, (Integer) changed);
            case 22:
                return callOneTrustScreen((Modifier) state1, (OneTrustLocationViewState) state4, (SharedFlow) state5, (Function1) state2, (Function0) state3, (Composer) composer, (Integer) changed);
            case 23:
                return callPdpInclusionsPanel((PdpInclusionsData) state4, (Function0) state3, (ScreenActionFunction) state2, (CallbackReference) state5, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 24:
                // The ContentHost comes from state5 and onButtonTap from state3, as stored by the
                // case 24 constructor.
                return renderContainer((Modifier) state1, (ActionContext) state4, (ComposableLambda) state2, (ContentHost) state5, (Function0) state3, (Composer) composer, (Integer) changed);
            case 25:
                return callChatFeedScreen((BackNavigationHandler) state1, (Function0) state3, (Function0) state4, (PreChatMode) state2, (SharedChatViewModel) state5, (Composer) composer, (Integer) changed);
            case 26:
                return callDebugFeaturesScreen((RemoteJsonValuesListViewState) state4, (Function0) state3, (Function0) state5, (Function1) state2, (Modifier) state1, (Composer) composer, (Integer) changed);
            case 27:
                return callReportScreen((Modifier) state1, (ReportViewModel) state4, (Function0) state3, (Function0) state2, (Function0) state5, (Composer) composer, (Integer) changed);
            case 28:
                return callObserveShareEvents((NavController) state1, (Navigator) state4, (SharedFlow) state3, (ScreenContentWrapper) state5, (Function1) state2, (Composer) composer, (Integer) changed);
            // Reached for any index outside 0 to 28, negatives included. Whatever the slots hold
            // is cast to the callDebugScreen types.
            default:
                return callDebugScreen((SearchDebugMapper) state4, (Function0) state3, (Function1) state2, (Function1) state5, (Modifier) state1, (Composer) composer, (Integer) changed);
        }
    }

}
