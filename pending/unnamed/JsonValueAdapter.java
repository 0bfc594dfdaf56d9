/*
 * Declares the two-way conversion contract: write puts a value onto a JsonOutput, and read builds
 * one back from a JsonInput.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

abstract public class JsonValueAdapter {
    abstract public void write(JsonOutput out, Object value) throws IOException;

    abstract public Object read(JsonInput in) throws MalformedJsonException, MalformedURLException, UnknownHostException;
}
