package unnamed;

public abstract class ExperimentsDatabaseHolder {
    /**
     * One shared factory for the file named experiments.db.
     */
    public static final DefaultFactory2 experimentsDatabase = new DefaultFactory2("experiments.db");
}
