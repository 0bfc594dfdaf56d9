/*
 * Pre-scroll handler using int arrays; spacing defaults to zero.
 */
package unnamed;

public interface NestedScrollCallback {
   void onNestedPreScroll(zb6 receiver, int amount, int[] input, int[] output);

   default float getSpacing() {
      return 0;
   }
}
