/*
 * Adapts a call in the two-argument composable form into a call of
 * MoneyMapper.tourGradeSelectButton. It passes along the content lambda, the three flags and
 * onToggle captured at construction, together with the Composer received as the first argument,
 * and returns Unit.INSTANCE so it fits wherever a Function2 returning Unit is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaWrapper3 implements Function2 {

    public final Function2 onToggle;
    public final int kind;
    public final Function0 content;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final boolean isSelected;

    public ComposableLambdaWrapper3(Function0 content, boolean isEnabled, boolean isSelected, boolean isExpanded, Function2 onToggle, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Every value of kind takes the same path; the default branch repeats case 0 call for
        // call.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                // The changed mask handed on comes from updateChangedFlags(1) rather than from the
                // second invoke argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MoneyMapper.tourGradeSelectButton(this.content, this.isEnabled, this.isSelected, this.isExpanded, this.onToggle, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MoneyMapper.tourGradeSelectButton(this.content, this.isEnabled, this.isSelected, this.isExpanded, this.onToggle, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
