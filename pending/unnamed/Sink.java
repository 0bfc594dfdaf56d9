/*
 * Callback interface that receives EpoxyModelBuilder values through add.
 */
package unnamed;

public interface Sink {
    void add(EpoxyModelBuilder builder);
}
