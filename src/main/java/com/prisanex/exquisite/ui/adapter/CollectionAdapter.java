/*
 * Shows saved entries as rows with a rounded image, a name and a date. Taps on a row's delete icon
 * are handed back to the owner through the BaseAdapterOnClick callback given to the constructor,
 * with the row index and its entity.
 */
package com.prisanex.exquisite.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;
import com.vtb.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.CollectionEntity;
import com.prisanex.exquisite.utils.VTBTimeUtils;

import java.util.List;

public class CollectionAdapter extends BaseRecylerAdapter<CollectionEntity> {
    private Context context;
    /**
     * May be null, in which case taps on the delete icon do nothing.
     */
    private BaseAdapterOnClick onClick;
    public CollectionAdapter(Context context, List<CollectionEntity> mDatas, int resourceId, BaseAdapterOnClick onClick) {
        super(context, mDatas, resourceId);
        this.context=context;
        this.onClick=onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Corner radius of 10 pixels, and disk caching is turned off, so each bind loads the image
        // without keeping a disk copy.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        holder.setImageByUrlHasTag(context, R.id.iv_bg,mDatas.get(position).getUrl(),options);
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // The stored time is printed in the year-month-day pattern only, so the time of day is not
        // shown.
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getVtbTime(),"yyyy-MM-dd"));
        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClick!=null){
                    // Passes the tapped view, the index captured when this row was bound, and the
                    // entity at that index in the current data.
                    onClick.baseOnClick(v,position,mDatas.get(position));
                }
            }
        });
    }
}
