/*
 * Passes density and X through to the wrapped DensityOwner, and records a float value per
 * FilterItem in the owner's ResourceResolver, creating the resolver on first use. The resolver
 * keeps three parallel arrays, c for items, d for values and e for state bytes, which share the
 * count b. addOrUpdateEntry appends unseen items with state 3, marks a changed value with 1, and
 * turns a 2 back into 0 when the same value arrives again.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class DensityDelegate implements DensityScope {
    public final DensityOwner delegateScope;
    public boolean dirty;
    public long cachedSize;
    public long cachedOffset;

    public DensityDelegate(DensityOwner densityOwner) {
        this.delegateScope = densityOwner;
        this.cachedSize = 9223372034707292159L;
        this.cachedOffset = 0L;
    }

    @Override
    public final float X() {
        return this.delegateScope.X();
    }

    public final void addOrUpdateEntry(FilterItem filterItem, float f) {
        DensityOwner densityOwner = this.delegateScope;
        ResourceResolver resolver = densityOwner.resolver;
        if (resolver == null) {
            resolver = new ResourceResolver(3);
            densityOwner.resolver = resolver;
        }
        FilterItem[] filterItemArr = (FilterItem[]) resolver.c;
        // The lookup scans the whole item array with equals to find an existing slot.
        int indexOf = ArraysKt.indexOf(filterItemArr, filterItem);
        if (indexOf < 0) {
            int i = resolver.b;
            // All three arrays grow together so that one index stays valid in each; a full
            // resolver of 3 items would grow to 6.
            if (i == filterItemArr.length) {
                int i2 = i * 2;
                resolver.c = Arrays.copyOf((FilterItem[]) resolver.c, i2);
                resolver.d = Arrays.copyOf((float[]) resolver.d, i2);
                resolver.e = Arrays.copyOf((byte[]) resolver.e, i2);
            }
            ((FilterItem[]) resolver.c)[i] = filterItem;
            ((byte[]) resolver.e)[i] = 3;
            ((float[]) resolver.d)[i] = f;
            resolver.b++;
            return;
        }
        // For the same value, a state of 2 is reset to 0 and any other state is kept. A different
        // value is stored and marked 1, whatever the state was before.
        if (((float[]) resolver.d)[indexOf] == f) {
            if (((byte[]) resolver.e)[indexOf] == 2) {
                ((byte[]) resolver.e)[indexOf] = 0;
                return;
            }
            return;
        }
        ((float[]) resolver.d)[indexOf] = f;
        ((byte[]) resolver.e)[indexOf] = 1;
    }

    @Override
    public final float getDensity() {
        return this.delegateScope.getDensity();
    }
}
