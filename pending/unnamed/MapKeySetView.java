/*
 * Key set view over an immutable map. Iteration, array copying and the backing collection all come
 * from the held list, while contains asks the map and size reads the map's size field. The list
 * and the map must therefore hold the same keys for the view to agree with itself.
 */
package unnamed;

public final class MapKeySetView extends ImmutableSetBase {
    public final transient ImmutableListBase list;
    public final transient ImmutableMapBase map;

    public MapKeySetView(ImmutableMapBase map, ImmutableListBase list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableCollectionBase delegateCollection() {
        return this.list;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int size() {
        return ((ArrayBackedMap) this.map).size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
