package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Renders a top bar or back button chosen by kind. Kinds 0 to 5 call ScreenTopBar, each with its
 * own title and TopNavBarAction code. Kind 6 and any other kind render a back button with
 * NavigationAction codes 20 and 22.
 */
public final class ManageBookingContent implements Function2 {
    public final int kind;
    public final NavController viewModel;

    public ManageBookingContent(NavController navController, int kind) {
        this.kind = kind;
        this.viewModel = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                ComposerImpl composerImpl;
                // The low two bits equal to 2 together with a skipping composer mean nothing
                // changed, so the whole group is skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The last argument marks parameters left at their defaults. 510 defaults all
                    // but the first, 506 also supplies the third (the title), and 504 supplies the
                    // second too.
                    TopBarComponents.ScreenTopBar(ComposableLambdas.composableLambda(-2062534595, composer, new TopNavBarAction(this.viewModel, 5)), null, null, null, 0L, 0L, false, false, null, composer, 6, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composerImpl1;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl1 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl1.skipToGroupEnd();
                } else {
                    NavController navController = this.viewModel;
                    TopBarComponents.ScreenTopBar(ComposableLambdas.composableLambda(1180427159, composer, new TopNavBarAction(navController, 6)), null, ShelfComposables.getString2(composer, com.velvizo.mobile.android.R.string.velvizo_booking_manageactivity_title), null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composerImpl2;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    NavController navController2 = this.viewModel;
                    TopBarComponents.ScreenTopBar(ComposableLambdas.composableLambda(-2007737804, composer, new TopNavBarAction(navController2, 7)), null, ShelfComposables.getString2(composer, com.velvizo.mobile.android.R.string.velvizo_native_bookings_mmbHub_cancellation_title), null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl composerImpl3;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    NavController navController3 = this.viewModel;
                    TopBarComponents.ScreenTopBar(ComposableLambdas.composableLambda(-847905520, composer, new TopNavBarAction(navController3, 8)), null, ShelfComposables.getString2(composer, com.velvizo.mobile.android.R.string.velvizo_native_mmb_confirm_change_title), null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerImpl composerImpl4;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl4 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    NavController navController4 = this.viewModel;
                    TopBarComponents.ScreenTopBar(ComposableLambdas.composableLambda(-15617391, composer, new TopNavBarAction(navController4, 9)), null, ShelfComposables.getString2(composer, com.velvizo.mobile.android.R.string.velvizo_native_bookings_manageMyBookingScreenTitle), null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerImpl composerImpl5;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl5 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    String string25 = ShelfComposables.getString2(composer, com.velvizo.mobile.android.R.string.phoenix_reviews_report_a_review_header);
                    // Case 5 also passes the modifier explicitly, so it uses changed flags 54 and
                    // default mask 504.
                    TopBarComponents.ScreenTopBar(ComposableLambdas.composableLambda(-1904708924, composer, new TopNavBarAction(this.viewModel, 10)), androidx.compose.ui.Modifier.Companion, string25, null, 0L, 0L, false, false, null, composer, 54, 504);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposerImpl skipCheck;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    composerImpl6.Z(5004770);
                    NavController navController6 = this.viewModel;
                    boolean changed = composerImpl6.changedInstance(navController6);
                    Object rememberedValue = composerImpl6.rememberedValue();
                    // The NavigationAction is rebuilt only when the NavController instance changed
                    // or the slot still holds InterpolatorHolder.fontScaleInterpolator. Otherwise
                    // recompositions reuse the remembered callback.
                    if (changed || rememberedValue == InterpolatorHolder.fontScaleInterpolator) {
                        rememberedValue = new NavigationAction(navController6, 20);
                        composerImpl6.updateRememberedValue(rememberedValue);
                    }
                    composerImpl6.q(false);
                    // Mask 13 leaves the first, third and fourth parameters at their defaults and
                    // supplies only the callback.
                    WishlistDetailsScreenKt.BackButton(null, (Function0) rememberedValue, false, false, composerImpl6, 0, 13);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl skipCheck;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    composerImpl7.Z(5004770);
                    NavController navController7 = this.viewModel;
                    boolean changed2 = composerImpl7.changedInstance(navController7);
                    Object rememberedValue2 = composerImpl7.rememberedValue();
                    if (changed2 || rememberedValue2 == InterpolatorHolder.fontScaleInterpolator) {
                        rememberedValue2 = new NavigationAction(navController7, 22);
                        composerImpl7.updateRememberedValue(rememberedValue2);
                    }
                    composerImpl7.q(false);
                    // Unlike kind 6, only the first parameter defaults here. The two false values
                    // are passed explicitly with changed flags 3456.
                    WishlistDetailsScreenKt.BackButton(null, (Function0) rememberedValue2, false, false, composerImpl7, 3456, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
