/*
 * Binds each wallpaper entity to a list row by putting its class name in the title text and
 * loading its URL into the title image through the holder with the Glide options built per bind.
 */
package com.prisanex.exquisite.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;

import java.util.List;

public class AlbumListAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    public AlbumListAdapter(Context context, List<WallpaperEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_list_title,mDatas.get(position).getClasses());
        // The image is center-cropped and loaded at high priority, one icon shows both while
        // loading and on failure, and DiskCacheStrategy.ALL keeps fetched and transformed copies
        // on disk so a rebound row can be filled locally.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.iv_title,mDatas.get(position).getUrl(),options);
    }
}
