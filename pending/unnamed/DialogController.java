/*
 * Holds the parts of an alert dialog: title, message, icon, list, custom view and up to three
 * buttons, each with its text and an optional click Message. The constructor reads layout resource
 * ids and a button-centering flag from the alertDialog style attributes. It also creates a handler
 * that refers to the dialog only weakly. setButton turns click listeners into Messages from that
 * handler. The static helpers search a view tree for text editors and choose which panel view to
 * use.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.velvizo.mobile.android.R;

import java.lang.ref.WeakReference;

public final class DialogController {
    public CharSequence title;
    public CharSequence message;
    public AlertController$RecycleListView listView;
    public FrameLayout titleParent;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customView;
    public ListAdapter listAdapter;
    public boolean handled = false;
    /**
     * Starts at -1, a value no list position can take.
     */
    public int checkedItem = -1;
    public final ButtonClickHandler buttonClickHandler = new ButtonClickHandler(this, 1);
    public final Context context;
    public final DialogInterfaceHolder dialog;
    public final Window window;
    public final WeakDialogHandler handler;
    public final int layoutId;
    public final int buttonBarLayoutId;
    public final int listItemLayoutId;
    public final int messageLayoutId;
    public final boolean centerButtons;

    public DialogController(Context context, DialogInterfaceHolder alertDialog, Window window) {
        this.context = context;
        this.dialog = alertDialog;
        this.window = window;
        WeakDialogHandler weakDialogHandler = new WeakDialogHandler();
        // Because only a WeakReference to the dialog is kept, Messages queued on this handler do
        // not keep the dialog reachable.
        weakDialogHandler.dialogRef = new WeakReference<>(alertDialog);
        this.handler = weakDialogHandler;

        // Reads the alertDialog styleable, using the theme's alertDialogStyle as the default
        // style. The index arguments below are positions in StyleableArrays.alertDialog, and a
        // missing attribute yields 0, or true for the centering flag.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, StyleableArrays.alertDialog, R.attr.alertDialogStyle, 0);
        this.layoutId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonBarLayoutId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listItemLayoutId = obtainStyledAttributes.getResourceId(7, 0);
        this.messageLayoutId = obtainStyledAttributes.getResourceId(3, 0);
        this.centerButtons = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray is recycled only after the last read, because it must not be used once
        // recycled.
        obtainStyledAttributes.recycle();
        alertDialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Depth-first search that returns true if this view or any descendant says it is a text
     * editor. Children are visited from last to first, and the search stops at the first hit. A
     * plain View that is not an editor returns false at once.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * If viewStub is null, the second view is inflated when it is a ViewStub and then returned.
     * Otherwise the second view is detached from its parent, and viewStub is inflated when needed
     * and returned in its place. With both arguments null the result is null. A result that is not
     * a ViewGroup makes the cast throw.
     */
    public static ViewGroup resolveCustomPanel(View viewStub, View view) {
        if (viewStub == null) {
            if (view instanceof ViewStub) {
                view = ((ViewStub) view).inflate();
            }
            return (ViewGroup) view;
        }
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        if (viewStub instanceof ViewStub) {
            viewStub = ((ViewStub) viewStub).inflate();
        }
        return (ViewGroup) viewStub;
    }

    /**
     * whichButton must be DialogInterface.BUTTON_NEUTRAL (-3), BUTTON_NEGATIVE (-2) or
     * BUTTON_POSITIVE (-1); any other value throws IllegalArgumentException. A non-null listener
     * becomes a Message with what set to whichButton and obj set to the listener. A null listener
     * stores a null Message.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message obtainMessage;
        if (listener != null) {
            obtainMessage = this.handler.obtainMessage(whichButton, listener);
        } else {
            obtainMessage = null;
        }
        if (whichButton == -3) {
            this.neutralButtonText = text;
            this.neutralButtonMessage = obtainMessage;
            return;
        }
        if (whichButton == -2) {
            this.negativeButtonText = text;
            this.negativeButtonMessage = obtainMessage;
        } else if (whichButton == -1) {
            this.positiveButtonText = text;
            this.positiveButtonMessage = obtainMessage;
        } else {
            throw new IllegalArgumentException("Button does not exist");
        }
    }
}
