// Library copy of AndroidX AppCompat / Material click listeners merged by the shrinker (AlertController button handler, BottomSheetDialog touch outside, MaterialCalendar year / day toggle, NavigationView item click, Toolbar collapse); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.velvizo.mobile.android.R;

/**
 * One listener type serves several kinds of owner. The int passed to the constructor picks the
 * branch in onClick, and that branch casts owner to a fixed type, so the two must match or the
 * click throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 4 each have their own branch. Every other value reaches the default branch,
     * which expects a Toolbar owner.
     */
    public final int clickType;
    public final Object owner;

    public ClickDispatcher(Object obj, int i) {
        this.clickType = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                ((Dismissible) owner).dismiss();
                return;
            case 1:
                DialogController alertcontroller = (DialogController) owner;
                Message obtain = null;
                Message positiveMessage;
                // The clicked view is compared by identity with the positive, negative and neutral
                // buttons, in that order. A matching button whose stored message is null sends
                // nothing of its own.
                if (v == alertcontroller.positiveButton && (positiveMessage = alertcontroller.positiveButtonMessage) != null) {
                    // A copy is sent because a delivered Message is recycled, so the stored one
                    // stays usable for later clicks.
                    obtain = Message.obtain(positiveMessage);
                } else {
                    Message negativeMessage;
                    if (v == alertcontroller.negativeButton && (negativeMessage = alertcontroller.negativeButtonMessage) != null) {
                        obtain = Message.obtain(negativeMessage);
                    } else {
                        Message neutralMessage;
                        if (v == alertcontroller.neutralButton && (neutralMessage = alertcontroller.neutralButtonMessage) != null) {
                            obtain = Message.obtain(neutralMessage);
                        }
                    }
                }
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                // This message goes out on every click in this branch, whether or not a button
                // message was sent: what 1, with the dialog interface as obj, to the controller's
                // handler.
                alertcontroller.handler.obtainMessage(1, alertcontroller.dialogInterface).sendToTarget();
                return;
            case 2:
                CancellableDialog dialog = (CancellableDialog) owner;
                // Nothing happens unless the dialog is both cancelable and showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The windowCloseOnTouchOutside theme attribute is read only on the first
                    // qualifying click and then cached. A theme that leaves it unset yields true,
                    // so such a dialog cancels.
                    if (!dialog.cancelableChecked) {
                        TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = a.getBoolean(0, true);
                        // The TypedArray must be recycled once its value has been copied out.
                        a.recycle();
                        dialog.cancelableChecked = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                com.google.android.material.datepicker.l calendar = (com.google.android.material.datepicker.l) owner;
                CalendarSelector current = calendar.g;
                CalendarSelector year = CalendarSelector.YEAR;
                // The current selector is compared with YEAR, then DAY, and the other one is
                // passed to k with a matching accessibility announcement. Any other value, null
                // included, makes the click do nothing.
                if (current == year) {
                    calendar.k(CalendarSelector.DAY);
                    calendar.j.announceForAccessibility(calendar.getString(R.string.mtrl_picker_toggled_to_day_selection));
                    return;
                } else if (current == CalendarSelector.DAY) {
                    calendar.k(year);
                    calendar.i.announceForAccessibility(calendar.getString(R.string.mtrl_picker_toggled_to_year_selection));
                    return;
                } else {
                    return;
                }
            case 4:
                // The clicked view itself is cast, so this branch needs the listener to sit on a
                // MenuItemView. Its item data may be null and is still passed to
                // performItemAction.
                MenuItemData itemData = ((MenuItemView) v).getItemData();
                NavigationView navigationView = (NavigationView) owner;
                PresenterHolder presenterHolder = navigationView.presenterHolder;
                com.google.android.material.navigation.b menu = navigationView.menu;
                boolean performItemAction = presenterHolder.presenter.performItemAction(itemData, menu, 0);
                // The item is checked only when it is checkable and the presenter handled the
                // action.
                if (itemData != null && itemData.isCheckable() && performItemAction) {
                    navigationView.setCheckedItem(itemData);
                    return;
                }
                return;
            default:
                // If the Toolbar's M field or its expandedItem is null, the click does nothing.
                ToolbarMenuState expandedMenuPopup = ((Toolbar) owner).M;
                MenuItemData expandedActionView = expandedMenuPopup == null ? null : expandedMenuPopup.expandedItem;
                if (expandedActionView != null) {
                    expandedActionView.collapseActionView();
                    return;
                }
                return;
        }
    }
}
