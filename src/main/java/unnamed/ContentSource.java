/*
 * Three constants whose ordinals are SOURCE 0, TRANSFORMED 1 and NONE 2.
 */
package unnamed;

public enum ContentSource {
   SOURCE,
   TRANSFORMED,
   NONE;
}
