/*
 * Holds four views of a layout in generic slots, so one holder type covers several view sets. Each
 * typed constructor fills the slots in its own order. The icon set puts the image in secondaryView
 * and the label in quaternaryView. The divider set puts the third text view in secondaryView. The
 * scroll set puts the ScrollView in secondaryView and the button in primaryView. Code reading a
 * slot must know which constructor filled it.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.velvizo.android.uicomponents.primitives.VtrDivider;
import com.velvizo.android.uicomponents.primitives.VtrImageView;
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton;
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel;
import com.velvizo.android.uicomponents.primitives.text.VtrTextView;
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard;
import com.velvizo.android.uicomponents.views.iconviews.IconView;
import com.velvizo.android.uicomponents.views.iconviews.SavesIconView;

public final class ViewGroupHolder implements HolderView {
    public final View primaryView;
    public final View secondaryView;
    /**
     * tertiaryView and quaternaryView are typed Object, so the general constructor also accepts
     * values that are not Views there.
     */
    public final Object tertiaryView;
    public final Object quaternaryView;

    public ViewGroupHolder(View view, View view2, Object obj, Object obj2) {
        this.primaryView = view;
        this.secondaryView = view2;
        this.tertiaryView = obj;
        this.quaternaryView = obj2;
    }

    public ViewGroupHolder(SavesIconView savesIconView, IconView iconView, VtrImageView vtrImageView, VtrLabel vtrLabel) {
        this.primaryView = savesIconView;
        this.tertiaryView = iconView;
        this.secondaryView = vtrImageView;
        this.quaternaryView = vtrLabel;
    }

    public ViewGroupHolder(VtrDivider vtrDivider, VtrTextView vtrTextView, VtrTextView vtrTextView2, VtrTextView vtrTextView3) {
        this.primaryView = vtrDivider;
        this.tertiaryView = vtrTextView;
        this.quaternaryView = vtrTextView2;
        this.secondaryView = vtrTextView3;
    }

    public ViewGroupHolder(ScrollView scrollView, VtrButton vtrButton, Toolbar toolbar, VtrTextFieldStandard vtrTextFieldStandard) {
        this.secondaryView = scrollView;
        this.primaryView = vtrButton;
        this.tertiaryView = toolbar;
        this.quaternaryView = vtrTextFieldStandard;
    }
}
