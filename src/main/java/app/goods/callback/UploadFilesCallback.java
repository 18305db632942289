/*
 * Turns the received file list into multipart parts on the shared builder, each named "files" with
 * the file's own name and a wildcard media type, then passes the builder to
 * AddMyGoodsAct.uploadPictures.
 */
package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;

public class UploadFilesCallback implements Consumer {

    public final AddMyGoodsAct activity;
    public final MultipartBody.Builder builder;

    public UploadFilesCallback(AddMyGoodsAct activity, MultipartBody.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void accept(Object value) throws Exception {
        List<File> files = (List<File>) value;
        for (File file : files) {
            // An empty list adds no parts, but the upload call below still runs.
            builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
        }

        AddMyGoodsAct.uploadPictures(activity, builder);
    }
}
