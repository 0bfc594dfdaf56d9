/*
 * No-argument callback that sends one MenuAction to handler.onAction, chosen by actionId: 0 sends
 * SHARE, 1 sends EDIT and any other value sends DELETE. It always returns Unit. onAction is read
 * from handler at call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuActionCallback implements Function0 {
    public final int actionId;
    public final MenuActionHandler handler;

    public MenuActionCallback(MenuActionHandler handler, int i) {
        this.actionId = i;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                handler.onAction.invoke(MenuAction.SHARE);
                return Unit.INSTANCE;
            case 1:
                handler.onAction.invoke(MenuAction.EDIT);
                return Unit.INSTANCE;
            default:
                handler.onAction.invoke(MenuAction.DELETE);
                return Unit.INSTANCE;
        }
    }
}
