package app.library.update.core.model;

import java.util.Map;

// The version-check call: method, address, query parameters and headers.
public class Request {

    public String method;
    public String url;
    public Map<String, Object> params;
    public Map<String, String> headers;
}
