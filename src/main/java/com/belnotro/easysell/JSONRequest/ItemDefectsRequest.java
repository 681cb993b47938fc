/*
 * Carries an item id and an integer priority, which Gson serialises under the keys item_id and
 * priority. The constructor sets both, and the setters can change either before the object is
 * sent.
 */
package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemDefectsRequest {

    @SerializedName("item_id")
    @Expose
    private String item_id;
    @SerializedName("priority")
    @Expose
    private int priority;

    public ItemDefectsRequest(String item_id, int priority) {
        this.item_id = item_id;
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }
}
