/*
 * Composable content lambda for a cart item's delete controls. Mode 0 draws the delete button
 * tagged cart_delete_btn with the delete content; any other mode draws the cancel button tagged
 * cart_delete_btn_cancel with the cancel content. Each call either skips when Compose reports
 * nothing changed, or takes a remembered CartItemAction click handler and passes it with the
 * tagged modifier to AppUtilsKt2.SimpleDebugSlider. The handler is rebuilt only when the item
 * instance or the event handler changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CartDeleteButtonContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 draws delete and every other value draws cancel.
     */
    public final int mode;
    public final CartItemModel item;
    public final CartEventHandler eventHandler;
    public final CartDialogState dialogState;

    public CartDeleteButtonContent(CartItemModel item, CartEventHandler eventHandler, CartDialogState dialogState, int i) {
        this.mode = i;
        this.item = item;
        this.eventHandler = eventHandler;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer also allows
                // skipping, the whole group is skipped and the previous output stays in place.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composerImpl2 = (Composer) composer;
                composerImpl2.startReplaceGroup(-1746271574);
                // The non-short-circuit | makes both changed checks run on every pass, so each one
                // stores its current value for the next comparison.
                boolean changed = composerImpl2.changedInstance(this.item) | composerImpl2.changed(this.eventHandler);
                Object onClick = composerImpl2.rememberedValue();
                // A new handler is built when the item or handler changed, or on first
                // composition, when the slot still holds the Empty sentinel. dialogState is not
                // part of this check, so a different dialogState alone keeps the old handler.
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    // The handler built in the delete branch gets kind 1.
                    onClick = new CartItemAction(this.item, this.eventHandler, this.dialogState, 1);
                    composerImpl2.updateRememberedValue(onClick);
                }
                composerImpl2.endReplaceGroup();
                AppUtilsKt2.SimpleDebugSlider((Function0) onClick, ModifierExtensions.withTestTag(Modifier.Companion, "cart_delete_btn"), null, CartButtonContents.deleteContent, composerImpl2, 508);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composerImpl4 = (Composer) composer2;
                composerImpl4.startReplaceGroup(-1746271574);
                boolean changed2 = composerImpl4.changedInstance(this.item) | composerImpl4.changed(this.eventHandler);
                Object onClick2 = composerImpl4.rememberedValue();
                if (changed2 || onClick2 == Composer.Companion.getEmpty()) {
                    // The handler built in the cancel branch gets kind 2, compared with kind 1 in
                    // the delete branch.
                    onClick2 = new CartItemAction(this.item, this.eventHandler, this.dialogState, 2);
                    composerImpl4.updateRememberedValue(onClick2);
                }
                composerImpl4.endReplaceGroup();
                AppUtilsKt2.SimpleDebugSlider((Function0) onClick2, ModifierExtensions.withTestTag(Modifier.Companion, "cart_delete_btn_cancel"), null, CartButtonContents.cancelContent, composerImpl4, 508);
                return Unit.INSTANCE;
        }
    }
}
