/*
 * Runs one of two callbacks on the ProductListCardData it holds and ignores its argument. Kind 0
 * calls onLongClick only when it is not null, and any other kind calls onClick without a null
 * check. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    public final int kind;
    public final ProductListCardData host;

    public ActionInvoker(ProductListCardData productListCardData, int kind) {
        this.kind = kind;
        this.host = productListCardData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.host.onLongClick;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                this.host.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
