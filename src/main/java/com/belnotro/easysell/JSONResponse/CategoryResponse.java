/*
 * Gson fills this from the category call: a success flag and the rows under one parent, each with
 * an id, a name, a picture path and item_id. There is no message field, so a failed call leaves
 * the caller no server text to show.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Rows of the category tree under one parent. item_id "1" marks a product row.
 */
public class CategoryResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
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

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image_path")
        @Expose
        private String image_path;
        /**
         * Kept as a string, so the product test has to compare text, as in
         * "1".equals(getItem_id()), not numbers.
         */
        @SerializedName("item_id")
        @Expose
        private String item_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getItem_id() {
            return item_id;
        }
    }
}
