/*
 * Supplies a density, a layout direction and a size packed into a long.
 */
package unnamed;

public interface DensityAndSizeProvider {
    zb6 getDensity();

    mma getLayoutDirection();

    long getSize_NH_jbRc();
}
