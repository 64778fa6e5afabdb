/*
 * Gson model for a cup entry whose JSON keys match its field names; toString lists every field for
 * logging.
 */
package com.example.TMA.object;

import com.google.gson.annotations.SerializedName;

public class CupSizeModel {
    @SerializedName("cupName")
    public String cupName;

    /**
     * This is a boxed Integer, so a missing image key leaves it null rather than 0.
     */
    @SerializedName("image")
    public Integer image;

    @SerializedName("cupSize")
    public int cupSize;

    public boolean isDelete;

    public boolean isSelect;

    @Override
    public String toString() {
        return "CupSizeModel{" +
                "cupName='" + cupName + '\'' +
                ", image=" + image +
                ", cupSize=" + cupSize +
                ", isDelete=" + isDelete +
                ", isSelect=" + isSelect +
                '}';
    }
}
