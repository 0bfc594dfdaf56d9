/*
 * One Function0 class whose kind field picks among six unrelated actions on a stored value and a
 * boolean flag. The two-argument constructor fixes kind 0 for connection pool timeouts; the
 * three-argument constructor sets any kind. Kind 0 builds a timeout report and raises, logs or
 * drops it; kinds 1, 2 and the default act only when the flag is true; kinds 3 and 4 return a
 * value built from the stored object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.database.SQLException;

import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField;
import com.velvizo.android.common.Money;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotDoubleStateKt;

public final class LambdaTask implements Function0 {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public LambdaTask(ConnectionPoolHolder connectionPoolHolder, boolean flag) {
        this.kind = 0;
        this.value = connectionPoolHolder;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        boolean doClear = flag;
        switch (kind) {
            case 0:
                ConnectionPoolHolder holder = (ConnectionPoolHolder) value;
                // In kind 0 the flag names the side that timed out: true gives "reader", false
                // gives "writer".
                String acquireType = doClear ? "reader" : "writer";
                StringBuilder errMsg = new StringBuilder();
                errMsg.append("Timed out attempting to acquire a " + acquireType + " connection.");
                errMsg.append("\n\nWriter pool:");
                errMsg.append('\n');
                // Both pools report their status, writer first, so the message shows the whole
                // pool state whichever side timed out.
                holder.writer.appendStatus(errMsg);
                errMsg.append("Reader pool:");
                errMsg.append('\n');
                holder.reader.appendStatus(errMsg);
                String message = errMsg.toString();

                try {
                    // throwSqlError never returns normally
                    ByteCodec.throwSqlError(5, message);
                    throw null;
                } catch (SQLException ex) {
                    // failureMode 1 rethrows the exception, 2 prints its stack trace and returns
                    // Unit, and any other value drops it silently and returns Unit.
                    int behavior = holder.failureMode;
                    if (behavior == 1) {
                        throw ex;
                    }
                    if (behavior == 2) {
                        ex.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }

            case 1:
                AndroidTextInputAdapter adapter = (AndroidTextInputAdapter) value;
                if (doClear) {
                    // The channel may be missing; Unit is sent only when one exists.
                    ChannelHandle handle = adapter.getOrCreateChannel();
                    if (handle != null) {
                        ((EventChannel) handle).send(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;

            case 2:
                StateTracker tracker = (StateTracker) value;
                if (doClear) {
                    StateTracker.reset(tracker);
                }
                return Unit.INSTANCE;

            case 3:
                return InternalPreChatField.a((String) value, doClear);

            case 4:
                Money money = (Money) value;
                // A true flag seeds the double state with the money amount, a false one with 0.0.
                return SnapshotDoubleStateKt.mutableDoubleStateOf(doClear ? money.getAmount() : 0.0);

            default:
                MutableState valueHolder = (MutableState) value;
                // The Boolean state is flipped only when the flag is true; a null stored value
                // fails when unboxed for the negation.
                if (doClear) {
                    Boolean curValue = (Boolean) valueHolder.getValue();
                    valueHolder.setValue(!curValue);
                }
                return Unit.INSTANCE;
        }
    }

    public LambdaTask(boolean flag, Object value, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }
}
