/*
 * Contract for a named resource with open, close and a future that yields a String.
 */
package app.resource;

import app.future.ValueFuture;

import java.io.IOException;

public interface Resource {
    String getName();

    void open() throws IOException;

    void close();

    ValueFuture<String> getFuture();
}
