/*
 * Abstract Android View that implements ViewStateOwner; class initialization sets defaultState to
 * 0 and builds a ViewStateHolder that is not kept.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ComposeViewBase extends View implements ViewStateOwner {
    public static final int defaultState;

    static {
        defaultState = 0;
        new ViewStateHolder(3);
    }

    protected ComposeViewBase(Context context) {
        super(context);
    }
}
