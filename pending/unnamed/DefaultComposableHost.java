/*
 * Final subclass of FeatureComposables that adds no members of its own.
 */
package unnamed;

public final class DefaultComposableHost extends FeatureComposables {
}
