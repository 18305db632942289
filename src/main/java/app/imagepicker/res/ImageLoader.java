/*
 * Supplies one shared ImageLoader, built lazily on first request.
 */
package app.imagepicker.res;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {

    public static ImageLoader instance;

    public static ImageLoader getInstance(){
        if (instance == null){
            synchronized (ImageLoader.class){
                // Rechecked under the lock so a thread that waited there does not build a second
                // instance.
                if (instance == null)
                    instance = new ImageLoader();
            }
        }
        return instance;
    }

    public void displayImage(Context context,String path, ImageView imageView){

    }
}
