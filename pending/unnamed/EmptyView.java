/*
 * A BaseView subtype that adds no members of its own.
 */
package unnamed;

public final class EmptyView extends BaseView {
}
