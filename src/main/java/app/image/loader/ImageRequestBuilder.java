/*
 * One Glide request for a URL. The error drawable or resource and the cache policies are plain
 * fields read when into runs, so they must be set before it. into loads the image into the view
 * and runs the callback once the image is ready.
 */
package app.image.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// One image request, loaded by Glide.
public class ImageRequestBuilder {

    public final String url;
    public Drawable errorDrawable;
    public int errorResId;
    public CachePolicy[] cachePolicies;

    public ImageRequestBuilder(String url) {
        this.url = url;
    }

    /**
     * The signature needs at least one policy and the rest follow it, e.g. (NO_CACHE, NO_STORE)
     * gives a two-element array.
     */
    public ImageRequestBuilder cachePolicy(CachePolicy policy, CachePolicy... additional) {
        CachePolicy[] policies = new CachePolicy[additional.length + 1];
        policies[0] = policy;
        System.arraycopy(additional, 0, policies, 1, additional.length);
        this.cachePolicies = policies;
        return this;
    }

    public void into(ImageView view, Runnable callback) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        // A drawable wins over a resource id, and an id of 0 means none.
        if (errorDrawable != null) {
            request = request.error(errorDrawable);
        } else if (errorResId != 0) {
            request = request.error(errorResId);
        }
        // Which policies were given doesn't matter: any array turns off both the memory cache and
        // disk caching.
        if (cachePolicies != null) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on as usual, showing the error image on failure
                // and the drawable on success.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The callback runs only on success, and a null callback is skipped.
                if (callback != null) {
                    callback.run();
                }
                return false;
            }
        }).into(view);
    }
}
