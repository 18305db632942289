package app.converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import u1d4e.u2c9_2;

import u2c8.u1427.u2bc.u1d35u1d35;
import u2c8.u1427.u2bc.u2ce_2;
import u2c8.u1427.u2bc.u2beu2be.u2bd;

import u674.u2be;
import u674.u2bf;

/**
 * Writes request objects as UTF-8 JSON request bodies.
 */
public class RequestBodyConverter<T> implements u2c9_2<T, RequestBody> {
    public final static MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    public final static Charset UTF_8 = StandardCharsets.UTF_8;
    public final u2ce_2 gson;
    public final u1d35u1d35<T> adapter;

    public RequestBodyConverter(u2ce_2 gson, u1d35u1d35<T> adapter) {
        this.gson=gson;
        this.adapter=adapter;
    }


    @Override
    public RequestBody ʻ(T object) throws IOException {
        u2be buffer = new u2be();
        OutputStreamWriter writer = new OutputStreamWriter(new u2bf(buffer),UTF_8);
        u2bd jsonWriter = gson.ʻ(writer);
        jsonWriter.ˈ=true;
        adapter.ʻ(jsonWriter,object);
        jsonWriter.close();
        return RequestBody.create(JSON,buffer.ˎ());
    }
}
