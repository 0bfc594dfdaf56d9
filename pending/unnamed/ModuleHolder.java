/*
 * Holds one shared TextStyle2, built with argument 0 when the class initializes.
 */
package unnamed;

public final class ModuleHolder {
   public static final TextStyle2 defaults = new TextStyle2(0);
}
