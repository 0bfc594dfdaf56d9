/*
 * On dismissal, unregisters the given global layout listener from the spinner's view tree
 * observer, so the listener stops receiving layout callbacks once the popup is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final AppCompatSpinnerPopup popup;
    public final GlobalLayoutListener listener;

    public PopupDismissListener(AppCompatSpinnerPopup popup, GlobalLayoutListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.spinner.getViewTreeObserver();
        // With no observer there is nothing to remove, so the call is skipped.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.listener);
        }
    }
}
