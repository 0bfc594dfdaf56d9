/*
 * One shared PrimitiveDescriptor built from the names String and kotlin.String.
 */
package unnamed;

public abstract class StringTypeHolder {
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("String", "kotlin.String");
}
