package com.lorvera.lunapro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.RowNewStockBinding;
import com.lorvera.lunapro.model.SubCategoryModel;

import java.util.List;

/**
 * One row per sub-category: its title over a nested list of its products (ItemDetailListAdapter).
 * A sub-category without products shows the empty card. A stock switch change reaches the host
 * as onItemClick(subCategory, productPosition); a tap on the title as onItemClick(position).
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    private Context activity;
    private List<SubCategoryModel> subCategoryList;
    private ProductListAdapter.OnItemClick onItemClick;

    public ProductListAdapter(Context context, List<SubCategoryModel> data, ProductListAdapter.OnItemClick onItemClick) {
        this.activity = context;
        this.subCategoryList = data;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_stock, parent, false);
        RowNewStockBinding binding = DataBindingUtil.bind(rowview);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubCategoryModel subCategory = subCategoryList.get(position);
        holder.binding.tvFaqListTitle.setText(subCategory.getTitle());
        holder.binding.tvFaqListTitle.setOnClickListener(view -> onItemClick.onItemClick(position));

        // The nested adapter writes the new stock state into the product itself and reports only
        // the product's position, so the sub-category of this row is added here.
        ItemDetailListAdapter itemDetailListAdapter = new ItemDetailListAdapter(activity, subCategory.getProductList(),
                subCategory.getProductList().isEmpty(),
                productPosition -> onItemClick.onItemClick(subCategoryList.get(position), productPosition));
        holder.binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        holder.binding.recycler.setItemAnimator(new DefaultItemAnimator());
        holder.binding.recycler.setAdapter(itemDetailListAdapter);
        holder.binding.recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return subCategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowNewStockBinding binding;

        public ViewHolder(RowNewStockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);

        void onItemClick(SubCategoryModel subCategoryModel, int productPosition);
    }
}
