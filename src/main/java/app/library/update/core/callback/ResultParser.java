package app.library.update.core.callback;

import app.library.update.core.model.Result;

// Turns the version-check body into a Result.
public abstract class ResultParser {

    public abstract Result parse(String body) throws Exception;
}
