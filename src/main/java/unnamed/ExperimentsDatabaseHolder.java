package unnamed;

import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;

public abstract class ExperimentsDatabaseHolder {
    /**
     * One shared factory for the file named experiments.db.
     */
    public static final SqlNormalizedCacheFactory experimentsDatabase = new SqlNormalizedCacheFactory("experiments.db");
}
