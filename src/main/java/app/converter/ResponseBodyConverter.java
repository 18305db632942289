/*
 * Turns a response body into an object with the stored Gson TypeAdapter. It reads the body as a
 * character stream, and the finally block closes the body whether parsing succeeds or throws.
 */
package app.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

/**
 * Reads JSON response bodies into objects and closes the body afterwards.
 */
public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public ResponseBodyConverter(Gson gson ,TypeAdapter<T> adaper){
        this.gson=gson;
        this.adapter=adaper;
    }

    @Override
    public T convert(ResponseBody object) throws IOException {
        ResponseBody body = object;
        // charStream decodes using the charset from the response's content type, falling back to
        // UTF-8 when none is given.
        JsonReader jsonReader = gson.newJsonReader(body.charStream());
        try{
            T result = adapter.read(jsonReader);
            return result;
        }finally {
            // Releases the underlying connection resources even when adapter.read throws.
            body.close();
        }

    }
}
