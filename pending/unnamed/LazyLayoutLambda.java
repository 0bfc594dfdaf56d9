/*
 * One function object serves three Compose callbacks, chosen by classId, and all of them use the
 * same horizontal and vertical values. Id 0 fills a lazy column with a fixed first item and then a
 * row built from the two values. Id 1 fills an inspector entry that names an offset modifier. Any
 * other id fills an inspector entry that names a padding modifier. Both inspector cases record the
 * two values as dp properties.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyLayoutLambda implements Function1 {
    public final int classId;
    public final float horizontal;
    public final float vertical;

    public LazyLayoutLambda(float horizontal, float vertical, int classId) {
        this.classId = classId;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final Object invoke(Object obj0) {
        switch (classId) {
            case 0:
                {
                    LazyColumnScope scope = (LazyColumnScope) obj0;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    LazyColumnScope.item(scope, null, LazyContentSingletons.firstItem, 3);
                    RowLambda rowLambda = new RowLambda(this.horizontal, vertical, 1);
                    // The row is wrapped in a composable lambda so the column draws it as the
                    // second item, after the fixed first one.
                    LazyColumnScope.item(scope, null, new ComposableLambdaHolder(rowLambda, true, -1395051584), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    InspectableInfo info = (InspectableInfo) obj0;
                    // Case 1 reports the values as x and y under the name offset.
                    info.name = "offset";
                    PropertySequence properties = info.properties;
                    properties.put(new DpValue(this.horizontal), "x");
                    properties.put(new DpValue(vertical), "y");
                    return Unit.INSTANCE;
                }
            default:
                {
                    InspectableInfo info = (InspectableInfo) obj0;
                    // Any id other than 0 or 1 lands here and reports the same values as
                    // horizontal and vertical padding.
                    info.name = "padding";
                    PropertySequence properties = info.properties;
                    properties.put(new DpValue(this.horizontal), "horizontal");
                    properties.put(new DpValue(vertical), "vertical");
                    return Unit.INSTANCE;
                }
        }
    }
}
