/*
 * Builds a request body that names a customer and an item. The nested Data groups defect ids under
 * one priority, and each ItemDefectsData holds a single defect id. There are only setters, so
 * values are written before Gson serializes the object, and nothing reads them back here.
 */
package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body listing a customer's ticked defects of one item, grouped by priority.
 */
public class ItemDefectsListRequest {

    @SerializedName("customer_id")
    @Expose
    private String customer_id;
    @SerializedName("item_id")
    @Expose
    private String item_id;

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    /**
     * One priority and the defects ticked under it.
     */
    public static class Data {

        @SerializedName("priority")
        @Expose
        private String priority;
        @SerializedName("item_defects_data")
        @Expose
        private List<ItemDefectsData> itemDefectsData = null;

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setItemDefectsData(List<ItemDefectsData> itemDefectsData) {
            this.itemDefectsData = itemDefectsData;
        }

        /**
         * Wraps one id so the list serializes as objects, e.g. [{"defect_list_id":"7"}], instead
         * of bare strings.
         */
        public static class ItemDefectsData {

            /**
             * Uses the same JSON key as ItemDefectsResponse.Data's id field.
             */
            @SerializedName("defect_list_id")
            @Expose
            private String defect_list_id;

            public void setDefect_list_id(String defect_list_id) {
                this.defect_list_id = defect_list_id;
            }
        }
    }
}
