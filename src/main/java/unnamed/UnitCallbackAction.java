/*
 * Function0 that cancels the SnackbarController's job and returns Unit. The constructor stores a
 * mode, but every branch, 0 through 6 and the default, makes the same cancelJob call, so the mode
 * has no effect on the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAction implements Function0 {
    public final SnackbarController callback;
    public final int switchIndex;

    public UnitCallbackAction(SnackbarController snackbarController, int i) {
        this.switchIndex = i;
        this.callback = snackbarController;
    }

    @Override
    public final Object invoke() {
        int i = this.switchIndex;
        SnackbarController snackbarController = this.callback;
        // Any other int, negative or above 6, reaches the default branch, which also calls
        // cancelJob.
        switch (i) {
            case 0:
                snackbarController.cancelJob();
                break;
            case 1:
                snackbarController.cancelJob();
                break;
            case 2:
                snackbarController.cancelJob();
                break;
            case 3:
                snackbarController.cancelJob();
                break;
            case 4:
                snackbarController.cancelJob();
                break;
            case 5:
                snackbarController.cancelJob();
                break;
            case 6:
                snackbarController.cancelJob();
                break;
            default:
                snackbarController.cancelJob();
                break;
        }
        return Unit.INSTANCE;
    }
}
