/*
 * Lists saved addresses with name, phone and address text, a default checkbox, and edit and delete
 * actions. Each action is passed to an OnAddressSelection callback with the row's position and
 * bean. There are no rows until setData supplies a list. A bean whose type is "1" shows as the
 * default, and tapping the checkbox moves that mark to the tapped row in the shared list and
 * redraws every row.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.SelectAddressBeanRes;

import java.util.List;

public class AddressSelectionAdapter extends RecyclerView.Adapter<AddressSelectionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setData is called. The list is held by reference, so setDefault changes the
     * caller's beans.
     */
    private List<SelectAddressBeanRes.DataBean> data;
    private OnAddressSelection onAddressSelection;

    public void setOnAddressSelection(OnAddressSelection onAddressSelection) {
        this.onAddressSelection = onAddressSelection;
    }

    public AddressSelectionAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_address_selection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The checkbox is set on every bind, in both directions, so a recycled row never keeps the
        // state of the item it showed before.
        if("1".equals(data.get(position).getType())){
            holder.setDefault.setChecked(true);
        }else {
            holder.setDefault.setChecked(false);
        }
        if (onAddressSelection != null) {
            //设置默认
            holder.setDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before the local update, so it gets the bean while its
                    // type still has the old value.
                    onAddressSelection.setDefaultAddress(position, data.get(position));
                    // The CheckBox has already toggled itself, and the rebind started here resets
                    // it from the type flags, so tapping the current default leaves it checked.
                    setDefault(position);
                }
            });
            //编辑修改
            holder.addressEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddressSelection.updateAddress(position, data.get(position));
                }
            });
            //删除
            holder.addressDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddressSelection.deleteAddress(position, data.get(position));
                }
            });
            //item点击选中
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddressSelection.onItemOnClick(position, data.get(position));

                }
            });
        }

        holder.userName.setText(data.get(position).getName());
        holder.phoneNumber.setText(data.get(position).getMobile());
        holder.detailedAddress.setText(data.get(position).getAddress());

    }

    /**
     * Sets only position to "1" and every other bean to "0", then redraws all rows. Example: with
     * three addresses and a tap on index 2, the types become "0", "0", "1".
     */
    private void setDefault(int position) {
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setType("1");
            } else {
                data.get(i).setType("0");
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public List<SelectAddressBeanRes.DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list instead of appending to it. Passing null shows zero rows.
     */
    public void setData(List<SelectAddressBeanRes.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.phone_number)
        TextView phoneNumber;
        @BindView(R.id.detailed_address)
        TextView detailedAddress;
        @BindView(R.id.set_default)
        CheckBox setDefault;
        @BindView(R.id.address_edit)
        TextView addressEdit;
        /**
         * This field hides RecyclerView.ViewHolder's itemView, so holder.itemView in this adapter
         * means this LinearLayout, not the row root.
         */
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.address_delete)
        TextView addressDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAddressSelection {

        void setDefaultAddress(int pos, SelectAddressBeanRes.DataBean data);

        void updateAddress(int pos, SelectAddressBeanRes.DataBean data);

        void deleteAddress(int pos, SelectAddressBeanRes.DataBean data);

        void onItemOnClick(int pos, SelectAddressBeanRes.DataBean data);
    }
}
