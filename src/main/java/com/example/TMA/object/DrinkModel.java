/*
 * Gson model for one drink record: three long time values plus a size, cup name and unit, with
 * toString listing all seven fields.
 */
package com.example.TMA.object;

import com.google.gson.annotations.SerializedName;

public class DrinkModel {
    @SerializedName("drinkDateTime")
    public long drinkDateTime;

    @SerializedName("drinkTime")
    public long drinkTime;

    @SerializedName("alarmTime")
    public long alarmTime;

    @SerializedName("waterSize")
    public int waterSize;

    @SerializedName("cupName")
    public String cupName;

    @SerializedName("sizeUnit")
    public String sizeUnit;

    /**
     * It has no annotation, but Gson still reads and writes it under the key isUpComing; a missing
     * key leaves it false.
     */
    public boolean isUpComing;

    @Override
    public String toString() {
        return "DrinkModel{" +
                "drinkDateTime=" + drinkDateTime +
                ", drinkTime=" + drinkTime +
                ", alarmTime=" + alarmTime +
                ", waterSize=" + waterSize +
                ", cupName='" + cupName + '\'' +
                ", sizeUnit='" + sizeUnit + '\'' +
                ", isUpComing=" + isUpComing +
                '}';
    }
}
