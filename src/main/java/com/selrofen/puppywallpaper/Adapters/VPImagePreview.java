/*
 * Pager adapter that shows one page per Custom_Items entry, inflating a preview layout and loading
 * the entry's image string into it with Glide. Each page's root view also serves as the page key,
 * so isViewFromObject compares by identity and destroyItem removes that same view from the
 * container.
 */
package com.selrofen.puppywallpaper.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;
import com.selrofen.puppywallpaper.Models.Custom_Items;
import com.selrofen.puppywallpaper.R;

import java.util.List;

public class VPImagePreview extends PagerAdapter {
    private Context context;
    private List<Custom_Items> wallpapers;

    public VPImagePreview(Context context, List<Custom_Items> wallpapers){
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without attaching so that it can be added explicitly on the next
        // line, because the pager expects the page to be in the container before instantiateItem
        // returns.
        View view = inflater.inflate(R.layout.item_wallpaper_preview, container, false);
        container.addView(view);
        RoundedImage imageView = view.findViewById(R.id.iv_wallpaper);
        Glide.with(context).load(wallpapers.get(position).getImages())
                .into(imageView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
