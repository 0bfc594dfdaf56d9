/*
 * Holds one page's index, its untyped item list and a ResponsePayload; the list reference is
 * stored as given.
 */
package unnamed;

import java.util.ArrayList;

public final class PagedResult {
    public final int pageIndex;
    public final ArrayList items;
    public final ResponsePayload pageInfo;

    public PagedResult( int i, ArrayList arrayList, ResponsePayload responsePayload ) {
        this.pageIndex = i;
        this.items = arrayList;
        this.pageInfo = responsePayload;
    }
}
