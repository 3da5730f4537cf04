/*
 * Binds wallpaper entities as selectable category tabs, each showing a shortened class name and a
 * cover image. One index is highlighted with an orange title and a background shape, and every
 * other row gets a grey title and no background. The owner moves the highlight through
 * setSelePosition and must then have rows rebound.
 */
package com.prisanex.exquisite.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperTitleAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted until the owner sets another index. A value
     * outside the data range leaves every row unhighlighted.
     */
    private int selePosition=0;
    public WallpaperTitleAdapter(Context context, List<WallpaperEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String  text=mDatas.get(position).getClasses();
        // Drops a trailing two-character suffix literal. A six-character class name ending in it
        // becomes substring(0, 4), and names without it are shown unchanged.
        if(text.endsWith("系列")){
            text=text.substring(0,text.length()-2);
        }
        holder.setText(R.id.tv_list_title,text);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.iv_title,mDatas.get(position).getUrl(),options);
        // Both branches set the text colour and the image background, so a reused row never keeps
        // the highlight of the item it showed before.
        if(position==selePosition){
            holder.setTextColor(R.id.tv_list_title, ContextCompat.getColor(context,R.color.colorOrangeFB7));
            holder.getImageView(R.id.iv_title).setBackground(ContextCompat.getDrawable(context,R.drawable.shape_bg_class));
        }else {
            holder.getImageView(R.id.iv_title).setBackground(null);
            holder.setTextColor(R.id.tv_list_title, ContextCompat.getColor(context,R.color.colorGrey999));
        }
    }

    /**
     * Only stores the index and does not refresh any rows. Rows show the new highlight only once
     * they are bound again, for example after the owner calls notifyDataSetChanged.
     */
    public void setSelePosition(int selePosition) {
        this.selePosition = selePosition;
    }
}
