/*
 * One shared ImageEngine for the EasyPhotos picker: getInstance returns it, and loadPhoto hands
 * each URI to Glide, which loads it into the given ImageView.
 */
package app.base.common.ui.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

// The app's image loader for the photo picker.
public class PhotoEngine implements ImageEngine {
    private static final PhotoEngine INSTANCE = new PhotoEngine();

    public static PhotoEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
