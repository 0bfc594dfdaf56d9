/*
 * Empty abstract class declaring no members.
 */
package unnamed;

public abstract class StateSwitchMap2 {
}
