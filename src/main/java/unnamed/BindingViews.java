/*
 * Holds the views of one inflated layout for either of two screens. One constructor takes generic
 * views and puts a text link in the progressBar slot; the other takes the email-sent layout's
 * scroll view, buttons, text view, progress bar and toolbar. Both getters only read the stored
 * fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvizo.android.uicomponents.primitives.buttons.VtrButton;
import com.velvizo.android.uicomponents.primitives.buttons.VtrTextLink;
import com.velvizo.android.uicomponents.primitives.text.VtrTextView;

public final class BindingViews implements HolderView {
    public final ViewGroup root;
    public final View buttonSecondary;
    public final View buttonPrimary;
    public final View progressBar;
    public final View toolbar;
    public final TextView titleText;

    /**
     * This constructor takes the secondary button before the primary; the other constructor takes
     * the primary first.
     */
    public BindingViews(ViewGroup viewGroup, View view, View view2, VtrTextLink vtrTextLink, View view3, TextView textView) {
        this.root = viewGroup;
        this.buttonSecondary = view;
        this.buttonPrimary = view2;
        this.progressBar = vtrTextLink;
        this.toolbar = view3;
        this.titleText = textView;
    }

    public BindingViews(ScrollView scrollView, VtrButton vtrButton, VtrButton vtrButton2, VtrTextView vtrTextView, ProgressBar progressBar, Toolbar toolbar) {
        this.root = scrollView;
        this.buttonPrimary = vtrButton;
        this.buttonSecondary = vtrButton2;
        this.titleText = vtrTextView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /** The layout's root (EmailSentFragment reads it under this name). */
    public ViewGroup getScrollContainer() {
        return root;
    }

    /** The instructions text of the email-sent layout (EmailSentObserver's name for titleText). */
    public VtrTextView getEmailSentTextView() {
        // This cast only works when titleText holds a VtrTextView, which is always the case for
        // the second constructor. An instance built by the first constructor with a plain TextView
        // throws ClassCastException here.
        return (VtrTextView) titleText;
    }
}
