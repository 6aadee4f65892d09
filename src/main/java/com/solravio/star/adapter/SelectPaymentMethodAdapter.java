/*
 * Lists saved payment methods, such as bank cards and a non-card option, in a RecyclerView.
 * setData installs the list, and onBindViewHolder fills each row by card type and wires click and
 * long-click callbacks that receive the row's bean. The list reference stays null until setData
 * runs, and getItemCount reports zero until then.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.BankListBeanRes;

import java.util.List;

public class SelectPaymentMethodAdapter extends RecyclerView.Adapter<SelectPaymentMethodAdapter.ViewHolder> {

   private OnItemClickListener onItemClickListener;
    private Context mContext;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * Holds the caller's list itself, so later changes to that list show up only after another
     * notify call.
     */
    private List<BankListBeanRes.DataBeanX.ListBean.DataBean> datas;

    public SelectPaymentMethodAdapter(Context context){
        mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.adapter_select_payment_method,parent,false);
        ViewHolder viewHolder=new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Here holder.itemView is the holder's RelativeLayout field, not the ViewHolder base view,
        // so the listeners sit on that layout.
        if(onItemClickListener!=null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListener(holder.itemView, position, datas.get(position));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.OnLongItemClickListener(holder.itemView, position, datas.get(position));
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }
        // Card type 0 is shown as a bank card. When the logo is empty no load is started, so a
        // recycled row keeps its previous image.
        if (datas.get(position).getCardType()==0){
            if (!TextUtils.isEmpty(datas.get(position).getLogo())){
                Glide.with(mContext).load(URLConfig.getBaseUrl()+ datas.get(position).getLogo()).placeholder(R.mipmap.ic_launcher).into(holder.paymentMethod);
            }
            holder.paymentMethodTitle.setText(String.valueOf(datas.get(position).getName()));
            // Shows the last four characters of the card number, for example "6222021234" gives
            // "1234". A number shorter than four characters makes substring throw.
            holder.paymentMethodName.setText("尾号"+datas.get(position).getBank_no().substring(datas.get(position).getBank_no().length()-4)+"储蓄卡");

        }else{
            // Any other card type uses a fixed bundled icon and shows bank_no in full instead of a
            // suffix.
            Glide.with(mContext).load(R.drawable.icon_payment_we_chat).placeholder(R.mipmap.ic_launcher).into(holder.paymentMethod);
            holder.paymentMethodTitle.setText(String.valueOf(datas.get(position).getName()));
            holder.paymentMethodName.setText(String.valueOf(datas.get(position).getBank_no()));
        }
    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    /**
     * Replaces the whole list and redraws. Passing null leaves an empty list because getItemCount
     * returns zero.
     */
    public void setData(List<BankListBeanRes.DataBeanX.ListBean.DataBean> list){
        this.datas=list;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.payment_method)
        ImageView paymentMethod;
        @BindView(R.id.choose_payment)
        ImageView choosePayment;
        @BindView(R.id.payment_method_title)
        TextView paymentMethodTitle;
        @BindView(R.id.payment_method_name)
        TextView paymentMethodName;
        @BindView(R.id.adapter_item_view)
        RelativeLayout itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position, Object object);

        void OnLongItemClickListener(View view, int position, Object object);
    }

}
