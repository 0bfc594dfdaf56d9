/*
 * Marker interface that adds no members to NodeProvider and only narrows the type.
 */
package unnamed;

public interface ContentNodeProvider extends NodeProvider {}
