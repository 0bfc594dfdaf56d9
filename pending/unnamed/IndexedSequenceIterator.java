/*
 * Walks by index over either an IndexedSequence (kind 0) or a ByteStringRef (kind 1); the
 * constructor used decides which. The size is read once at construction, so the cursor stops at
 * that size even if the source later changes. The iterator is read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedSequenceIterator implements Iterator {
   public final int kind;
   public final Object source;
   public int cursor;
   public final int size;

   public IndexedSequenceIterator(IndexedSequence source) {
      this.kind = 0;
      this.source = source;
      this.cursor = 0;
      // Captured once; hasNext and next compare the cursor with this copy, not with the source's
      // current size.
      this.size = source.size();
   }

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
         case 0:
            return this.cursor < this.size;
         default:
            return this.cursor < this.size;
      }
   }

   @Override
   public final Object next() {
      switch(this.kind) {
         case 0: {
            int cur = this.cursor;
            // Checked before the cursor advances, so calling next on an exhausted iterator throws
            // and leaves the cursor where it was.
            if (cur >= this.size) {
               throw new NoSuchElementException();
            }

            this.cursor = cur + 1;
            return ((IndexedSequence)this.source).itemAt(cur);
         }
         default: {
            int cur = this.cursor;
            if (cur >= this.size) {
               throw new NoSuchElementException();
            }

            this.cursor = cur + 1;
            return ((ByteStringRef)this.source).valueAt(cur);
         }
      }
   }

   @Override
   public final void remove() {
      // Neither source kind can be changed through this iterator.
      switch(this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   public IndexedSequenceIterator(ByteStringRef source) {
      this.kind = 1;
      this.source = source;
      this.cursor = 0;
      this.size = source.size();
   }
}
