/*
 * Supplies Retrofit with Gson-based converters for both request and response bodies. For any type
 * it looks up Gson's TypeAdapter and wraps it in the matching converter class. It never returns
 * null, and Retrofit stops at the first factory that returns a converter, so factories registered
 * after this one are never consulted.
 */
package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.Converter;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

/**
 * Creates JSON converters for request and response bodies.
 */
public class ConverterFactory extends Converter.Factory {
    public final Gson gson;

    public ConverterFactory(Gson gson) {
        // Fails at construction, not at the first request, if no Gson is given.
        if(gson==null) throw new NullPointerException("gson == null");
        this.gson=gson;

    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] objects, Retrofit retrofit) {
        // The parameter annotations are ignored, so every body type is written the same way,
        // through its TypeAdapter.
        TypeAdapter<?> adapter  =gson.getAdapter(
                com.google.gson.reflect.TypeToken.get(type)
        );
        return new RequestBodyConverter(gson,adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(
                com.google.gson.reflect.TypeToken.get(type));

        return new ResponseBodyConverter(gson,adapter);
    }
}
