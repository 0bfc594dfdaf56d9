/*
 * ValueHolderBase subtype that carries a single immutable int, fixed at construction.
 */
package unnamed;

public final class ValueHolder5 extends ValueHolderBase {
    public final int value;

    public ValueHolder5(int i) {
        this.value = i;
    }
}
