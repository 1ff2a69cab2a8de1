/*
 * Lists the device's system apps that have a launch intent in a four-column grid and returns the
 * tapped app's package name to the calling activity. initData shows a loading dialog and fetches
 * the packages in RxUtil's doBackground step. The accept step then builds the entries, fills the
 * adapter and closes the dialog. initView must run first, since accept uses the list and adapter
 * it creates.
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
import flc.ast.databinding.FragmentSystemBinding;

import icon.logos.hidden.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

public class SystemFragment extends BaseNoModelFragment<FragmentSystemBinding> {

    private ApplyChildAdapter mApplyChildAdapter;
    /**
     * Entries built in accept. The list is never cleared, so running initData again would append a
     * second copy.
     */
    private List<ApplyBean.ApplyChildBean> mAppList;

    @Override
    public int onCreate() {
        return R.layout.fragment_system;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.get_apply_loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                // Emits the whole package list as a single item, so accept receives it in one
                // call.
                emitter.onNext(AppUtil.getSystemPackagesWithLaunchIntent());
            }

            @Override
            public void accept(List<PackageInfo> packageInfoList) {
                // Looks up each package's icon and label by package name through AppUtils; each
                // entry starts with its flag false. An empty list leaves the grid empty but still
                // closes the dialog.
                for (PackageInfo packageInfo : packageInfoList) {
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
        // Four columns per row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mApplyChildAdapter = new ApplyChildAdapter();
        mDataBinding.recyclerView.setAdapter(mApplyChildAdapter);
        mApplyChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("selectPackageName", mApplyChildAdapter.getItem(i).packageName);
                // The caller reads the chosen package under the key "selectPackageName", so the
                // key must stay in step with that reader.
                getActivity().setResult(Activity.RESULT_OK, intent);
                // finish comes after setResult, so RESULT_OK and the package name are already set
                // when the activity closes and returns to its caller.
                getActivity().finish();
            }
        });
    }
}
