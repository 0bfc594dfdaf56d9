/*
 * Layers convenience entry points over queryFull. queryDefault supplies an empty map and calls
 * query, and query calls queryFull, so an implementer only has to provide queryFull.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public interface QueryProvider extends LayoutNode3 {

    public static LayoutSnapshot queryDefault(QueryProvider provider, int mediaId, int supportedMedia, Function1 partial) {
        Map emptyMap = MapsKt.emptyMap();
        return provider.query(mediaId, supportedMedia, emptyMap, partial);
    }

    default LayoutSnapshot query(int mediaId, int supportedMedia, Map map, Function1 partial) {
        // The caller's function goes into queryFull's fifth parameter, collectionSource, and the
        // fourth, partial, receives null.
        return this.queryFull(mediaId, supportedMedia, map, null, partial);
    }

    LayoutSnapshot queryFull(int mediaId, int supportedMedia, Map map, Function1 partial, Function1 collectionSource);
}
