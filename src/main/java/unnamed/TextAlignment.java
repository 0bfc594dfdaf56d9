/*
 * Three constants, LEFT_ALIGN, RIGHT_ALIGN and CENTER, with ordinals 0 to 2.
 */
package unnamed;

public enum TextAlignment {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
}
