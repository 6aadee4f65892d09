/*
 * Shows user evaluations in a RecyclerView. Each row loads an avatar with Glide, fills in name,
 * content and date, and may add a line with the money the user saved. setData appends to the held
 * list rather than replacing it, so pages of results build up until clearData empties the list.
 * Both methods refresh every row.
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
import com.solravio.star.R;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.EvaluationBeanRes;
import com.solravio.star.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.ViewHolder> {

    private Context mContext;
    private List<EvaluationBeanRes.DataBeanXX.DataBeanX.DataBean> datas = new ArrayList<>();

    public EvaluationAdapter(Context context){

        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_evaluation,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        EvaluationBeanRes.DataBeanXX.DataBeanX.DataBean bean = datas.get(position);

        // The saved-money line is shown only for a non-empty value and is set to GONE otherwise,
        // so a recycled row drops it when its record has none.
        if (!TextUtils.isEmpty(bean.getSave_money())) {

            holder.tvSaveMoney.setVisibility(View.VISIBLE);

            // Parses the value and rounds it through DateUtil.round before wrapping it in the
            // sentence. A non-numeric value makes parseDouble throw.
            holder.tvSaveMoney.setText("此用户省钱" + DateUtil.round(Double.parseDouble(bean.getSave_money())) + "元");
        } else {

            holder.tvSaveMoney.setVisibility(View.GONE);
        }


        // The avatar path is joined to URLConfig's base URL. If loading fails, Glide shows the
        // default head image.
        Glide.with(mContext).load(URLConfig.getBaseUrl() + bean.getAvatar())
                .error(R.drawable.default_head_image)
                .into(holder.headImg);

        // String.valueOf turns a null field into the text "null" rather than failing.
        holder.userName.setText(String.valueOf(bean.getNick_name()));
        holder.evaluationContent.setText(String.valueOf(bean.getContent()));
        holder.evaluationDate.setText(String.valueOf(bean.getCreate_time()));

    }

    @Override
    public int getItemCount() {

        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.evaluation_content)
        TextView evaluationContent;
        @BindView(R.id.evaluation_date)
        TextView evaluationDate;
        @BindView(R.id.tv_save_money)
        TextView tvSaveMoney;

        public ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public void clearData() {

        datas.clear();

        notifyDataSetChanged();
    }

    public void setData(List<EvaluationBeanRes.DataBeanXX.DataBeanX.DataBean> data) {

        // Appends rather than replaces, so calling setData twice with the same page shows its
        // records twice.
        datas.addAll(data);

        notifyDataSetChanged();
    }
}
