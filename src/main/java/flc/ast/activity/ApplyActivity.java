/*
 * Dresses up another app's launcher entry. The screen shows that app's current icon, offers five
 * icon-source pages in a tab strip, and turns the typed name plus the chosen icon into a pinned
 * shortcut through ShortcutHelper. The target package and its old icon sit in static fields, which
 * onActivityResult refreshes when ReplaceActivity returns with request code 100. Pressing replace
 * checks the name and the icon flag, then opens a three-second progress dialog, first passing
 * through a consent dialog unless consent was saved earlier. When the progress ends the shortcut
 * is requested, and on failure the app's settings page is opened.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.shortcut.ShortcutHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityApplyBinding;
import flc.ast.fragment.AlbumAddFragment;
import flc.ast.fragment.ChristmasIconFragment;
import flc.ast.fragment.ClassicIconFragment;
import flc.ast.fragment.CuteIconFragment;
import flc.ast.fragment.PopularIconFragment;
import flc.ast.view.TextProgressBar;

import icon.logos.hidden.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.view.RoundImageView;

public class ApplyActivity extends BaseAc<ActivityApplyBinding> implements View.OnClickListener {

    /**
     * One fragment per tab, in the same order as titles; the adapter reads this list directly.
     */
    private List<Fragment> fragmentList;

    /**
     * An inner class so it can read the activity's fragmentList and titles; getCount and getItem
     * follow fragmentList, and page titles index titles by the same position.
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
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // titles needs at least as many entries as fragmentList, otherwise this throws
            // ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }

    private String[] titles;

    /**
     * Static so it outlives this instance; the shortcut step uses it as the target package.
     */
    public static String appPackageName;//当前选择的应用包名称

    public static Drawable applyOldDrawable;//当前选择的应用旧图标

    /**
     * Its current drawable is converted to a bitmap and becomes the shortcut icon.
     */
    public RoundImageView ivNewIcon;//新的图标

    /**
     * Cleared in initView; onClickCallback refuses to go on while it is false.
     */
    public boolean isIconSelected;

    @Override
    public int onCreate() {
        return R.layout.activity_apply;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending progress ticks so the runnable cannot touch a dismissed dialog or request
        // a shortcut after the screen is gone; open dialogs are dismissed so their windows are not
        // leaked.
        mHandler.removeCallbacksAndMessages(null);
        if (mDialogReplace != null) {
            mDialogReplace.dismiss();
        }
        if (mDialogPermission != null) {
            mDialogPermission.dismiss();
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        fragmentList = new ArrayList<>();
        // Shows whatever icon the static field holds when the screen is built.
        mDataBinding.ivApplyOldIcon.setImageDrawable(applyOldDrawable);
        titles = getResources().getStringArray(R.array.replace_titles);
        isIconSelected = false;
        // This order fixes the tab order and must match the entries of R.array.replace_titles.
        fragmentList.add(new AlbumAddFragment());
        fragmentList.add(new PopularIconFragment());
        fragmentList.add(new CuteIconFragment());
        fragmentList.add(new ChristmasIconFragment());
        fragmentList.add(new ClassicIconFragment());
        ivNewIcon = mDataBinding.ivApplyNewIcon;
        mDataBinding.ivApplyBack.setOnClickListener(this);
        mDataBinding.llApplyNext.setOnClickListener(this);
        mDataBinding.tvApplyReplace.setOnClickListener(this);
        // Two text segments. The second is red and runs AppUtils.launchAppDetailsSettings() when tapped.
        SpanUtils builder = SpanUtils.with(mDataBinding.tvApplyTips);
        builder.append("提示：若无法创建，请先点击去");
        builder.append("获取桌面快捷方式权限");
        builder.setClickSpan(Color.parseColor("#FF0000"), true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        builder.create();
    }

    @Override
    public void initData() {
        initTabLayout();
    }

    /**
     * Inflates one custom tab with its title and an underline view that stays hidden until the tab
     * is selected.
     */
    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_apply, null);
        TextView tabItemTextView = tabView.findViewById(R.id.tabItemTextView);
        View tabItemView = tabView.findViewById(R.id.tabItemView);
        tabItemTextView.setText(titles[position]);
        tabItemView.setVisibility(View.INVISIBLE);
        return tabView;
    }

    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps all five fragments alive, so switching tabs does
        // not rebuild them.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // setupWithViewPager has already selected tab 0 before the listener below is added, so
        // that tab's highlight (black text, visible underline) is applied by hand here.
        View v = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tabItemTextView = v.findViewById(R.id.tabItemTextView);
        tabItemTextView.setTextColor(Color.parseColor("#000000"));
        View tabItemView = v.findViewById(R.id.tabItemView);
        tabItemView.setVisibility(View.VISIBLE);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View v = tab.getCustomView();
                TextView tabItemTextView = v.findViewById(R.id.tabItemTextView);
                tabItemTextView.setTextColor(Color.parseColor("#000000"));
                View tabItemView = v.findViewById(R.id.tabItemView);
                tabItemView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                TextView tabItemTextView = v.findViewById(R.id.tabItemTextView);
                // Unselected tabs go back to grey text with the underline hidden, matching the
                // state getTabView creates.
                tabItemTextView.setTextColor(Color.parseColor("#999999"));
                View tabItemView = v.findViewById(R.id.tabItemView);
                tabItemView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is used only for the screen opened from llApplyNext; its
        // "selectPackageName" extra replaces the target package, and the old icon is reloaded from
        // it.
        if (resultCode == RESULT_OK && requestCode == 100) {
            appPackageName = data.getStringExtra("selectPackageName");
            applyOldDrawable = AppUtils.getAppIcon(appPackageName);
            mDataBinding.ivApplyOldIcon.setImageDrawable(applyOldDrawable);
        }
    }

    private boolean isAgreeChecked;
    private TextView tvPermissionTips;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivApplyBack:
                finish();
                break;
            case R.id.llApplyNext:
                startActivityForResult(new Intent(mContext, ReplaceActivity.class), 100);
                break;
            case R.id.ivPermissionConfirm:
                // Saves the checkbox state, and when it is true later replace taps skip this
                // dialog; the replace dialog opens whether or not the box was checked.
                SPUtils.getInstance().put("hasAgreePermission", isAgreeChecked);
                mDialogPermission.dismiss();
                showReplaceDialog();
                break;
            case R.id.ivPermissionCancel:
                mDialogPermission.dismiss();
                break;
            case R.id.tvPermissionTips:
                // Flips the flag and mirrors it in the view's selected state.
                if (isAgreeChecked) {
                    isAgreeChecked = false;
                    tvPermissionTips.setSelected(false);
                } else {
                    isAgreeChecked = true;
                    tvPermissionTips.setSelected(true);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvApplyReplace) {
            // Checks run in order (name, then icon flag, then consent), and each failed check
            // shows a toast and stops.
            if (TextUtils.isEmpty(mDataBinding.etApplyName.getText().toString())) {
                ToastUtils.showShort("请输入应用名称");
                return;
            }
            if (!isIconSelected) {
                ToastUtils.showShort("请选择新的应用图标");
                return;
            }
            // The flag defaults to false, so the first replace after install shows the consent
            // dialog.
            if (SPUtils.getInstance().getBoolean("hasAgreePermission", false)) {
                showReplaceDialog();
            } else {
                showPermissionDialog();
            }
        }
    }

    private Dialog mDialogReplace;

    /**
     * Starts at the bar's initial value and is raised by 10 on each tick of the replace runnable.
     */
    private int progress;
    private final Handler mHandler = new Handler();
    /**
     * Time the replace dialog opened; the runnable measures against it to stop after three
     * seconds.
     */
    private long mClickStartTime;

    private void showReplaceDialog() {
        mDialogReplace = new Dialog(mContext, R.style.DialogRemoveStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_replace, null);
        TextProgressBar sbPlay = dialogView.findViewById(R.id.sbPlay);
        progress = sbPlay.getProgress();
        mClickStartTime = System.currentTimeMillis();
        // Posted before show(), it first runs on the main thread after this method returns, then
        // repeats every 300 ms. Ticks fall at about 0, 300, …, 2700 ms, ten in all, so progress
        // climbs by about 100 before the run at or past 3000 ms dismisses the dialog and requests
        // the shortcut.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - mClickStartTime >= 3 * 1000) {
                    mDialogReplace.dismiss();
                    // Uses whatever drawable ivNewIcon shows at this moment.
                    IconCompat iconCompat = IconCompat.createWithBitmap(ImageUtils.drawable2Bitmap(ivNewIcon.getDrawable()));
                    boolean isSuccess = ShortcutHelper.addShortcut(mDataBinding.etApplyName.getText().toString(), iconCompat, appPackageName);
                    if (isSuccess) {
                        DialogUtil.asConfirm(mContext, "", getString(R.string.add_desktop_success), getString(R.string.known_name), null);
                    } else {
                        // A false result also covers launchers that cannot pin, so the user is
                        // shown the permission tip and AppUtils.launchAppDetailsSettings() is called.
                        ToastUtils.showLong(R.string.shortcut_permission_tips);
                        AppUtils.launchAppDetailsSettings();
                    }
                    // Returning without reposting ends the tick loop.
                    return;
                }
                progress += 10;
                sbPlay.setProgress(progress);
                mHandler.postDelayed(this, 300);
            }
        });
        // Not cancelable, so Back cannot close the dialog while the runnable still relies on it.
        mDialogReplace.setCancelable(false);
        mDialogReplace.setContentView(dialogView);
        Window window = mDialogReplace.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen; for example, a 1080 px wide display gives 864 px.
        params.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(params);
        mDialogReplace.show();
    }

    private Dialog mDialogPermission;

    private void showPermissionDialog() {
        mDialogPermission = new Dialog(mContext, R.style.DialogRemoveStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission, null);
        TextView tvPermissionContent = dialogView.findViewById(R.id.tvPermissionContent);
        // Kept in a field so onClick can flip its selected state.
        tvPermissionTips = dialogView.findViewById(R.id.tvPermissionTips);
        ImageView ivPermissionCancel = dialogView.findViewById(R.id.ivPermissionCancel);
        ImageView ivPermissionConfirm = dialogView.findViewById(R.id.ivPermissionConfirm);
        // Each showing starts unchecked, whatever was saved before.
        isAgreeChecked = false;
        SpanUtils builder = SpanUtils.with(tvPermissionContent);
        builder.append("若无法创建，请先点击去");
        builder.append("获取桌面快捷方式权限");
        builder.setClickSpan(Color.parseColor("#FF0000"), true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        builder.create();
        // All three controls report to this activity's onClick, which switches on their ids.
        tvPermissionTips.setOnClickListener(this);
        ivPermissionCancel.setOnClickListener(this);
        ivPermissionConfirm.setOnClickListener(this);
        mDialogPermission.setContentView(dialogView);
        Window window = mDialogPermission.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(params);
        mDialogPermission.show();
    }
}
