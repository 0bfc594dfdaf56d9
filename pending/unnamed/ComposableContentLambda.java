package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    public final float value;
    public final Object target;
    public final int changed;

    public ComposableContentLambda(float f, Object obj, int i, int kind) {
        this.kind = kind;
        this.value = f;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = this.value;
        Object obj3 = this.target;
        int i = this.changed;
        // Kinds 0 and 1 make the same RatingBadge call. Any other kind calls AvatarBox, which
        // needs target to be a ComposableBody rather than a Modifier2. Bit 0 is set on changed, so
        // 0 becomes 1.
        switch (this.kind) {
            case 0:
                AccessToken2Kt.RatingBadge(f, (Modifier) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                AccessToken2Kt.RatingBadge(f, (Modifier) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                ParticipantAvatar.AvatarBox(f, (ComposableBody) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
