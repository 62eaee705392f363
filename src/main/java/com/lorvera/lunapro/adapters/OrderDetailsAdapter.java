/*
 * Lists the products of one order as summary lines: quantity and title, a line total, an optional
 * diluent line, and a divider between rows. Every row takes its currency symbol from the first
 * product in the list, so the whole order is shown in one currency. No callbacks are set, so rows
 * are display only.
 */
package com.lorvera.lunapro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.RowOrderSummaryBinding;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.model.ResponseOrderDetailData;

import java.util.ArrayList;

public class OrderDetailsAdapter  extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {


    private Context activity;
    private ArrayList<ResponseOrderDetailData.Product> productArrayList;


    public OrderDetailsAdapter(Context context, ArrayList<ResponseOrderDetailData.Product> products) {
        this.activity = context;
        this.productArrayList= products;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_summary, parent, false);
        RowOrderSummaryBinding binding = DataBindingUtil.bind(rowview);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RowOrderSummaryBinding binding = (RowOrderSummaryBinding) holder.getBinding();
        // Shows quantity, an "x" and a space before the title, for example "2x " then the title.
        binding.tvOptionTitle.setText(productArrayList.get(position).getQty()+"x "+productArrayList.get(position).getTitle());
        // The line total is quantity times unit price in float, for example 3 × 2.50 gives 7.50.
        float  price =productArrayList.get(position).getQty() * productArrayList.get(position).getPrice();
        // An empty symbol on the first product prints the total through getNumberFormatValue
        // alone; otherwise getNumberFormat output is followed by a space and that symbol.
        if (productArrayList.get(0).getCurrencySymbol().isEmpty()){
            binding.tvOptionPrice.setText(Utils.getNumberFormatValue(price));
        } else{
            binding.tvOptionPrice.setText(Utils.getNumberFormat(price).concat(" ").concat(productArrayList.get(0).getCurrencySymbol()));
        }


        // The diluent line appears only when diluents are present; it is prefixed by the
        // sub-category name and " : " when one exists, else by the txt_diluant string and a space.
        if (productArrayList.get(position).getDiluents().isEmpty()) {
            binding.tvdiluant.setVisibility(View.GONE);
        } else {
            binding.tvdiluant.setVisibility(View.VISIBLE);
            if (!productArrayList.get(position).getSubCategoryName().isEmpty()) {
                binding.tvdiluant.setText(productArrayList.get(position).getSubCategoryName() + " : " + productArrayList.get(position).getDiluents());
            } else {
                binding.tvdiluant.setText(activity.getResources().getString(R.string.txt_diluant) + " " + productArrayList.get(position).getDiluents());
            }
        }

        // The divider is hidden under the last row only, and set both ways so a recycled row shows
        // it again at other positions.
        if (position==productArrayList.size()-1){
            binding.view3.setVisibility(View.GONE);
        } else {
            binding.view3.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return productArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowOrderSummaryBinding binding;

        public ViewHolder(RowOrderSummaryBinding itemView) {
            super(itemView.getRoot());
            this.binding=itemView;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
