/*
 * Gson model for the top-level response: a status code, a message, the nested meta_values object
 * and a disabled_ad int.
 */
package com.example.TMA.object;

import com.google.gson.annotations.SerializedName;

public class ResponceData {

    @SerializedName("statuscode")
    public int statuscode;

    @SerializedName("message")
    public String message;

    @SerializedName("meta_values")
    public MetaValuesData meta_values;

    @SerializedName("disabled_ad")
    public int disabled_ad;

    /**
     * Embeds MetaValuesData.toString, and prints null when meta_values was absent.
     */
    @Override
    public String toString() {
        return "ResponceData{" +
                "statuscode=" + statuscode +
                ", message='" + message + '\'' +
                ", meta_values=" + meta_values +
                ", disabled_ad=" + disabled_ad +
                '}';
    }
}
