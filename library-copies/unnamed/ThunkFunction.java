// Library copy of an R8-merged Function0 (kind 0: Compose ShaderBrush.createShader(size); 1: a bare Function1.invoke(long); 2: OkHttp Http2Connection and else: OkHttp RealWebSocket scheduled tasks); nothing in the app names or constructs it, out of the build: the build uses the libraries themselves.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

/**
 * One Function0 class shared by four call sites, chosen by kind. The target must be of the type
 * cast for that kind, or invoke throws ClassCastException.
 */
public final class ThunkFunction implements Function0 {
    public final int kind;
    public final Object target;
    public final long arg;

    public ThunkFunction(Object target, long arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PaintBrush brush = (PaintBrush) this.target;
                long size = this.arg;
                return ((ShaderBrush2) brush).createShader(size);
            case 1:
                ((Function1) this.target).invoke(this.arg);
                return Unit.INSTANCE;
            case 2:
                Http2Connection http2Connection = (Http2Connection) this.target;
                return Http2Connection.d0(http2Connection, this.arg);
            // Every kind other than 0, 1 or 2 takes this branch.
            default:
                RealWebSocket realWebSocket = (RealWebSocket) this.target;
                return RealWebSocket.d(realWebSocket, this.arg);
        }
    }
}
