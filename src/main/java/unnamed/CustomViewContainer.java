/*
 * Final subclass of BaseContainerView that adds no members of its own.
 */
package unnamed;

public final class CustomViewContainer extends BaseContainerView {
}
