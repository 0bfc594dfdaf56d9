/*
 * Closes a screen: invoke reconfigures the held Reconfigurable, then navigates back on the
 * NavController, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Reconfigurable reconfigurable;
    public final NavController navController;

    @Override
    public final Object invoke() {
        // Both branches are identical, so kind has no effect on behavior. reconfigure always runs
        // before navigateBack.
        switch (this.kind) {
            case 0:
                Reconfigurable.reconfigure(this.reconfigurable);
                this.navController.navigateBack();
                return Unit.INSTANCE;
            default:
                Reconfigurable.reconfigure(this.reconfigurable);
                this.navController.navigateBack();
                return Unit.INSTANCE;
        }
    }

    public DismissAction(Reconfigurable reconfigurable, NavController navController, int kind) {
        this.kind = kind;
        this.reconfigurable = reconfigurable;
        this.navController = navController;
    }
}
