package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class OffsetDrawLambda implements Function2 {
    public final float offsetX;
    public final float offsetY;

    public OffsetDrawLambda(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the low two bits equal 2, nothing changed and the body may be skipped. Bit 0 is
        // passed on as the flags.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerState composerState = (ComposerState) composer;
        if (composerState.shouldExecute(flags, changed)) {
            float f = this.offsetX;
            float f2 = this.offsetY;
            // Draws an empty box sized offsetX by offsetY.
            Imports.ComposeBox(SizeModifiers.size(androidx.compose.ui.Modifier.Companion, f, f2), composerState, 0);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
