/*
 * A no-argument action that reads or writes one MutableState, with the branch chosen by kind. Many
 * kinds set a Boolean to false or true, or flip it, and others replace the value with a new sheet,
 * dialog or default state object. Kinds 13 and 24 return the held LayoutCoordinates instead of
 * writing. Each writing branch returns Unit, and the second constructor fixes kind at 25 without
 * storing its StateOwner argument.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.velvizo.android.booking.ui.changecard.ShowChangeCardBottomSheetState;
import com.velvizo.android.debugpanel.logging.LoggingActivity;
import com.velvizo.android.debugpanel.tracking.TrackingActivity;
import com.velvizo.android.maps.ui.getdirections.ShowGetDirectionsBottomSheetState;
import com.velvizo.android.pdp.ui.data.ShowPdpBottomSheetState;
import com.velvizo.android.profile.ui.profilemain.viewdata.ShowDebugPasswordDialogState;
import com.velvizo.android.profile.ui.setpushnotifications.ShowConfirmUnsubscribeDialogState;
import com.velvizo.android.uicomponentscompose.productpicker.data.ReadMoreDialogData;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class StateSetterAction implements Function0 {
    public final int kind;
    /**
     * The held value's type must match what kind expects: Boolean for the flips and clears,
     * PayNowDialogData for 4, ShowDebugPasswordDialogState for 16 to 18, and LayoutCoordinates for
     * 13 and 24. Any other type makes the cast throw ClassCastException.
     */
    public final MutableState state;

    public StateSetterAction(MutableState mutableValueHolder, int i) {
        this.kind = i;
        this.state = mutableValueHolder;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                int i = LoggingActivity.stableVersion;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Flips the current Boolean, so true becomes false and false becomes true; a null
                // value throws NullPointerException when unboxed.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(new ShowGetDirectionsBottomSheetState(2));
                return Unit.INSTANCE;
            case 4:
                // The current value must be a PayNowDialogData; it is passed through copyWithFlag
                // with false, and the result becomes the new state.
                this.state.setValue(PayNowDialogData.copyWithFlag((PayNowDialogData) this.state.getValue(), false));
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(new ReadMoreDialogData(6));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(new ShowChangeCardBottomSheetState(2));
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(new ShowPdpBottomSheetState(2));
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(new ShowGetDirectionsBottomSheetState(2));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(DefaultStateValue.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.state.getValue();
                // Non-null coordinates are returned as they are. Null goes to
                // Failures.illegalState with "Required value was null.", and the
                // KotlinNothingValueException is reached only if that call returns.
                if (layoutCoordinates != null) {
                    return layoutCoordinates;
                }
                Failures.illegalState("Required value was null.");
                throw new KotlinNothingValueException();
            case 14:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                ((ShowDebugPasswordDialogState) this.state.getValue()).getClass();
                this.state.setValue(new ShowDebugPasswordDialogState(false));
                return Unit.INSTANCE;
            case 17:
                ((ShowDebugPasswordDialogState) this.state.getValue()).getClass();
                this.state.setValue(new ShowDebugPasswordDialogState(false));
                return Unit.INSTANCE;
            case 18:
                ((ShowDebugPasswordDialogState) this.state.getValue()).getClass();
                // Kind 18 opens the debug password dialog, while 16 and 17 write false.
                this.state.setValue(new ShowDebugPasswordDialogState(true));
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(new ShowConfirmUnsubscribeDialogState());
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 24:
                // Unlike kind 13, this returns the coordinates even when they are null.
                return (LayoutCoordinates) this.state.getValue();
            case 25:
                // Writes false only when the value is true, so an already-false state is not
                // written again; either way the result is Unit.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    Unit unit = Unit.INSTANCE;
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 26:
                TrackingActivity.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 27:
                int i2 = TrackingActivity.defaultCode;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Any kind not listed above, including 29 and higher or a negative kind, flips the
            // Boolean in the same way as kind 1.
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 25 is the clear-only-if-true branch.
     */
    public StateSetterAction(StateOwner stateOwner, MutableState state) {
        this.kind = 25;
        this.state = state;
    }
}
