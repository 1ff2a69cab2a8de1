/*
 * Hosts two pages, SystemFragment then DownloadFragment, behind a fixed tab bar whose tabs use a
 * custom layout with a title and an indicator. initView builds the fragment list and reads the
 * titles, and initData then wires the ViewPager and tabs, so initView must run first. The selected
 * tab shows black text with its indicator visible, and the others show gray text with it hidden.
 * IconDetailsActivity starts this screen with request 100 and reads selectPackageName from its
 * result.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityReplaceBinding;
import flc.ast.fragment.DownloadFragment;
import flc.ast.fragment.SystemFragment;

import icon.logos.hidden.R;

import java.util.ArrayList;
import java.util.List;

public class ReplaceActivity extends BaseAc<ActivityReplaceBinding> implements View.OnClickListener {

    private List<Fragment> fragmentList;
    private String[] titles;

    /**
     * position indexes titles, so apply_titles needs at least as many entries as there are tabs.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_apply, null);
        TextView tabItemTextView = view.findViewById(R.id.tabItemTextView);
        View tabItemView = view.findViewById(R.id.tabItemView);
        tabItemTextView.setText(titles[position]);
        // Tabs start unselected; tab 0, and each later selection, turn the indicator on.
        tabItemView.setVisibility(View.INVISIBLE);
        return view;
    }

    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count (2 here) keeps every fragment alive while switching
        // tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        // setupWithViewPager creates one tab per page, and this loop then swaps each for the
        // custom view, whose text comes from titles.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The listener below is added after tab 0 is already selected, so the selected style is
        // applied to tab 0 by hand here. Without this step, the first tab would not show it until
        // the selection changes.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tabItemTextView = customView.findViewById(R.id.tabItemTextView);
        tabItemTextView.setTextColor(Color.parseColor("#000000"));
        View tabItemView = customView.findViewById(R.id.tabItemView);
        tabItemView.setVisibility(View.VISIBLE);

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the tapped tab, then applies the selected style.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                TextView tabItemTextView = customView.findViewById(R.id.tabItemTextView);
                tabItemTextView.setTextColor(Color.parseColor("#000000"));
                View tabItemView = customView.findViewById(R.id.tabItemView);
                tabItemView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tabItemTextView = customView.findViewById(R.id.tabItemTextView);
                tabItemTextView.setTextColor(Color.parseColor("#999999"));
                View tabItemView = customView.findViewById(R.id.tabItemView);
                tabItemView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_replace;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        fragmentList = new ArrayList<>();
        // apply_titles must have at least one entry per fragment added below, since both the tab
        // views and getPageTitle index it by position.
        titles = getResources().getStringArray(R.array.apply_titles);
        fragmentList.add(new SystemFragment());
        fragmentList.add(new DownloadFragment());
        mDataBinding.ivReplaceBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initTabLayout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivReplaceBack:
                finish();
                break;
        }
    }

    /**
     * A non-static inner class, so it reads the activity's fragmentList and titles directly.
     * FragmentPagerAdapter keeps the fragments it created in the fragment manager and calls
     * getItem only when one is not already there.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
