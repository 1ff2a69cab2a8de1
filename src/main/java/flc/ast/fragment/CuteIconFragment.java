/*
 * Shows a fixed set of cute-style drawables in a five-column grid. Tapping one sends it into the
 * host ApplyActivity's ivNewIcon and flags an icon as chosen. initView must create the list and
 * the adapter before initData fills the list through getCuteData and hands it over.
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
import flc.ast.databinding.FragmentCuteIconBinding;

import icon.logos.hidden.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 可爱图标
 */
public class CuteIconFragment extends BaseNoModelFragment<FragmentCuteIconBinding> {

    /**
     * Bundled drawable ids only, added once when initData runs.
     */
    private List<HotBean.HotChildBean> mIconList;
    private HotChildAdapter mHotChildAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_cute_icon;
    }

    @Override
    public void initData() {
        // Filling first means the adapter gets all entries on its first pass.
        getCuteData();
        mHotChildAdapter.setNewInstance(mIconList);
    }

    @Override
    public void initView() {
        mIconList = new ArrayList<>();
        // Seventeen icons at five per row fill three rows, with two more in a fourth.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mHotChildAdapter = new HotChildAdapter();
        mDataBinding.recyclerView.setAdapter(mHotChildAdapter);
        mHotChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The host must be ApplyActivity for the cast to hold. Glide loads the id at the
                // tapped index.
                Glide.with(mContext).load(mHotChildAdapter.getItem(i).icon).into(((ApplyActivity) mContext).ivNewIcon);
                ((ApplyActivity) mContext).isIconSelected = true;
            }
        });
    }

    /**
     * Order of adds is the on-screen order, row by row, all unselected.
     */
    private void getCuteData() {
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa21, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa22, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa23, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa24, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa25, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa26, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa27, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa28, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa29, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa30, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa31, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa32, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa33, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa34, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa35, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa36, false));
        // Seventeenth icon, the second cell of the fourth row.
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa37, false));
    }
}
