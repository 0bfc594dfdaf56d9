/*
 * Border sizes where bits of the last argument fill in defaults from size. Bit 2 sets innerSize to
 * size, and bit 8 sets outerSize to three times size, so (4, 0, 0, 10) gives 4, 4 and 12. visible
 * is always true.
 */
package unnamed;

public final class BorderSpec {
    public final int innerSize;
    public final int outerSize;
    public final int size;
    public final boolean visible;

    public BorderSpec(int i, int i2, int i3, int i4) {
        i2 = (i4 & 2) != 0 ? i : i2;
        i3 = (i4 & 8) != 0 ? i * 3 : i3;
        this.size = i;
        this.innerSize = i2;
        this.visible = true;
        this.outerSize = i3;
    }
}
