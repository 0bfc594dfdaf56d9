/*
 * Composable content for a VtrTopNavBarScope that either renders one JsonMapper.render call,
 * passing the enabled flag and a nested composable lambda built from color and content, or skips.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ThemedContentLambda implements Function3 {
    public final boolean enabled;
    public final long color;
    public final OverscrollController content;

    public ThemedContentLambda(boolean enabled, long color, OverscrollController content) {
        this.enabled = enabled;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        VtrTopNavBarScope scope = (VtrTopNavBarScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        boolean changedBits = (changed & 0x11) != 16;
        int defaultBit = changed & 1;
        Composer impl = (Composer) composer;
        // Rendering happens unless the masked bits equal 16 and the composer is skipping. A
        // changed value of 16 gives 16 & 0x11 = 16, so a skipping composer jumps past the group,
        // while 17 gives 17 and always renders.
        if ((changedBits || !impl.getSkipping())) {
            JsonMapper.render(enabled, null, BarcodeUtils.getSpatialSpec(SpatialType.DefaultEffects, impl), null,
                    ComposableLambdaFactory.composableLambda(-2064098104, impl, new ChipLambda(color, content)), impl, 24576, 10);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
