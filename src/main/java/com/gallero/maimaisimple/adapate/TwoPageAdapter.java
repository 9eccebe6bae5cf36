/*
 * Shows a list of TwoPageBean items in a RecyclerView, each row inflated from item_two_page_12
 * with a name text and an image. onCreateViewHolder inflates a row and MyViewHolder caches its
 * three views, then onBindViewHolder fills them from the bean at that position. If a listener was
 * registered, binding also forwards taps and long presses on the row's LinearLayout to it.
 * setOnItemClickLitener must be called before rows are bound, since rows bound earlier get no
 * handlers.
 */
package com.gallero.maimaisimple.adapate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.TwoPageBean;

import java.util.List;

public class TwoPageAdapter extends RecyclerView.Adapter<TwoPageAdapter.MyViewHolder>{
    /**
     * Kept by reference, so getItemCount and binding see later changes to the caller's list once
     * the adapter is notified.
     */
    private  List<TwoPageBean> list;
    private LayoutInflater mInflater;
    private OnItemClickLitenerTP mOnItemClickLitener;

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_two_page_ll;
        TextView tv_name;
        ImageView iv_image;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.item_two_page_tv);
            iv_image = (ImageView) view.findViewById(R.id.item_two_page_iv);
            item_two_page_ll = (LinearLayout) view.findViewById(R.id.item_two_page_ll);
        }
    }
    public  interface OnItemClickLitenerTP {
        void onItemClick(View view, int position);
        void onItemLongClick(View view , int position);
    }
    public TwoPageAdapter(List<TwoPageBean> list, Context context) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(final TwoPageAdapter.MyViewHolder holder, int position){
        holder.tv_name.setText(list.get(position).getName());
        // getImage is used as a drawable resource id, not a path or URL.
        holder.iv_image.setImageResource(list.get(position).getImage());

        if (mOnItemClickLitener!=null){
           holder.item_two_page_ll .setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                 // The position is read when the click happens, so a row that moved since binding
                 // still reports its current place.
                 int pos=   holder.getLayoutPosition();
                  mOnItemClickLitener.onItemClick( holder.item_two_page_ll,pos);
               }
           });
            holder.item_two_page_ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos=     holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick( holder.item_two_page_ll,pos);
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.item_two_page_12, parent, false));
        return holder;
    }
    public void setOnItemClickLitener(OnItemClickLitenerTP mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


}
