/*
 * Writes request objects as UTF-8 JSON into an in-memory Okio buffer. Its bytes then become the
 * request body, tagged with the application/json media type.
 */
package app.converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import okio.Buffer;

/**
 * Writes request objects as UTF-8 JSON request bodies.
 */
public class RequestBodyConverter<T> implements Converter<T, RequestBody> {
    public final static MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    public final static Charset UTF_8 = StandardCharsets.UTF_8;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson=gson;
        this.adapter=adapter;
    }


    @Override
    public RequestBody convert(T object) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes characters as UTF-8 straight into the buffer's output stream.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(),UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        // Lenient mode lets the adapter write values that strict JSON forbids, such as NaN or
        // Infinity.
        jsonWriter.setLenient(true);
        adapter.write(jsonWriter,object);
        // Closing flushes the characters OutputStreamWriter still holds into the buffer, so
        // without it readByteString could return truncated JSON.
        jsonWriter.close();
        // readByteString drains the buffer into an immutable copy that backs the request body.
        return RequestBody.create(JSON,buffer.readByteString());
    }
}
