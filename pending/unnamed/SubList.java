/*
 * Views indexes fromIndex to fromIndex + size - 1 of a source IndexedList. get maps i to source
 * index fromIndex + i, and subList makes a new view on the same source instead of wrapping this
 * one.
 */
package unnamed;

import java.util.List;

import kotlin.collections.AbstractList;

public final class SubList extends AbstractList implements IndexedList {
	
	public final IndexedList source;
	
	public final int fromIndex;
	
	public final int size;
	
	public SubList(IndexedList indexedList, int i, int i2) {
		this.source = indexedList;
		this.fromIndex = i;
		// Bounds are checked once against the source's size at that time.
		IndexChecks.checkRangeBounds(i, i2, indexedList.size());
		this.size = i2 - i;
	}
	
	@Override
	public final Object get(int i) {
		IndexChecks.checkElementIndex(i, this.size);
		return this.source.get(this.fromIndex + i);
	}
	
	@Override
	public final int getSize() {
		return this.size;
	}
	
	@Override
	public final List subList(int i, int i2) {
		IndexChecks.checkRangeBounds(i, i2, this.size);
		IndexedList indexedList = this.source;
		int i3 = this.fromIndex;
		// Example: with fromIndex 2, subList(1, 3) becomes SubList(source, 3, 5), covering source
		// items 3 and 4.
		return new SubList(indexedList, i + i3, i2 + i3);
	}
}
