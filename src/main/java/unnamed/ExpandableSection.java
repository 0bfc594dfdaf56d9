/*
 * Section whose expanded state can be set, and which can be limited to showing only while
 * expanded.
 */
package unnamed;

public interface ExpandableSection extends SectionBase {
    void setExpanded(boolean expanded);

    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
