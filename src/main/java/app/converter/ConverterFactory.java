package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import u1d4e.u2bdu2bd;
import u1d4e.u2c9_2;

import u2c8.u1427.u2bc.u1d35u1d35;
import u2c8.u1427.u2bc.u2ce_2;

/**
 * Creates JSON converters for request and response bodies.
 */
public class ConverterFactory extends u2c9_2.u2bb {
    public final u2ce_2 gson;

    public ConverterFactory(u2ce_2 gson) {
        if(gson==null) throw new NullPointerException("gson == null");
        this.gson=gson;

    }

    @Override
    public u2c9_2<?, RequestBody> ʻ(Type type, Annotation[] annotations, Annotation[] objects, u2bdu2bd retrofit) {
        u1d35u1d35<?> adapter  =gson.ʻ(
                new u2c8.u1427.u2bc.u2bfu2bf.u2bb(type)
        );
        return new RequestBodyConverter(gson,adapter);
    }

    @Override
    public u2c9_2<ResponseBody, ?> ʻ(Type type, Annotation[] annotations,u2bdu2bd retrofit) {
        u1d35u1d35<?> adapter = gson.ʻ(
                new u2c8.u1427.u2bc.u2bfu2bf.u2bb(type));

        return new ResponseBodyConverter(gson,adapter);
    }
}
