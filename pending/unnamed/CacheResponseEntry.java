/*
 * Holds the timing, a handshake flag and the response headers of a cached response, built either
 * from a live OkHttp Response or by parsing lines read from a ResponseSource. writeTo emits the
 * same newline-separated layout that the line-reading constructor consumes: sent time, received
 * time, handshake flag, header count, then one "name: value" line per header. Both sides must keep
 * the same field order, or stored entries will no longer read back.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.Response;

public final class CacheResponseEntry {
    public final Lazy metadata;

    public final Lazy extraMetadata;

    public final long sentRequestAtMillis;

    public final long receivedResponseAtMillis;

    public final boolean hasHandshake;

    public final Headers responseHeaders;

    public CacheResponseEntry(ResponseSource rawSource) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Both lazies use NONE mode, so they are not synchronized and should be read from one
        // thread at a time.
        this.metadata = LazyKt.lazy(mode, new ResponseMetadataProvider(this, 0));
        this.extraMetadata = LazyKt.lazy(mode, new ResponseMetadataProvider(this, 1));
        // Each numeric line must parse in full; a malformed line throws NumberFormatException and
        // aborts the whole entry.
        this.sentRequestAtMillis = Long.parseLong(rawSource.readLine(Long.MAX_VALUE));
        this.receivedResponseAtMillis = Long.parseLong(rawSource.readLine(Long.MAX_VALUE));
        // Any count above zero means a handshake was present; writeTo only ever writes 1 or 0.
        this.hasHandshake = (Integer.parseInt(rawSource.readLine(Long.MAX_VALUE)) > 0);
        int numberOfHeaders = Integer.parseInt(rawSource.readLine(Long.MAX_VALUE));
        Headers.Builder builder = new Headers.Builder();
        for (int i = 0; i < numberOfHeaders; i++) {
            String line = rawSource.readLine(Long.MAX_VALUE);
            Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
            int colon = StringsKt.A(line, ':', 0, 6);
            // A header line without a colon is rejected rather than skipped.
            if (colon == -1) {
                String message = "Unexpected header: ".concat(line);
                throw new IllegalArgumentException(message.toString());
            }
            String name = StringsKt.trim(line.substring(0, colon)).toString();
            // Steps past the colon: for "Content-Type: text/html" the colon is at 12, the name is
            // "Content-Type", and the value passed on is " text/html" with its leading space.
            colon++;
            builder.addUnsafeNonAscii(name, line.substring(colon));
        }
        this.responseHeaders = builder.build();
    }

    public CacheResponseEntry(Response parsedResponse) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.metadata = LazyKt.lazy(mode, new ResponseMetadataProvider(this, 0));
        this.extraMetadata = LazyKt.lazy(mode, new ResponseMetadataProvider(this, 1));
        this.sentRequestAtMillis = parsedResponse.sentRequestAtMillis();
        this.receivedResponseAtMillis = parsedResponse.receivedResponseAtMillis();
        this.hasHandshake = (parsedResponse.handshake() != null);
        this.responseHeaders = parsedResponse.headers();
    }

    public final void writeTo(ResponseSink sink) {
        sink.writeDecimalLong(this.sentRequestAtMillis);
        // Byte 10 is the newline that ends each record line.
        sink.writeByte(10);
        sink.writeDecimalLong(this.receivedResponseAtMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(this.hasHandshake ? 1L : 0L);
        sink.writeByte(10);
        Headers varHeaders = this.responseHeaders;
        sink.writeDecimalLong(varHeaders.size());
        sink.writeByte(10);
        int size = varHeaders.size();
        for (int i2 = 0; i2 < size; i2++) {
            sink.writeUtf8String(varHeaders.name(i2));
            sink.writeUtf8String(": ");
            sink.writeUtf8String(varHeaders.value(i2));
            sink.writeByte(10);
        }
    }
}
