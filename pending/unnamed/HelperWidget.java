/*
 * Keeps a growable array of widgets and feeds them to a solver context. add skips this widget and
 * null, but keeps duplicates. addToSolver first puts each widget into the context's list, then
 * passes each to AppHelpers.addWidgetToGroup with i and the given list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class HelperWidget extends ConstraintWidget {
    public int widgetCount = 0;
    public ConstraintWidget[] widgets = new ConstraintWidget[4];

    public final void add(ConstraintWidget constraintWidget) {
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        int i = this.widgetCount;
        ConstraintWidget[] constraintWidgetArr = this.widgets;
        if (i + 1 > constraintWidgetArr.length) {
            // Example: with 4 slots all used, adding a fifth widget copies the array into 8 slots.
            this.widgets = Arrays.copyOf(constraintWidgetArr, constraintWidgetArr.length * 2);
        }
        ConstraintWidget[] constraintWidgetArr2 = this.widgets;
        int count = this.widgetCount;
        constraintWidgetArr2[count] = constraintWidget;
        this.widgetCount = count + 1;
    }

    public final void addToSolver(int i, SolverContext solverContext, ArrayList arrayList) {
        for (int index = 0; index < this.widgetCount; index++) {
            ConstraintWidget constraintWidget = this.widgets[index];
            ArrayList widgets = solverContext.widgets;
            // The contains check keeps each widget once in the context list, even if it was added
            // here twice or is already there.
            if (!widgets.contains(constraintWidget)) {
                widgets.add(constraintWidget);
            }
        }
        for (int index = 0; index < this.widgetCount; index++) {
            AppHelpers.addWidgetToGroup(this.widgets[index], i, arrayList, solverContext);
        }
    }

    public void reset() {
    }
}
