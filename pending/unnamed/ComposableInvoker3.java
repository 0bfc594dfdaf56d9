/*
 * Captures every argument of one ShelfComposables.ReviewsList call, including both change-flag
 * words, so the call can be replayed later. Invoking it with a Composer and an Integer calls
 * ReviewsList again with the same stored values and the given composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final /* synthetic */ class ComposableInvoker3 implements Function2 {
    public final /* synthetic */ ReviewsListState f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ ReviewsListConfig f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ Modifier f$5;
    public final /* synthetic */ Integer f$6;
    public final /* synthetic */ Function0 f$7;
    public final /* synthetic */ Function0 f$8;
    /**
     * First change-flag word. Before replay, bit 0 is set and the result is passed through
     * updateChangedFlags, while $$changed1 is passed on as stored.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;

    public /* synthetic */ ComposableInvoker3(ReviewsListState reviewsListState, boolean z, boolean z2, ReviewsListConfig reviewsListConfig, Function0 function0, Modifier modifier2, Integer num, Function0 function02, Function0 function03, int i, int i2) {
        this.f$0 = reviewsListState;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = reviewsListConfig;
        this.f$4 = function0;
        this.f$5 = modifier2;
        this.f$6 = num;
        this.f$7 = function02;
        this.f$8 = function03;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only dereferenced through getClass, so a null fails at once; its
        // value is not otherwise used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ShelfComposables.ReviewsList(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, composer, spreadBits, this.$$changed1);
        return Unit.INSTANCE;
    }
}
