/*
 * An empty abstract class with no members, so it carries no behavior.
 */
package unnamed;

public abstract class HighlightTypeSwitchMap {

}
