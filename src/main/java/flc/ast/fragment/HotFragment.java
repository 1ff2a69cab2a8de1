/*
 * Builds four groups of bundled icon drawables and shows them as a vertical list in a RecyclerView
 * through HotAdapter. initView creates the empty lists, reads the group titles from the hot_titles
 * string array and attaches the adapter. initData then fills the lists through getHotData and
 * hands the finished group list to the adapter. initData depends on that order, because every list
 * and the adapter stay null until initView has run. The same child list objects that getHotData
 * fills are passed to the HotBean constructors.
 */
package flc.ast.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.HotAdapter;
import flc.ast.bean.HotBean;
import flc.ast.databinding.FragmentHotBinding;

import icon.logos.hidden.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class HotFragment extends BaseNoModelFragment<FragmentHotBinding> {

    /**
     * Adapter for the group rows; it is created in initView and gets its data in initData.
     */
    private HotAdapter mHotAdapter;
    /**
     * Top-level groups. After getHotData runs it holds four, in the order of title indexes 0 to 3.
     */
    private List<HotBean> mHotBeanList;
    /**
     * One child list per group, each filled only inside getHotData before its HotBean is built.
     */
    private List<HotBean.HotChildBean> mPopularList;
    private List<HotBean.HotChildBean> mCuteList;
    private List<HotBean.HotChildBean> mChristmasList;
    private List<HotBean.HotChildBean> mClassicList;
    /**
     * Group titles from R.array.hot_titles. getHotData reads indexes 0 to 3, so the array needs at
     * least four entries or ArrayIndexOutOfBoundsException is thrown.
     */
    private String[] mHotTitles;

    /**
     * Adds the drawables aa1 to aa82 in order to the four child lists, each entry with its flag
     * false. It appends one HotBean per group, giving groups of 20, 17, 25 and 20 icons, 82 in
     * all. Nothing is cleared first, so a second call would append another copy of every icon and
     * another four groups.
     */
    private void getHotData() {
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa1, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa2, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa3, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa4, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa5, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa6, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa7, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa8, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa9, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa10, false));

        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa11, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa12, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa13, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa14, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa15, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa16, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa17, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa18, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa19, false));
        mPopularList.add(new HotBean.HotChildBean(R.drawable.aa20, false));

        // The first group gets title 0, the fixed label "POPULAR ICON", a string in #RRGGBB form
        // and the 20 icons aa1 to aa20 just added.
        mHotBeanList.add(new HotBean(mHotTitles[0], "POPULAR ICON", "#000000", mPopularList));

        // Second group: aa21 to aa37, 17 icons, all added before its HotBean is built, so the list
        // is complete when it is passed in.
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa21, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa22, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa23, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa24, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa25, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa26, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa27, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa28, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa29, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa30, false));

        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa31, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa32, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa33, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa34, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa35, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa36, false));
        mCuteList.add(new HotBean.HotChildBean(R.drawable.aa37, false));
        mHotBeanList.add(new HotBean(mHotTitles[1], "CUTE ICON", "#216E58", mCuteList));

        // Third group: aa38 to aa62, 25 icons, the largest group.
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa38, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa39, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa40, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa41, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa42, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa43, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa44, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa45, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa46, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa47, false));

        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa48, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa49, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa50, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa51, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa52, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa53, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa54, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa55, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa56, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa57, false));

        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa58, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa59, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa60, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa61, false));
        mChristmasList.add(new HotBean.HotChildBean(R.drawable.aa62, false));
        mHotBeanList.add(new HotBean(mHotTitles[2], "CHRISTMAS ICON", "#F2F2F2", mChristmasList));


        // Fourth group: aa63 to aa82, 20 icons. Its HotBean uses title index 3, the highest index
        // read.
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa63, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa64, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa65, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa66, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa67, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa68, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa69, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa70, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa71, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa72, false));

        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa73, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa74, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa75, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa76, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa77, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa78, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa79, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa80, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa81, false));
        mClassicList.add(new HotBean.HotChildBean(R.drawable.aa82, false));
        mHotBeanList.add(new HotBean(mHotTitles[3], "JINDIAN ICON", "#646229", mClassicList));

    }

    /**
     * Returns the layout resource id for this fragment; fragment_hot pairs with the
     * FragmentHotBinding type parameter.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_hot;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    /**
     * Runs getHotData once, then setNewInstance gives the adapter the four-group list, replacing
     * any data it held before.
     */
    @Override
    public void initData() {
        getHotData();
        mHotAdapter.setNewInstance(mHotBeanList);
    }

    /**
     * Creates every list before initData fills them. The LinearLayoutManager is vertical by
     * default, so the groups stack one per row.
     */
    @Override
    public void initView() {
        mHotBeanList = new ArrayList<>();
        mPopularList = new ArrayList<>();
        mCuteList = new ArrayList<>();
        mChristmasList = new ArrayList<>();
        mClassicList = new ArrayList<>();
        // getResources throws IllegalStateException when the fragment is not attached, so this
        // line must run while it has a context.
        mHotTitles = getResources().getStringArray(R.array.hot_titles);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHotAdapter = new HotAdapter();
        mDataBinding.recyclerView.setAdapter(mHotAdapter);
    }
}
