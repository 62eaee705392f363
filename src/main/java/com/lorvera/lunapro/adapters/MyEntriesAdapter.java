/*
 * Fills order rows with the order number id, the order number with its price, the customer name, a
 * reformatted date and a status label tinted with the order's own color. When a row is tapped, the
 * whole order object goes to ItemClickListener. The caller's list is held by reference, so after
 * changing it the caller must use the adapter's notify methods for rows to update. Each order's
 * progress flag shows or hides a loading bar in its row.
 */
package com.lorvera.lunapro.adapters;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.RowEntriesItemBinding;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.ResponseOrderListData;

import java.util.ArrayList;

public class MyEntriesAdapter extends RecyclerView.Adapter<MyEntriesAdapter.ViewHolder> {

    private ArrayList<ResponseOrderListData> arraylistOrderList;
    private Context activity;
    private ItemClickListener onItemClick;

    public MyEntriesAdapter(Context context, ArrayList<ResponseOrderListData> orders, ItemClickListener onItemClick) {
        this.activity = context;
        this.onItemClick = onItemClick;
        this.arraylistOrderList = orders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_entries_item, parent, false);
        RowEntriesItemBinding binding = DataBindingUtil.bind(rowview);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RowEntriesItemBinding binding = (RowEntriesItemBinding) holder.getBinding();
        ResponseOrderListData data = arraylistOrderList.get(position);
        // Set both ways on every bind so a recycled row does not keep the bar from an earlier
        // order.
        if (!arraylistOrderList.get(position).isProgress()) {
            binding.llProgressbar.setVisibility(View.GONE);
        } else {
            binding.llProgressbar.setVisibility(View.VISIBLE);
        }

        // Concatenating with "" turns the id into text; an int passed straight to setText would be
        // taken as a string resource id.
        binding.tvTitle.setText("" + data.getOrdersNumberId());

        binding.orderid.setText("#" + data.getOrderNo() + " · " + Utils.getNumberFormatValue(data.getPrice()));
        binding.orderTitle.setText(data.getUserName());

        // The date is shown only when present, else cleared. It is parsed as yyyy-MM-dd'T'HH:mm:ss
        // and shown as day, short month and year, then 24-hour hour, a literal h, and minutes.
        if (data.getOrderDate() != null && !data.getOrderDate().isEmpty()) {
            binding.orderDate.setText(Utils.getDateFormatFromOneToOther(data.getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy · HH'h'mm"));
        } else {
            binding.orderDate.setText("");
        }

        // The stored color has no leading hash, so for example "2E7D32" becomes "#2E7D32";
        // Color.parseColor throws IllegalArgumentException if the result is not a form it accepts.
        String color = "#" + data.getStatusColor();
        // Android Q and later use BlendModeColorFilter, older versions the PorterDuff overload,
        // both with SRC_ATOP so the color paints the background only where it is already drawn and
        // keeps its shape.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            binding.llStatus.getBackground().
                    setColorFilter(new BlendModeColorFilter(Color.parseColor(color), BlendMode.SRC_ATOP));

        } else {
            binding.llStatus.getBackground().
                    setColorFilter(Color.parseColor(color),
                            PorterDuff.Mode.SRC_ATOP);
        }

        // The same color also tints the dot and the status text, so all three match.
        binding.viewDot.setTextColor(Color.parseColor(color));



        binding.tvStatusValue.setTextColor(Color.parseColor(color));
        binding.tvStatusValue.setText(data.getOrderStatus());

        // The lambda looks the order up again at the position captured at bind time.
        holder.itemView.setOnClickListener(view -> onItemClick.itemClick(arraylistOrderList.get(position)));

    }

    @Override
    public int getItemCount() {
        return arraylistOrderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowEntriesItemBinding binding;

        public ViewHolder(RowEntriesItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClick {
        void onClick(int position);
    }
}
