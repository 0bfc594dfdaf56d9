/*
 * Wraps either an HttpURLConnection (type 0) or a CloseableResource (any other type), so that
 * either can be closed through Closeable. getErrorMessage returns null for any 2xx status, and
 * otherwise returns a message built from the URL, the status code and the error body. If reading
 * fails, the failure is logged through OnceLogger and its message is returned instead.
 * getErrorMessage casts to HttpURLConnection, so it works only on type 0 wrappers.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorResponse implements Closeable {
    public final int type;
    public final Object connectionOrStream;

    public HttpErrorResponse(Object connectionOrStream, int type) {
        this.type = type;
        this.connectionOrStream = connectionOrStream;
    }

    @Override
    public final void close() {
        int type = this.type;
        Object obj = this.connectionOrStream;
        // A type that does not match the wrapped object throws ClassCastException at the cast.
        switch (type) {
            case 0:
                ((HttpURLConnection) obj).disconnect();
                break;
            default:
                ((CloseableResource) obj).close();
                break;
        }
    }

    public String getErrorMessage() {
        HttpURLConnection connection = (HttpURLConnection) this.connectionOrStream;

        boolean isOk = false;
        try {
            // Integer division keeps the class digit: 204 / 100 is 2, a success, while 404 / 100
            // is 4, so the message gets built.
            isOk = connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            // An unreadable response code counts as a failed response.
        } catch (NullPointerException e) {
            OnceLogger.logOnceWithCause("get error failed ", e);
            return e.getMessage();
        }
        if (isOk) {
            return null;
        }

        Throwable ex;
        try {
            // The status code is read a second time here; the message is the URL, the code, a
            // newline, and then the error body.
            String errorMessage = "Unable to fetch " + connection.getURL() + ". Failed with " +
                    connection.getResponseCode() + "\n" + readErrorStream(connection);
            return errorMessage;
        } catch (IOException e) {
            ex = e;
        } catch (NullPointerException e) {
            ex = e;
        }

        // An IOException or a NullPointerException from building the message ends up here.
        OnceLogger.logOnceWithCause("get error failed ", ex);
        return ex.getMessage();
    }

    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        // If getErrorStream returns null, the reader constructor throws NullPointerException,
        // which getErrorMessage catches. Lines are decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        StringBuilder errorBody = new StringBuilder();
        try {
            String line = reader.readLine();
            while (line != null) {
                // Every line gets a trailing newline, so a two-line body a, b becomes a, newline,
                // b, newline.
                errorBody.append(line).append('\n');
                line = reader.readLine();
            }
        } finally {
            // A failure while closing is swallowed, so it never replaces the body or an exception
            // already in flight.
            try {
                reader.close();
            } catch (Exception e) {
            }
        }

        String result = errorBody.toString();
        return result;
    }
}
