/*
 * Describes one product-validation answer for Gson to serialise: customer id, item id, item
 * quality, return value, result value, and a nested Priority object holding three integer lists.
 * There is no constructor with arguments, so each value is filled through its setter and stays
 * null until set. By default Gson leaves null fields out of the JSON, so any unset field or
 * priority list is absent rather than sent as null, unless the Gson instance was built with
 * serializeNulls. @Expose only affects output when Gson is configured to exclude fields that lack
 * it.
 */
package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductValidationRequest {

    @SerializedName("customer_id")
    @Expose
    private String customer_id;
    @SerializedName("item_id")
    @Expose
    private String item_id;
    @SerializedName("item_quality")
    @Expose
    private String item_quality;
    @SerializedName("return_value")
    @Expose
    private String return_value;
    @SerializedName("priority")
    @Expose
    private Priority priority;
    @SerializedName("result_value")
    @Expose
    private String result_value;

    public String getResult_value() {
        return result_value;
    }

    public void setResult_value(String result_value) {
        this.result_value = result_value;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public String getReturn_value() {
        return return_value;
    }

    public void setReturn_value(String return_value) {
        this.return_value = return_value;
    }

    public String getItem_quality() {
        return item_quality;
    }

    public void setItem_quality(String item_quality) {
        this.item_quality = item_quality;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Nested so the three lists serialise as one JSON object under priority, with keys priority_0,
     * priority_1 and priority_2. The setters store the lists by reference and do not copy them.
     */
    public static class Priority {

        @SerializedName("priority_2")
        @Expose
        private List<Integer> priority_2 = null;
        @SerializedName("priority_1")
        @Expose
        private List<Integer> priority_1 = null;
        @SerializedName("priority_0")
        @Expose
        private List<Integer> priority_0 = null;

        public List<Integer> getPriority_2() {
            return priority_2;
        }

        public void setPriority_2(List<Integer> priority_2) {
            this.priority_2 = priority_2;
        }

        public List<Integer> getPriority_1() {
            return priority_1;
        }

        public void setPriority_1(List<Integer> priority_1) {
            this.priority_1 = priority_1;
        }

        public List<Integer> getPriority_0() {
            return priority_0;
        }

        public void setPriority_0(List<Integer> priority_0) {
            this.priority_0 = priority_0;
        }

    }
}
