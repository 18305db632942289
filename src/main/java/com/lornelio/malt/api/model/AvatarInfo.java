/*
 * Holds an image's path and url. getUrl, getAvatarUrl and getPictureUrl each return the same url
 * field, and getPath returns the path.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class AvatarInfo extends SerialBase {

    public String path;

    public String url;

    public String getUrl() {
        return this.url;
    }

    public String getPath() {
        return this.path;
    }

    public String getAvatarUrl() {
        return this.url;
    }

    public String getPictureUrl() {
        return this.url;
    }
}
