/*
 * Abstract subtype of ComposeUiUtils3 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractComposeUiUtils extends ComposeUiUtils3 {
}
