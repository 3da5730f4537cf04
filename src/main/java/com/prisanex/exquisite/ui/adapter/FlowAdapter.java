/*
 * Fills each row's single text view with the name of a search record, with no image or click
 * handling of its own.
 */
package com.prisanex.exquisite.ui.adapter;

import android.content.Context;

import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.SearchRecordsEntity;

import java.util.List;

public class FlowAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {
    public FlowAdapter(Context context, List<SearchRecordsEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_flow,mDatas.get(position).getVtbName());
    }
}
