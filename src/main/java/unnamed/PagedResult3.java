/*
 * Immutable holder that bundles page data, a menu builder and an integer count, all set once in
 * the constructor.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public final class PagedResult3 {
    public final PageData pageData;
    public final MenuBuilder menuBuilder;
    public final int count;

    public PagedResult3(PageData pageData, MenuBuilder menuBuilder, int count) {
        this.pageData = pageData;
        this.menuBuilder = menuBuilder;
        this.count = count;
    }
}
