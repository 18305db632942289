package app.image.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

// No image library is on the classpath: into() shows the error image and keeps the url as the view's tag.
public class ImageRequestBuilder {

    public final String url;
    public Drawable errorDrawable;
    public int errorResId;
    public CachePolicy[] cachePolicies;

    public ImageRequestBuilder(String url) {
        this.url = url;
    }

    public ImageRequestBuilder cachePolicy(CachePolicy policy, CachePolicy... additional) {
        CachePolicy[] policies = new CachePolicy[additional.length + 1];
        policies[0] = policy;
        System.arraycopy(additional, 0, policies, 1, additional.length);
        this.cachePolicies = policies;
        return this;
    }

    public void into(ImageView view, Runnable callback) {
        if (errorDrawable != null) {
            view.setImageDrawable(errorDrawable);
        } else if (errorResId != 0) {
            view.setImageResource(errorResId);
        }
        view.setTag(url);
        if (callback != null) {
            callback.run();
        }
    }
}
