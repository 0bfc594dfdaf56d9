package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable content for a cart item's delete controls. Mode 0 draws the delete button, and any
 * other mode draws the cancel button.
 */
public final class CartDeleteButtonContent implements Function2 {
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
                // The early return happens only when the low two bits of the int argument equal 2
                // and C() is true. Any other flag value always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.Z(-1746271574);
                // The click action is rebuilt only when item or eventHandler changed or nothing is
                // stored yet. dialogState is not compared, so a new dialogState alone keeps the
                // old action.
                boolean changed = composerImpl2.i(this.item) | composerImpl2.g(this.eventHandler);
                Object onClick = composerImpl2.N();
                if (changed || onClick == ComposerEmpty.VALUE) {
                    // Action mode 1 is the delete path. The cancel branch below passes mode 2.
                    onClick = new CartItemAction(this.item, this.eventHandler, this.dialogState, 1);
                    composerImpl2.k0(onClick);
                }
                composerImpl2.q(false);
                // The test tag differs per branch, so each button can be found by its own tag.
                AppUtilsKt2.SimpleDebugSlider((Function0) onClick, ModifierExtensions.withTestTag(androidx.compose.ui.Modifier.Companion, "cart_delete_btn"), null, CartButtonContents.deleteContent, composerImpl2, 508);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.C()) {
                        composerImpl3.T();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                composerImpl4.Z(-1746271574);
                boolean changed2 = composerImpl4.i(this.item) | composerImpl4.g(this.eventHandler);
                Object onClick2 = composerImpl4.N();
                if (changed2 || onClick2 == ComposerEmpty.VALUE) {
                    onClick2 = new CartItemAction(this.item, this.eventHandler, this.dialogState, 2);
                    composerImpl4.k0(onClick2);
                }
                composerImpl4.q(false);
                AppUtilsKt2.SimpleDebugSlider((Function0) onClick2, ModifierExtensions.withTestTag(androidx.compose.ui.Modifier.Companion, "cart_delete_btn_cancel"), null, CartButtonContents.cancelContent, composerImpl4, 508);
                return Unit.INSTANCE;
        }
    }
}
