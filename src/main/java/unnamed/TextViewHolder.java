/*
 * Holds the label text view of the tab label layout, which inflate merges into a parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velvizo.android.uicomponents.primitives.text.VtrTextView;
import com.velvizo.mobile.android.R;

public final class TextViewHolder implements HolderView {

    public final VtrTextView textView;

    public TextViewHolder(VtrTextView vtrTextView) {
        this.textView = vtrTextView;
    }

    /** Merges res/layout/view_tab_label.xml into parent (VtrTabView's frame) and holds its label. */
    public static TextViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with a parent and no attach flag attaches the layout to parent, so the label
        // is looked up in parent itself.
        inflater.inflate(R.layout.view_tab_label, parent);
        VtrTextView textView = parent.findViewById(android.R.id.text1);
        // A layout without the text1 view fails at once with the missing ID's resource name.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(android.R.id.text1));
        }
        return new TextViewHolder(textView);
    }
}
