/*
 * Shows one store row for each entry in the integer list, whose values are not read; only its size
 * sets the row count. Binding wires each row's claim text to an optional callback that receives
 * the row position. The name, location and distance views are bound but not filled here.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;

import java.util.ArrayList;

public class SelectStoreAdapter extends RecyclerView.Adapter<SelectStoreAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Integer> storeList;
    private OnClaimStoresClickListener onClaimStoresClickListener;
    public void setOnClaimStoresClickListener(OnClaimStoresClickListener onClaimStoresClickListener){
        this.onClaimStoresClickListener=onClaimStoresClickListener;
    }

    public SelectStoreAdapter(Context context, ArrayList<Integer> list){
        this.context=context;
        this.storeList=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_select_store_item,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
     // The callback is checked when clicked, not when bound, so one set after binding still works.
     // A new listener replaces the old one on each rebind.
     holder.claimStores.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             if (onClaimStoresClickListener!=null){
                 onClaimStoresClickListener.onClaimStoresClick(position);
             }
         }
     });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return storeList==null?0:storeList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.stores_name)
        TextView storesName;
        @BindView(R.id.stores_location)
        TextView storesLocation;
        @BindView(R.id.stores_distance)
        TextView storesDistance;
        @BindView(R.id.claim_stores)
        TextView claimStores;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnClaimStoresClickListener{
        void onClaimStoresClick(int position);
    }
}
