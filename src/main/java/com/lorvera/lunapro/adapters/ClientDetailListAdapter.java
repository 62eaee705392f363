/*
 * Binds ClientDetailModel orders to row_clients_detail cards. Each card shows the title, order
 * number with price, client name, delivery date and time, a status tinted with the row's hex
 * color, a progress bar, a paid icon and a selection icon. Selection state lives on each model. A
 * long press or a tap on the selection icon toggles it, restyles the card and reports "Selected"
 * or "UnSelected" with the item and position. A plain tap reports "UserDetail". The caller passes
 * in the selected count and the complete flag; these decide, for every row together, whether the
 * selection and paid icons show.
 */
package com.lorvera.lunapro.adapters;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.RowClientsDetailBinding;
import com.lorvera.lunapro.extra.Utility;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.ClientDetailModel;

import java.util.ArrayList;

public class ClientDetailListAdapter extends RecyclerView.Adapter<ClientDetailListAdapter.ViewHolder> {
    private Context activity;
    private ArrayList<ClientDetailModel> clientDetailArrayList;
    private ItemClickListener onItemClick;
    /**
     * Selected-row count supplied by the caller: 0 hides the selection icon on every row, and any
     * other value shows it.
     */
    private int count = 0;
    private boolean isSelect = false;
    /**
     * When true, every row shows the paid icon; when false, every row hides it.
     */
    private boolean isComplete = false;

    public ClientDetailListAdapter(Context context, ArrayList<ClientDetailModel> clientDetailArrayList, ItemClickListener itemClickListener, boolean isComplete, int count) {
        this.activity = context;
        this.onItemClick = itemClickListener;
        this.clientDetailArrayList = clientDetailArrayList;
        this.isComplete = isComplete;
        this.count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowClientsDetailBinding binding = DataBindingUtil.bind(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.row_clients_detail,
                                parent,
                                false)
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RowClientsDetailBinding binding = (RowClientsDetailBinding) holder.getBinding();
        ClientDetailModel model = clientDetailArrayList.get(position);
        binding.tvTitle.setText("" + model.getOrders_number_id());
        // "EUR" in any letter case leaves the currency empty. Other codes are looked up with
        // Utils.getCurrencyType.
        String currency = "";
        if (!clientDetailArrayList.get(position).getCurrencyType().equalsIgnoreCase("EUR"))
            currency = Utils.getCurrencyType(activity, clientDetailArrayList.get(position).getCurrencyType());
        // An empty currency, from EUR or from an empty lookup, formats with getNumberFormatValue.
        // Otherwise the number is followed by a space and the currency text, e.g. "#1024 ·
        // <number> <currency>".
        if (currency.isEmpty()) {
            binding.orderid.setText("#" + model.getOrder_no() + " \u00B7 " + Utils.getNumberFormatValue(model.getPrice()));
        } else {
            String price = Utils.getNumberFormat(model.getPrice()).concat(" ").concat(currency);
            binding.orderid.setText("#" + model.getOrder_no() + " \u00B7 " + price);
        }
        binding.orderTitle.setText(model.getBar_first_name() + " " + model.getBar_last_name());
        // The date text is only written when a delivery date is present; with null or empty the
        // view is left as it is.
        if (model.getDelivery_date() != null && !model.getDelivery_date().isEmpty()) {
            // The time is formatted from the date and time joined by a space.
            binding.orderDate.setText(Utility.formattedOnlyDate(activity, model.getDelivery_date()) + " " +
                    Utility.formattedOnlyTime(activity, model.getDelivery_date() + " " + model.getDelivery_time()));
        }
        // The stored color has no leading '#', e.g. "FF0000" becomes "#FF0000". Color.parseColor
        // throws IllegalArgumentException on text it cannot parse.
        String color = "#" + model.getStatus_color();
        // API 29 and above take a BlendModeColorFilter; older versions use the PorterDuff
        // overload. Both tint with SRC_ATOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.llStatus.getBackground().setColorFilter(new BlendModeColorFilter(Color.parseColor(color), BlendMode.SRC_ATOP));
        } else {
            binding.llStatus.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        }
        binding.viewDot.setTextColor(Color.parseColor(color));
        binding.tvStatusValue.setTextColor(Color.parseColor(color));
        binding.tvStatusValue.setText(model.getOrder_status());
        if (model.isShow()) {
            binding.llProgressbar.setVisibility(View.VISIBLE);
        } else {
            binding.llProgressbar.setVisibility(View.GONE);
        }
        if (!isComplete) {
            binding.imgPaid.setVisibility(View.GONE);
        } else {
            binding.imgPaid.setVisibility(View.VISIBLE);
        }
        if (count == 0) {
            binding.imgSelected.setVisibility(View.GONE);
        } else {
            binding.imgSelected.setVisibility(View.VISIBLE);

        }
        // Stroke width is the same in both states; only the stroke color and icon mark selection.
        if (clientDetailArrayList.get(position).isSelected()) {
            binding.cardView.setStrokeWidth((int) (activity.getResources().getDimension(R.dimen.heightsize_2dp)));
            binding.cardView.setStrokeColor(activity.getResources().getColor(R.color.white));
            binding.imgSelected.setImageResource(R.drawable.selected_icon);
        } else {
            binding.cardView.setStrokeWidth((int) (activity.getResources().getDimension(R.dimen.heightsize_2dp)));
            binding.cardView.setStrokeColor(activity.getResources().getColor(R.color.color2E2E2E));
            binding.imgSelected.setImageResource(R.drawable.unselected_icon);
        }

        // Flips the model's flag before calling the listener, so the listener sees the new state.
        // It restyles this bound row directly instead of notifying the adapter, and shows the icon
        // even when count is 0.
        binding.llRootLayout.setOnLongClickListener(view -> {
            if (!clientDetailArrayList.get(position).isSelected()) {
                clientDetailArrayList.get(position).setSelected(true);
                binding.cardView.setStrokeWidth((int) (activity.getResources().getDimension(R.dimen.heightsize_2dp)));
                binding.cardView.setStrokeColor(activity.getResources().getColor(R.color.white));
                binding.imgSelected.setImageResource(R.drawable.selected_icon);
                binding.imgSelected.setVisibility(View.VISIBLE);
                onItemClick.itemClick(clientDetailArrayList.get(position), position, "Selected");
            } else {
                binding.cardView.setStrokeWidth((int) (activity.getResources().getDimension(R.dimen.heightsize_2dp)));
                binding.cardView.setStrokeColor(activity.getResources().getColor(R.color.color2E2E2E));
                binding.imgSelected.setImageResource(R.drawable.unselected_icon);
                binding.imgSelected.setVisibility(View.VISIBLE);
                clientDetailArrayList.get(position).setSelected(false);
                onItemClick.itemClick(clientDetailArrayList.get(position), position, "UnSelected");
            }

            // Consumed, so the release does not also run the row click ("UserDetail").
            return true;
        });
        // The icon tap does the same toggle and callback as the long press.
        binding.imgSelected.setOnClickListener(view -> {
            if (!clientDetailArrayList.get(position).isSelected()) {
                clientDetailArrayList.get(position).setSelected(true);
                binding.cardView.setStrokeWidth((int) (activity.getResources().getDimension(R.dimen.heightsize_2dp)));
                binding.cardView.setStrokeColor(activity.getResources().getColor(R.color.white));
                binding.imgSelected.setImageResource(R.drawable.selected_icon);
                binding.imgSelected.setVisibility(View.VISIBLE);
                onItemClick.itemClick(clientDetailArrayList.get(position), position, "Selected");
            } else {
                binding.cardView.setStrokeWidth((int) (activity.getResources().getDimension(R.dimen.heightsize_2dp)));
                binding.cardView.setStrokeColor(activity.getResources().getColor(R.color.color2E2E2E));
                binding.imgSelected.setImageResource(R.drawable.unselected_icon);
                binding.imgSelected.setVisibility(View.VISIBLE);
                clientDetailArrayList.get(position).setSelected(false);
                onItemClick.itemClick(clientDetailArrayList.get(position), position, "UnSelected");
            }
        });

        // A plain tap leaves selection unchanged and only reports the row.
        binding.llRootLayout.setOnClickListener(view -> onItemClick.itemClick(clientDetailArrayList.get(position), position, "UserDetail"));


    }

    @Override
    public int getItemCount() {
        return clientDetailArrayList.size();
    }

    /**
     * Stores the count but rebinds all rows only at 0 or 1, where the icons switch between hidden
     * and shown. For example, 1 to 2 only stores the value, while 1 to 0 rebinds and hides every
     * icon.
     */
    public void showHideSelectionButton(int count) {
        this.count = count;
        if ((count == 0) || (count == 1)) {
            notifyDataSetChanged();
        }

    }

    /**
     * Stores the count with no rebind; it takes effect on the next bind.
     */
    public void allRowSelected(int selectedArrowCount) {
        this.count = selectedArrowCount;
    }

    /**
     * Stores the flag with no rebind; rows pick it up on their next bind.
     */
    public void setType(boolean isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the row binding so onBindViewHolder can cast it back to RowClientsDetailBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RowClientsDetailBinding binding;

        public ViewHolder(RowClientsDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
