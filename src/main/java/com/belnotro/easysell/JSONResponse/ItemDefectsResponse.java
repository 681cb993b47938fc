/*
 * Gson maps one item's defect answer onto a success flag and Data rows. Each row has an id, a
 * display name, positive and negative texts and a picture path. There is no message field, and
 * every row field is an optional string that stays null when its key is absent, whichever kind of
 * entry the row is.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Defect entries of one item and priority: the gate question, the grid defects or the refusal text.
 */
public class ItemDefectsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Null when the key is absent; callers test it before reading rows.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * Uses the same JSON key that ItemDefectsListRequest.ItemDefectsData sends.
         */
        @SerializedName("defect_list_id")
        @Expose
        private String defect_list_id;
        @SerializedName("defect_list_name")
        @Expose
        private String defect_list_name;
        /**
         * These two texts sit beside the grid fields in the same row type, so one Data class
         * covers every kind of entry.
         */
        @SerializedName("positive")
        @Expose
        private String positive;
        @SerializedName("negative")
        @Expose
        private String negative;
        @SerializedName("image_path")
        @Expose
        private String image_path;

        public String getDefect_list_id() {
            return defect_list_id;
        }

        public String getDefect_list_name() {
            return defect_list_name;
        }

        public String getPositive() {
            return positive;
        }

        public String getNegative() {
            return negative;
        }

        public String getImage_path() {
            return image_path;
        }
    }
}
