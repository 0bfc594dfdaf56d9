/*
 * Abstract base whose subclasses each supply their label text through getLabel.
 */
package unnamed;

public abstract class LabelSource {
    public abstract String getLabel();
}
