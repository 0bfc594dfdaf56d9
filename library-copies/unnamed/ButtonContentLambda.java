// Library copy of maps-compose MarkerImpl's restart lambda (re-invokes renderMarker = MarkerImpl with the captured marker arguments); no file builds it with this constructor (SectionContent's 9-argument ButtonContentLambda is another, missing class), out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda
implements Function2 {
    public final Object[] args;
    public final MarkerState modifier;
    public final String text;
    public final float fontSize;
    public final long color;
    public final long textColor;
    public final Object textStyle;
    public final boolean isEnabled;
    public final float alpha;
    public final Function1 onValueChange;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onFocus;
    public final ComposableLambda shape;
    public final int flags;

    /**
     * The changed argument is not stored. Only flags is kept for the call in invoke.
     */
    public ButtonContentLambda(Object[] args, MarkerState modifier, String text, float fontSize, long color, long textColor,
            Object textStyle, boolean isEnabled, float alpha, Function1 onValueChange, Function1 onClick,
            Function1 onLongClick, Function1 onFocus, ComposableLambda shape, int changed, int flags) {
        this.args = args;
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.isEnabled = isEnabled;
        this.alpha = alpha;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The caller's change value is only cast and null-checked, never read. A fixed 1 is spread
        // instead, so caller change bits never reach renderMarker. The stored flags go on as the
        // defaults mask.
        int changedFlags = AppUtilsKt3.spreadBits(1);
        int defaultFlags = AppUtilsKt3.spreadBits(this.flags);
        // Every stored argument is forwarded unchanged. The order must match renderMarker's
        // parameters.
        ComposeUtilsKt.renderMarker(this.args, this.modifier, this.text, this.fontSize, this.color, this.textColor, this.textStyle, this.isEnabled, this.alpha, this.onValueChange, this.onClick, this.onLongClick, this.onFocus, this.shape, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
