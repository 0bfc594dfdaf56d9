package unnamed;

public abstract class DefaultsHolder3 {

    /**
     * One shared PdpDatabase, created when the class loads.
     */
    public static final PdpDatabase defaultValue = new PdpDatabase();
}
