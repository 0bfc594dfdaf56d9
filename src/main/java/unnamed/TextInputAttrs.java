/*
 * Three shared single-element int arrays, used as state sets.
 */
package unnamed;

public abstract class TextInputAttrs {
    public static final int[] enabledStateSet = {16842755};
    public static final int[] disabledStateSet = {16842755};
    public static final int[] customStateSet = {2130969117};
}
