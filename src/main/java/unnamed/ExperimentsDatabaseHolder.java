package unnamed;

import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;
import com.apollographql.apollo3.cache.normalized.sql.ApolloInitializer;

public abstract class ExperimentsDatabaseHolder {
    /**
     * One shared factory for the file named experiments.db.
     * It is in the app's own databases folder, as Apollo's Android factory opens it (the JVM factory's default
     * folder, ~/.apollo, is shared by every process of the user and kept from run to run).
     */
    public static final SqlNormalizedCacheFactory experimentsDatabase = new SqlNormalizedCacheFactory("experiments.db", ApolloInitializer.getContext().getDatabasePath("experiments.db").getParent());
}
