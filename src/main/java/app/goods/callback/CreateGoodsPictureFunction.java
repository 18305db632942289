package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;

import java.util.List;

import io.reactivex.functions.Function;

public class CreateGoodsPictureFunction implements Function {

    public final CreateGoodsAct activity;

    public CreateGoodsPictureFunction(CreateGoodsAct activity) {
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
