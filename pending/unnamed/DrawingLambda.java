/*
 * A composable callback that draws one of two avatars with the stored stroke width and two colors.
 * A kind of 0 calls AvatarIcons.UserAvatar, and any other kind calls AvatarIcons.BotAvatar. The
 * second invoke argument is only cast to Integer and never read, and the changed flags passed on
 * are always derived from 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DrawingLambda
        implements Function2 {
    public final int kind;
    public final float strokeWidth;
    public final long colorA;
    public final long colorB;

    /**
     * dummy is ignored; only kind decides which avatar is drawn.
     */
    public DrawingLambda(float strokeWidth, long colorA, long colorB, int dummy, int kind) {
        this.kind = kind;
        this.strokeWidth = strokeWidth;
        this.colorA = colorA;
        this.colorB = colorB;
    }

    @Override
    public Object invoke(Object object, Object i) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) i).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AvatarIcons.UserAvatar(this.strokeWidth, this.colorA, this.colorB, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) i).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AvatarIcons.BotAvatar(this.strokeWidth, this.colorA, this.colorB, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
