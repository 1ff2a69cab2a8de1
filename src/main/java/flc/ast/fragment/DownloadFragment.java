/*
 * Lists apps that have a launch intent in a four-column grid and hands the tapped app's package
 * name back to the activity that started the host. initData shows a loading dialog and fetches the
 * packages in RxUtil's doBackground. In accept it builds one child entry per package, gives the
 * list to the adapter and closes the dialog.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.ApplyChildAdapter;
import flc.ast.bean.ApplyBean;
import flc.ast.databinding.FragmentDownloadBinding;

import icon.logos.hidden.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

public class DownloadFragment extends BaseNoModelFragment<FragmentDownloadBinding> {

    /**
     * Filled only in accept, then handed to the adapter.
     */
    private List<ApplyBean.ApplyChildBean> mAppList;
    private ApplyChildAdapter mApplyChildAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_download;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.get_apply_loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) throws Throwable {
                // Unlike ApplyFragment, no split is made: every emitted package becomes one grid
                // entry.
                emitter.onNext(AppUtil.getNoSystemPackagesWithLaunchIntent());
            }

            @Override
            public void accept(List<PackageInfo> packageInfoList) throws Throwable {
                for (PackageInfo packageInfo : packageInfoList) {
                    // Icon and label are read by package name, and each entry starts unselected.
                    mAppList.add(new ApplyBean.ApplyChildBean(AppUtils.getAppIcon(packageInfo.packageName), AppUtils.getAppName(packageInfo.packageName), packageInfo.packageName, false));
                }
                mApplyChildAdapter.setNewInstance(mAppList);
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        mAppList = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mApplyChildAdapter = new ApplyChildAdapter();
        mDataBinding.recyclerView.setAdapter(mApplyChildAdapter);
        mApplyChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent();
                // The caller reads the package name back under the key "selectPackageName" once
                // RESULT_OK arrives.
                intent.putExtra("selectPackageName", mApplyChildAdapter.getItem(i).packageName);
                getActivity().setResult(Activity.RESULT_OK, intent);
                // Finishing closes the host at once, so each launch returns at most one app.
                getActivity().finish();
            }
        });
    }
}
