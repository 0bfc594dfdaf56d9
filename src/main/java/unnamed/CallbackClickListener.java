/*
 * Click listener that runs its callback once on each click; every kind value, 0 through 3 and any
 * other, leads to the same call, so kind does not change behaviour.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public CallbackClickListener(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return;
            case 1:
                this.callback.invoke();
                return;
            case 2:
                this.callback.invoke();
                return;
            case 3:
                this.callback.invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}
