/*
 * Shows a shop's clerks in a RecyclerView and lets the user delete one through a network request.
 * Rows come from mData, which getData appends to and clearData empties; each row shows an avatar,
 * name, phone and two switches set from string flags. Tapping a row's delete icon stores that
 * row's bean in deleted and sends the request through MapProvider, which reports back to this
 * adapter as its HttpActionHandle. On a success reply the stored bean is removed and the list is
 * redrawn; because deleted holds one bean, the reply removes the row that was tapped last.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.UserAnalyzeBean;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class MyShopClerkListAdapter extends RecyclerView.Adapter<MyShopClerkListAdapter.ViewHolder> implements HttpActionHandle {

    private Context mContext;

    private List<UserAnalyzeBean.DataBeanX.ListBean.DataBean> mData;

    private OnItemClickLitener mOnItemClickLitener;

    private MapProvider mapProvider;

    /**
     * Action tag sent with the delete request and compared in handleActionSuccess to recognise its
     * reply.
     */
    private String DELETE_ASSISTANT = "delete_assistant";

    /**
     * Bean of the row whose delete icon was tapped most recently; handleActionSuccess removes this
     * object from mData.
     */
    private UserAnalyzeBean.DataBeanX.ListBean.DataBean deleted;

    public MyShopClerkListAdapter(Context context) {
        this.mContext = context;
        // The provider gets this adapter as its handler, so request results arrive in the
        // handleAction methods below.
        mapProvider = new MapProvider(mContext, this);
    }

    @Override
    public MyShopClerkListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clerk_list, parent, false);
        MyShopClerkListAdapter.ViewHolder viewHolder = new MyShopClerkListAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final MyShopClerkListAdapter.ViewHolder holder, final int position) {

        // mData is read without a null check; getItemCount returns 0 while mData is null, so no
        // row is bound before getData has run.
        final UserAnalyzeBean.DataBeanX.ListBean.DataBean bean = mData.get(position);

        // The avatar path is appended to the base URL, the logo shows while loading, and 90 is
        // passed to GlideRoundTransform.
        Glide.with(mContext)
                .load(URLConfig.getBaseUrl() + bean.getAvatar())
                .placeholder(R.mipmap.icon_base_logo)
                .transform(new GlideRoundTransform(mContext, 90))
                .into(holder.iv_image);

        holder.tv_name.setText(bean.getNick_name());

        holder.tv_phone.setText(bean.getMobile());


        // Only the exact string "1" checks the switch, and any other value unchecks it; both
        // branches set the state because a recycled holder keeps the previous row's switch state.
        if (bean.getIs_income_warning().equals("1")) {
            holder.switch1.setChecked(true);
        } else {
            holder.switch1.setChecked(false);
        }


        if (bean.getIs_see_info().equals("1")) {
            holder.switch2.setChecked(true);
        } else {
            holder.switch2.setChecked(false);
        }

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(mContext, bean.getUser_id());
                // Stored before the request is sent, so the success callback knows which bean to
                // take out.
                deleted = bean;
                // Sends the bean's merchant id, the current user id read from the app cache under
                // key "user_id", and the clerk's own user id.
                mapProvider.deleteAssistent(DELETE_ASSISTANT, URLs.DELETE_ASSISTANT, bean.getMerchant_id(), BaseApplication.getACache().getAsString("user_id"), bean.getUser_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Appends instead of replacing, so call clearData first to reload; the list is created on the
     * first call.
     */
    public void getData(List<UserAnalyzeBean.DataBeanX.ListBean.DataBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        // Notifies even when mData was never created; the count then stays 0.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_clerk_image)
        ImageView iv_image;
        @BindView(R.id.textView_clerk_name)
        TextView tv_name;
        @BindView(R.id.textView_clerk_phone)
        TextView tv_phone;
        @BindView(R.id.imageView_clerk_delete)
        ImageView iv_delete;
        @BindView(R.id.switch1_clerk)
        Switch switch1;
        @BindView(R.id.switch2_clerk)
        Switch switch2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row-tap and delete-tap callbacks, registered through setOnItemClickLitener.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onDeleteClick(int position);
    }


    /**
     * Start, error and finish events are ignored, so a failed delete request shows nothing to the
     * user.
     */
    @Override
    public void handleActionStart(String action) {

    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        // Only replies tagged DELETE_ASSISTANT are handled, and their data is cast to BaseBeanRes.
        if (action.equals(DELETE_ASSISTANT)) {
            BaseBeanRes res = (BaseBeanRes) data;
            // A code of "1111" is the only success case; any other code shows the server's message
            // and keeps the row.
            if (res.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, "删除成功");
                // remove(Object) drops the first element equal to the stored bean, then the whole
                // list is redrawn.
                mData.remove(deleted);
                notifyDataSetChanged();
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object data) {

    }

    @Override
    public void handleActionFinish(String action) {

    }
}
