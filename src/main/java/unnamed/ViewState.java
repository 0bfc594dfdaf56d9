/*
 * Pairs the View passed at construction with mutable edge and scroll-offset fields, all starting
 * at 0.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int scrollX;
    public int scrollY;
    public final View view;

    public ViewState(View view) {
        this.view = view;
    }
}
