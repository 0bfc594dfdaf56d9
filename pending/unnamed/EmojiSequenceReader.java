/*
 * Tracks a walk through emoji nodes starting at rootBuffer; reset returns it to the root with
 * state 1 and offset 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceReader {
   public final EmojiNode rootBuffer;
   public EmojiNode currentBuffer;
   public EmojiNode buffer;
   public int state = 1;
   public int codePoint;
   public int offset;

   public EmojiSequenceReader(EmojiNode root) {
      this.rootBuffer = root;
      this.currentBuffer = root;
   }

   public final void reset() {
      this.state = 1;
      this.currentBuffer = this.rootBuffer;
      this.offset = 0;
   }

   public final boolean hasEmojiPresentation() {
      FlatTable currentBufferTable = this.currentBuffer.metadata.table();
      // The code treats offset 0 as field 6 being absent, so a missing flag falls through to the
      // code point test.
      int isColorOffset = currentBufferTable.offsetOf(6);
      if (isColorOffset != 0 && ((ByteBuffer)currentBufferTable.buffer).get(isColorOffset + currentBufferTable.position) != 0) {
         return true;
      } else {
         // 65039 is U+FE0F, the emoji presentation selector.
         return this.codePoint == 65039;
      }
   }
}
