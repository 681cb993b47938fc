/*
 * Gson maps each validation step's answer onto a flag, a message and Data rows. A row may hold a
 * condition option with an id, a label and a return value, or a yes/no question with hint,
 * positive and negative texts, or a quote with content and price. Which fields are set depends on
 * the step, and any field whose key is absent stays null.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Condition options, a yes/no question, or the quote (item_hint null, content and price).
 */
public class ProductValidationResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("item_quality_id")
        @Expose
        private String item_quality_id;
        @SerializedName("item_quality")
        @Expose
        private String item_quality;
        /**
         * Kept as text, like every field here.
         */
        @SerializedName("return_value")
        @Expose
        private String return_value;
        /**
         * Telling a quote row from a question row rests on a null test here, and an empty string
         * is not null, so "" would not count as a quote.
         */
        @SerializedName("item_hint")
        @Expose
        private String item_hint;
        @SerializedName("positive")
        @Expose
        private String positive;
        @SerializedName("negative")
        @Expose
        private String negative;
        @SerializedName("content")
        @Expose
        private String content;
        /**
         * A string, so it must be parsed before any arithmetic.
         */
        @SerializedName("price")
        @Expose
        private String price;

        public String getItem_quality_id() {
            return item_quality_id;
        }

        public String getItem_quality() {
            return item_quality;
        }

        public String getReturn_value() {
            return return_value;
        }

        public String getItem_hint() {
            return item_hint;
        }

        public String getPositive() {
            return positive;
        }

        public String getNegative() {
            return negative;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }
    }
}
