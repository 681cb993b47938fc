/*
 * Shows category entries as rows of name, id, item id and image, and on tap routes either to a
 * product-details screen or to another category list. onBindViewHolder fills the row from the item
 * at the position, loads its image through Picasso from a fixed upload path, and installs a click
 * listener. That listener reads the id and item id back from the row's TextViews, so what it
 * launches matches the item the row currently shows. Both targets receive the row id as the
 * "parent_id" extra.
 */
package com.belnotro.easysell.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belnotro.easysell.CategoryListActivity;
import com.belnotro.easysell.JSONResponse.CategoryResponse;
import com.belnotro.easysell.ProductDetailsActivity;
import com.belnotro.easysell.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ConstructViewHolders> {

    private List<CategoryResponse.Data> itemList;
    Context context;
    private boolean initializedView = false;

    public CategoryListAdapter(Context context, List<CategoryResponse.Data> itemList) {
        this.itemList = itemList;
        this.context = context;
    }


    @Override
    public ConstructViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_category_list_item, parent, false);
        return new ConstructViewHolders(layoutView);
    }

    public class ConstructViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvwTitle,tvwItemID;
        TextView tvwID;
        ImageView imgProduct;
        LinearLayout linCat;

        /**
         * The views are looked up once per holder so each later bind only sets their contents.
         */
        public ConstructViewHolders(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            imgProduct = itemView.findViewById(R.id.imgProduct);
            tvwTitle = itemView.findViewById(R.id.tvwTitle);
            tvwID = itemView.findViewById(R.id.tvwID);
            tvwItemID = itemView.findViewById(R.id.tvwItemID);
            linCat = itemView.findViewById(R.id.linCat);
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public void onBindViewHolder(final ConstructViewHolders holder, int position) {
        holder.tvwTitle.setText(itemList.get(position).getName());
        holder.tvwID.setText(itemList.get(position).getId());
        // tvwItemID carries the flag the click handler branches on; it must be set on every bind
        // or a recycled row would route by a previous item's flag.
        holder.tvwItemID.setText(itemList.get(position).getItem_id());
        // "no-image.jpg" picks the placeholder image; other paths are appended to the upload base,
        // and a null path throws here.
        if (itemList.get(position).getImage_path().equals("no-image.jpg")) {
            Picasso.with(context).load("http://images.example/eazysell_app/uploads/no-image.jpg").into(holder.imgProduct);
        } else {
            Picasso.with(context).load("http://images.example/eazysell_app/uploads/" + itemList.get(position).getImage_path()).into(holder.imgProduct);
        }
        Log.e("test", "test" + itemList.get(position).getImage_path());
        holder.linCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an item id of exactly "1" after trimming opens ProductDetailsActivity;
                // anything else, including empty text, opens CategoryListActivity with this row as
                // parent. Example: id "42" with item id "1" opens product details with parent_id
                // "42", while id "42" with item id "0" opens a new category list with parent_id
                // "42".
                if (holder.tvwItemID.getText().toString().trim().equals("1")) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("parent_id", holder.tvwID.getText().toString().trim());
                    // NEW_TASK allows starting the activity from a context that is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CategoryListActivity.class);
                    intent.putExtra("parent_id", holder.tvwID.getText().toString().trim());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    boolean check = false;
    RadioButton selected = null;


    String product_name;
    String product_id;
    String product_amount = "100";
    String product_category;
    String product_subcategory;
    List<String> productDetails = new ArrayList<String>();
    View.OnTouchListener radioButtonOnTouchListener;
    AdapterView.OnItemSelectedListener listnerSpTypes;
    String selected_product_name;
    String selected_product_id;
    String selected_product_quantity;
}
