/*
 * Links a submenu shown as an alert dialog to its menu model and list presenter. A list click runs
 * the chosen item's action, dismissing the dialog reports a full close to the presenter, and
 * closing the menu dismisses the dialog. Two key codes are tracked on the dialog window, so a
 * complete press and release closes the menu and the dialog; every other key goes to the menu's
 * shortcut handling. menu, window and adapter must be set before the dialog can produce events;
 * only onCloseMenu checks window for null.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogKeyClickListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public SubMenuModel menu;
    public MenuAlertDialog window;
    public MenuListPresenter adapter;

    @Override // unnamed.MenuPresenterCallback
    public final void onCloseMenu(MenuModel menuModel, boolean z) {
        // The dialog is dismissed when every menu is closing (z) or when the menu being closed is
        // this one; a different menu closing alone leaves the dialog open.
        if (z || menuModel == this.menu) {
            BaseAppDialog dialog = this.window;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override // unnamed.MenuPresenterCallback
    public final boolean onOpenSubMenu(MenuModel menuModel) {
        return false;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuModel menuModel = this.menu;
        MenuListPresenter presenter = this.adapter;
        // Creates the presenter's adapter on first use, so getItem(i) always has an adapter to
        // read from.
        if (presenter.menuAdapter == null) {
            presenter.menuAdapter = new MenuListAdapter(presenter);
        }
        menuModel.performItemAction(presenter.menuAdapter.getItem(i), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Reports the close to the presenter with true as the all-menus flag.
        this.adapter.onCloseMenu(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        MenuModel menuModel = this.menu;
        if (i == 82 || i == 4) {
            // On the first event with action 0 and repeat count 0, tracking starts on the window's
            // key dispatcher state and the key is consumed. If the window, decor view or
            // dispatcher state is null, the event goes to the shortcut path instead.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.window.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyState = decorView.getKeyDispatcherState();
                        if (keyState != null) {
                            keyState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window2 = this.window.getWindow();
                if (window2 != null) {
                    View decorView = window2.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyState = decorView.getKeyDispatcherState();
                        if (keyState != null && keyState.isTracking(keyEvent)) {
                            menuModel.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Keys not consumed above are offered to the menu as shortcuts. This includes the two
        // handled codes when tracking could not be started or was not found.
        return menuModel.performShortcut(i, keyEvent, 0);
    }
}
