package app.library.update.core.callback;

import java.io.File;

import app.library.update.core.model.Result;

// Where the downloaded apk is written.
public abstract class FileStore {

    public abstract File getFile(Result result);

    public abstract File getTempFile(Result result);
}
