/*
 * Confirm action for the create-wishlist dialog. Whatever the kind, it passes the product code
 * from the dialog state to the confirm callback, then replaces the observed state with its
 * hidden-dialog copy.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CreateWishlistAction2 implements Function0 {
    public final int kind;
    public final Function1 onConfirm;
    public final ShowCreateWishlistDialogState state;
    public final MutableState stateFlow;

    public CreateWishlistAction2(Function1 onConfirm, ShowCreateWishlistDialogState state, MutableState stateFlow, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.state = state;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The product code comes from the state captured at construction, not from the
                // current value held in the MutableState.
                this.onConfirm.invoke(this.state.getProductCode());
                MutableState stateFlow = this.stateFlow;
                // Writing a new value to the MutableState lets Compose recompose the readers of
                // that state, which then see the dialog hidden.
                stateFlow.setValue(ShowCreateWishlistDialogState.hideDialog((ShowCreateWishlistDialogState) stateFlow.getValue()));
                return Unit.INSTANCE;
            default:
                this.onConfirm.invoke(this.state.getProductCode());
                MutableState stateFlow2 = this.stateFlow;
                stateFlow2.setValue(ShowCreateWishlistDialogState.hideDialog((ShowCreateWishlistDialogState) stateFlow2.getValue()));
                return Unit.INSTANCE;
        }
    }
}
