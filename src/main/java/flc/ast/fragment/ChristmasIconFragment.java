/*
 * Shows a fixed set of Christmas drawables in a five-column grid. A tap puts the chosen drawable
 * into the host ApplyActivity's ivNewIcon and marks an icon as selected. initView creates the
 * empty list, the grid and the adapter. initData then fills the list through getChristmasData and
 * hands it over, so initView must run before initData.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.ApplyActivity;
import flc.ast.adapter.HotChildAdapter;
import flc.ast.bean.HotBean;
import flc.ast.databinding.FragmentChristmasIconBinding;

import icon.logos.hidden.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 圣诞图标
 */
public class ChristmasIconFragment extends BaseNoModelFragment<FragmentChristmasIconBinding> {

    /**
     * Holds only bundled drawable ids, and nothing in this class changes it after initData.
     */
    private List<HotBean.HotChildBean> mIconList;
    private HotChildAdapter mHotChildAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_christmas_icon;
    }

    @Override
    public void initData() {
        // The list is filled before it reaches the adapter, so the first draw already shows every
        // icon.
        getChristmasData();
        mHotChildAdapter.setNewInstance(mIconList);
    }

    @Override
    public void initView() {
        mIconList = new ArrayList<>();
        // Five per row: the 25 icons below make five full rows.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mHotChildAdapter = new HotChildAdapter();
        mDataBinding.recyclerView.setAdapter(mHotChildAdapter);
        mHotChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The cast requires the host to be ApplyActivity. The tapped position matches the
                // order in getChristmasData, so Glide receives that drawable id.
                Glide.with(mContext).load(mHotChildAdapter.getItem(i).icon).into(((ApplyActivity) mContext).ivNewIcon);
                ((ApplyActivity) mContext).isIconSelected = true;
            }
        });
    }

    /**
     * Adds the icons in display order, each unselected. The grid fills row by row, so the first
     * five ids form the top row.
     */
    private void getChristmasData() {
        // First cell of the top row.
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa38, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa39, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa40, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa41, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa42, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa43, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa44, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa45, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa46, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa47, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa48, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa49, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa50, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa51, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa52, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa53, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa54, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa55, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa56, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa57, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa58, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa59, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa60, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa61, false));
        // Twenty-fifth and last icon, which completes the fifth row.
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa62, false));
    }
}
