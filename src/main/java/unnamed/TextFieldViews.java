/*
 * Groups an edit text, its TextInputLayout and an icon view into one HolderView so the three
 * travel together; each reference is stored exactly as passed.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;
import com.velvizo.android.uicomponents.primitives.textfields.VtrEditText;
import com.velvizo.android.uicomponents.views.iconviews.IconView;

public final class TextFieldViews implements HolderView {
    public final VtrEditText editText;
    public final TextInputLayout inputLayout;
    public final IconView iconView;

    public TextFieldViews(VtrEditText editText, TextInputLayout inputLayout, IconView iconView) {
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
    }

}
