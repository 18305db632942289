package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import u2cf.u2bb.u640.u2bc;

public class UploadFilesCallback implements u2bc {

    public final AddMyGoodsAct activity;
    public final MultipartBody.Builder builder;

    public UploadFilesCallback(AddMyGoodsAct activity, MultipartBody.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void ʻ(Object value) throws Exception {
        List<File> files = (List<File>) value;
        for (File file : files) {
            builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
        }

        AddMyGoodsAct.uploadPictures(activity, builder);
    }
}
