/*
 * Gson model for the meta_values object of a response: int flags and counts, positions kept as
 * strings, an ad_data list, and three nested objects holding ratios and ad ids. Several fields are
 * named differently from their JSON keys, so look them up by the annotation value rather than by
 * the field name.
 */
package com.example.TMA.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MetaValuesData {

    @SerializedName("rotate_data")
    public int rotate_data;

    @SerializedName("show_progress")
    public int show_progress;

    @SerializedName("reload_ad_view")
    public int reload_ad_view;

    /**
     * Filled from the current_app_version key, not from a key matching the field name.
     */
    @SerializedName("current_app_version")
    public int current_version_code;

    /**
     * Bound to the is_update key and read as an int.
     */
    @SerializedName("is_update")
    public int update_app;

    @SerializedName("update_app_url")
    public String update_url;

    @SerializedName("interstitial_position")
    public String interstitial_position;

    @SerializedName("direct_position")
    public String direct_position;

    @SerializedName("rotate_position")
    public String rotate_position;

    @SerializedName("show_ad_after_days")
    public String show_ad_after_days;

    @SerializedName("flickr_img")
    public int flickr_img;

    @SerializedName("blog_data")
    public int blog_data;

    @SerializedName("progress_delay")
    public int progress_delay;

    @SerializedName("rate_us_count")
    public int rate_us_count;

    /**
     * Starts as an empty list, so a response without ad_data still gives a non-null list; an
     * explicit null in the JSON replaces it with null.
     */
    @SerializedName("ad_data")
    public ArrayList<AddData> addDatas = new ArrayList<>();

    @SerializedName("ad_ratio")
    public AdRatio ad_ratio;

    @SerializedName("fb_ad_id")
    public FbAdId fb_ad_id;

    @SerializedName("admob_ad_id")
    public AdmobAdId admob_ad_id;

    /**
     * The nested classes are non-static, so creating one in code needs an enclosing MetaValuesData
     * instance.
     */
    public class AdRatio {
        @SerializedName("google")
        public int google_ad_ratio;

        @SerializedName("facebook")
        public int facebook_ad_ratio;

    }

    public class FbAdId {
        /**
         * Read from the JSON key native, which is a Java keyword and cannot be used as a field
         * name.
         */
        @SerializedName("native")
        public String nativefb;
        @SerializedName("interstitial")
        public String interstitial;
        @SerializedName("banner")
        public String banner;

    }

    public class AdmobAdId {
        @SerializedName("interstitial")
        public String interstitial;

        @SerializedName("banner")
        public String banner;

    }

    /**
     * The three nested objects do not override toString, so they print as class name and hash, and
     * the AddData items in addDatas print the same way.
     */
    @Override
    public String toString() {
        return "MetaValuesData{" +
                "rotate_data=" + rotate_data +
                ", show_progress=" + show_progress +
                ", reload_ad_view=" + reload_ad_view +
                ", current_version_code=" + current_version_code +
                ", update_app=" + update_app +
                ", update_url='" + update_url + '\'' +
                ", interstitial_position='" + interstitial_position + '\'' +
                ", direct_position='" + direct_position + '\'' +
                ", rotate_position='" + rotate_position + '\'' +
                ", show_ad_after_days='" + show_ad_after_days + '\'' +
                ", flickr_img=" + flickr_img +
                ", blog_data=" + blog_data +
                ", progress_delay=" + progress_delay +
                ", rate_us_count=" + rate_us_count +
                ", addDatas=" + addDatas +
                ", ad_ratio=" + ad_ratio +
                ", fb_ad_id=" + fb_ad_id +
                ", admob_ad_id=" + admob_ad_id +
                '}';
    }
}
