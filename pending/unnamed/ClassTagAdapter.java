/*
 * Passes each dispatched object to the tag writer's builder together with the Class stored at
 * construction.
 */
package unnamed;

public final class ClassTagAdapter extends MiscUtils4 {
    public final Class clazz;

    public ClassTagAdapter( Class cls ) {
        this.clazz = cls;
    }

    @Override
    public final void dispatchEvent( TagWriter tagWriter, Object obj ) {

        Class cls = this.clazz;
        tagWriter.builder.tag( cls, obj );

    }
}
