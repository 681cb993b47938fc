/*
 * Shows help contact entries as rows pairing a contact method's name with its value. The holder
 * looks up the name and value TextViews once. onBindViewHolder writes the item at the position
 * into them, adding a " : " separator after the name.
 */
package com.belnotro.easysell.Adapter;

import android.content.Context;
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

import com.belnotro.easysell.JSONResponse.HelpResponse;
import com.belnotro.easysell.R;

import java.util.ArrayList;
import java.util.List;

public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.ConstructViewHolders> {

    private List<HelpResponse.Data> itemList;
    Context context;
    private boolean initializedView = false;

    public HelpListAdapter(Context context, List<HelpResponse.Data> itemList) {
        this.itemList = itemList;
        this.context = context;
    }


    @Override
    public ConstructViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflated unattached so RecyclerView can attach the row itself with the parent's layout
        // params.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_help_faq_item, parent, false);
        return new ConstructViewHolders(layoutView);
    }

    public class ConstructViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvwName, tvwValue;
        ImageView imgProduct;
        LinearLayout linCat;

        /**
         * Only tvwName and tvwValue are looked up; imgProduct and linCat stay null and must not be
         * used in binding.
         */
        public ConstructViewHolders(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            tvwName = itemView.findViewById(R.id.tvwName);
            tvwValue = itemView.findViewById(R.id.tvwValue);
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public void onBindViewHolder(final ConstructViewHolders holder, int position) {
        // The separator lives in the name field, so a name "Email" with value "info" shows as
        // "Email : " next to "info".
        holder.tvwName.setText(itemList.get(position).getContact_through_name() + " : ");
        holder.tvwValue.setText(itemList.get(position).getContact_through_value());
        Log.e("test", "test" + itemList.get(position).getContact_through_value());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in; an empty list shows no rows and a null list
        // throws here.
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
