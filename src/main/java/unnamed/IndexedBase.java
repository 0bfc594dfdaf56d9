/*
 * Abstract subclass that passes its index straight to the superclass constructor.
 */
package unnamed;

public abstract class IndexedBase extends ByteCodec {

    public IndexedBase(int index) {
        super(index);
    }
}
