/*
 * Shows possible item defects as rows with an image and a tick, and records which ones the user
 * selects. The selection lives in defectList as the trimmed id strings shown in each row's
 * tvwDefectListID, not in the rows themselves. onBindViewHolder reads each row's checked state
 * from that list. Each row's click listener changes the tick, the checkbox and the list entry
 * together, which keeps rows recycled by RecyclerView consistent with the list.
 */
package com.belnotro.easysell.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belnotro.easysell.JSONResponse.ItemDefectsResponse;
import com.belnotro.easysell.R;

import java.util.ArrayList;
import java.util.List;

public class ItemDefectsAdapter extends RecyclerView.Adapter<ItemDefectsAdapter.ConstructViewHolders> {

    private List<ItemDefectsResponse.Data> itemList;
    Context context;
    private boolean initializedView = false;

    public ItemDefectsAdapter(Context context, List<ItemDefectsResponse.Data> itemList) {
        this.itemList = itemList;
        this.context = context;
        // itemList.size() is read here, so a null list throws at construction rather than at first
        // layout.
        defectArray = new String[itemList.size()];
    }


    @Override
    public ConstructViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_question_list_item, parent, false);
        return new ConstructViewHolders(layoutView);
    }

    public class ConstructViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvwDefectListName,tvwDefectListID;
        ImageView imgDefect,imgTick,imgUnTick;
        LinearLayout linDefect;
        CheckBox chkDefect;

        /**
         * All seven views are looked up once per holder; binding and the click listener use them
         * without further searches.
         */
        public ConstructViewHolders(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            imgTick = itemView.findViewById(R.id.imgTick);
            imgUnTick = itemView.findViewById(R.id.imgUnTick);
            imgDefect = itemView.findViewById(R.id.imgDefect);
            tvwDefectListName = itemView.findViewById(R.id.tvwDefectListName);
            tvwDefectListID = itemView.findViewById(R.id.tvwDefectListID);
            chkDefect = itemView.findViewById(R.id.chkDefect);
            linDefect = itemView.findViewById(R.id.linDefect);
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public void onBindViewHolder(final ConstructViewHolders holder, int position) {
        // Concatenating with "" turns the id into text, e.g. 12 becomes "12", the same form that
        // is stored in defectList.
        holder.tvwDefectListID.setText(""+itemList.get(position).getDefect_list_id());
        holder.tvwDefectListName.setText(itemList.get(position).getImage_path());
        // A recycled row shows this item's own tick, not the one of the item it showed before.
        holder.chkDefect.setChecked(defectList.contains(holder.tvwDefectListID.getText().toString().trim()));
        holder.imgTick.setVisibility(holder.chkDefect.isChecked() ? View.VISIBLE : View.GONE);
        // "no-image.jpg" selects the placeholder; other names are appended to the upload base. A
        // null path throws here.
        if (itemList.get(position).getImage_path().equals("no-image.jpg")) {
            Picasso.with(context).load("http://images.example/eazysell_app/uploads/no-image.jpg").into(holder.imgDefect);
        } else {
            Picasso.with(context).load("http://images.example/eazysell_app/uploads/" + itemList.get(position).getImage_path()).into(holder.imgDefect);
        }
        Log.e("test", "test" + itemList.get(position).getImage_path());
        // The listener is set on every bind so it acts on the holder's current id, which it reads
        // from tvwDefectListID rather than from the position.
        holder.linDefect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle the defect's selection and keep defectList in sync
                if (holder.chkDefect.isChecked()) {
                    // Worked case: tapping a ticked row with id "7" hides the tick, unchecks the
                    // box and removes "7"; remove drops only the first matching entry.
                    holder.imgTick.setVisibility(View.GONE);
                    holder.chkDefect.setChecked(false);
                    defectList.remove(holder.tvwDefectListID.getText().toString().trim());
                    for (int i = 0; i < defectList.size(); i++){
                        Log.e("defectlist", "" + defectList.get(i));
                    }
                }else{
                    holder.imgTick.setVisibility(View.VISIBLE);
                    holder.chkDefect.setChecked(true);
                    // add does not check for duplicates. The checkbox state read before it keeps
                    // one entry per id as long as each bind restored that state from defectList.
                    defectList.add(holder.tvwDefectListID.getText().toString().trim());
                    for (int i = 0; i < defectList.size(); i++){
                        Log.e("defectlist", "" + defectList.get(i));
                    }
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
    /**
     * Selected defect ids in the order they were tapped; it starts empty, and the row click
     * listener adds and removes entries.
     */
    List<String> defectList = new ArrayList<String>();
    String[] defectArray;
}
