package unnamed;

import android.graphics.Bitmap;

import com.teldaro.EventPayload;
import com.teldaro.SurveyState;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * kind picks which call receives the three stored values. 0 takes the first path and any other
 * kind takes the second. The object types must match that path or the casts fail.
 */
public final class SprigCallbackRunnable
implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SprigCallbackRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                sprig.h.k.a((Function2)this.first, (Bitmap)this.second, (List)this.third);
                return;
            }
            default: {
                sprig.b.g.a((EventPayload)this.first, (String)this.second, (SurveyState)this.third);
                return;
            }
        }
    }
}
