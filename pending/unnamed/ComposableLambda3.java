/*
 * Restartable composable body that re-invokes one of five screen functions with the arguments
 * captured at construction when the Compose runtime calls it with a Composer and an int. Each
 * constructor fixes switchIndex and spreads its arguments over the same ten generic fields. A
 * field therefore holds a different type in each mode, and invoke must cast it back according to
 * that same mode. Modes 0, 1, 3 and 4 ignore the incoming int and pass flags made by
 * updateChangedFlags(1). Mode 2 uses the incoming int to choose between running its content and
 * skipping the group.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class ComposableLambda3 implements Function2 {
    /**
     * The fields below are untyped slots whose contents depend on the constructor. For example,
     * owner is a Modifier in modes 0 and 4, a NavController in mode 1 and a ConversationEntry2 in
     * modes 2 and 3.
     */
    public final Object callbackC;
    public final Object callbackE;
    public final Object callbackH;
    public final Object callbackI;
    public final Object callbackK;
    /**
     * functionD is a Function1 in every mode. Modes 0, 2 and 3 pass it on directly, while modes 1
     * and 4 cast it to Function1 first.
     */
    public final Function1 functionD;
    /**
     * functionJ holds a Function2 in mode 0 and a Function1 in every other mode, so it is typed
     * only as kotlin.Function.
     */
    public final Function functionJ;
    public final Object config;
    public final Object owner;
    /**
     * The value is 0 to 4, set by the constructor that was used. Any value above 3 falls into the
     * default branch, which serves mode 4.
     */
    public final int switchIndex;

    public ComposableLambda3(Modifier modifier2, UiState uiState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function2 function2, Function2 function22, Function0 function04, int i) {
        // Mode 0 holds the arguments for BookingStatusLabelResolver.uiStateContent. The fourth
        // Function0 is kept in callbackI, so invoke passes it right after the two Function2
        // values.
        this.switchIndex = 0;
        this.owner = modifier2;
        this.config = uiState;
        this.callbackC = function0;
        this.callbackE = function02;
        this.callbackH = function03;
        this.functionD = function1;
        this.functionJ = function2;
        this.callbackK = function22;
        this.callbackI = function04;
    }

    public ComposableLambda3(NavController navController, Navigator navigator, SharedFlow compareViewEvent, AvailabilityViewState availabilityViewState, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function1 function13, int i) {
        // Mode 1 puts compareViewEvent and the view state in callbackH and callbackI, and invoke
        // returns them to third and fourth place in the TravellerSelectionScreen call.
        this.switchIndex = 1;
        this.owner = navController;
        this.config = navigator;
        this.callbackH = compareViewEvent;
        this.callbackI = availabilityViewState;
        this.callbackC = function0;
        this.functionD = function1;
        this.callbackE = function02;
        this.functionJ = function12;
        this.callbackK = function13;
    }

    /**
     * Unlike index 3, this keeps a MutableState, so the FilterState is read at each invoke
     * rather than fixed at construction.
     */
    public ComposableLambda3(ConversationEntry2 conversationEntry2, AttachmentConfiguration attachmentConfiguration, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, MutableState mutableValueHolder) {
        // Mode 2 keeps the MutableState in callbackK; invoke only reads it through getValue. The
        // six callbacks keep their argument order across functionD, callbackC to callbackI, and
        // functionJ.
        this.switchIndex = 2;
        this.owner = conversationEntry2;
        this.config = attachmentConfiguration;
        this.functionD = function1;
        this.callbackC = function12;
        this.callbackE = function13;
        this.callbackH = function14;
        this.callbackI = function15;
        this.functionJ = function16;
        this.callbackK = mutableValueHolder;
    }

    public ComposableLambda3(ConversationEntry2 conversationEntry2, AttachmentConfiguration attachmentConfiguration, FilterState filterState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i) {
        // Mode 3 keeps the FilterState itself in callbackC, and the six callbacks keep their order
        // across functionD and callbackE to callbackK.
        this.switchIndex = 3;
        this.owner = conversationEntry2;
        this.config = attachmentConfiguration;
        this.callbackC = filterState;
        this.functionD = function1;
        this.callbackE = function12;
        this.callbackH = function13;
        this.callbackI = function14;
        this.functionJ = function15;
        this.callbackK = function16;
    }

    public ComposableLambda3(NavHostController navOwnerBinder, String str, Modifier modifier2, LongCombiner longCombiner, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        // Unlike the other modes, mode 4 puts the NavHostController in config, the Modifier in
        // owner and the route string in callbackC.
        this.switchIndex = 4;
        this.config = navOwnerBinder;
        this.callbackC = str;
        this.owner = modifier2;
        this.callbackE = longCombiner;
        this.functionD = function1;
        this.callbackH = function12;
        this.callbackI = function13;
        this.functionJ = function14;
        this.callbackK = function15;
    }

    /**
     * obj is the Composer and obj2 the boxed flags int. If a field's type does not match the mode,
     * the cast fails here with a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.switchIndex) {
            case 0:
                Modifier modifier2 = (Modifier) this.owner;
                UiState uiState = (UiState) this.config;
                Function0 function0 = (Function0) this.callbackC;
                Function0 function02 = (Function0) this.callbackE;
                Function0 function03 = (Function0) this.callbackH;
                Function2 function2 = (Function2) this.functionJ;
                Function2 function22 = (Function2) this.callbackK;
                Function0 function04 = (Function0) this.callbackI;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but not used; the call receives
                // updateChangedFlags(1) instead.
                BookingStatusLabelResolver.uiStateContent(modifier2, uiState, function0, function02, function03, this.functionD, function2, function22, function04, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                NavController navController = (NavController) this.owner;
                Navigator navigator = (Navigator) this.config;
                SharedFlow compareViewEvent = (SharedFlow) this.callbackH;
                AvailabilityViewState availabilityViewState = (AvailabilityViewState) this.callbackI;
                Function0 function05 = (Function0) this.callbackC;
                Function1 function1 = (Function1) this.functionD;
                Function0 function06 = (Function0) this.callbackE;
                Function1 function12 = (Function1) this.functionJ;
                Function1 function13 = (Function1) this.callbackK;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Arguments go out in the constructor's order: the nine captured values first,
                // then the composer, then the flags.
                TravellerSelectionScreenKt.TravellerSelectionScreen(navController, navigator, compareViewEvent, availabilityViewState, function05, function1, function06, function12, function13, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ConversationEntry2 conversationEntry2 = (ConversationEntry2) this.owner;
                AttachmentConfiguration attachmentConfiguration = (AttachmentConfiguration) this.config;
                Function1 function14 = (Function1) this.callbackC;
                Function1 function15 = (Function1) this.callbackE;
                Function1 function16 = (Function1) this.callbackH;
                Function1 function17 = (Function1) this.callbackI;
                Function1 function18 = (Function1) this.functionJ;
                MutableState mutableValueHolder = (MutableState) this.callbackK;
                Composer composer3 = (Composer) obj;
                // This is the only mode that uses the incoming int; bit 0 and the low two bits
                // drive the skip decision below.
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl2 composerImpl = (ComposerImpl2) composer3;
                // With flags 2, the second argument is false because 2 & 3 == 2; with 0 or 3 it is
                // true. The first argument is bit 0 alone, for example 1 when the flags are 3.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The FilterState is read from the state holder at this point, so a new value
                    // appears on the next invoke. The flags passed here are 0.
                    BookingStatusLabelResolver.conversationEntryContent(conversationEntry2, attachmentConfiguration, (FilterState) mutableValueHolder.getValue(), this.functionD, function14, function15, function16, function17, function18, composerImpl, 0);
                } else {
                    // When shouldExecute returns false, nothing is emitted and the composer skips
                    // to the end of the current group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ConversationEntry2 conversationEntry22 = (ConversationEntry2) this.owner;
                AttachmentConfiguration attachmentConfiguration2 = (AttachmentConfiguration) this.config;
                FilterState filterState = (FilterState) this.callbackC;
                Function1 function19 = (Function1) this.callbackE;
                Function1 function110 = (Function1) this.callbackH;
                Function1 function111 = (Function1) this.callbackI;
                Function1 function112 = (Function1) this.functionJ;
                Function1 function113 = (Function1) this.callbackK;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same target as mode 2, but the FilterState is fixed at construction and the
                // flags come from updateChangedFlags(1).
                BookingStatusLabelResolver.conversationEntryContent(conversationEntry22, attachmentConfiguration2, filterState, this.functionD, function19, function110, function111, function112, function113, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The default branch serves mode 4 and any switchIndex above 3, casting config to
                // the NavHostController and owner to the Modifier.
                NavHostController navOwnerBinder = (NavHostController) this.config;
                String str = (String) this.callbackC;
                Modifier modifier22 = (Modifier) this.owner;
                LongCombiner longCombiner = (LongCombiner) this.callbackE;
                Function1 function114 = (Function1) this.functionD;
                Function1 function115 = (Function1) this.callbackH;
                Function1 function116 = (Function1) this.callbackI;
                Function1 function117 = (Function1) this.functionJ;
                Function1 function118 = (Function1) this.callbackK;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in modes 0, 1 and 3, the flags come from updateChangedFlags(1) rather than
                // from obj2.
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers4.showNavHostByRoute(navOwnerBinder, str, modifier22, longCombiner, function114, function115, function116, function117, function118, composer5, i);
                return Unit.INSTANCE;
        }
    }
}
