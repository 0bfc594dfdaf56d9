// Library copy of Compose Material3's restart lambda for ExposedDropdownMenuBoxScope.ExposedDropdownMenu (replays Content with its captured arguments); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays one Content call on the stored content object: invoke casts its first argument to
 * Composer, passes the ten other captured values in constructor order, and returns Unit. Nothing
 * is mutated, so every invoke repeats the same call with whatever composer it receives.
 */
public final class ComposableInvoker implements Function2
{
    public final ContactFieldState content;
    public final boolean enabled;
    public final Function0 provider;
    public final Modifier2 layoutState;
    public final AnimatedScrollState style;
    public final boolean visible;
    public final LayoutStyle modifier;
    public final long durationMillis;
    public final float width;
    public final float height;
    public final ComposableLambda padding;
    public final int count;

    /**
     * Every argument except the twelfth int is stored; that int is dropped, and count comes from
     * the last parameter.
     */
    public ComposableInvoker(ContactFieldState content, boolean enabled, Function0 provider, Modifier2 layoutState, AnimatedScrollState style, boolean visible, LayoutStyle modifier, long durationMillis, float width, float height, ComposableLambda padding, int unused, int count)
    {
        this.content = content;
        this.enabled = enabled;
        this.provider = provider;
        this.layoutState = layoutState;
        this.style = style;
        this.visible = visible;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object unused)
    {
        // The second argument must be a non-null Integer, because the cast and getClass call that
        // follow throw otherwise; its value is never read.
        Composer composer1 = (Composer)composer;
        ((Integer)unused).getClass();
        // The constant 49 and the stored count each pass through spreadBits, and the results
        // become Content's two trailing int arguments.
        int j = AppUtilsKt3.spreadBits(49);
        int k = AppUtilsKt3.spreadBits(count);
        content.Content(enabled, provider, layoutState, style, visible, modifier, durationMillis, width, height, padding, composer1, j, k);
        return Unit.INSTANCE;
    }
}
