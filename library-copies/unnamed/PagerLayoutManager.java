// Library copy of AndroidX ViewPager2's LinearLayoutManagerImpl (offscreen page limit extra layout space, accessibility item info); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 pager) {
        super(1);
        this.pager = pager;
    }

    /**
     * With an offscreen page limit of -1, the superclass fills iArr. Otherwise both slots get page
     * size times the limit; a 1080 page size with a limit of 2 gives 2160 in each.
     */
    @Override
    public final void J0(RecyclerState recyclerState, int[] iArr) {
        int offscreenPageLimit = this.pager.getOffscreenPageLimit();
        if (offscreenPageLimit == -1) {
            super.J0(recyclerState, iArr);
            return;
        }
        int pageSize = this.pager.getPageSize() * offscreenPageLimit;
        iArr[0] = pageSize;
        iArr[1] = pageSize;
    }

    @Override
    public final void b0(androidx.recyclerview.widget.g gVar, RecyclerState recyclerState, AccessibilityInfo2 accessibilityInfo2) {
        super.b0(gVar, recyclerState, accessibilityInfo2);
        this.pager.t.getClass();
    }

    @Override
    public final void d0(androidx.recyclerview.widget.g gVar, RecyclerState recyclerState, View view, AccessibilityInfo2 accessibilityInfo2) {
        int i;
        // The value f.L returns for the view goes into the second argument when orientation is 1
        // and into the fourth when orientation is 0. The other of the two stays 0.
        ViewPager2 viewPager2 = (ViewPager2) this.pager.t.c;
        int i2 = 0;
        if (viewPager2.getOrientation() == 1) {
            viewPager2.g.getClass();
            i = androidx.recyclerview.widget.f.L(view);
        } else {
            i = 0;
        }
        if (viewPager2.getOrientation() == 0) {
            viewPager2.g.getClass();
            i2 = androidx.recyclerview.widget.f.L(view);
        }
        accessibilityInfo2.setCollectionItemInfo(CollectionItemInfo.obtain(false, i, 1, i2, 1));
    }

    @Override
    public final boolean p0(androidx.recyclerview.widget.g gVar, RecyclerState recyclerState, int i, Bundle bundle) {
        this.pager.t.getClass();
        return super.p0(gVar, recyclerState, i, bundle);
    }

    /**
     * Always declines by returning false, whatever the rectangle or flags.
     */
    @Override
    public final boolean t0(RecyclerView recyclerView, View view, Rect rect, boolean z, boolean z2) {
        return false;
    }
}
