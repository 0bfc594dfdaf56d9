/*
 * An Epoxy model builder that inflates the empty-view layout and asks for a span size of 0 for any
 * span count or position.
 */
package unnamed;

import com.velvizo.mobile.android.R;

public final class EmptyViewHolderItem extends EpoxyModelBuilder {
    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        return 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.view_holder_empty_view;
    }
}
