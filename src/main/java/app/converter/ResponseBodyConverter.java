package app.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import u1d4e.u2c9_2;

import u2c8.u1427.u2bc.u1d35u1d35;
import u2c8.u1427.u2bc.u2ce_2;
import u2c8.u1427.u2bc.u2beu2be.u2bb;

/**
 * Reads JSON response bodies into objects and closes the body afterwards.
 */
public class ResponseBodyConverter<T> implements u2c9_2<ResponseBody, T> {
    public final u2ce_2 gson;
    public final u1d35u1d35<T> adapter;

    public ResponseBodyConverter(u2ce_2 gson ,u1d35u1d35<T> adaper){
        this.gson=gson;
        this.adapter=adaper;
    }

    @Override
    public T ʻ(ResponseBody object) throws IOException {
        ResponseBody body = object;
        u2bb jsonReader = gson.ʻ(body.charStream());
        try{
            T result = adapter.ʻ(jsonReader);
            return result;
        }finally {
            body.close();
        }

    }
}
