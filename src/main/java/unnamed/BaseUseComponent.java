/*
 * An abstract ComposeComponents subtype that adds no members.
 */
package unnamed;

public abstract class BaseUseComponent extends ComposeComponents {
}
