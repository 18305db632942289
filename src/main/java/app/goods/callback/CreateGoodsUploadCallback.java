/*
 * Turns the received file list into multipart parts on the shared builder, each named "files" with
 * the file's own name and a wildcard media type, then passes the builder to
 * CreateGoodsAct.uploadPictures.
 */
package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;

public class CreateGoodsUploadCallback implements Consumer {

    public final CreateGoodsAct activity;
    public final MultipartBody.Builder builder;

    public CreateGoodsUploadCallback(CreateGoodsAct activity, MultipartBody.Builder builder) {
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

        CreateGoodsAct.uploadPictures(activity, builder);
    }
}
