/*
 * Drop-down popup for an AppCompatSpinner, anchored to the spinner, modal and focusable, and sized
 * and shifted from the spinner's padding, its drop-down width setting and the popup background's
 * padding. showPopup calls computeContentWidth before prepareDropDown, so width and horizontal
 * offset are set first, then selects and checks the spinner's current item in the list. When the
 * popup was not already showing, it adds a global layout listener on the spinner and gives that
 * listener to the popup's dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.velvizo.mobile.android.R;
import androidx.appcompat.widget.DropDownListView;

public final class AppCompatSpinnerPopup extends ListPopupBase implements DropDownPopup {
    public CharSequence promptText;
    public int horizontalOffset;
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    public final Rect paddingRect = new Rect();
    public DropDownAdapter spinnerAdapter;

    public AppCompatSpinnerPopup(androidx.appcompat.widget.AppCompatSpinner spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle, 0);
        this.spinner = spinner;
        this.anchorView = spinner;
        this.modal = true;
        this.popupWindow.setFocusable(true);
        this.itemClickListener = new PopupItemClickListener(this, 0);
    }

    @Override
    public final CharSequence getPromptText() {
        return this.promptText;
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.promptText = charSequence;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    @Override
    public final void showPopup(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.popupWindow;
        // Read before the popup is prepared, so the check further down knows whether this call is
        // the one that opens it.
        boolean isShowing = popupWindow.isShowing();
        computeContentWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        popupWindow.setInputMethodMode(2);
        prepareDropDown();
        DropDownListView dropDownListView = this.dropDownList;
        // Choice mode 1 is ListView.CHOICE_MODE_SINGLE, so one row at a time shows as checked.
        dropDownListView.setChoiceMode(1);
        dropDownListView.setTextDirection(textDirection);
        dropDownListView.setTextAlignment(textAlignment);
        androidx.appcompat.widget.AppCompatSpinner spinnerView = this.spinner;
        int selectedItemPosition = spinnerView.getSelectedItemPosition();
        DropDownListView listView = this.dropDownList;
        if (popupWindow.isShowing() && listView != null) {
            listView.setListSelectionHidden(false);
            listView.setSelection(selectedItemPosition);
            if (listView.getChoiceMode() != 0) {
                listView.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                PopupGlobalLayoutListener popupGlobalLayoutListener = new PopupGlobalLayoutListener(this, 1);
                viewTreeObserver.addOnGlobalLayoutListener(popupGlobalLayoutListener);
                popupWindow.setOnDismissListener(new PopupDismissListener(this, popupGlobalLayoutListener));
            }
        }
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The cast needs a DropDownAdapter and runs after super has already taken the adapter; the
        // kept reference feeds the wrap-content measurement in computeContentWidth.
        this.spinnerAdapter = (DropDownAdapter) listAdapter;
    }

    public final void computeContentWidth() {
        androidx.appcompat.widget.AppCompatSpinner spinnerView = this.spinner;
        // The spinner's mTempRect is reused as scratch space for the background padding.
        Rect rect = spinnerView.mTempRect;
        PopupWindow popupWindow = this.popupWindow;
        Drawable bg = popupWindow.getBackground();
        int backgroundOffset = 0;
        if (bg != null) {
            bg.getPadding(rect);
            // Layout direction 1 is RTL: the offset moves right by the background's right padding
            // there, and left by its left padding otherwise.
            backgroundOffset = spinnerView.getLayoutDirection() == 1 ? rect.right : -rect.left;
        } else {
            rect.right = 0;
            rect.left = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int dropDownWidth = spinnerView.mDropDownWidth;
        // -2 and -1 are the LayoutParams WRAP_CONTENT and MATCH_PARENT values. Wrap example:
        // content 900, screen 1080 and background padding 16 on each side leave room 1048, so 900
        // is kept; a spinner 400 wide with padding 20 each side has inner width 360, and max(900,
        // 360) is 900.
        if (dropDownWidth == -2) {
            int contentWidth = spinnerView.compatMeasureContentWidth(this.spinnerAdapter, popupWindow.getBackground());
            DisplayMetrics displayMetrics = spinnerView.getContext().getResources().getDisplayMetrics();
            int availableWidth = (displayMetrics.widthPixels - rect.left) - rect.right;
            this.setPopupWidth(Math.max(contentWidth > availableWidth ? availableWidth : contentWidth, (width - paddingLeft) - paddingRight));
        } else if (dropDownWidth == -1) {
            this.setPopupWidth((width - paddingLeft) - paddingRight);
        } else {
            this.setPopupWidth(dropDownWidth);
        }
        // LTR: padding left 20, horizontalOffset 0 and background left padding 8 give 20 + 0 - 8 =
        // 12. RTL: width 400, padding right 20, popup width 300, horizontalOffset 0 and background
        // right padding 8 give 400 - 20 - 300 - 0 + 8 = 88.
        this.computedHorizontalOffset = spinnerView.getLayoutDirection() == 1 ? ((width - paddingRight) - this.popupWidth) - this.horizontalOffset + backgroundOffset : paddingLeft + this.horizontalOffset + backgroundOffset;
    }
}
