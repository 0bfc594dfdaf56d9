/*
 * A composable-invoking lambda that stores a screen's arguments in its fields. When Compose calls
 * invoke with a Composer and change flags, it forwards those arguments to one of three screen
 * functions chosen by tag. The first constructor builds the ExploreScreenUiData case with tag 0,
 * and the second takes the tag and loosely typed arguments for the other screens. Fields are
 * shared across cases and hold different types per tag, so each field's value must match the casts
 * in that tag's branch.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchFunction implements Function2 {

    public DispatchFunction(ExploreScreenUiData state, Function0 onSuccess, Function0 onLoad, Function0 onError, Function0 onCancel, CalendarHolder config, Modifier handler, Function0 onRetry, Function0 onCompleted, Function0 onDismiss, int changed) {
        super();
        this.tag = 0;
        this.state = state;
        this.onSuccess = onSuccess;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onCancel = onCancel;
        this.config = config;
        this.handler = handler;
        this.onRetry = onRetry;
        this.onCompleted = onCompleted;
        this.onDismiss = onDismiss;
    }

    /**
     * Arguments are stored by position under the same field names as for tag 0, but for the
     * default branch they carry Strings, a list, an Integer and a TextStyle; the changed argument
     * is not kept.
     */
    public DispatchFunction(Object state, Object onSuccess, Function onLoad, Object onError, Object onCancel, Function1 onRetry, Object onCompleted, Object onDismiss, Object config, Modifier handler, int changed, int tag) {
        super();
        this.tag = tag;
        this.state = state;
        this.onSuccess = onSuccess;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onCompleted = onCompleted;
        this.onDismiss = onDismiss;
        this.config = config;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Tag 0 goes to ScreenContent and tag 1 to SliceSelectionScreen; every other value falls
        // to the default branch.
        switch(this.tag) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Each branch returns Unit and passes a fixed flag constant through
                // updateChangedFlags instead of the incoming one.
                MiscUtils4.ScreenContent(((ExploreScreenUiData)(this.state)), ((Function0)(this.onSuccess)), ((Function0)(this.onLoad)), ((Function0)(this.onError)), ((Function0)(this.onCancel)), ((CalendarHolder)(this.config)), this.handler, ((Function0)(this.onRetry)), ((Function0)(this.onCompleted)), ((Function0)(this.onDismiss)), composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                ComposeScreens.SliceSelectionScreen(((ServersViewState)(this.state)), ((Function0)(this.onSuccess)), ((Function0)(this.onLoad)), ((Function0)(this.onError)), ((Function1)(this.onCancel)), ((Function1)(this.onRetry)), ((Function1)(this.onCompleted)), ((Function1)(this.onDismiss)), ((Function1)(this.config)), this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // A field holding the wrong type here, such as a non-String in state, fails with
                // ClassCastException when the lambda is invoked.
                ContentTravellerSheet.Content(((String)(this.state)), ((String)(this.onSuccess)), ((Function1)(this.onLoad)), ((ArrayList)(this.onError)), ((Integer)(this.onCancel)), ((Function1)(this.onRetry)), ((String)(this.onCompleted)), ((String)(this.onDismiss)), ((TextStyle)(this.config)), this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
        }
    }

    public final int tag;
    public final Object state;
    public final Object onSuccess;
    public final Function onLoad;
    public final Object onError;
    public final Object onCancel;
    public final Object config;
    public final Function onRetry;
    public final Object onCompleted;
    public final Object onDismiss;
    public final Modifier handler;
}
