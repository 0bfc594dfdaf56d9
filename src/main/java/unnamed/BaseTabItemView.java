/*
 * Abstract LinearLayout base for one tab's view. Subclasses report the tab count and index; bind,
 * clear, inflate and reset the tab; update a label and an icon by selection state; and supply
 * setSelected.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseTabItemView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;

    public abstract int getTabCount();

    public abstract int getTabIndex();

    public abstract void bindTab(IndexHolder indexHolder);

    public abstract void clearTab();

    public abstract void inflateTab(Context context);

    public abstract void resetTab();

    public abstract void updateTabContent(TextView textView, ImageView imageView, boolean selected);

    @Override
    public abstract void setSelected(boolean selected);

    /**
     * Passes null as the Context to LinearLayout.
     */
    protected BaseTabItemView() {
        super(null);
    }

    protected BaseTabItemView(Context context) {
        super(context);
    }
}
