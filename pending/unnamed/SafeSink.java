/*
 * Passes writes, flushes and closes to a delegate sink but catches any IOException. On a failure
 * it records that the sink has failed and reports the exception to onError rather than throwing
 * it.
 */
package unnamed;

import java.io.IOException;

public final class SafeSink extends DelegatingSink {
    public final DownloadStatusProvider onError;
    /**
     * Once true, it is never reset. Every later write throws away its bytes.
     */
    public boolean failed;

    public SafeSink(ByteSink delegate, DownloadStatusProvider onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        // The bytes are still skipped from the source, so a caller's buffer drains the same way as
        // if the write had succeeded.
        if (this.failed) {
            source.skip(byteCount);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
