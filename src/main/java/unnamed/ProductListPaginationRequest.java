/*
 * Holds a page number and a page size, with equality, hashing and text derived from both.
 */
package unnamed;

public final class ProductListPaginationRequest {
    public final int pageNum;
    public final int itemsPerPage;

    public ProductListPaginationRequest(int i, int i2) {
        this.pageNum = i;
        this.itemsPerPage = i2;
    }

    public boolean equals(Object obj) {
        // The same instance returns true at once; otherwise both ints must match.
        if (this != obj) {
            if (obj instanceof ProductListPaginationRequest) {
                ProductListPaginationRequest productListPaginationRequest = (ProductListPaginationRequest) obj;
                if (this.pageNum == productListPaginationRequest.pageNum && this.itemsPerPage == productListPaginationRequest.itemsPerPage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is pageNum times 31 plus itemsPerPage; for example, page 2 with 20 per page
        // gives 82.
        return Integer.hashCode(this.itemsPerPage) + (Integer.hashCode(this.pageNum) * 31);
    }

    public String toString() {
        // This produces text such as ProductListPaginationRequest(pageNum=2, itemsPerPage=20).
        StringBuilder e = new StringBuilder("ProductListPaginationRequest(pageNum=");
        e.append(this.pageNum);
        e.append(", itemsPerPage=");
        e.append(this.itemsPerPage);
        e.append(')');
        return e.toString();
    }
}
