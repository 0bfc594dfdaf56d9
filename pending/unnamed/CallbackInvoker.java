/*
 * Adapts one of three callbacks on a SetPushNotificationsActions holder to a Function0. caseIndex
 * 0 runs onCreate, 1 runs onResume, and any other value runs onBackPress, each then returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final public class CallbackInvoker implements Function0 {
    public final int caseIndex;
    public final SetPushNotificationsActions holder;

    public CallbackInvoker(SetPushNotificationsActions setPushNotificationsActions, int n) {
        this.caseIndex = n;
        this.holder = setPushNotificationsActions;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                this.holder.onCreate.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.holder.onResume.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.holder.onBackPress.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
