/*
 * Abstract subtype of AbstractContent that declares nothing of its own.
 */
package unnamed;

public abstract class ContentBase extends AbstractContent {
}
