/*
 * Holds one album's numeric id, bucket id string and name.
 */
package com.ixbevan.stars.photos;

import app.model.SerialBase;

public class AlbumInfo extends SerialBase {
    public long id;
    public String bucketId;
    public String name;
}
