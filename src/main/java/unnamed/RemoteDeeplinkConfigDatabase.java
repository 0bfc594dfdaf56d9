/*
 * Shares one DefaultFactory2 bound to the remotedeeplinkconfig.db file name.
 */
package unnamed;

public abstract class RemoteDeeplinkConfigDatabase {

    public static final DefaultFactory2 DATABASE = new DefaultFactory2("remotedeeplinkconfig.db");
}
