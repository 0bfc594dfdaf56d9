// Library copy of Compose material-ripple RippleContainer (its RippleHostMap is TaggedHolder4(22)); nothing in the app creates it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.velvizo.mobile.android.R;

import java.util.ArrayList;

/**
 * A view group that measures itself as zero by zero, lays out nothing and ignores layout requests,
 * while holding HiddenInspectorView children. The constructor adds the first child, records it in
 * both views and pendingViews, sets count to 1 to match, and then tags the group with
 * hide_in_inspector_tag.
 */
public final class HiddenInspectorGroup extends ViewGroup {
    public final int capacity;
    public int count;
    public final ArrayList pendingViews;
    public final ArrayList views;
    public final TaggedHolder4 viewPool;

    public HiddenInspectorGroup(Context context) {
        super(context);
        this.capacity = 5;
        this.views = new ArrayList();
        this.pendingViews = new ArrayList();
        this.viewPool = new TaggedHolder4(22);
        // With clipping off, children can still draw outside this group's zero-sized bounds.
        setClipChildren(false);
        HiddenInspectorView hiddenInspectorView = new HiddenInspectorView(context);
        addView(hiddenInspectorView);
        this.views.add(hiddenInspectorView);
        this.pendingViews.add(hiddenInspectorView);
        this.count = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Leaving requestLayout empty keeps child changes from asking the parent hierarchy for a new
     * layout pass.
     */
    @Override
    public final void requestLayout() {
    }
}
