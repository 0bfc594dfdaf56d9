/*
 * Compose lambda that renders ScreenContentKt.screenContent with the modifier, view models,
 * NavController and Navigator captured at construction. Both kind values make the identical call,
 * so kind does not change the output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda implements Function2 {
    // Selects which of the identical branches below is run.
    public final int kind;
    public final Modifier modifier;
    public final ActivityViewModel activityViewModel;
    public final PayNowViewModel payNowViewModel;
    public final NavController navController;
    public final Navigator navigator;

    public ComposeContentLambda(Modifier modifier, ActivityViewModel activityViewModel, PayNowViewModel payNowViewModel, NavController navController, Navigator navigator, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.activityViewModel = activityViewModel;
        this.payNowViewModel = payNowViewModel;
        this.navController = navController;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read; only the Composer in obj is used.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The flags passed on are derived from the constant 1 on every call, independent
                // of the caller's flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenContentKt.screenContent(this.modifier, activityViewModel, payNowViewModel, navController, navigator, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenContentKt.screenContent(this.modifier, activityViewModel, payNowViewModel, navController, navigator, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
