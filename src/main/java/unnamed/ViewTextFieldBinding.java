/*
 * Holds five views of one inflated layout in generic slots named root, mainView, graphicView,
 * detailView and titleView, which several constructors fill from different view types. inflate
 * adds the text field layout to a given ConstraintLayout, checks each required child by id in a
 * fixed order and fails on the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvizo.android.uicomponents.elements.card.VtrCtaListItem;
import com.velvizo.android.uicomponents.primitives.VtrImageView;
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton;
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel;
import com.velvizo.android.uicomponents.primitives.text.VtrTextView;
import com.velvizo.android.uicomponents.views.iconviews.IconView;
import com.velvizo.mobile.android.R;

public final class ViewTextFieldBinding implements HolderView
{
    /**
     * What each slot holds depends on the constructor used, so the field names don't tell the view
     * type; callers cast as needed.
     */
    public final View root;
    /**
     * Typed Object, so even the views built here must be cast before use.
     */
    public final Object mainView;
    public final View graphicView;
    public final View detailView;
    public final View titleView;
    
    /**
     * Generic form: root must be a ViewGroup and mainView can be any object.
     */
    public ViewTextFieldBinding(final ViewGroup root, final Object mainView, final View graphicView, final View detailView, final View titleView) {
        this.root = root;
        this.mainView = mainView;
        this.graphicView = graphicView;
        this.detailView = detailView;
        this.titleView = titleView;
    }
    
    public static ViewTextFieldBinding inflate(final LayoutInflater inflater, final ConstraintLayout parent) {
        // Two-argument inflate attaches the layout's views to parent, which is why every lookup
        // below searches parent.
        inflater.inflate(R.layout.view_text_field, parent);
        // Holds the id being looked up, so on failure it names the first absent view; the order is
        // barrier1, txtCountText, txtErrorText, txtHelperText, txtLabel, viewStub.
        int missingId = R.id.barrier1;
        // The barrier is only checked for presence and not kept.
        if ((Barrier) ViewBindings.findChildViewById(parent, R.id.barrier1) != null) {
            missingId = R.id.txtCountText;
            final VtrTextView countText = (VtrTextView) ViewBindings.findChildViewById(parent, R.id.txtCountText);
            if (countText != null) {
                missingId = R.id.txtErrorText;
                final VtrTextView errorText = (VtrTextView) ViewBindings.findChildViewById(parent, R.id.txtErrorText);
                if (errorText != null) {
                    missingId = R.id.txtHelperText;
                    final VtrTextView helperText = (VtrTextView) ViewBindings.findChildViewById(parent, R.id.txtHelperText);
                    if (helperText != null) {
                        missingId = R.id.txtLabel;
                        final VtrTextView label = (VtrTextView) ViewBindings.findChildViewById(parent, R.id.txtLabel);
                        if (label != null) {
                            missingId = R.id.viewStub;
                            final ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(parent, R.id.viewStub);
                            if (viewStub != null) {
                                // Matches the constructor taking four VtrTextViews and a ViewStub,
                                // so titleView is the count text, root the error text, mainView
                                // the helper text, graphicView the label and detailView the stub;
                                // parent itself is not stored.
                                return new ViewTextFieldBinding(countText, errorText, helperText, label, viewStub);
                            }
                        }
                    }
                }
            }
        }
        // Names the missing view by its full package:type/name resource name.
        final String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Each constructor from here on takes concrete view types in its own order; the argument types
     * decide which one runs and so which slot each view lands in.
     */
    public ViewTextFieldBinding(final VtrCtaListItem mainView, final IconView graphicView, final LinearLayout root, final VtrTextView titleView, final VtrTextView detailView) {
        this.mainView = mainView;
        this.graphicView = graphicView;
        this.root = root;
        this.titleView = titleView;
        this.detailView = detailView;
    }
    
    public ViewTextFieldBinding(final ConstraintLayout root, final VtrImageView graphicView, final VtrLabel mainView, final VtrTextView titleView, final VtrTextView detailView) {
        this.root = root;
        this.graphicView = graphicView;
        this.mainView = mainView;
        this.titleView = titleView;
        this.detailView = detailView;
    }
    
    /**
     * Here root is an ImageView, so the binding's root need not be a container.
     */
    public ViewTextFieldBinding(final VtrButton mainView, final ImageView root, final VtrTextView titleView, final LottieAnimationView graphicView, final VtrTextView detailView) {
        this.mainView = mainView;
        this.root = root;
        this.titleView = titleView;
        this.graphicView = graphicView;
        this.detailView = detailView;
    }
    
    public ViewTextFieldBinding(final VtrTextView titleView, final VtrTextView root, final VtrTextView mainView, final VtrTextView graphicView, final ViewStub detailView) {
        this.titleView = titleView;
        this.root = root;
        this.mainView = mainView;
        this.graphicView = graphicView;
        this.detailView = detailView;
    }
    
    public ViewTextFieldBinding(final ConstraintLayout root, final VtrTextView titleView, final VtrTextView mainView, final VtrTextView graphicView, final VtrTextView detailView) {
        this.root = root;
        this.titleView = titleView;
        this.mainView = mainView;
        this.graphicView = graphicView;
        this.detailView = detailView;
    }
}
