/*
 * Reports one of two fixed keys, depending on which constructor built the instance.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloException;

public final class KeyProvider implements CoroutineElementDelegate {
    public static final GraphQlAdapter FIRST_KEY = new GraphQlAdapter(22);
    public static final ClientBuilder SECOND_KEY = new ClientBuilder(22);
    public final int kind;

    public KeyProvider() {
        kind = 0;
    }

    /**
     * None of the arguments are stored. This constructor only selects kind 1, so getKey returns
     * SECOND_KEY.
     */
    public KeyProvider(long l, long l2, long l3, long l4, boolean uuid, ApolloException exception) {
        kind = 1;
    }

    @Override
    public final Key2 getKey() {
        switch (kind) {
            case 0:
                return FIRST_KEY;
            default:
                return SECOND_KEY;
        }
    }
}
