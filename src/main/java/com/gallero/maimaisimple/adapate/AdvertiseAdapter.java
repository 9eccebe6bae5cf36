/*
 * RecyclerView adapter that shows one image per drawable resource id in the given array. The item
 * count is the array length, so the array must not be null. Row n binds the image at imgs[n].
 */
package com.gallero.maimaisimple.adapate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gallero.maimaisimple.R;

public class AdvertiseAdapter extends RecyclerView.Adapter<AdvertiseAdapter.MyViewHolder> {
    private int[] imgs;
    private LayoutInflater inflater;
    public AdvertiseAdapter(int[] imgs,Context mContext){
        this.imgs = imgs;
        this.inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getItemCount() {
        return imgs.length;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.iv.setImageResource(imgs[position]);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching the view to RecyclerView.
        holder = new MyViewHolder(inflater.inflate(R.layout.item_simple_img_advertise,parent,false));
        return holder;
    }

    /**
     * Caches the ImageView so each bind skips findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv;
        public MyViewHolder(View v) {
            super(v);
            iv = (ImageView) v.findViewById(R.id.item_market_img);
        }
    }
}
