/*
 * Shows tickets with a title, a status line and icon, an optional validate view and an overflow
 * menu. onBindViewHolder picks the status text and color from the ticket's numeric status, and
 * setIconColor swaps and tints the icon to match. Tapping the row's dot opens a popup menu built
 * in optionTicketReport, whose share item sends the ticket and its position to ItemClickListener
 * with the tag "bug". The validate view depends on StorageUtil.getDeviceType, which is read afresh
 * on each bind, and on the status.
 */
package com.lorvera.lunapro.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.RowTicketListBinding;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.ResponseTicketDetail;
import com.lorvera.lunapro.storage.StorageUtil;

import java.util.ArrayList;

public class MyTicketAdapter extends RecyclerView.Adapter<MyTicketAdapter.ViewHolder> {

    ArrayList<ResponseTicketDetail> ticketArrayList;
    ItemClickListener clickListener;

    private Context activity;

    public MyTicketAdapter(Context context, ArrayList<ResponseTicketDetail> data, ItemClickListener itemClickEvent) {

        this.activity = context;
        this.ticketArrayList = data;
        this.clickListener = itemClickEvent;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ticket_list, parent, false);
        RowTicketListBinding binding = DataBindingUtil.bind(rowview);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast view and holder.binding are the same binding object; both are used below.
        RowTicketListBinding binding = (RowTicketListBinding) holder.getBinding();

        // Sets the default for every status: status 6 applies the same test again, statuses 7 and
        // 8 hide the view regardless, and any other status keeps this result.
        if (new StorageUtil(activity).getDeviceType(activity)) {
            holder.binding.viewValidate.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewValidate.setVisibility(View.GONE);
        }

        binding.orderid.setText(ticketArrayList.get(position).getTicketTitle());


        // For any status other than 6, 7 or 8, the label text, its color and the icon go back to the
        // layout's, so a recycled row keeps nothing of its earlier ticket.
        if (ticketArrayList.get(position).getStatus() == 6) {

            // Statuses 6, 7 and 8 differ only in the string resource and in the validate view.
            // Each label is that resource, a space and the expiry date turned from yyyy-MM-dd into
            // dd MMM yyyy, and the label and icon both take the ticket's status color with a hash
            // prepended.
            String color = "#" + ticketArrayList.get(position).getStatusColor();
            holder.binding.ivdes.setText(activity.getResources().getString(R.string.btn_ticket_valid) + " " + Utils.getDateFormatFromOneToOther(ticketArrayList.get(position).getExpiredDate(), "yyyy-MM-dd", "dd MMM yyyy"));
            holder.binding.ivdes.setTextColor(Color.parseColor(color));
            setIconColor(color, holder.binding.ivimage, ticketArrayList.get(position).getStatus());
            if (new StorageUtil(activity).getDeviceType(activity)) {
                holder.binding.viewValidate.setVisibility(View.VISIBLE);
            } else {
                holder.binding.viewValidate.setVisibility(View.GONE);
            }
        } else if (ticketArrayList.get(position).getStatus() == 7) {

            String color = "#" + ticketArrayList.get(position).getStatusColor();
            holder.binding.ivdes.setText(activity.getResources().getString(R.string.btn_ticket_used) + " " + Utils.getDateFormatFromOneToOther(ticketArrayList.get(position).getExpiredDate(), "yyyy-MM-dd", "dd MMM yyyy"));
            holder.binding.ivdes.setTextColor(Color.parseColor(color));
            setIconColor(color, holder.binding.ivimage, ticketArrayList.get(position).getStatus());
            holder.binding.viewValidate.setVisibility(View.GONE);

        } else if (ticketArrayList.get(position).getStatus() == 8) {
            String color = "#" + ticketArrayList.get(position).getStatusColor();
            holder.binding.ivdes.setText(activity.getResources().getString(R.string.btn_ticket_cancel) + " " + Utils.getDateFormatFromOneToOther(ticketArrayList.get(position).getExpiredDate(), "yyyy-MM-dd", "dd MMM yyyy"));
            holder.binding.ivdes.setTextColor(Color.parseColor(color));
            setIconColor(color, holder.binding.ivimage, ticketArrayList.get(position).getStatus());
            holder.binding.viewValidate.setVisibility(View.GONE);
        } else {
            holder.binding.ivdes.setText("");
            holder.binding.ivdes.setTextColor(activity.getResources().getColor(R.color.white_53));
            // The plain check image replaces any tinted icon a recycled row might still show.
            holder.binding.ivimage.setImageResource(R.drawable.checkedright);
        }

        // Passes the position captured at this bind along with that ticket.
        binding.viewDot.setOnClickListener(view -> {
            optionTicketReport(view, position, ticketArrayList.get(position));
        });

    }

    /**
     * Status 7 or 8 gets the cross icon and every other status the check mark. The drawable is
     * wrapped with DrawableCompat before setTint so tinting also works on platform versions
     * without native drawable tint, then set on the view. The color must be a form
     * Color.parseColor accepts or it throws.
     */
    public void setIconColor(String color, ImageView imageView, int status) {
        Drawable wrapDrawable;
        if (status == 8 || status == 7) {
            wrapDrawable = AppCompatResources.getDrawable(this.activity, R.drawable.cross_icon);
        } else {
            wrapDrawable = AppCompatResources.getDrawable(this.activity, R.drawable.checkedright);
        }

        wrapDrawable = DrawableCompat.wrap(wrapDrawable);
        DrawableCompat.setTint(wrapDrawable, Color.parseColor(color));
        imageView.setImageDrawable(wrapDrawable);
    }

    @Override
    public int getItemCount() {
        return ticketArrayList.size();
    }

    private void optionTicketReport(View v, int pos, ResponseTicketDetail ticketDetail) {
        // Building the popup on a ContextThemeWrapper with MyPopupMenuStyle gives the menu that
        // style instead of the host screen's theme.
        ContextThemeWrapper context = new ContextThemeWrapper(this.activity, R.style.MyPopupMenuStyle);
        PopupMenu popup = new PopupMenu(context, v);
        popup.getMenuInflater().inflate(R.menu.orderdetail_menu, popup.getMenu());
        popup.show();

        Typeface myTypeface = ResourcesCompat.getFont(this.activity, R.font.roboto_regular);

        // Only the share item is restyled, with the roboto_regular font and black text, through
        // Utils.setMenuItemFontColor.
        MenuItem shareItem = popup.getMenu().findItem(R.id.item_share);
        Utils.setMenuItemFontColor(this.activity, shareItem, myTypeface, R.color.black);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.item_share) {
                    // Reports the ticket and its bind-time position with the tag "bug"; any other
                    // menu item does nothing here.
                    clickListener.itemClick(ticketDetail, pos, "bug");
                }

                // Returning false marks the click as not handled, for every item.
                return false;
            }
        });
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the views both through the field and
     * through getBinding cast to RowTicketListBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RowTicketListBinding binding;

        public ViewHolder(RowTicketListBinding itemView) {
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
