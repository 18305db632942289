/*
 * Maps a list of images to compressed files with Luban, using the activity as context; get()
 * compresses synchronously and returns a List of File, the type UploadFilesCallback reads.
 */
package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;

import java.util.List;

import io.reactivex.functions.Function;

public class PictureBuildFunction implements Function {

    public final AddMyGoodsAct activity;

    public PictureBuildFunction(AddMyGoodsAct activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object value) throws Exception {
        List images = (List) value;
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(activity);
        builder.load(images);

        return builder.get();
    }
}
