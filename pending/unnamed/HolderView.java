package unnamed;

/**
 * Marks the small classes that hold a layout's looked-up views (bindings and view holders); it declares nothing.
 */
public interface HolderView {
}
