/*
 * Float mapping with a forward transform and a separately named inverseTransform.
 */
package unnamed;

public interface EasingCurve {
    float transform(float value);

    float inverseTransform(float value);
}
