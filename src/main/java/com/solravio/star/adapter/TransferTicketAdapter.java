/*
 * Shows a single-choice list of transfer tickets in a RecyclerView. The list starts null, is
 * created and appended to by notifyAdapter or created by getMyLiveList, and is emptied by
 * clearData. onBindViewHolder fills each row from one bean, and tapping a row hands its position
 * and the whole list to the registered listener. select marks one bean checked, unchecks the rest,
 * then redraws every row so each check icon follows its bean's flag.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.solravio.star.R;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.TransferTicketBean;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class TransferTicketAdapter extends RecyclerView.Adapter<TransferTicketAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until notifyAdapter or getMyLiveList first creates it; getItemCount treats null as an
     * empty list.
     */
    private List<TransferTicketBean.DataBeanX.ListBean.DataBean> mMyLiveList;
    private TransferTicketAdapter.OnItemClickListener mOnItemClickListener;

    public TransferTicketAdapter(Context context){
        this.context = context;
    }

    @Override
    public TransferTicketAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.popup_item_transfer_ticket, viewGroup, false);
        return new TransferTicketAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Before any data arrives this returns 0, so onBindViewHolder is never asked to read the
        // null list.
        return mMyLiveList == null ? 0 : mMyLiveList.size();
    }

    @Override
    public void onBindViewHolder(TransferTicketAdapter.ViewHolder viewHolder, final int position) {
        final TransferTicketBean.DataBeanX.ListBean.DataBean dataBean = mMyLiveList.get(position);
        //转单标题
        viewHolder.mTvTitle.setText(dataBean.getName());
        // The text joins a fixed prefix, the held coupon count as formatted by DateUtil.round, and
        // a fixed suffix.
        viewHolder.mChoose.setText("持有"+DateUtil.round(dataBean.getHas_coupon())+"张券");
        //0:停止增值
        if(dataBean.getIs_up() == 0){
            viewHolder.mPrice.setTextColor(context.getResources().getColor(R.color.colorGrayAD));
            viewHolder.mPrice.setText("已停止增值");
        }else{
            viewHolder.mPrice.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.mPrice.setText("增值中");
        }
        //图片
        if(!TextUtils.isEmpty(dataBean.getLogo())){
            Glide.with(context)
                    .load(URLConfig.getBaseUrl()+dataBean.getLogo())
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(context, 5)})
                    .into(viewHolder.mRadioImg);
        }else{
            Glide.with(context)
                    .load(Integer.valueOf(R.drawable.default_head_image))
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(context, 5)})
                    .into(viewHolder.mRadioImg);
        }
        //是否选中
        if(dataBean.isCheck()){
            viewHolder.mCheckBox.setImageResource(R.drawable.icon_choose_blue);
        }else{
            viewHolder.mCheckBox.setImageResource(R.drawable.icon_address_not_choose);
        }
        //点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickListener(position,mMyLiveList);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //选择
        @BindView(R.id.checkbox_send_ticket_item)
        ImageView mCheckBox;
        //图片
        @BindView(R.id.imageView_send_ticket_item)
        ImageView mRadioImg;
        //名称
        @BindView(R.id.textView_ticket_name)
        TextView mTvTitle;
        //持有数量
        @BindView(R.id.textView_also_choose_item)
        TextView mChoose;
        //增值状态
        @BindView(R.id.textView_also_choose_price_item)
        TextView mPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //选择
    public void select(int position){
        // With four beans where index 0 is checked, select(2) sets index 2 and clears 0, 1 and 3.
        // If index 2 was already checked, no flag changes, even if other beans are also checked,
        // and only the redraw runs.
        if(!mMyLiveList.get(position).isCheck()){
            mMyLiveList.get(position).setCheck(true);
            for(int i=0 ; i< mMyLiveList.size() ; i++){
                if(i != position){
                    mMyLiveList.get(i).setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TransferTicketAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //内部类接口
    public interface OnItemClickListener {
        void onItemClickListener(int position, List<TransferTicketBean.DataBeanX.ListBean.DataBean> list);
    }

    public void clearData() {
        if(mMyLiveList != null)
            mMyLiveList.clear();
        notifyDataSetChanged();
    }

    public void notifyAdapter(List<TransferTicketBean.DataBeanX.ListBean.DataBean> list){
        if(mMyLiveList == null){
            mMyLiveList = new ArrayList<>();
        }
        // Appends instead of replacing, so showing a fresh set takes clearData first.
        mMyLiveList.addAll(list);
        notifyDataSetChanged();
    }

    public List<TransferTicketBean.DataBeanX.ListBean.DataBean> getMyLiveList(){
        if(mMyLiveList == null){
            mMyLiveList = new ArrayList<>();
        }
        // Returns the adapter's own list object, so changes made through it reach the rows after
        // the next notify call.
        return mMyLiveList;
    }

}
