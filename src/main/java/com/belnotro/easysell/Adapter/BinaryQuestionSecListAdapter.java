/*
 * Shows a list of plain strings as one-label rows in a RecyclerView. onCreateViewHolder inflates a
 * row layout and wraps it in a holder that looks up only the label view. onBindViewHolder then
 * writes the string at the bound position into that label. The list is kept by reference, so the
 * row count follows its current size.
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

import com.belnotro.easysell.R;

import java.util.ArrayList;
import java.util.List;

public class BinaryQuestionSecListAdapter extends RecyclerView.Adapter<BinaryQuestionSecListAdapter.ConstructViewHolders> {

    private List<String> itemList;
    Context context;
    private boolean initializedView = false;

    public BinaryQuestionSecListAdapter(Context context, List<String> itemList) {
        this.itemList = itemList;
        this.context = context;
    }


    @Override
    public ConstructViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the row takes the parent's layout params while
        // RecyclerView itself decides when to attach it.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_binary_question_sec_list_item, parent, false);
        return new ConstructViewHolders(layoutView);
    }

    public class ConstructViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvwID, tvwLabel;
        ImageView imgProduct;
        LinearLayout linCat;

        /**
         * Only tvwLabel is looked up; tvwID, imgProduct and linCat stay null, so binding may touch
         * only the label.
         */
        public ConstructViewHolders(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvwLabel = itemView.findViewById(R.id.tvwLabel);
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public void onBindViewHolder(final ConstructViewHolders holder, int position) {

        // Example: with the list ["Yes", "No"], position 1 shows "No".
        holder.tvwLabel.setText(itemList.get(position));
        Log.e("test", "test" + itemList.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list throws here.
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
