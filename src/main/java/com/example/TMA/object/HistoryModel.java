/*
 * Gson model pairing an int amount drunk with a float target for a date kept as a string.
 */
package com.example.TMA.object;

import com.google.gson.annotations.SerializedName;

public class HistoryModel {

    @SerializedName("drinkWater")
    public int drinkWater;

    @SerializedName("targetDrink")
    public float targetDrink;

    @SerializedName("date")
    public String date;

}
