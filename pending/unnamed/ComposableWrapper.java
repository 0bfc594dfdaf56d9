/*
 * Holds every argument of a card composable call so that it can be called again later with just a
 * composer and a changed value. invoke goes by kind: 0 passes value as a String to CardContent,
 * and any other kind passes it as a TextFieldValue to CardTextField. Both calls pass the stored
 * fields in the same order and send the stored flag ints through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper implements Function2 {
    /**
     * Chooses the call in invoke: 0 calls CardContent and every other value calls CardTextField.
     */
    public final int kind;
    /**
     * Cast to String for kind 0 and to TextFieldValue otherwise, so a value of the wrong type for
     * its kind throws ClassCastException in invoke.
     */
    public final Object value;
    public final Function1 function;
    public final Modifier state;
    public final boolean enabled;
    public final boolean active;
    public final IconSpec shape;
    public final TextStyle3 colors;
    public final dga typography;
    public final boolean visible;
    public final int firstIndex;
    public final int secondIndex;
    public final Creator modifier;
    public final Function1 onClick;
    public final Alignment2 options;
    public final ColorValue content;
    public final Function3 wrapper;
    /**
     * flags and changedFlags are the two changed masks of the stored call, and defaultFlags is
     * passed through unchanged.
     */
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Every argument is stored as given; kind comes last although it is read first in invoke.
     */
    public ComposableWrapper(
        Object value, Function1 function, Modifier state, boolean enabled, boolean active, IconSpec shape, TextStyle3 colors,
        dga typography, boolean visible, int firstIndex, int secondIndex, Creator modifier, Function1 onClick,
        Alignment2 options, ColorValue content, Function3 wrapper, int flags, int changedFlags, int defaultFlags, int kind
    ) {
        this.kind = kind;
        this.value = value;
        this.function = function;
        this.state = state;
        this.enabled = enabled;
        this.active = active;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.visible = visible;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.modifier = modifier;
        this.onClick = onClick;
        this.options = options;
        this.content = content;
        this.wrapper = wrapper;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CardComposables.CardContent((String) this.value,
                    this.function, this.state,
                    this.enabled, this.active, this.shape, this.colors, this.typography,
                    this.visible, this.firstIndex,
                    this.secondIndex, this.modifier, this.onClick, this.options, this.content,
                    (ComposableLambdaImpl) this.wrapper, composer
                    , RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags),
                    this.defaultFlags);
                return Unit.INSTANCE;
        }

        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Reached for every kind other than 0; here wrapper goes through as a Function3 without
        // the cast to ComposableLambdaImpl used above.
        CardComposables.CardTextField(
            (TextFieldValue) this.value, this.function, this.state, this.enabled, this.active, this.shape,
            this.colors, this.typography, this.visible,
            this.firstIndex, this.secondIndex, this.modifier, this.onClick, this.options, this.content, this.wrapper,
            composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.defaultFlags
        );
        return Unit.INSTANCE;

    }
}
