/*
 * Counts pins on an item. The first pin adds it to the owner's items and pins the parent read from
 * parentState, and the release that brings the count to zero removes it and releases that same
 * parent. Once disposed, pin fails while release does nothing.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.core.util.Preconditions;

public final class CountedItem {
	
	public final Object key;
	
	public final ItemOwner owner;
	
	public final MutableState parentState;
	
	public CountedItem parent;
	
	public int refCount;
	
	public int index;
	
	public boolean disposed;
	
	public CountedItem(Object obj, ItemOwner itemOwner) {
		this.key = obj;
		this.owner = itemOwner;
		this.index = -1;
		// Index starts at -1, and the parent state starts null.
		this.parentState = SnapshotStateKt.mutableStateOf(null);
	}
	
	public final CountedItem pin() {
		if (this.disposed) {
			Preconditions.fail("Pin should not be called on an already disposed item ");
		}
		if (this.refCount == 0) {
			this.owner.items.add(this);
			MutableState mutableState = this.parentState;
			CountedItem countedItem = (CountedItem) ((MutableFlag) mutableState).getValue();
			CountedItem countedItem2 = null;
			if (countedItem != null) {
				countedItem.pin();
				countedItem2 = countedItem;
			}
			// The parent is kept here so that release drops the same one even if parentState
			// changes later.
			this.parent = countedItem2;
		}
		this.refCount++;
		return this;
	}
	
	public final void release() {
		if (this.disposed) {
			return;
		}
		// Example: at refCount 1 a release takes it to 0 and removes the item; a second release
		// then hits this precondition.
		if (this.refCount <= 0) {
			Preconditions.fail("Release should only be called once");
		}
		int i = this.refCount - 1;
		this.refCount = i;
		if (i == 0) {
			this.owner.items.remove(this);
			CountedItem countedItem = this.parent;
			if (countedItem != null) {
				countedItem.release();
			}
			this.parent = null;
		}
	}
}
