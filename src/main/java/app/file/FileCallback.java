package app.file;

import java.io.File;

import top.zibin.luban.OnCompressListener;

// Luban's compress listener under the names the certification callbacks use.
public interface FileCallback extends OnCompressListener {

    void onFileReady(File file);

    void onFileError(Throwable throwable);

    @Override
    default void onSuccess(File file) {
        onFileReady(file);
    }

    @Override
    default void onError(Throwable e) {
        onFileError(e);
    }
}
