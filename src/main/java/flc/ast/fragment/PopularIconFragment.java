/*
 * Shows a fixed set of 20 bundled icons, the drawables aa1 to aa20, in a five-column grid, and a
 * tap previews the chosen icon in the host ApplyActivity. initView creates the list and adapter
 * and wires the click listener. initData fills the list and passes it to the adapter, so initView
 * must run first or the list and adapter are still null.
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
import flc.ast.databinding.FragmentPopularIconBinding;

import icon.logos.hidden.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class PopularIconFragment extends BaseNoModelFragment<FragmentPopularIconBinding> {

    /**
     * Icons shown in the grid; filled only by getPopularData.
     */
    private List<HotBean.HotChildBean> mIconList;
    private HotChildAdapter mHotChildAdapter;

    /**
     * Adds aa1 to aa20 in order, each with its flag false. The list is not cleared first, so
     * calling this again would show every icon twice.
     */
    private void getPopularData() {
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa1, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa2, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa3, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa4, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa5, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa6, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa7, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa8, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa9, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa10, false));

        mIconList.add(new HotBean.HotChildBean(R.drawable.aa11, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa12, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa13, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa14, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa15, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa16, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa17, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa18, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa19, false));
        mIconList.add(new HotBean.HotChildBean(R.drawable.aa20, false));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_popular_icon;
    }

    /**
     * Builds the list, then setNewInstance gives it to the adapter, replacing any data it held
     * before.
     */
    @Override
    public void initData() {
        getPopularData();
        mHotChildAdapter.setNewInstance(mIconList);
    }

    @Override
    public void initView() {
        mIconList = new ArrayList<>();
        // Five columns, so the 20 icons fill exactly four rows.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mHotChildAdapter = new HotChildAdapter();
        mDataBinding.recyclerView.setAdapter(mHotChildAdapter);
        // Position i indexes the adapter's current data, the list built in getPopularData, so
        // getItem(i).icon is the tapped drawable id.
        mHotChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The host must be ApplyActivity, or both casts throw ClassCastException. The
                // preview image is loaded before isIconSelected is set, marking that an icon has now
                // been chosen.
                Glide.with(mContext).load(mHotChildAdapter.getItem(i).icon).into(((ApplyActivity) mContext).ivNewIcon);
                ((ApplyActivity) mContext).isIconSelected = true;
            }
        });
    }
}
