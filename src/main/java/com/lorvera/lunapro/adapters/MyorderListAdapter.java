/*
 * Binds orders to rows showing the order number id, the order number with a price in the order's
 * currency, the customer name, a date formatted by Utility.formattedDate, a paid badge and a
 * status label in the order's own color. When a row is tapped, the order object goes to
 * ItemClickListener. The progress and paid flags on each order toggle their views both ways on
 * every bind, so recycled rows carry nothing over from an earlier order.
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
import com.lorvera.lunapro.databinding.RowMyOrdersBinding;
import com.lorvera.lunapro.extra.Utility;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.ResponseOrderListData;

import java.util.ArrayList;

public class MyorderListAdapter  extends RecyclerView.Adapter<MyorderListAdapter.ViewHolder> {



    private ArrayList<ResponseOrderListData> arraylistOrderList;
    private Context activity;
    private ItemClickListener onItemClick;

    public MyorderListAdapter(Context context, ArrayList<ResponseOrderListData> orders, ItemClickListener onItemClick) {
        this.activity = context;
        this.onItemClick = onItemClick;
        this.arraylistOrderList= orders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_orders, parent, false);
        RowMyOrdersBinding binding = DataBindingUtil.bind(rowview);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RowMyOrdersBinding binding = (RowMyOrdersBinding) holder.getBinding();
        ResponseOrderListData data=arraylistOrderList.get(position);
        // A progress flag shows a loading bar over this row only.
        if (!arraylistOrderList.get(position).isProgress()){
            binding.llProgressbar.setVisibility(View.GONE);
        } else {
            binding.llProgressbar.setVisibility(View.VISIBLE);
        }
        if (arraylistOrderList.get(position).isPaidStatus()){
            binding.imgPaid.setVisibility(View.VISIBLE);
        } else{
            binding.imgPaid.setVisibility(View.GONE);
        }
        // Concatenating with "" turns the id into text rather than letting setText treat the int
        // as a resource id.
        binding.tvTitle.setText(""+data.getOrdersNumberId());

        // Euro, matched without case, skips the lookup and leaves this empty; other codes are
        // mapped by Utils.getCurrencyType.
        String currencyType="";

        if (!data.getCurrencyType().equalsIgnoreCase("EUR")){
            currencyType= Utils.getCurrencyType(activity,data.getCurrencyType());
        }

        // With an empty currency text the price uses getNumberFormatValue alone; otherwise
        // getNumberFormat output is followed by a space and the currency text, both after "#", the
        // order number and " · ".
        if (currencyType.isEmpty()){
            binding.orderid.setText("#"+data.getOrderNo()+" · "+Utils.getNumberFormatValue(data.getPrice()));
        } else{
            binding.orderid.setText("#"+data.getOrderNo()+" · "+Utils.getNumberFormat(data.getPrice()).concat(" ").concat(currencyType));
        }
         binding.orderTitle.setText(data.getUserName());

        // A null or empty date clears the field so a recycled row does not keep an earlier date.
        if (data.getOrderDate()!=null && !data.getOrderDate().isEmpty()){
            binding.orderDate.setText(Utility.formattedDate(activity,data.getOrderDate()));
        } else{
            binding.orderDate.setText("");
        }

        // Built by prepending a hash to the stored color, for example "FF9800" gives "#FF9800";
        // the same value tints the status background, the dot and the status text, and
        // Color.parseColor throws if it is not a form it accepts.
        String status_color="#"+data.getStatusColor();
        // From Android Q, BlendModeColorFilter is used, and earlier versions use the PorterDuff
        // overload, both with SRC_ATOP so the color covers the background only where it is drawn.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            binding.llStatus.getBackground().setColorFilter(new BlendModeColorFilter(Color.parseColor(status_color), BlendMode.SRC_ATOP));

        }else{
            binding.llStatus.getBackground().setColorFilter(Color.parseColor(status_color),
                    PorterDuff.Mode.SRC_ATOP);
        }

        binding. viewDot.setTextColor(Color.parseColor(status_color));



        binding.tvStatusValue.setTextColor(Color.parseColor(status_color));
        binding.tvStatusValue.setText(data.getOrderStatus());

        // The lambda reads the order again at the position captured when this row was bound.
        holder.itemView.setOnClickListener(view-> onItemClick.itemClick(arraylistOrderList.get(position)));

    }

    @Override
    public int getItemCount() {
        return arraylistOrderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowMyOrdersBinding binding;

        public ViewHolder(RowMyOrdersBinding itemView) {
            super(itemView.getRoot());
            this.binding=itemView;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
