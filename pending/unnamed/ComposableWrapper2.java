/*
 * Restart lambdas that replay one of five composables with the arguments stored at construction.
 * Each call passes flags with the force bit set. The incoming changed value is only cast-checked
 * as an Integer, and its content is never used.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper2 implements Function2 {
    /**
     * Selects which composable invoke calls; any value other than 0–3 falls to ReviewCard.
     */
    public final int kind;
    public final Object first;
    public final float size;
    public final Object second;
    /**
     * The changed bits from the original call. invoke ORs in bit 1, the force bit, so the replayed
     * call recomposes instead of skipping.
     */
    public final int flags;

    /**
     * second must match the type the chosen kind casts it to. For kind 2 that is BubbleContent;
     * for every other kind it is Modifier.
     */
    public ComposableWrapper2(Object first, float size, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.size = size;
        this.second = second;
        this.flags = flags;
    }

    // Variant taking the modifier before the size
    public ComposableWrapper2(Object first, Modifier second, float size, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ArticlesFragmentActions first = (ArticlesFragmentActions) this.first;
                Modifier second = (Modifier) this.second;
                Composer typedComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int spread = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kinds 0, 2 and 4 pass size before second, while kinds 1 and 3 pass second before
                // size, matching each target's parameter order.
                ComposeHelpers3Kt.ModalCloseButton(first, size, second, typedComposer, spread);
                return Unit.INSTANCE;
            case 1:
                BrazeProductData first1 = (BrazeProductData) this.first;
                Modifier second1 = (Modifier) this.second;
                Composer typedComposer1 = (Composer) composer;
                ((Integer) changed).getClass();
                int spread1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AnimationFactory.BrazeProductItem(first1, second1, size, typedComposer1, spread1);
                return Unit.INSTANCE;
            case 2:
                BubbleStyle first2 = (BubbleStyle) this.first;
                BubbleContent second2 = (BubbleContent) this.second;
                Composer typedComposer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int spread2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ItineraryUiKt.SpeechBubble(first2, size, second2, typedComposer2, spread2);
                return Unit.INSTANCE;
            case 3:
                ArrayList first3 = (ArrayList) this.first;
                Modifier second3 = (Modifier) this.second;
                Composer typedComposer3 = (Composer) composer;
                ((Integer) changed).getClass();
                int spread3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StillInterestedComponents.StillInterestedList(first3, second3, size, typedComposer3, spread3);
                return Unit.INSTANCE;
            default:
                ReviewCardData first4 = (ReviewCardData) this.first;
                Modifier second4 = (Modifier) this.second;
                Composer typedComposer4 = (Composer) composer;
                ((Integer) changed).getClass();
                int spread4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                UiHelpersKt.ReviewCard(first4, size, second4, typedComposer4, spread4);
                return Unit.INSTANCE;
        }
    }
}
