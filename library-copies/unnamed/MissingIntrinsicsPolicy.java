// Library copy of Compose UI's root measure policy (LayoutNode's error policy "Undefined intrinsics block and it is required": measures and stacks the children at 0,0); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared singleton; the message is passed to MeasurePolicy2.
 */
public final class MissingIntrinsicsPolicy extends MeasurePolicy2 {
    public static final MissingIntrinsicsPolicy INSTANCE;

    static {
        MissingIntrinsicsPolicy missingIntrinsicsPolicy = new MissingIntrinsicsPolicy("Undefined intrinsics block and it is required");
        INSTANCE = missingIntrinsicsPolicy;
    }

    public MissingIntrinsicsPolicy(String message) {
        super(message);
    }

    @Override
    public final MeasureResult measure(QueryProvider scope, List list, long constraints) {
        // With no children the layout takes the smallest size the constraints allow.
        if (list.isEmpty()) {
            return QueryProvider.layout(scope, FrameTimeKt.minWidth(constraints), FrameTimeKt.minHeight(constraints), ModuleInitLambda.step0);
        }
        int i = 0;
        // A single child is measured without building a list.
        if (list.size() == 1) {
            Placeable placeable = ((Measurable) list.get(0)).W(constraints);
            return QueryProvider.layout(scope, ConstraintCoercion.constrainWidth(placeable.b, constraints), ConstraintCoercion.constrainHeight(placeable.c, constraints), new LayoutLambda(placeable, 7));
        }
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        while (i < size) {
            Placeable placeable2 = ((Measurable) list.get(i)).W(constraints);
            maxWidth = Math.max(placeable2.b, maxWidth);
            maxHeight = Math.max(placeable2.c, maxHeight);
            arrayList.add(placeable2);
            i++;
        }
        // Size is the widest and tallest child, clamped to the constraints; children of 40x10 and
        // 20x30 give 40x30.
        return QueryProvider.layout(scope, ConstraintCoercion.constrainWidth(maxWidth, constraints), ConstraintCoercion.constrainHeight(maxHeight, constraints), new ItemWriterLambda(3, arrayList));
    }
}
