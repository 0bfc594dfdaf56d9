package unnamed;

import com.apollographql.apollo3.cache.normalized.sql.ApolloInitializer;
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory;
import com.apollographql.apollo3.cache.normalized.sql.internal.json.JsonDatabase;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

public abstract class DefaultsHolder3 {

    /**
     * One shared SQL cache factory on pdp.db, created when the class loads.
     */
    public static final SqlNormalizedCacheFactory defaultFactory = new SqlNormalizedCacheFactory(new AndroidSqliteDriver(JsonDatabase.Companion.getSchema(), ApolloInitializer.getContext(), "pdp.db"));
}
