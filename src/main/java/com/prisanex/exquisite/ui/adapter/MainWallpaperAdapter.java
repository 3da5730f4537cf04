/*
 * Binds wallpaper entities to grid cells by loading each image from the entity URL. A constructor
 * flag decides for the whole adapter whether a collection-state icon is shown, and when it is, the
 * entity's collection flag picks one of two drawables.
 */
package com.prisanex.exquisite.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;

import java.util.List;

public class MainWallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    /**
     * Fixed for the adapter's life. When it is false, the collection icon is hidden in every row.
     */
    private boolean showCollection;
    public MainWallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int resourceId,boolean showCollection) {
        super(context, mDatas, resourceId);
        this.context=context;
        this.showCollection=showCollection;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_list_bg,mDatas.get(position).getUrl(),options);
        // Visibility is set on every bind in both branches instead of relying on the layout's
        // default or on what a reused row view last showed.
        if(showCollection){
            holder.getImageView(R.id.iv_c).setVisibility(View.VISIBLE);
            if(mDatas.get(position).getIsCollection()){
                holder.setImageResource(R.id.iv_c,R.mipmap.ic_collection_one);
            }else {
                holder.setImageResource(R.id.iv_c,R.mipmap.ic_collection_two);
            }
        }else {
            holder.getImageView(R.id.iv_c).setVisibility(View.GONE);
        }

    }
}
