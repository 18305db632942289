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
        u1d54.u2bc.u2bb.u2c8_2.u2bb builder = u1d54.u2bc.u2bb.u2c8_2.ʽ(activity);
        builder.ʻ(images);

        return builder.ʻ();
    }
}
