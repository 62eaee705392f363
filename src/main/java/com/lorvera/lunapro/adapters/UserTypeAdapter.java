/*
 * Binds each employee of the given list to a row_user_typeitem card and hands the tapped employee
 * object, not its position, to the host's ItemClickListener.
 */
package com.lorvera.lunapro.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.RowUserTypeitemBinding;
import com.lorvera.lunapro.extra.ImageLoadInView;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.ResponseEmployeeInfo;

import java.util.ArrayList;

/**
 * Lists the employees to choose from, each with name and picture. Tapping a card passes its
 * ResponseEmployeeInfo through the single-argument itemClick.
 */
public class UserTypeAdapter extends RecyclerView.Adapter<UserTypeAdapter.ViewHolder> {

    private Activity activity;
    /**
     * The list is held by reference and read on every bind and every tap, so the caller must
     * notify the adapter after changing it.
     */
    private ArrayList<ResponseEmployeeInfo> employeeList;
    /**
     * Only the single-argument itemClick of this listener is called, always with a
     * ResponseEmployeeInfo.
     */
    private ItemClickListener onItemClick;

    public UserTypeAdapter(Activity activity, ArrayList<ResponseEmployeeInfo> employeeList, ItemClickListener onItemClick) {
        this.activity = activity;
        this.employeeList = employeeList;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_typeitem, parent, false);
        RowUserTypeitemBinding binding = DataBindingUtil.bind(rowview);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only inflates row_user_typeitem.
        RowUserTypeitemBinding binding = (RowUserTypeitemBinding) holder.getBinding();
        ResponseEmployeeInfo model = employeeList.get(position);
        binding.tvTitle1.setText(model.getTitle());
        // A null image shows the bundled employee picture.
        ImageLoadInView.setEmployeeProfileSrcUrl(binding.imgEmployee, model.getImage());
        // The employee is looked up at tap time from the list, using the position captured when
        // the row was bound, rather than reusing the model variable above.
        binding.cardView.setOnClickListener(view -> onItemClick.itemClick(employeeList.get(position)));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, so no card can be tapped.
        return employeeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowUserTypeitemBinding binding;

        public ViewHolder(RowUserTypeitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
