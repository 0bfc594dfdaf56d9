/*
 * A no-argument action that passes a value chosen by its kind to onSelected and returns
 * Unit.INSTANCE. Kinds 0, 2 and 4 all select SHOWKASE_CATEGORIES, while 1, 3 and 5 select the
 * typography, colors or components group. Any other kind passes Boolean.TRUE instead of a
 * ShowcaseItem, so onSelected has to accept both types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowcaseSelectionAction implements Function0 {
    public final int $kind;
    public final Function1 onSelected;

    public ShowcaseSelectionAction(int kind, Function1 onSelected) {
        this.$kind = kind;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            // Cases 0, 2 and 4 are identical, so an action built with any of those kinds behaves
            // the same.
            case 0:
                this.onSelected.invoke(ShowcaseItem.SHOWKASE_CATEGORIES);
                return Unit.INSTANCE;
            case 1:
                this.onSelected.invoke(ShowcaseItem.TYPOGRAPHY_IN_A_GROUP);
                return Unit.INSTANCE;
            case 2:
                this.onSelected.invoke(ShowcaseItem.SHOWKASE_CATEGORIES);
                return Unit.INSTANCE;
            case 3:
                this.onSelected.invoke(ShowcaseItem.COLORS_IN_A_GROUP);
                return Unit.INSTANCE;
            case 4:
                this.onSelected.invoke(ShowcaseItem.SHOWKASE_CATEGORIES);
                return Unit.INSTANCE;
            case 5:
                this.onSelected.invoke(ShowcaseItem.COMPONENTS_IN_A_GROUP);
                return Unit.INSTANCE;
            // Reached by every kind outside 0 to 5, e.g. 6.
            default:
                this.onSelected.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
