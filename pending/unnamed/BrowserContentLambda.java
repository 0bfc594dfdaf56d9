/*
 * Builds the Compose content of InternalBrowserActivity as a two-argument lambda taking a Composer
 * and change flags, with the mode field picking one of two bodies. The outer body, used for any
 * mode but 0, wraps a fresh mode-0 lambda in ComposeHelpers2.wrapContent. The inner body reads the
 * activity's uiState and passes its content and options, two remembered callbacks, the fragment
 * manager and a full-size modifier to BrowserScreen.render. Both bodies skip their group when the
 * flags report no change and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.fragment.app.FragmentManager;

import com.velvizo.android.debugpanel.browser.InternalBrowserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.LayoutModifier;

public final class BrowserContentLambda implements Function2 {
    /**
     * 0 selects the screen body; every other value selects the wrapper body.
     */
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
                    State uiState = activity.uiState;
                    Composer composerImpl;
                    // The low two flag bits equal 2 when nothing changed: flags 2 or 6 give 2 and
                    // may skip if C() holds, while flags 1 or 3 always recompose.
                    if ((changed & 3) == 2 && (composerImpl = (Composer) composer).C()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        LayoutModifier modifier = ModifierExtensions.decorate(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                        ContentState content = ((BrowserUiState) uiState.getValue()).content;
                        OptionsState options = ((BrowserUiState) uiState.getValue()).options;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Composer composerImpl1 = (Composer) composer;
                        // Each callback lives in its own replace group; both groups use the same
                        // key and are told apart only by call order, so that order must stay
                        // fixed.
                        composerImpl1.startReplaceGroup(5004770);
                        boolean activityChanged = composerImpl1.changedInstance(activity);
                        Object remembered = composerImpl1.rememberedValue();
                        EmptyValue empty = Composer.Companion.getEmpty();
                        // The callback is rebuilt when the activity instance changed or nothing
                        // was stored yet, so it never keeps a previous activity.
                        if (activityChanged || remembered == empty) {
                            remembered = new ActionLambda(activity, 24);
                            composerImpl1.updateRememberedValue(remembered);
                        }
                        Function1 onAction = (Function1) remembered;
                        composerImpl1.endReplaceGroup();
                        composerImpl1.startReplaceGroup(5004770);
                        boolean activityChanged1 = composerImpl1.changedInstance(activity);
                        Object remembered1 = composerImpl1.rememberedValue();
                        if (activityChanged1 || remembered1 == empty) {
                            remembered1 = new CallbackLambda(activity, 22);
                            composerImpl1.updateRememberedValue(remembered1);
                        }
                        Function0 onCallback = (Function0) remembered1;
                        composerImpl1.endReplaceGroup();
                        BrowserScreen.render(content, options, onAction, onCallback, supportFragmentManager, modifier, composerImpl1, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                Composer composer2 = (Composer) obj;
                // Composes unless the low flag bits are 2 and the composer is skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    ComposeHelpers2.wrapContent(ComposableLambdaKt.composableLambda(composer2, 2011717401, true, new BrowserContentLambda(this.activity, 0)), composer2, 6);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
