package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Takes a modifier, the composer and a changed-flag int, and wraps the content in GradientSurface.
 */
public final class TransitionContentLambda implements Function3 {
    public final DelegatingIntrinsics visibleState;
    public final TransitionSpec floatingConfig;
    public final long timeout;
    public final long delayMillis;
    public final int topPadding;
    public final Function2 showLoader;
    public final Function3 bodyContent;
    public final Function2 onErrorAction;
    public final Function2 footerContent;
    public final Function3 overlay;
    public final InsetsHolder floating;

    public TransitionContentLambda(DelegatingIntrinsics visibleState, TransitionSpec floatingConfig, long timeout, long delayMillis, int topPadding, Function2 showLoader, Function3 bodyContent, Function2 onErrorAction, Function2 footerContent, Function3 overlay, InsetsHolder floating) {
        this.visibleState = visibleState;
        this.floatingConfig = floatingConfig;
        this.timeout = timeout;
        this.delayMillis = delayMillis;
        this.topPadding = topPadding;
        this.showLoader = showLoader;
        this.bodyContent = bodyContent;
        this.onErrorAction = onErrorAction;
        this.footerContent = footerContent;
        this.overlay = overlay;
        this.floating = floating;
    }

    @Override
    public final Object invoke(Object arg12, Object arg13, Object arg14) {
        Modifier it = (Modifier) arg12;
        UiComposer composer = (UiComposer) arg13;
        int dirty = (Integer) arg14;
        // When bits 2 and 4 are both clear, the modifier's change state is unknown, so it is
        // queried: 4 if changed, 2 if not.
        if ((6 & dirty) == 0) {
            dirty |= ((UiComposerImpl) composer).changed(it) ? 4 : 2;
        }
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        // Skipping is possible only when dirty & 19 equals 18. For example, 18 gives 18 and may
        // skip, while 20 gives 16 and always runs.
        if (composer2.shouldExecute(1 & dirty, (dirty & 19) != 18)) {
            DelegatingIntrinsics visibleState = this.visibleState;
            TransitionSpec floatingConfig = this.floatingConfig;
            // The bitwise | makes both changed calls run; || would skip the second when the first
            // is true.
            boolean invalid = composer2.changed(visibleState) | composer2.changed(floatingConfig);
            Object handler = composer2.rememberedValue();
            // The handler is rebuilt only when either input changed or nothing was remembered yet;
            // otherwise the remembered one is reused.
            if (invalid || handler == ComposerCompanion.EMPTY) {
                handler = new EventHandlerLambda(1, visibleState, floatingConfig);
                composer2.updateRememberedValue(handler);
            }
            Modifier modified = AnalyticsTracker2.withCallback(it, (Function1) handler);
            ComposableBlock composableLambda = ComposableLambdas.composableBlock(-1761194824, composer2, new SwitchLambda5(this.topPadding, this.showLoader, this.bodyContent, this.onErrorAction, visibleState, this.footerContent, this.overlay, this.floating));
            ScreenComposablesKt.GradientSurface(modified, null, this.timeout, this.delayMillis, null, 0.0f, composableLambda, composer2, 0x180000, 50);
        } else {
            // When nothing ran, the group end is skipped and the previous output stays.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
