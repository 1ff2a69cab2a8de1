/*
 * Lets the user pick an installed app and one of a set of icons, then passes a typed name, that
 * icon and the picked package to ShortcutHelper.addShortcut. Tapping the next row opens
 * ReplaceActivity for result 100. Its returned package name and app icon fill the old-icon side,
 * and tapping an item in the horizontal strip loads it into the new-icon view. The replace button
 * checks the name and package, shows the permission dialog unless its agreement was saved earlier,
 * and then shows the replace dialog, whose handler loop creates the shortcut after about three
 * seconds.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.shortcut.ShortcutHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.IconDetailsAdapter;
import flc.ast.bean.HotBean;
import flc.ast.databinding.ActivityIconDetailsBinding;
import flc.ast.view.TextProgressBar;

import icon.logos.hidden.R;

import java.util.List;

import stark.common.basic.utils.DialogUtil;

public class IconDetailsActivity extends BaseAc<ActivityIconDetailsBinding> implements View.OnClickListener {
    /**
     * Static inputs read in initView and initData, so they must hold values before this activity
     * starts: the title text, the first icon loaded into the new-icon view, and the items of the
     * icon strip.
     */
    public static Integer iconDetailsCurrentIcon;
    public static String iconDetailsTitle;
    public static List<HotBean.HotChildBean> iconDetailsList;
    /**
     * Empty until onActivityResult stores the package chosen in ReplaceActivity; onClickCallback
     * opens neither dialog while it is empty, and it is the package passed to
     * ShortcutHelper.addShortcut.
     */
    private String mAppPackageName;
    private Dialog mDialogReplace;
    private Dialog mDialogPermission;
    private final Handler mHandler = new Handler();
    /**
     * Start of the current replace countdown and the value last written to its progress bar; both
     * are reset each time showReplaceDialog runs.
     */
    private long mClickStartTime;
    private int progress;
    private TextView tvPermissionTips;
    private boolean isAgreeChecked;

    /**
     * Confirming always saves the checkbox state as "hasAgreePermission" and then opens the
     * replace dialog. isAgreeChecked is reset so each showing starts unchecked.
     */
    private void showPermissionDialog() {
        mDialogPermission = new Dialog(mContext, R.style.DialogRemoveStyle);
        View permissionView = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission, null);
        TextView tvPermissionContent = permissionView.findViewById(R.id.tvPermissionContent);
        tvPermissionTips = permissionView.findViewById(R.id.tvPermissionTips);
        ImageView ivPermissionCancel = permissionView.findViewById(R.id.ivPermissionCancel);
        ImageView ivPermissionConfirm = permissionView.findViewById(R.id.ivPermissionConfirm);
        isAgreeChecked = false;
        // each append starts a segment; setClickSpan makes the last one a red link
        SpanUtils spanBuilder = SpanUtils.with(tvPermissionContent);
        spanBuilder.append("若无法创建，请先点击去");
        spanBuilder.append("获取桌面快捷方式权限");
        spanBuilder.setClickSpan(Color.parseColor("#FF0000"), true, v -> AppUtils.launchAppDetailsSettings());
        spanBuilder.create();
        tvPermissionTips.setOnClickListener(this);
        ivPermissionCancel.setOnClickListener(this);
        ivPermissionConfirm.setOnClickListener(this);
        mDialogPermission.setContentView(permissionView);
        Window window = mDialogPermission.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80% of the screen width, e.g. 864 px on a 1080 px display; the cast drops
        // any fraction.
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        mDialogPermission.show();
    }

    private void showReplaceDialog() {
        mDialogReplace = new Dialog(mContext, R.style.DialogRemoveStyle);
        View replaceView = LayoutInflater.from(mContext).inflate(R.layout.dialog_replace, null);
        TextProgressBar sbPlay = replaceView.findViewById(R.id.sbPlay);
        progress = sbPlay.getProgress();
        mClickStartTime = System.currentTimeMillis();

        // Posted at once and then every 300 ms. Each tick less than 3000 ms after mClickStartTime
        // adds 10 to the bar, so from 0 it climbs through about ten ticks (at 0, 300, ... 2700 ms)
        // to roughly 100. The first tick at or past 3000 ms closes the dialog and tries to add the
        // shortcut instead of rescheduling.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - mClickStartTime >= 3000) {
                    mDialogReplace.dismiss();
                    // The bitmap comes from whatever drawable the new-icon view shows at this
                    // moment: the initial icon or the last strip item clicked.
                    IconCompat icon = IconCompat.createWithBitmap(ImageUtils.drawable2Bitmap(mDataBinding.ivIconDetailsNewIcon.getDrawable()));
                    boolean isSuccess = ShortcutHelper.addShortcut(mDataBinding.etIconDetailsName.getText().toString(), icon, mAppPackageName);
                    if (isSuccess) {
                        DialogUtil.asConfirm(mContext,
                                "",
                                getString(R.string.add_desktop_success),
                                getString(R.string.known_name), null);
                    } else {
                        // A false result is treated as missing shortcut permission, so the user is
                        // told and sent to this app's settings page.
                        ToastUtils.showLong(R.string.shortcut_permission_tips);
                        AppUtils.launchAppDetailsSettings();
                    }
                } else {
                    progress += 10;
                    sbPlay.setProgress(progress);
                    mHandler.postDelayed(this, 300);
                }

            }
        });
        // Not cancelable, so back presses can't close it; only the runnable's dismiss or onDestroy
        // does.
        mDialogReplace.setCancelable(false);
        mDialogReplace.setContentView(replaceView);
        Window window = mDialogReplace.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        mDialogReplace.show();
    }

    @Override
    public void initData() {
        mDataBinding.rvIconDetails.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        IconDetailsAdapter iconDetailsAdapter = new IconDetailsAdapter();
        mDataBinding.rvIconDetails.setAdapter(iconDetailsAdapter);
        iconDetailsAdapter.setNewInstance(iconDetailsList);
        iconDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked item's icon replaces the new-icon image, which later becomes the
                // shortcut bitmap.
                Glide.with(mContext).load(iconDetailsAdapter.getItem(position).icon).into(mDataBinding.ivIconDetailsNewIcon);

            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvIconDetailsTitle.setText(iconDetailsTitle);
        Glide.with(mContext).load(iconDetailsCurrentIcon).into(mDataBinding.ivIconDetailsNewIcon);

        mDataBinding.ivIconDetailsBack.setOnClickListener(this);
        mDataBinding.llIconDetailsNext.setOnClickListener(this);
        mDataBinding.tvIconDetailsReplace.setOnClickListener(this);
        // each append starts a segment; setClickSpan makes the last one a red link
        SpanUtils spanBuilder = SpanUtils.with(mDataBinding.tvIconDetailsTips);
        spanBuilder.append("提示：若无法创建，请先点击去");
        spanBuilder.append("获取桌面快捷方式权限");
        spanBuilder.setClickSpan(Color.parseColor("#FF0000"), true, v -> AppUtils.launchAppDetailsSettings());
        spanBuilder.create();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used when ReplaceActivity is started from onClick; any
        // other result, or a cancel, leaves the previous selection as it was.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mAppPackageName = data.getStringExtra("selectPackageName");
            Drawable appIconDrawable = AppUtils.getAppIcon(mAppPackageName);
            mDataBinding.ivIconDetailsOldIcon.setImageDrawable(appIconDrawable);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivIconDetailsBack:
                finish();
                break;
            case R.id.llIconDetailsNext:
                startActivityForResult(new Intent(mContext, ReplaceActivity.class), 100);
                break;
            case R.id.ivPermissionCancel:
                mDialogPermission.dismiss();
                break;
            case R.id.ivPermissionConfirm:
                // The saved flag is the checkbox state and may be false, in which case the next
                // replace tap shows this dialog again; true skips it from then on.
                SPUtils.getInstance().put("hasAgreePermission", isAgreeChecked);
                mDialogPermission.dismiss();
                showReplaceDialog();
                break;
            case R.id.tvPermissionTips:
                // Flips the agreement flag and mirrors it in the tips view's selected state.
                if (isAgreeChecked) {
                    isAgreeChecked = false;
                    tvPermissionTips.setSelected(false);
                } else {
                    isAgreeChecked = true;
                    tvPermissionTips.setSelected(true);
                }
                break;
            // Ids without a case here, such as the replace button's, are passed to super.onClick.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvIconDetailsReplace) {
            // Checks run in order: a name must be typed first, then a package chosen. Only then
            // does the saved agreement decide between opening the replace dialog at once or asking
            // for permission first.
            if (TextUtils.isEmpty(mDataBinding.etIconDetailsName.getText().toString())) {
                ToastUtils.showShort("请输入应用名称");
            } else if (TextUtils.isEmpty(mAppPackageName)) {
                ToastUtils.showShort("请选择新的应用图标");
            } else {
                if (SPUtils.getInstance().getBoolean("hasAgreePermission", false)) {
                    showReplaceDialog();
                } else {
                    showPermissionDialog();
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_icon_details;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending countdown tick so it can't dismiss a dialog or add a shortcut after the
        // activity is gone, then closes any dialog still showing.
        mHandler.removeCallbacksAndMessages(null);
        if (mDialogReplace != null) {
            mDialogReplace.dismiss();
        }
        if (mDialogPermission != null) {
            mDialogPermission.dismiss();
        }
    }
}
