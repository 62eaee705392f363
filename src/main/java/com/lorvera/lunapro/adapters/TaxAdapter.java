/*
 * Binds each tax line of the list to a tax_row, formatting every amount by the currency of the
 * list's first entry.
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
import com.lorvera.lunapro.databinding.TaxRowBinding;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.model.ResponseTax;

import java.util.ArrayList;

/**
 * Tax lines of an order, each as "title : amount". As in the product list, the currency symbol
 * is read from the first item only; a null or empty symbol (EUR, or never set by the ticket
 * screens) selects the plain euro form.
 */
public class TaxAdapter extends RecyclerView.Adapter<TaxAdapter.ViewHolder> {

    private Context activity;
    /**
     * The caller's list is held by reference, not copied, so later changes to it show only after
     * the caller notifies the adapter.
     */
    private ArrayList<ResponseTax> taxArrayList;

    public TaxAdapter(Context context, ArrayList<ResponseTax> taxes) {
        this.activity = context;
        this.taxArrayList = taxes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview = LayoutInflater.from(parent.getContext()).inflate(R.layout.tax_row, parent, false);
        TaxRowBinding binding = DataBindingUtil.bind(rowview);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever binds tax_row views.
        TaxRowBinding binding = (TaxRowBinding) holder.getBinding();
        ResponseTax tax = taxArrayList.get(position);
        // This is read again on every bind. An empty list never gets here, because getItemCount is
        // then 0 and no row is bound.
        String currencySymbol = taxArrayList.get(0).getCurrencySymbol();
        if (currencySymbol == null || currencySymbol.isEmpty()) {
            binding.tvTax.setText(tax.getTitle() + " : " + Utils.getNumberFormatValue(tax.getAmount()));
        } else {
            // Other currencies get the formatted number, one space, then the symbol. With title
            // VAT and symbol CHF, a row reads "VAT : <formatted amount> CHF".
            binding.tvTax.setText(tax.getTitle() + " : " + Utils.getNumberFormat(tax.getAmount()).concat(" ").concat(currencySymbol));
        }
    }

    @Override
    public int getItemCount() {
        return taxArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TaxRowBinding binding;

        public ViewHolder(TaxRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
