/*
 * Binds a list of products to rows that show title, formatted price, thumbnail and an in-stock
 * switch, or a single placeholder card when the adapter was built in its empty mode. The empty
 * flag is fixed at construction and checked first in onBindViewHolder, while getItemCount reports
 * one row for an empty list so the placeholder has a row to appear in. Toggling a row's switch
 * writes the new stock state into the shared ProductModel list before reporting the row position
 * through OnItemClick, so the caller sees the list already updated.
 */
package com.lorvera.lunapro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.RowProductDetailsBinding;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.model.ProductModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemDetailListAdapter extends RecyclerView.Adapter<ItemDetailListAdapter.ViewHolder> {

    /**
     * When true every bound row shows only the empty card and hides the product card, whatever the
     * list holds.
     */
    private boolean isEmpty;


    private Context activity;
    private List<ProductModel> productList;
    private ItemDetailListAdapter.OnItemClick onItemClick;

    public ItemDetailListAdapter(Context context, List<ProductModel> data, boolean isEmpty, ItemDetailListAdapter.OnItemClick onItemClick) {
        this.activity = context;
        this.productList = data;
        this.onItemClick = onItemClick;
        this.isEmpty = isEmpty;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_details, parent, false);
        RowProductDetailsBinding binding = DataBindingUtil.bind(rowview);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isEmpty){
            holder.binding.cardViewEmpty.setVisibility(View.VISIBLE);
            holder.binding.cardView.setVisibility(View.GONE);
        } else {
            holder.binding.cardViewEmpty.setVisibility(View.GONE);
            holder.binding.cardView.setVisibility(View.VISIBLE);

            // Stays empty for euro, matched without case, so those prices go through the plain
            // number format; any other code is mapped by Utils.getCurrencyType, and a non-empty
            // result is appended after the amount with a space.
            String currencyType="";

            if (!productList.get(position).getCurrencyType().equalsIgnoreCase("EUR")){
                currencyType= Utils.getCurrencyType(activity,productList.get(position).getCurrencyType());
            }
            holder.binding.tvTitle.setText(productList.get(position).getTitle());

            if (currencyType.isEmpty()){
                holder.binding.tvdetail.setText(Utils.getNumberFormatValue(productList.get(position).getPrice()));
            } else {
                holder.binding.tvdetail.setText(Utils.getNumberFormat(productList.get(position).getPrice()).concat(" ").concat(currencyType));
            }
            // Drop the listener of a recycled row so setting the state does not report it for the old position
            holder.binding.switchbox.setOnCheckedChangeListener(null);
            holder.binding.switchbox.setChecked(productList.get(position).isStock());

            // An empty thumbnail path shows the bundled image directly; otherwise Picasso loads
            // the trimmed path and shows that same image until loading finishes.
            if (productList.get(position).getMignature().isEmpty()) {
                holder.binding.view2.setImageResource(R.drawable.imageo1);
            } else {
                Picasso.with(activity)
                        .load(productList.get(position).getMignature().trim())
                        .placeholder(R.drawable.imageo1)
                        .into(holder.binding.view2);
            }

            // Attached only after setChecked above, so setting this row's initial state does not
            // fire it.
            holder.binding.switchbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (buttonView.getId() == R.id.switchbox) {
                        if (isChecked) {
                            holder.binding.switchbox.setChecked(true);
                            productList.get(position).setStock(true);


                        } else {
                            holder.binding.switchbox.setChecked(false);
                            productList.get(position).setStock(false);
                        }
                        // Called after the model is updated, for both on and off, with the
                        // position captured when this row was bound.
                        onItemClick.onSubItemClick(position);


                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, which holds the placeholder card when the empty flag
        // is set.
        if (productList.size() == 0) {
            return 1;
        }
        return productList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowProductDetailsBinding binding;
        public ViewHolder(RowProductDetailsBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }

    public interface OnItemClick {
        void onSubItemClick(int position);

    }
}
