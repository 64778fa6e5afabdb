/*
 * Gson model for one entry of the ad_data list, with each field bound to its JSON key.
 */
package com.example.TMA.object;

import com.google.gson.annotations.SerializedName;

public class AddData {
    @SerializedName("image")
    public String image;

    @SerializedName("name")
    public String name;

    @SerializedName("package_name")
    public String package_name;
}
