/*
 * A mutable pair of a text label and a float weight, with public fields and no behaviour.
 */
package unnamed;

public final class LabeledWeight {
    public String label;
    public float weight;
}
