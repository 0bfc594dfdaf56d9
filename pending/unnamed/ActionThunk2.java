/*
 * A single Function0 that runs one of eight small actions on its stored target and int argument,
 * chosen by kind. Some kinds return Unit after a side effect; others return a computed value: a
 * Boolean, a new CarouselController or a paragraph entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionThunk2 implements Function0 {
    public final int argument;
    public final Object target;
    public final int kind;

    public ActionThunk2(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Stores the same three fields as the first constructor, with argument and target swapped in
     * the parameter list.
     */
    public ActionThunk2(int argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((CartSummaryRow) target).invoke(argument);
                return Unit.INSTANCE;
            case 1:
                ((CartSummaryRow) target).invoke(argument);
                return Unit.INSTANCE;
            case 2:
                // Returns whether the grid's count exceeds the argument; count 5 with argument 3
                // gives true.
                return Boolean.valueOf(((GridState) target).countState.getIntValue() > argument);
            case 3:
                ((OverlayStore) target).invoke(argument);
                return Unit.INSTANCE;
            case 4:
                return new CarouselController(argument, 0.0F, (Function0) target);
            case 5:
                ((Function2) target).invoke(argument, Boolean.TRUE);
                return Unit.INSTANCE;
            case 6: {
                return ((TextLayoutData) ((TextLayoutHolder) target).layout).paragraph.valueAt(argument);
            }
            // Every kind other than 0–6 lands here. The tab is selected only when the index
            // differs, so a repeat tap on the current tab does nothing.
            default: {
                TabState state = (TabState) target;
                if (argument != state.getSelectedIndex()) {
                    state.selectIndex(argument);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
