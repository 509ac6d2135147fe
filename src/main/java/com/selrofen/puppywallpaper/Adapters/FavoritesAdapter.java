/*
 * Feeds a RecyclerView with one image cell per entry of a caller-owned list, using each entry's
 * string form as the Glide source for the cell's image view. Each holder binds its view field with
 * ButterKnife and reports row clicks to the listener given at construction, passing the row's
 * adapter position.
 */
package com.selrofen.puppywallpaper.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;
import com.selrofen.puppywallpaper.R;

import java.util.ArrayList;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Object> items;
    private OnItemClickListener listener;

    public FavoritesAdapter(ArrayList<Object> items, Context context, OnItemClickListener listener) {
        this.context = context;
        // The list is kept by reference, so a caller that mutates it must then call a notify
        // method for the rows on screen to match.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Glide.with(context).load(items.get(i).toString()).into(viewHolder.imageview);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview)
        RoundedImage imageview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no current
            // position, and that value is passed on unchanged.
            itemView.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
        }
    }
}
