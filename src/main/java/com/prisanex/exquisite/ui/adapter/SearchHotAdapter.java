/*
 * Shows search records as a ranked list, putting each name after its place counted from 1.
 */
package com.prisanex.exquisite.ui.adapter;

import android.content.Context;

import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.SearchRecordsEntity;

import java.util.List;

public class SearchHotAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {
    public SearchHotAdapter(Context context, List<SearchRecordsEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Position 0 with the name "x" renders as "1  x", with two spaces between the rank and the
        // name.
        holder.setText(R.id.tv_name,(position+1)+"  "+mDatas.get(position).getVtbName());
    }
}
