/*
 * Single-method mapping from an Alignment2 to a NodeProvider; hashCode is redeclared.
 */
package unnamed;

public interface Mapper {
    NodeProvider map(Alignment2 alignment2);

    @Override
    int hashCode();
}
