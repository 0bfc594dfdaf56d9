/*
 * Supplies one pixel size from the pagination view's resources, chosen by the index given at
 * construction. Index 0 gives the normal dot size, 1 the selected dot size, 2 the side-most dot
 * size, and any other index the dot spacing. Each call looks the size up again through
 * getDimensionPixelSize, and the int result is returned boxed as an Integer.
 */
package unnamed;

import com.velvizo.android.uicomponents.elements.pagination.VtrDotPagination;
import com.velvizo.mobile.android.R;

import kotlin.jvm.functions.Function0;

public final class PaginationDimensionProvider
        implements Function0 {
    public final int index;
    public final VtrDotPagination pagination;

    /**
     * The second argument, despite its name, is the selector stored as index.
     */
    public PaginationDimensionProvider(VtrDotPagination vtrDotPagination, int dummy) {
        this.index = dummy;
        this.pagination = vtrDotPagination;
    }

    @Override
    public final Object invoke() {
        int n;
        Object object;
        switch (this.index) {
            case 0: {
                object = this.pagination;
                VtrDotPagination vtrDotPagination = (VtrDotPagination) object;
                int DEFAULT_OFFSET = VtrDotPagination.DEFAULT_OFFSET;
                n = vtrDotPagination.getResources().getDimensionPixelSize(R.dimen.pagination_dot_normal_size);
                break;
            }
            case 1: {
                object = this.pagination;
                VtrDotPagination vtrDotPagination = (VtrDotPagination) object;
                int DEFAULT_OFFSET = VtrDotPagination.DEFAULT_OFFSET;
                n = vtrDotPagination.getResources().getDimensionPixelSize(R.dimen.pagination_dot_selected_size);
                break;
            }
            case 2: {
                object = this.pagination;
                VtrDotPagination vtrDotPagination = (VtrDotPagination) object;
                int DEFAULT_OFFSET = VtrDotPagination.DEFAULT_OFFSET;
                n = vtrDotPagination.getResources().getDimensionPixelSize(R.dimen.pagination_dot_sidemost_size);
                break;
            }
            // Any index outside 0 to 2, including a negative one, lands here and returns the dot
            // spacing.
            default: {
                object = this.pagination;
                VtrDotPagination vtrDotPagination = (VtrDotPagination) object;
                int DEFAULT_OFFSET = VtrDotPagination.DEFAULT_OFFSET;
                n = vtrDotPagination.getResources().getDimensionPixelSize(R.dimen.pagination_dot_spacing);
            }
        }
        return n;
    }
}
