/*
 * Presents a window of a ParentList starting at offset and holding size elements, with every read
 * and write passed through to the parent at the shifted index. Each operation first compares the
 * view's modCount with the value a ParentList helper reports and throws
 * ConcurrentModificationException on a mismatch, then checks the index, delegates, and after a
 * structural change updates size and stores the helper's new count. Changes made through the view
 * land in the parent.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends AbstractList {
   public final ParentList parent;
   public final int offset;
   /**
    * size changes as elements are added or removed through the view, while offset stays fixed for
    * its lifetime.
    */
   public int size;

   /**
    * View index i maps to parent index offset + i: with offset 2 and end 5, view indexes 0 to 2
    * read parent indexes 2 to 4.
    */
   public SubListView(ParentList parent, int offset, int end) {
      this.parent = parent;
      this.modCount = ParentList.modCountInit(parent);
      this.offset = offset;
      // end is exclusive, so the view holds end - offset elements
      this.size = end - offset;
   }

   /**
    * Moves size by exactly one in either direction and stores a fresh count from the parent,
    * without the mismatch check the other methods make first.
    */
   public final void adjustSize(boolean increment) {
      ParentList parent = this.parent;
      int newSize;
      if (increment) {
         newSize = this.size + 1;
      } else {
         newSize = this.size - 1;
      }

      this.size = newSize;
      this.modCount = ParentList.modCountAfterAdjust(parent);
   }

   @Override
   public final void add(int index, Object element) {
      EpoxyModelBuilder model = (EpoxyModelBuilder) element;
      ParentList arrayList = this.parent;
      if (super.modCount != ParentList.modCountForAdd(arrayList)) {
         throw new ConcurrentModificationException();
      } else if (index >= 0 && index <= this.size) {
         arrayList.insertAt(index + this.offset, model);
         this.size += 1;
         super.modCount = ParentList.modCountAfterAdd(arrayList);
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final boolean addAll(int index, Collection c) {
      ParentList arrayList = this.parent;
      if (super.modCount != ParentList.modCountForAddAll(arrayList)) {
         throw new ConcurrentModificationException();
      } else if (index >= 0 && index <= this.size) {
         boolean added = arrayList.addAll(this.offset + index, c);
         // When the parent reports no change, neither size nor modCount moves.
         if (added) {
            this.size += c.size();
            super.modCount = ParentList.modCountAfterAddAll(arrayList);
         }

         return added;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final Object get(int index) {
      ParentList arrayList = this.parent;
      if (super.modCount != ParentList.modCountForGet(arrayList)) {
         throw new ConcurrentModificationException();
      } else if (index >= 0 && index < this.size) {
         return (EpoxyModelBuilder) arrayList.get(index + this.offset);
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      ParentList arrayList = this.parent;
      if (super.modCount != ParentList.modCountForIterator(arrayList)) {
         throw new ConcurrentModificationException();
      } else if (index >= 0 && index <= this.size) {
         int offset = this.offset;
         // The iterator starts at parent index offset + index and is handed this view, the offset
         // and the current size.
         return (ListIterator)(new SubListIterator(new ParentListIterator(arrayList, index + offset), this, offset, this.size));
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final Object remove(int index) {
      ParentList arrayList = this.parent;
      if (super.modCount != ParentList.modCountForRemove(arrayList)) {
         throw new ConcurrentModificationException();
      } else if (index >= 0 && index < this.size) {
         EpoxyModelBuilder removed = arrayList.remove(index + this.offset);
         this.size += -1;
         super.modCount = ParentList.modCountAfterRemove(arrayList);
         return removed;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      // An empty range returns at once, before the modCount check; otherwise offset 2 with range 1
      // to 3 removes parent indexes 3 and 4 and shrinks size by 2.
      if (fromIndex != toIndex) {
         ParentList arrayList = this.parent;
         if (super.modCount != ParentList.modCountForRemoveRange(arrayList)) {
            throw new ConcurrentModificationException();
         } else {
            int offset = this.offset;
            arrayList.removeRange(fromIndex + offset, offset + toIndex);
            this.size -= toIndex - fromIndex;
            super.modCount = ParentList.modCountAfterRemoveRange(arrayList);
         }
      }
   }

   @Override
   public final Object set(int index, Object element) {
      EpoxyModelBuilder model = (EpoxyModelBuilder) element;
      ParentList arrayList = this.parent;
      if (super.modCount != ParentList.modCountForSet(arrayList)) {
         throw new ConcurrentModificationException();
      } else if (index >= 0 && index < this.size) {
         // Replacing an element is not structural, so size and the stored count stay as they are.
         return arrayList.setAt(index + this.offset, model);
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final int size() {
      ParentList arrayList = this.parent;
      // Even size() enforces the modCount check before answering.
      if (super.modCount != ParentList.modCountForSize(arrayList)) {
         throw new ConcurrentModificationException();
      } else {
         return this.size;
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      ParentList arrayList = this.parent;
      if (super.modCount != ParentList.modCountForAddAllCollection(arrayList)) {
         throw new ConcurrentModificationException();
      } else {
         // Appends at offset + size, the parent slot just past the window, so offset 2 and size 3
         // insert from parent index 5.
         boolean added = arrayList.addAll(this.offset + this.size, elements);
         if (added) {
            this.size += elements.size();
            super.modCount = ParentList.modCountAfterAddAllCollection(arrayList);
         }

         return added;
      }
   }
}
