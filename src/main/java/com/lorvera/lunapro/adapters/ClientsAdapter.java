/*
 * Binds ClientModel entries to row_clients cards, showing the full name, the total with its
 * currency, and the quantity with an orders or ordered label. It also shows a progress bar and the
 * profile picture. Tapping a card passes its model to the listener's one-argument itemClick.
 */
package com.lorvera.lunapro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.RowClientsBinding;
import com.lorvera.lunapro.extra.ImageLoadInView;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.ClientModel;

import java.util.ArrayList;

public class ClientsAdapter extends RecyclerView.Adapter<ClientsAdapter.ViewHolder> {
    private Context activity;
    private ArrayList<ClientModel> clientModelArrayList;
    private ItemClickListener onItemClick;
    private String order;

    public ClientsAdapter(Context context, ArrayList<ClientModel> clientModelArrayList, ItemClickListener onItemClick) {
        this.activity = context;
        this.clientModelArrayList = clientModelArrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowClientsBinding binding = DataBindingUtil.bind(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.row_clients,
                                parent,
                                false)
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RowClientsBinding binding = (RowClientsBinding) holder.getBinding();
        binding.tvTitle.setText(clientModelArrayList.get(position).getFirstName()
                + " " + clientModelArrayList.get(position).getLastName());
        String currency = "";
        // "EUR" in any letter case leaves the currency empty and the total is formatted with
        // getNumberFormatValue. Other codes, once looked up and non-empty, follow the number after
        // a space.
        if (!clientModelArrayList.get(position).getCurrencytype().equalsIgnoreCase("EUR"))
            currency = Utils.getCurrencyType(activity, clientModelArrayList.get(position).getCurrencytype());
        // A quantity above 1 uses the txt_orders label, e.g. "<total> · 3 <orders>"; a quantity of
        // 0 or 1 uses txt_ordered.
        if (clientModelArrayList.get(position).getQty() > 1) {
            if (currency.isEmpty()) {
                binding.tvDetail1.setText(Utils.getNumberFormatValue(clientModelArrayList.get(position).getTotal())
                        + " \u00B7 " + clientModelArrayList.get(position).getQty() + " " + activity.getResources().getString(R.string.txt_orders));
            } else {
                String price = Utils.getNumberFormat(clientModelArrayList.get(position).getTotal()).concat(" ").concat(currency);
                binding.tvDetail1.setText(price + " \u00B7 " + clientModelArrayList.get(position).getQty() + " " + activity.getResources().getString(R.string.txt_orders));
            }
        } else {
            if (currency.isEmpty()) {
                binding.tvDetail1.setText(Utils.getNumberFormatValue(clientModelArrayList.get(position).getTotal()) + " \u00B7 " + clientModelArrayList.get(position).getQty() + " " + activity.getResources().getString(R.string.txt_ordered));
            } else {
                String price = Utils.getNumberFormat(clientModelArrayList.get(position).getTotal()).concat(" ").concat(currency);
                binding.tvDetail1.setText(price + " \u00B7 " + clientModelArrayList.get(position).getQty() + " " + activity.getResources().getString(R.string.txt_ordered));
            }
        }
        // Visibility is set both ways so a recycled row never keeps another client's progress bar.
        if (clientModelArrayList.get(position).isShow()) {
            binding.llProgressbar.setVisibility(View.VISIBLE);
        } else {
            binding.llProgressbar.setVisibility(View.GONE);
        }
        // The picture is loaded only when a URL is present; with null the default image replaces
        // what the recycled row showed, and a load still running for that row is cancelled.
        if (clientModelArrayList.get(position).getProfilePic() != null) {
            ImageLoadInView.setProfileSrcUrl(binding.imgEmployee, clientModelArrayList.get(position).getProfilePic());
        } else {
            Glide.with(activity).clear(binding.imgEmployee);
            binding.imgEmployee.setImageResource(R.drawable.default_user_image);
        }
        // The whole model is sent, not the position.
        binding.cardView.setOnClickListener(view -> onItemClick.itemClick(clientModelArrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return clientModelArrayList.size();
    }

    public interface OnItemClick {
        void onClick(int position);
    }

    /**
     * Keeps the row binding so onBindViewHolder can cast it back to RowClientsBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RowClientsBinding binding;

        public ViewHolder(RowClientsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
