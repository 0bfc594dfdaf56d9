/*
 * Composable lambda with two modes, fixed by whichever constructor ran. In kind 0, invoke forwards
 * the captured values to SheetComposables.ScrimOverlay, passing updated changed flags. In kind 1,
 * it builds three slot lambdas and a remembered callback around a CarouselItem and hands them to
 * WishlistTabs. Four Object fields are reused with different types per kind and cast inside
 * invoke, so a field's meaning depends on kind.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaWrapper2 implements Function2 {
    /**
     * The value is 1 for the CarouselItem constructor and 0 for the other constructor. invoke's
     * default branch serves kind 1.
     */
    public final int kind;
    /**
     * Kind 1 stores the CarouselItem here and kind 0 stores the click Function0. $content is
     * likewise a Function2 or a Modifier, $background a ComposableLambda or a ScrollState, and
     * $footer a Function3 or WindowDialogProperties.
     */
    public final Object $state;
    public final Object $content;
    public final float $selectedTabScale;
    /**
     * In kind 0 this is treated as changed flags and ORed with 1 before updateChangedFlags. In
     * kind 1 it is passed to WishlistTabs as an ordinary int argument.
     */
    public final int $changed;
    public final ComposableLambda $view;
    public final boolean $isSearchTab;
    public final Shape $unselectedTabColor;
    public final float $visible;
    public final long $unreadMessagesCount;
    public final long $verticalPadding;
    public final Object $background;
    public final Object $footer;

    public ComposableLambdaWrapper2(CarouselItem carouselItem, Function2 function2, float f, int i, ComposableLambda composableBlock, boolean z, Shape layoutStyle, float f2, long j, long j2, ComposableLambda composableBlock2, Function3 function3) {
        this.kind = 1;
        this.$state = carouselItem;
        this.$content = function2;
        this.$selectedTabScale = f;
        this.$changed = i;
        this.$view = composableBlock;
        this.$isSearchTab = z;
        this.$unselectedTabColor = layoutStyle;
        this.$visible = f2;
        this.$unreadMessagesCount = j;
        this.$verticalPadding = j2;
        this.$background = composableBlock2;
        this.$footer = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.$state;
                Modifier modifier = (Modifier) this.$content;
                ScrollState scrollState = (ScrollState) this.$background;
                WindowDialogProperties dialogProperties = (WindowDialogProperties) this.$footer;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting the lowest bit turns captured flags of 4 into 5 before
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Arguments follow the kind-0 constructor's parameter order, from z through the
                // composable block, then the composer and flags. Some field names do not match
                // their position here.
                SheetComposables.ScrimOverlay(this.$isSearchTab, onClick, modifier, this.$unreadMessagesCount, scrollState, dialogProperties, this.$unselectedTabColor, this.$verticalPadding, this.$selectedTabScale, this.$visible, this.$view, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                CarouselItem carouselItem = (CarouselItem) this.$state;
                Function2 function2 = (Function2) this.$content;
                ComposableLambda background = (ComposableLambda) this.$background;
                Function3 function3 = (Function3) this.$footer;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits equal 2. Skipping happens only then, and
                // only if the composer reports it is skipping.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer2;
                if ((z || !composerImpl.getSkipping())) {
                    CarouselItemState itemState = carouselItem.state;
                    float f = this.$selectedTabScale;
                    // Each slot lambda is created under its own fixed key with tracking on.
                    // Changing a key changes the slot's identity across recompositions.
                    ComposableLambda savedPage = ComposableLambdaKt.composableLambda(composerImpl, 601061661, true, new ScaledSlotLambda(this.$view, f, 2));
                    ComposableLambda pageContent = ComposableLambdaKt.composableLambda(composerImpl, 1835125948, true, new CarouselSlotLambda(this.$isSearchTab, carouselItem, f, this.$unselectedTabColor, this.$visible, this.$unreadMessagesCount, this.$verticalPadding, background));
                    ComposableLambda footer = ComposableLambdaKt.composableLambda(composerImpl, 8287226, true, new ComposeLambdaWrapper4(26, function3, carouselItem));
                    // The SwitchInvoker is rebuilt only when a different CarouselItem instance
                    // arrives or the slot is empty. Otherwise WishlistTabs receives the same
                    // Function0 on every recomposition.
                    boolean changed = composerImpl.changedInstance(carouselItem);
                    Object memoizedValue = composerImpl.rememberedValue();
                    if (changed || memoizedValue == Composer.Companion.getEmpty()) {
                        memoizedValue = new SwitchInvoker(carouselItem, 28);
                        composerImpl.updateRememberedValue(memoizedValue);
                    }
                    WishlistComposables.WishlistTabs(function2, savedPage, pageContent, footer, f, (Function0) memoizedValue, this.$changed, itemState, composerImpl, 25008);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind-0 constructor, which stores every parameter for a single later ScrimOverlay call.
     */
    public ComposableLambdaWrapper2(boolean z, Function0 function0, Modifier modifier, long j, ScrollState animatedScrollState, WindowDialogProperties windowDialogProperties, Shape layoutStyle, long j2, float f, float f2, ComposableLambda composableBlock, int i) {
        this.kind = 0;
        this.$isSearchTab = z;
        this.$state = function0;
        this.$content = modifier;
        this.$unreadMessagesCount = j;
        this.$background = animatedScrollState;
        this.$footer = windowDialogProperties;
        this.$unselectedTabColor = layoutStyle;
        this.$verticalPadding = j2;
        this.$selectedTabScale = f;
        this.$visible = f2;
        this.$view = composableBlock;
        this.$changed = i;
    }
}
