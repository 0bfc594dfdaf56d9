/*
 * A Function2 that, when invoked with a Composer, calls one of two login composables with the same
 * captured values. Kind 0 casts viewModel, fragment and target to LandingViewModel,
 * LandingFragment and LandingTarget and calls LoginActions. Any other kind casts them to
 * LoginViewModel2, LandingFragmentOld and LandingOldUiState and calls LoginButtons. The second
 * argument of invoke is ignored.
 */
package unnamed;

import com.velvizo.android.login.ui.landing.LandingFragment;
import com.velvizo.android.login.ui.landing.old.LandingFragmentOld;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LandingScreenContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final androidx.lifecycle.ViewModel viewModel;
    public final ComposeFragment3 fragment;
    public final Function0 action;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * This Boolean can be null, and it is passed through unchanged, so null reaches the
     * composable.
     */
    public final Boolean optionalFlag;
    public final Enum target;
    public final boolean thirdFlag;
    public final int changed;

    /**
     * i is the caller's changed bits and i2 is the kind. The viewModel, fragment and target must
     * match the branch that kind selects, or invoke throws ClassCastException.
     */
    public LandingScreenContent(Modifier modifier2, androidx.lifecycle.ViewModel baseViewModel, ComposeFragment3 composeFragment, Function0 function0, boolean z, boolean z2, Boolean bool, Enum enumR, boolean z3, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier2;
        this.viewModel = baseViewModel;
        this.fragment = composeFragment;
        this.action = function0;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.optionalFlag = bool;
        this.target = enumR;
        this.thirdFlag = z3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // changed | 1 sets bit 0 before updateChangedFlags, so a changed value of 6
                // becomes 7 and 7 stays 7.
                ComposeScreens.LoginActions(this.modifier, (LandingViewModel) this.viewModel, (LandingFragment) this.fragment, this.action, this.firstFlag, this.secondFlag, this.optionalFlag, (LandingTarget) this.target, this.thirdFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                VelvizoUtilsKt.LoginButtons(this.modifier, (LoginViewModel2) this.viewModel, (LandingFragmentOld) this.fragment, this.action, this.firstFlag, this.secondFlag, this.optionalFlag, (LandingOldUiState) this.target, this.thirdFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
