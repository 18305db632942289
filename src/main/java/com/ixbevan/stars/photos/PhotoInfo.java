/*
 * Holds one photo's id, file path, content Uri, two timestamps, latitude and longitude.
 */
package com.ixbevan.stars.photos;

import android.net.Uri;

import app.model.SerialBase;

public class PhotoInfo extends SerialBase {
    public long id;
    public String path;
    public Uri uri;
    public long dateCreate;
    public long dateTaken;
    public double latitude;
    public double longitude;
}
