package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body for the category tree and for one product: the id of the parent row.
 */
public class CategoryRequest {

    @SerializedName("parent_id")
    @Expose
    private String parent_id;

    public CategoryRequest(String parent_id) {
        this.parent_id = parent_id;
    }
}
