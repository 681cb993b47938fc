/*
 * Shows the first question screen of a defect checklist. It reads the priority-0 ids and names
 * chosen earlier, asks the server for the item's defects with argument 1, and shows them as a
 * two-column grid of tappable tiles. Each tap adds or removes a defect's id and name in defectList
 * and defectNameList, and the adapter reads these lists back on every bind. Proceed parses the
 * ticked ids into integers and passes them, with the earlier lists unchanged, to
 * QuestionListSecActivity in one bundle. The reply arrives asynchronously; until then, or if it is
 * refused, Proceed sends an empty priority-1 list.
 */
package com.belnotro.easysell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.ItemDefectsListRequest;
import com.belnotro.easysell.JSONRequest.ItemDefectsRequest;
import com.belnotro.easysell.JSONResponse.ItemDefectsResponse;
import com.belnotro.easysell.Rest.MyCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionListActivity extends AppCompatActivity {

    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.recyclerViewLeads)
    RecyclerView recyclerViewLeads;
    @BindView(R.id.btnProceed)
    AppCompatButton btnProceed;
    Call<ItemDefectsResponse> call;
    Call<ItemDefectsResponse> call1;
    ItemDefectsAdapterNew itemDefectsAdapter;
    String item_id;

    /**
     * Ids of the ticked defects, stored as the trimmed text shown in each tile. The adapter reads
     * and edits this list, and onViewClicked parses each entry with Integer.parseInt, so every
     * entry must be numeric text.
     */
    List<String> defectList = new ArrayList<>();
    /**
     * Names of the ticked defects, added and removed in the same taps as defectList, so the two
     * lists stay equal in size. Entries are matched by value, not by position.
     */
    List<String> defectNameList = new ArrayList<>();
    /**
     * Priority-0 ids received from the previous screen. They are only passed on, never changed
     * here.
     */
    List<Integer> priority_0;
    /**
     * onCreate replaces this empty list with whatever the incoming bundle holds under
     * ARRAYLIST0NAME, which is null if that key is absent.
     */
    List<String> priority_0_name = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_question_list);
        ButterKnife.bind(this);

        linearLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Lays the tiles out two per row.
        recyclerViewLeads.setLayoutManager(gridLayoutManager);
        // Tells RecyclerView that adapter changes do not resize the view itself, so it can skip
        // re-measuring when items change.
        recyclerViewLeads.setHasFixedSize(true);

        // The screen must be started with a BUNDLE extra. Without it, args is null and the next
        // line throws.
        Bundle args = getIntent().getBundleExtra("BUNDLE");
        // These casts succeed only because the sender stored ArrayLists. A missing key leaves the
        // field null, and onViewClicked then forwards that null.
        priority_0 = (ArrayList<Integer>) args.getSerializable("ARRAYLIST");
        priority_0_name = (ArrayList<String>) args.getSerializable("ARRAYLIST0NAME");

        // The request is enqueued, so onCreate returns with an empty grid that fills in when the
        // reply arrives.
        getItemDefectsResponse();
    }

    /**
     * Requests the defect list for the item id kept in Pref, with argument 1 to match the
     * priority_1 lists this screen fills. A successful reply with data becomes the adapter. A
     * refused or empty reply leaves the grid without one.
     */
    private void getItemDefectsResponse() {
        try {
            ItemDefectsRequest itemDefectsRequest = new ItemDefectsRequest(Pref.getString("item_id"), 1);

            Log.e("json_request", new Gson().toJson(itemDefectsRequest));

            call = AppController.getClient().itemDefectsResponse(itemDefectsRequest);
            call.enqueue(new MyCallback<ItemDefectsResponse>(this, 0) {
                @Override
                public void onSuccess(Call<ItemDefectsResponse> call, Response<ItemDefectsResponse> response) {
                    ItemDefectsResponse itemDefectsResponse = response.body();
                    Log.e("json_requestProduct", "" + itemDefectsResponse.getData());
                    // A reply flagged unsuccessful or with no data list changes nothing on screen
                    // and shows no message.
                    if (!itemDefectsResponse.getSuccess() || itemDefectsResponse.getData() == null) {
                        return;
                    } else {
                        // The adapter keeps the reply's list, and each tile binds to the entry at
                        // its position.
                        itemDefectsAdapter = new ItemDefectsAdapterNew(QuestionListActivity.this, itemDefectsResponse.getData());
                        recyclerViewLeads.setAdapter(itemDefectsAdapter);
                    }
                }

                @Override
                public void onFailed(Call<ItemDefectsResponse> call, Throwable t) {
                }
            });
        } catch (Exception ex) {
        }
    }

    private void itemDefectsListResponse() {
        try {
            ItemDefectsListRequest itemDefectsListRequest = new ItemDefectsListRequest();
            itemDefectsListRequest.setCustomer_id(Pref.getString("user_id"));
            itemDefectsListRequest.setItem_id(Pref.getString("item_id"));

            List<ItemDefectsListRequest.Data> dataList = new ArrayList<>();

            ItemDefectsListRequest.Data data0 = new ItemDefectsListRequest.Data();
            data0.setPriority("0");
            dataList.add(data0);
            List<ItemDefectsListRequest.Data.ItemDefectsData> itemDefectsDataList = new ArrayList<>();

            for (int i = 0; i < defectList.size(); i++) {
                ItemDefectsListRequest.Data.ItemDefectsData data = new ItemDefectsListRequest.Data.ItemDefectsData();
                data.setDefect_list_id(defectList.get(i));
                itemDefectsDataList.add(data);
            }
            data0.setItemDefectsData(itemDefectsDataList);
            dataList.add(data0);


            Log.e("json_request", new Gson().toJson(itemDefectsListRequest));
        } catch (Exception ex) {
        }
    }

    /**
     * Collects the ticked defects as priority 1 and opens QuestionListSecActivity. A non-numeric
     * id throws NumberFormatException at parseInt. If nothing is ticked, both new lists are empty
     * but still sent. For example, ticking ids 4 and then 9 sends [4, 9] under ARRAYLIST1, in tick
     * order.
     */
    @OnClick(R.id.btnProceed)
    public void onViewClicked() {
        List<Integer> priority_1 = new ArrayList<>();
        for (int l = 0; l < defectList.size(); l++) {
            Log.e("defectlist", "" + defectList.get(l));
            priority_1.add(Integer.parseInt(defectList.get(l)));
        }

        // Built as a fresh list, so later taps on this screen change defectNameList but not this
        // list.
        List<String> priority_1_name = new ArrayList<>();
        for (int l = 0; l < defectNameList.size(); l++) {
            Log.e("defectlist", "" + defectNameList.get(l));
            priority_1_name.add(defectNameList.get(l));
        }

        // These keys match those QuestionListSecActivity.onCreate reads. ARRAYLIST and
        // ARRAYLIST0NAME carry the priority-0 data through unchanged, while ARRAYLIST1 and
        // ARRAYLIST1NAME carry the new picks.
        Bundle args = new Bundle();
        args.putSerializable("ARRAYLIST", (Serializable) priority_0);
        args.putSerializable("ARRAYLIST1", (Serializable) priority_1);
        args.putSerializable("ARRAYLIST1NAME", (Serializable) priority_1_name);
        args.putSerializable("ARRAYLIST0NAME", (Serializable) priority_0_name);

        Intent intent = new Intent(QuestionListActivity.this, QuestionListSecActivity.class);
        intent.putExtra("BUNDLE", args);
        startActivity(intent);
    }

    /**
     * Binds each defect from the reply to a tile and writes tick changes straight into the
     * activity's defectList and defectNameList. That shared state is why it is an inner class of
     * the activity.
     */
    public class ItemDefectsAdapterNew extends RecyclerView.Adapter<ItemDefectsAdapterNew.ConstructViewHolders> {
        AdapterView.OnItemSelectedListener listnerSpTypes;
        Context context;
        View.OnTouchListener radioButtonOnTouchListener = null;

        /**
         * The reply's list. Its size is the item count, and each bind position indexes it
         * directly.
         */
        private List<ItemDefectsResponse.Data> itemList = null;
        String[] defectArray;
        String product_id, product_name, product_category, product_subcategory, product_amount = "100", selected_product_id, selected_product_name, selected_product_quantity;
        List<String> productDetails;
        boolean check = false;
        private boolean initializedView = false;
        RadioButton selected = null;

        public ItemDefectsAdapterNew(Context context, List<ItemDefectsResponse.Data> itemList) {
            this.productDetails = new ArrayList<>();
            this.itemList = itemList;
            this.context = context;
            defectArray = new String[itemList.size()];
        }

        @Override
        public ConstructViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.content_question_list_item, parent, false);
            return new ConstructViewHolders(view);
        }

        @Override
        public void onBindViewHolder(final ConstructViewHolders holder, final int position) {
            // The id is shown as text so the click handler can read it back; the empty-string
            // prefix turns it into a string whatever its type.
            holder.tvwDefectListID.setText("" + itemList.get(position).getDefect_list_id());
            holder.tvwDefectListName.setText(itemList.get(position).getDefect_list_name());
            // A recycled row shows this item's own tick, not the one of the item it showed before.
            holder.chkDefect.setChecked(defectList.contains(holder.tvwDefectListID.getText().toString().trim()));
            // The tick and untick images mirror the checkbox, so exactly one of them is visible.
            holder.imgTick.setVisibility(holder.chkDefect.isChecked() ? View.VISIBLE : View.GONE);
            holder.imgUnTick.setVisibility(holder.chkDefect.isChecked() ? View.GONE : View.VISIBLE);
            // Picasso loads the picture asynchronously into imgDefect. Both branches fetch from
            // the same uploads folder, and the placeholder name must match exactly, including
            // case.
            if (itemList.get(position).getImage_path().equals("no-image.jpg"))
                Picasso.with(context)
                        .load("http://media.example/eazysell_app/uploads/no-image.jpg")
                        .into(holder.imgDefect);
            else
                Picasso.with(context)
                        .load("http://media.example/eazysell_app/uploads/"+itemList.get(position).getImage_path())
                        .into(holder.imgDefect);
            Log.e("test", "test" + itemList.get(position).getImage_path());

            // Toggles the defect's selection and keeps the selected id/name lists in sync
            holder.linDefect.setOnClickListener(new View.OnClickListener() {
                // Reads the id and name from the tile's TextViews, not from position, so it acts
                // on whatever item the holder shows at tap time. Because bind sets the checkbox
                // from defectList, the add branch only runs for an id that is not already listed.
                @Override
                public void onClick(View view) {
                    if (holder.chkDefect.isChecked()) {
                        holder.imgTick.setVisibility(View.GONE);
                        holder.imgUnTick.setVisibility(View.VISIBLE);
                        holder.chkDefect.setChecked(false);
                        // remove(Object) drops the first equal string. The id is present, because
                        // the box is only checked after an add or when contains found it.
                        defectList.remove(holder.tvwDefectListID.getText().toString().trim());
                        defectNameList.remove(holder.tvwDefectListName.getText().toString().trim());
                    } else {
                        holder.imgTick.setVisibility(View.VISIBLE);
                        holder.imgUnTick.setVisibility(View.GONE);
                        holder.chkDefect.setChecked(true);
                        defectList.add(holder.tvwDefectListID.getText().toString().trim());
                        defectNameList.add(holder.tvwDefectListName.getText().toString().trim());
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }


        /**
         * Holds one tile's views, looked up once per holder so that binding does not repeat
         * findViewById. Taps on the whole item view reach the empty onClick below; selection
         * changes come only from the linDefect listener.
         */
        public class ConstructViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

            ImageView imgTick, imgUnTick, imgDefect;
            TextView tvwDefectListName, tvwDefectListID;
            CheckBox chkDefect;
            LinearLayout linDefect;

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
            public void onClick(View v) {

            }

        }

    }
}
