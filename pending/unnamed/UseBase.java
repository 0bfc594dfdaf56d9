/*
 * Abstract ComposeScreens subclass that adds no members of its own.
 */
package unnamed;

public abstract class UseBase extends ComposeScreens {}
