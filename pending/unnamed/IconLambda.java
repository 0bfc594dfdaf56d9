/*
 * Wraps a call to the owner's IconContent as a two-argument composable lambda, so the stored icon
 * can be rendered wherever such a lambda is expected.
 */
package unnamed;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconLambda implements Function2 {

    public final int kind;
    public final ErrorDefinition owner;
    public final Icon icon;

    public IconLambda(ErrorDefinition owner, Icon icon, int unused, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        switch (this.kind) {
            case 0: {
                // Either kind makes the same call; the incoming flags are read but not passed on,
                // and the changed flags come from the runtime's conversion of the fixed value 49.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                this.owner.IconContent(this.icon, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                this.owner.IconContent(this.icon, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
