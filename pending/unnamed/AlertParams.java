/*
 * Holds the settings for building an alert dialog: title, message, icon, button texts and
 * listeners, list adapter and checked item, custom view and container, and callbacks. Only the
 * themed context and its layout inflater are fixed at construction; every other field is public
 * and left for callers to set.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public final class AlertParams {
    public int checkedItem;
    public Object adapter;
    public Drawable icon;
    public final LayoutInflater inflater;
    public DialogAction negativeButtonAction;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener itemClickListener;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence positiveButtonText;
    public CharSequence message;
    public CharSequence title;
    public View customView;
    public DialogCallback dialogCallback;
    public boolean cancelable;
    public boolean checkable;
    public final ContextThemeWrapper context;
    public FrameLayout customViewContainer;

    public AlertParams(ContextThemeWrapper context) {
        // Starts at -1, outside any valid list index, and cancelable starts true; all other fields
        // keep their Java defaults of null, false or 0.
        this.checkedItem = -1;
        this.context = context;
        this.cancelable = true;
        // The inflater comes from the themed context, so views it inflates resolve attributes
        // against that theme.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
