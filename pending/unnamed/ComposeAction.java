/*
 * Replays a PoiMarkers composable with its captured value list and callback, and $r8$classId
 * chooses between the UiHelpers3 and MiscUtils4 versions. Both branches build fresh change flags
 * from the constant 1 rather than from stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final /* synthetic */ class ComposeAction implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ReadOnlyValueList f$0;
    public final /* synthetic */ Function1 f$1;

    public /* synthetic */ ComposeAction(ReadOnlyValueList readOnlyValueList, Function1 function1, int i, int i1) {
        this.$r8$classId = i1;
        this.f$0 = readOnlyValueList;
        this.f$1 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            // Id 0 selects UiHelpers3; any other id falls through to MiscUtils4.
            case 0:
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers3.PoiMarkers(this.f$0, this.f$1, composer, spreadBits);
                return Unit.INSTANCE;
            default:
                int spreadBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MiscUtils4.PoiMarkers(this.f$0, this.f$1, composer, spreadBits2);
                return Unit.INSTANCE;
        }
    }
}
