/*
 * Shows category entries as rows of name, id and image, and starts ModelSeriesListActivity when a
 * row's container is tapped. The holder finds its views once. onBindViewHolder fills them from the
 * item at the position, loads the image through Picasso from a fixed upload path, and attaches a
 * click listener. That listener reads the id back from the row's own TextView and sends it to the
 * next screen as the "parent_id" extra.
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
import com.belnotro.easysell.JSONResponse.CategoryResponse;
import com.belnotro.easysell.ModelSeriesListActivity;
import com.belnotro.easysell.R;

import java.util.ArrayList;
import java.util.List;

public class BranchListAdapter extends RecyclerView.Adapter<BranchListAdapter.ConstructViewHolders> {

    private List<CategoryResponse.Data> itemList;
    Context context;
    private boolean initializedView = false;

    public BranchListAdapter(Context context, List<CategoryResponse.Data> itemList) {
        this.itemList = itemList;
        this.context = context;
    }


    @Override
    public ConstructViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_category_list_item, parent, false);
        return new ConstructViewHolders(layoutView);
    }

    public class ConstructViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvwTitle;
        TextView tvwID;
        ImageView imgProduct;
        LinearLayout linCat;

        /**
         * Looking the child views up once here spares each bind from searching the row's view
         * tree.
         */
        public ConstructViewHolders(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            imgProduct = itemView.findViewById(R.id.imgProduct);
            tvwTitle = itemView.findViewById(R.id.tvwTitle);
            tvwID = itemView.findViewById(R.id.tvwID);
            linCat = itemView.findViewById(R.id.linCat);
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public void onBindViewHolder(final ConstructViewHolders holder, int position) {
        holder.tvwTitle.setText(itemList.get(position).getName());
        // The id is stored in tvwID so the click handler can read it back; this TextView is where
        // the sent id comes from.
        holder.tvwID.setText(itemList.get(position).getId());
        // The name "no-image.jpg" selects a fixed placeholder image; any other path is appended to
        // the upload base. A null image path throws on this call.
        if (itemList.get(position).getImage_path().equals("no-image.jpg")) {
            Picasso.with(context).load("http://images.example/eazysell_app/uploads/no-image.jpg").into(holder.imgProduct);
        } else {
            Picasso.with(context).load("http://images.example/eazysell_app/uploads/" + itemList.get(position).getImage_path()).into(holder.imgProduct);
        }
        Log.e("test", "test" + itemList.get(position).getImage_path());
        // The listener is set again on every bind so a recycled row always opens its current item,
        // not the one it showed before.
        holder.linCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ModelSeriesListActivity.class);
                // Example: a row bound to id "12" sends parent_id "12"; trim() drops any spaces
                // around the text.
                intent.putExtra("parent_id", holder.tvwID.getText().toString().trim());
                // NEW_TASK lets startActivity run even when context is not an Activity, such as an
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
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
