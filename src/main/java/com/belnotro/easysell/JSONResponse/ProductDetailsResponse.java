/*
 * Gson maps one product's answer onto a success flag and a list of Data. Each Data has an id, a
 * name, a description, two price texts and lists of specification name/value pairs and image
 * names. Specification_list and Image_list are declared beside Data rather than inside it, and
 * Data's lists refer to them. Every value, prices included, stays a string.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product with its specifications and pictures.
 */
public class ProductDetailsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Null when the key is absent; callers test it before reading the product.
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

        @SerializedName("item_id")
        @Expose
        private String item_id;
        @SerializedName("item_name")
        @Expose
        private String item_name;
        @SerializedName("item_description")
        @Expose
        private String item_description;
        /**
         * A string such as "12000"; parse it before comparing or adding, since string order puts
         * "9" after "12000".
         */
        @SerializedName("current_selling_price")
        @Expose
        private String current_selling_price;
        /**
         * Also text, so any arithmetic on it needs parsing first.
         */
        @SerializedName("get_upto")
        @Expose
        private String get_upto;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list instead.
         */
        @SerializedName("specification_list")
        @Expose
        private List<Specification_list> specification_list = null;
        @SerializedName("image_list")
        @Expose
        private List<Image_list> image_list = null;

        public String getItem_id() {
            return item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getItem_description() {
            return item_description;
        }

        public String getCurrent_selling_price() {
            return current_selling_price;
        }

        public String getGet_upto() {
            return get_upto;
        }

        public List<Specification_list> getSpecification_list() {
            return specification_list;
        }

        public List<Image_list> getImage_list() {
            return image_list;
        }
    }

    /**
     * One row of the product's specifications: a name and its value.
     */
    public static class Specification_list {

        @SerializedName("specification_name")
        @Expose
        private String specification_name;
        @SerializedName("specification_value")
        @Expose
        private String specification_value;

        public String getSpecification_name() {
            return specification_name;
        }

        public String getSpecification_value() {
            return specification_value;
        }
    }

    public static class Image_list {

        /**
         * The only field of each image entry.
         */
        @SerializedName("image_name")
        @Expose
        private String image_name;

        public String getImage_name() {
            return image_name;
        }
    }
}
