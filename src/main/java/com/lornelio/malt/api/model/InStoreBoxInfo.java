/*
 * A stored box with its dimensions, its items and a main item. Display helpers format the box
 * number, main item count, size and weight as labels.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class InStoreBoxInfo extends SerialBase {

    public long boxId;

    public String innerBoxNo;

    public float weight;

    public int depth;

    public int width;

    public int height;

    public List<InBoxItemInfoDTO> boxItems;

    public String mainItemName;

    public String mainItemModel;

    public String mainItemPicture;

    public int mainItemNum;

    public List<String> otherPictures;

    public boolean more;

    public String getBoxNoLabel() {
        return "No. " + this.innerBoxNo;
    }

    public String getMainItemNumLabel() {
        return "x" + this.mainItemNum;
    }

    public String getOtherPicture(int index) {
        // A null list or an index that is negative or past the end gives an empty string rather
        // than an exception.
        if (this.otherPictures != null && index >= 0 && index < this.otherPictures.size()) {
            return this.otherPictures.get(index);
        }
        return "";
    }

    public String getVolumeText() {
        return this.depth + "x" + this.width + "x" + this.height + "cm";
    }

    public String getWeightText() {
        // Float concatenation: 12.5 gives "12.5kg" and 12 gives "12.0kg".
        return this.weight + "kg";
    }
}
