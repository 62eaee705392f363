/*
 * Lists ResponseTicketDetail lines in row_order_summary rows, each showing "quantity x title" and
 * the line total of quantity times unit price. The divider is hidden under the last row. Rows have
 * no click handling.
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
import com.lorvera.lunapro.model.ResponseTicketDetail;

import java.util.ArrayList;

public class EntriesPaymentDetailsAdapter extends RecyclerView.Adapter<EntriesPaymentDetailsAdapter.ViewHolder> {
    private Context activity;
    private ArrayList<ResponseTicketDetail> productArrayList;

    public EntriesPaymentDetailsAdapter(Context activity, ArrayList<ResponseTicketDetail> productArrayList) {

        this.activity = activity;
        this.productArrayList = productArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowOrderSummaryBinding binding = DataBindingUtil.bind(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.row_order_summary,
                                parent,
                                false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RowOrderSummaryBinding binding = (RowOrderSummaryBinding) holder.getBinding();


        // Only the last row hides its divider; in a one-item list, that single row has none. Both
        // branches are set because rows are recycled.
        if (position == productArrayList.size() - 1) {
            binding.view3.setVisibility(View.GONE);
        } else {
            binding.view3.setVisibility(View.VISIBLE);

        }

        // E.g. a quantity of 2 gives "2 x " followed by the ticket title.
        binding.tvOptionTitle.setText(productArrayList.get(position).getQty() + " x " + productArrayList.get(position).getTicketTitle());

        // The line total is quantity times unit price, e.g. 2 and 12.5 give 25.0, kept as a float
        // before formatting.
        float price = (productArrayList.get(position).getQty() *
                productArrayList.get(position).getTicketPrice());

        binding.tvOptionPrice.setText(Utils.getNumberFormatValue(price));

    }

    @Override
    public int getItemCount() {
        return productArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowOrderSummaryBinding binding;

        public ViewHolder(RowOrderSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
