/*
 * Gson adapter for java.lang.Class that only round-trips null. Writing a null emits a JSON null
 * and reading a JSON null consumes it and returns null. Any non-null Class, or any non-null token,
 * throws UnsupportedOperationException.
 */
package com.millennialmedia.google.gson.internal.a;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class z extends TypeAdapter<Class> {
    @Override
    public void write(JsonWriter out, Class value) throws IOException {
        // The check runs before any output, so rejecting a Class writes nothing to the stream.
        if (value != null) {
            throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + value.getName() + ". Forgot to register a type adapter?");
        }
        out.nullValue();
    }

    @Override
    public Class read(JsonReader in) throws IOException {
        if (in.peek() != JsonToken.NULL) {
            throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
        }
        in.nextNull();
        return null;
    }
}
