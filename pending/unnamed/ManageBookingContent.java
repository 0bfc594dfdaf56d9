/*
 * Draws the top bar or back button for a booking screen, chosen by kind, whenever Compose calls it
 * with a composer and a changed int. Kinds 0 to 5 call TopBarComponents.ScreenTopBar with a keyed
 * composableLambda wrapping TopNavBarAction(viewModel, 5 to 10), and kinds 1 to 5 also pass a
 * title read from string resources. Kind 6 and every other value draw
 * WishlistDetailsScreenKt.BackButton with a NavigationAction that is kept in the composition
 * through remember. Each branch first checks whether it can skip, and the only shared state is the
 * NavController in viewModel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavController;

public final class ManageBookingContent implements Function2 {
    public final int kind;
    /**
     * Despite its name this holds the NavController that every TopNavBarAction and
     * NavigationAction built here is given.
     */
    public final NavController viewModel;

    /**
     * kind is fixed for the life of the object, so each instance always draws the same branch.
     */
    public ManageBookingContent(NavController navController, int kind) {
        this.kind = kind;
        this.viewModel = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                Composer composerImpl;
                // (changed & 3) == 2 means the caller reported no change; only then, and only
                // while the composer is skipping, is the group skipped instead of drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kind 0 passes no title; its last argument 510 differs from the 506 used by
                    // the titled kinds only by 4, the bit for the third position, where those
                    // kinds pass the title.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -2062534595, true, new TopNavBarAction(this.viewModel, 5)), null, null, null, 0L, 0L, false, false, null, composer, 6, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerImpl1;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl1 = (Composer) composer).getSkipping()) {
                    composerImpl1.skipToGroupEnd();
                } else {
                    NavController navController = this.viewModel;
                    // Kind 1 titles the bar with the manage-activity string and uses
                    // TopNavBarAction code 6.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, 1180427159, true, new TopNavBarAction(navController, 6)), null, StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_booking_manageactivity_title, composer, 0), null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composerImpl2;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    NavController navController2 = this.viewModel;
                    // Kind 2 uses the cancellation title and TopNavBarAction code 7.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -2007737804, true, new TopNavBarAction(navController2, 7)), null, StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_mmbHub_cancellation_title, composer, 0), null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composerImpl3;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl3 = (Composer) composer).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    NavController navController3 = this.viewModel;
                    // Kind 3 uses the confirm-change title and TopNavBarAction code 8.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -847905520, true, new TopNavBarAction(navController3, 8)), null, StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_mmb_confirm_change_title, composer, 0), null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composerImpl4;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl4 = (Composer) composer).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    NavController navController4 = this.viewModel;
                    // Kind 4 uses the manage-my-booking title and TopNavBarAction code 9.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -15617391, true, new TopNavBarAction(navController4, 9)), null, StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_manageMyBookingScreenTitle, composer, 0), null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composerImpl5;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl5 = (Composer) composer).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    // The string is read before the call, inside the same composer, as in the
                    // other titled kinds.
                    String string25 = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.phoenix_reviews_report_a_review_header, composer, 0);
                    // Kind 5 is the only top bar that also passes a modifier, so its masks differ
                    // from the others: 54 is 6 | 48, and 504 is 506 less 2, the bit for the second
                    // position, where Modifier.Companion is passed.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -1904708924, true, new TopNavBarAction(this.viewModel, 10)), Modifier.Companion, string25, null, 0L, 0L, false, false, null, composer, 54, 504);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer skipCheck;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipCheck = (Composer) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    Composer composerImpl6 = (Composer) composer;
                    // This replace group brackets the remembered action and must be closed by
                    // endReplaceGroup before BackButton is called, or the composer's group
                    // structure no longer matches.
                    composerImpl6.startReplaceGroup(5004770);
                    NavController navController6 = this.viewModel;
                    boolean changed = composerImpl6.changedInstance(navController6);
                    Object rememberedValue = composerImpl6.rememberedValue();
                    // The action is rebuilt only when the NavController instance changes or
                    // nothing has been stored yet, so later recompositions pass BackButton the
                    // same object.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new NavigationAction(navController6, 20);
                        composerImpl6.updateRememberedValue(rememberedValue);
                    }
                    composerImpl6.endReplaceGroup();
                    // The last argument 13 (binary 1101) leaves the second position, the click
                    // action, as the only one of the first four that is not defaulted.
                    WishlistDetailsScreenKt.BackButton(null, (Function0) rememberedValue, false, false, composerImpl6, 0, 13);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer skipCheck;
                // Every kind above 6, and any negative value, ends up here.
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipCheck = (Composer) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    Composer composerImpl7 = (Composer) composer;
                    composerImpl7.startReplaceGroup(5004770);
                    NavController navController7 = this.viewModel;
                    boolean changed2 = composerImpl7.changedInstance(navController7);
                    Object rememberedValue2 = composerImpl7.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same remember pattern as kind 6, but with NavigationAction code 22
                        // instead of 20.
                        rememberedValue2 = new NavigationAction(navController7, 22);
                        composerImpl7.updateRememberedValue(rememberedValue2);
                    }
                    composerImpl7.endReplaceGroup();
                    // Unlike kind 6, only the first position is defaulted (mask 1), so the two
                    // false values are passed as real arguments, and the changed value 3456 is
                    // given instead of 0.
                    WishlistDetailsScreenKt.BackButton(null, (Function0) rememberedValue2, false, false, composerImpl7, 3456, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
