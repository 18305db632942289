package app.library.update.core;

import app.library.update.core.callback.ResultParser;
import app.library.update.core.model.Request;
import app.upgrade.core.client.dialog.ResultCallback;

// What to ask the backend and how to read its answer.
public class RequestSpec {

    public Request request;
    public ResultParser parser;
    public ResultCallback callback;
}
