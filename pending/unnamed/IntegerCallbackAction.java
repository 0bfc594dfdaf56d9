/*
 * Function1 that ignores its argument, passes the captured TravellerItem's value to the wrapped
 * callback and returns Unit.
 */
package unnamed;

import com.velvizo.android.uicomponentscompose.pickers.TravellerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerCallbackAction implements Function1 {
    public final int callbackType;
    public final Function1 callback;
    public final TravellerItem item;

    @Override
    public final Object invoke(Object obj) {
        // Case 0 and the default branch make the same call, so callbackType does not change what
        // happens.
        switch (this.callbackType) {
            case 0:
                this.callback.invoke(this.item.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item.value);
                return Unit.INSTANCE;
        }
    }

    public IntegerCallbackAction(Function1 function1, TravellerItem travellerItem, int callbackType) {
        this.callbackType = callbackType;
        this.callback = function1;
        this.item = travellerItem;
    }
}
