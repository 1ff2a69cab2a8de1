/*
 * Lists installed apps that have a launch intent, in two sections: system apps and apps the user
 * installed. initView prepares empty lists and the adapter. initData shows a loading dialog and
 * fetches packages in RxUtil's doBackground. In accept it sorts each package by its FLAG_SYSTEM
 * bit, wraps both lists in ApplyBean sections and hands them to the adapter, then closes the
 * dialog. Tapping a section flips that section's selected flag.
 */
package flc.ast.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.ApplyAdapter;
import flc.ast.bean.ApplyBean;
import flc.ast.databinding.FragmentApplyBinding;

import icon.logos.hidden.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

public class ApplyFragment extends BaseNoModelFragment<FragmentApplyBinding> {

    /**
     * Top-level rows, one ApplyBean per section, with system apps first and downloaded apps
     * second.
     */
    private List<ApplyBean> mApplyBeanList;
    private List<ApplyBean.ApplyChildBean> mSystemBeanList;
    private List<ApplyBean.ApplyChildBean> mDownloadBeanList;
    private ApplyAdapter mApplyAdapter;
    /**
     * Loaded from R.array.apply_titles. Only the first two entries are read, so the array needs at
     * least two.
     */
    private String[] mApplyTitles;

    @Override
    public int onCreate() {
        return R.layout.fragment_apply;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.get_apply_loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) throws Throwable {
                // Emits the whole package list in one go, which accept then receives.
                emitter.onNext(AppUtil.getPackagesWithLaunchIntent());
            }

            @Override
            public void accept(List<PackageInfo> packageInfoList) throws Throwable {
                for (PackageInfo packageInfo : packageInfoList) {
                    //系统应用，为1
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                        // Icon and label are looked up by package name through AppUtils, and each
                        // entry starts unselected.
                        mSystemBeanList.add(new ApplyBean.ApplyChildBean(AppUtils.getAppIcon(packageInfo.packageName), AppUtils.getAppName(packageInfo.packageName), packageInfo.packageName, false));
                    } else {
                        //下载应用，为0
                        mDownloadBeanList.add(new ApplyBean.ApplyChildBean(AppUtils.getAppIcon(packageInfo.packageName), AppUtils.getAppName(packageInfo.packageName), packageInfo.packageName, false));
                    }
                }
                // The three lists are only appended to here and never cleared, so another run
                // would add a second pair of sections.
                mApplyBeanList.add(new ApplyBean(mApplyTitles[0], "SYSTEM ICON", false, mSystemBeanList));
                mApplyBeanList.add(new ApplyBean(mApplyTitles[1], "APP DOWNLOADED", false, mDownloadBeanList));
                mApplyAdapter.setNewInstance(mApplyBeanList);
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        mApplyBeanList = new ArrayList<>();
        mSystemBeanList = new ArrayList<>();
        mDownloadBeanList = new ArrayList<>();
        mApplyTitles = getResources().getStringArray(R.array.apply_titles);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mApplyAdapter = new ApplyAdapter();
        mDataBinding.recyclerView.setAdapter(mApplyAdapter);
        mApplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // getItem returns a whole section, so the flag belongs to the section rather than
                // to one app. notifyDataSetChanged then redraws every row.
                mApplyAdapter.getItem(i).selected = !mApplyAdapter.getItem(i).selected;
                mApplyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
