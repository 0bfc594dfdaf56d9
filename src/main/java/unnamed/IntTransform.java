/*
 * Declares a two-way integer mapping, one method per direction.
 */
package unnamed;

public interface IntTransform {
   int mapBackward(int value);

   int mapForward(int value);
}
