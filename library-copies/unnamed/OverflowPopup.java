// Library copy of AndroidX AppCompat ActionMenuPresenter's OverflowPopup / ActionButtonSubmenu (merged by the shrinker); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;
import android.view.View;

import com.velvizo.mobile.android.R;

/**
 * Menu popup with two modes chosen by the constructor: kind 1 when built from a MenuBuilder, kind
 * 0 when built from a SubMenuBuilder. Both modes share the presenter's callback, and dismiss uses
 * kind to decide which presenter state to reset.
 */
public final class OverflowPopup extends MenuPopupBase {
    public final int kind;
    public final androidx.appcompat.widget.b presenter;

    public OverflowPopup(androidx.appcompat.widget.b bVar, Context context, MenuBuilder menuBuilder, View view) {
        super(context, menuBuilder, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 1;
        this.presenter = bVar;
        this.gravity = 8388613;
        // The callback is stored on the popup and, if the presenter view already exists, also set
        // on that view, so both use the same object.
        MenuPresenterCallback callback = (MenuPresenterCallback) (this.callback = bVar.y);
        MenuPresenterView menuPresenterView = this.presenterView;
        if (menuPresenterView != null) {
            menuPresenterView.setCallback(callback);
        }
    }

    @Override
    public final void dismiss() {
        // Kind 0 resets presenter fields v and z. Any other kind closes the presenter's menu
        // builder when there is one and clears u. Both then finish with super.dismiss.
        switch (this.kind) {
            case 0:
                {
                    androidx.appcompat.widget.b bVar = this.presenter;
                    bVar.v = null;
                    bVar.z = 0;
                    super.dismiss();
                    return;
                }
            default:
                {
                    androidx.appcompat.widget.b bVar = this.presenter;
                    MenuBuilder menuBuilder = bVar.d;
                    if (menuBuilder != null) {
                        menuBuilder.close(true);
                    }
                    bVar.u = null;
                    super.dismiss();
                    return;
                }
        }
    }

    public OverflowPopup(androidx.appcompat.widget.b bVar, Context context, SubMenuBuilder subMenuBuilder, View view) {
        super(context, subMenuBuilder, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 0;
        this.presenter = bVar;
        // Items not shown as action buttons are anchored to the overflow button.
        if ((subMenuBuilder.item.flags & 0x20) != 32) {
            // The test holds exactly when bit 0x20 of the item flags is clear; otherwise
            // anchorView stays as the super constructor left it.
            View k = bVar.k;
            this.anchorView = k == null ? (View) bVar.i : k;
        }
        MenuPresenterCallback callback = (MenuPresenterCallback) (this.callback = bVar.y);
        MenuPresenterView menuPresenterView = this.presenterView;
        if (menuPresenterView != null) {
            menuPresenterView.setCallback(callback);
        }
    }
}
