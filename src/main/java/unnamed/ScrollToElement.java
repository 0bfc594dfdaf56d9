/*
 * Value carrying a target index; equality and hashing depend only on the index, and toString
 * renders index 3 as ScrollToElement(index=3).
 */
package unnamed;

public final class ScrollToElement {

    public final int index;

    /**
     * Any int is accepted, including negatives; nothing here checks the range.
     */
    public ScrollToElement(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollToElement)) {
            return false;
        }
        ScrollToElement scrollToElement = (ScrollToElement) other;
        return this.index == scrollToElement.index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        return (new StringBuilder("ScrollToElement(index=")).append(this.index).append(')').toString();
    }
}
