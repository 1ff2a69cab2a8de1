/*
 * Builds the home screen through BaseAc's steps. onCreate names the layout. initView then joins a
 * two-page pager to the tab strip, with the icon sets on the first page and the installed apps on
 * the second. The mine button's clicks reach onClickCallback through BaseAc.onClick.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ApplyFragment;
import flc.ast.fragment.HotFragment;

import icon.logos.hidden.R;

/**
 * The home screen: the icon sets (HotFragment) and the phone's apps (ApplyFragment) as two pages
 * under tabs, and a button that opens MineActivity.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Titles are looked up by page position, so home_titles needs at least as many entries as
        // there are pages, or getPageTitle goes out of bounds.
        String[] titles = getResources().getStringArray(R.array.home_titles);
        // Both fragments are made once here, and the adapter returns these same instances for
        // their positions instead of creating new ones.
        Fragment[] pages = {new HotFragment(), new ApplyFragment()};
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        mDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // This must come after setAdapter, because the tabs are built from the adapter's count and
        // page titles.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.ivHomeMine.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivHomeMine) {
            startActivity(new Intent(mContext, MineActivity.class));
        }
    }
}
