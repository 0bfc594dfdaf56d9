/*
 * Gives a zero-argument callback that runs one handler from a TtdCallbacks object and returns
 * Unit. The handler is chosen by the id fixed in the constructor, so each instance always fires
 * the same handler. Both fields are set once and never change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher4
implements Function0 {
    /**
     * invoke switches on this id. Ids 0 to 12 each have a branch, and any other id, negative ones
     * included, takes the default branch and fires onListClick.
     */
    public final int $r8$classId;
    public final TtdCallbacks action;

    public ActionDispatcher4(TtdCallbacks callbacks, int classId) {
        this.$r8$classId = classId;
        this.action = callbacks;
    }

    @Override
    public final Object invoke() {
        // Several ids share a handler. Ids 6 and 9 both run onSearchClick, ids 4 and 8 both run
        // onFiltersClicked, and ids 3 and 7 both run onBack.
        switch (this.$r8$classId) {
            default: {
                this.action.onListClick.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.action.onCameraResetFinished.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.action.onMapResetCamera.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.action.onMapClick.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.action.onSearchClick.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.action.onFiltersClicked.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.action.onBack.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.onSearchClick.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.onTrailingSearchBarDatesFilterButtonClick.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.onFiltersClicked.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.onBack.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.onClearFiltersClick.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.onPipelineDebugBadgeClick.invoke();
                return Unit.INSTANCE;
            }
            // Id 0 has no body of its own, so it leaves the switch and runs the
            // onDisclaimerTextClick call below it.
            case 0: 
        }
        this.action.onDisclaimerTextClick.invoke();
        return Unit.INSTANCE;
    }
}
