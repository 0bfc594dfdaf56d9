package unnamed;

import androidx.fragment.app.FragmentManager;

import com.velvizo.android.debugpanel.browser.InternalBrowserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One class serves two composable lambdas chosen by mode. Mode 0 draws the browser screen; any
 * other mode wraps a mode 0 instance in a remembered lambda.
 */
public final class BrowserContentLambda implements Function2 {
    public final int mode;
    public final InternalBrowserActivity activity;

    public BrowserContentLambda(InternalBrowserActivity internalBrowserActivity, int i) {
        this.mode = i;
        this.activity = internalBrowserActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    InternalBrowserActivity activity = this.activity;
                    StateValue uiState = activity.uiState;
                    ComposerImpl composerImpl;
                    // Low bits equal to 2 mark the arguments as unchanged, and only then is the
                    // skip branch considered.
                    if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                        composerImpl.T();
                    } else {
                        LayoutModifier modifier = ModifierExtensions.decorate(SizeModifiers.fillSize(LayoutModifierCompanion.INSTANCE, 1.0F));
                        // Both reads go through the state value, so this content recomposes when
                        // uiState changes.
                        ContentState content = ((BrowserUiState) uiState.getValue()).content;
                        OptionsState options = ((BrowserUiState) uiState.getValue()).options;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        ComposerImpl composerImpl1 = (ComposerImpl) composer;
                        composerImpl1.Z(5004770);
                        boolean activityChanged = composerImpl1.i(activity);
                        Object remembered = composerImpl1.N();
                        EmptyValue empty = ComposerDefaults.empty;
                        // The callback is rebuilt only when the activity changed or nothing is
                        // remembered yet, so recompositions keep handing the screen the same
                        // lambda.
                        if (activityChanged || remembered == empty) {
                            remembered = new ActionLambda(activity, 24);
                            composerImpl1.k0(remembered);
                        }
                        Function1 onAction = (Function1) remembered;
                        composerImpl1.q(false);
                        composerImpl1.Z(5004770);
                        boolean activityChanged1 = composerImpl1.i(activity);
                        Object remembered1 = composerImpl1.N();
                        if (activityChanged1 || remembered1 == empty) {
                            remembered1 = new CallbackLambda(activity, 22);
                            composerImpl1.k0(remembered1);
                        }
                        Function0 onCallback = (Function0) remembered1;
                        composerImpl1.q(false);
                        BrowserScreen.render(content, options, onAction, onCallback, supportFragmentManager, modifier, composerImpl1, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).C()) {
                    // The key 2011717401 must stay stable for the remembered lambda to be reused
                    // across recompositions.
                    ComposeHelpers2.wrapContent(ComposableLambdas.rememberLambda(2011717401, composer2, new BrowserContentLambda(this.activity, 0)), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).T();
                }
                return Unit.INSTANCE;
        }
    }
}
