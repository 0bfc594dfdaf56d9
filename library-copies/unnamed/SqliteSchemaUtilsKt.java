// Library copy of AndroidX Room's SchemaInfoUtil (foreign key rows and PRAGMA index_xinfo reads for TableInfo); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

public abstract class SqliteSchemaUtilsKt {
    /**
     * Reads each remaining row of a foreign key listing into MigrationStep entries and returns
     * them in MigrationStep's natural order. Column positions are looked up by name once, before
     * stepping, and the statement is left open for the caller.
     */
    public static final List readForeignKeys(SqlStatement3 statement) {
        int idIndex = jme.u(statement, "id");
        int seqIndex = jme.u(statement, "seq");
        int fromIndex = jme.u(statement, "from");
        int toIndex = jme.u(statement, "to");
        List list = CollectionsKt.createListBuilder();
        while (statement.step()) {
            int id = (int) statement.getLong(idIndex);
            int seq = (int) statement.getLong(seqIndex);
            String from = statement.getText(fromIndex);
            String to = statement.getText(toIndex);
            list.add(new MigrationStep(from, id, seq, to));
        }
        return CollectionsKt.sorted(CollectionsKt.build(list));
    }

    public static final IndexInfo readIndexInfo(DatabaseConnection connection, String name, boolean unique) {
        SqlStatement3 statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        Throwable failure = null;
        try {
            int seqnoIndex = jme.u(statement, "seqno");
            int cidIndex = jme.u(statement, "cid");
            int nameIndex = jme.u(statement, "name");
            int descIndex = jme.u(statement, "desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            LinkedHashMap columns = new LinkedHashMap<>();
            LinkedHashMap orders = new LinkedHashMap<>();
            while (statement.step()) {
                // Negative column ids are skipped.
                if ((int) statement.getLong(cidIndex) < 0) {
                    continue;
                }
                int seqno = (int) statement.getLong(seqnoIndex);
                String columnName = statement.getText(nameIndex);
                // Any positive desc value means descending; 0 means ascending.
                String order = statement.getLong(descIndex) > 0L ? "DESC" : "ASC";
                // Both maps are keyed by seqno, so a repeated seqno keeps its first place in
                // iteration order but takes its last column name and order.
                columns.put(seqno, columnName);
                orders.put(seqno, order);
            }
            // Entries are ordered by the comparators from ComparatorFactory kinds 27 and 28 and
            // reduced to their values, giving column names and orders as parallel lists.
            Iterable sortedColumns = CollectionsKt.sortedWith((Iterable) columns.entrySet(), new ComparatorFactory(27));
            ArrayList columnNames = new ArrayList<>(CollectionsKt.l(sortedColumns));
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                columnNames.add((String) entry.getValue());
            }
            List columnList = CollectionsKt.toList(columnNames);
            Iterable sortedOrders = CollectionsKt.sortedWith((Iterable) orders.entrySet(), new ComparatorFactory(28));
            ArrayList orderNames = new ArrayList<>(CollectionsKt.l(sortedOrders));
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                orderNames.add((String) entry.getValue());
            }
            List orderList = CollectionsKt.toList(orderNames);
            return new IndexInfo(name, unique, columnList, orderList);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            // closeFinally closes the statement. When a failure is pending, that failure stays
            // primary and any error from closing is added to it as suppressed.
            AutoCloseableKt.closeFinally(statement, failure);
        }
    }
}
