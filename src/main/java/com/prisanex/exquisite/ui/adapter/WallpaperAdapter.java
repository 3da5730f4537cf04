/*
 * Binds wallpaper entities to rows with a rounded-corner image loaded from the entity URL and the
 * entity's class name as the caption.
 */
package com.prisanex.exquisite.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    public WallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The corner radius is 20 pixels, double the one in the collection rows. With
        // DiskCacheStrategy.NONE, nothing loaded here is kept on disk.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        holder.setImageByUrlHasTag(context, R.id.iv_list_bg,mDatas.get(position).getUrl(),options);
        holder.setText(R.id.tv_list_name,mDatas.get(position).getClasses());
    }
}
