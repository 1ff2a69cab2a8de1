/*
 * Shows a fixed set of classic-style drawables in a five-column grid. Tapping one copies it into
 * the host ApplyActivity's ivNewIcon and sets isIconSelected. initView sets up the empty list and
 * the adapter first. initData fills the list via getClassicData and passes it to the adapter.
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
import flc.ast.databinding.FragmentClassicIconBinding;

import icon.logos.hidden.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 经典图标
 */
public class ClassicIconFragment extends BaseNoModelFragment<FragmentClassicIconBinding> {

    /**
     * Only bundled drawable ids, filled once in initData.
     */
    private List<HotBean.HotChildBean> mIconList;
    private HotChildAdapter mHotChildAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_classic_icon;
    }

    @Override
    public void initData() {
        // Populate before setNewInstance so the adapter starts with the complete set.
        getClassicData();
        mHotChildAdapter.setNewInstance(mIconList);
    }

    @Override
    public void initView() {
        mIconList = new ArrayList<>();
        // Twenty icons at five per row give four full rows.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mHotChildAdapter = new HotChildAdapter();
        mDataBinding.recyclerView.setAdapter(mHotChildAdapter);
        mHotChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Casts the host to ApplyActivity, so this fragment only works inside that screen.
                // The drawable id comes from the tapped cell.
                Glide.with(mContext).load(mHotChildAdapter.getItem(i).icon).into(((ApplyActivity) mContext).ivNewIcon);
                ((ApplyActivity) mContext).isIconSelected = true;
            }
        });
    }

    /**
     * Each add is one grid cell in row order, and every entry starts unselected.
     */
    private void getClassicData() {
        // Top-left cell.
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa63, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa64, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa65, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa66, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa67, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa68, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa69, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa70, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa71, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa72, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa73, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa74, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa75, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa76, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa77, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa78, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa79, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa80, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa81, false));
        // Twentieth icon, which closes the fourth row.
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa82, false));
    }
}
