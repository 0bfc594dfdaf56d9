/*
 * Supplies a stored rectangle as a transition's epicenter. Mode 0 returns it unchanged; any other
 * mode returns null for a null or empty rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final Rect epicenter;
    public final int mode;

    public EpicenterRectCallback(int mode, Rect rect) {
        this.mode = mode;
        this.epicenter = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        switch (mode) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                // isEmpty is true when width or height is not positive, e.g. Rect(0, 0, 0, 10).
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
