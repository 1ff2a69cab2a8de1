/*
 * Shows the entries from a.a(mContext, 1) whose files still exist in a four-column grid. Tapping a
 * grid item makes it the checked one and puts its path as the only entry of the horizontal
 * selection strip. The next button returns that path as selectPicturePath with RESULT_OK, but only
 * while the static hasPermission flag is true. Otherwise it shows a permission message, matching
 * the no-permission image shown in initView.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.a;

import flc.ast.BaseAc;
import flc.ast.adapter.PhonePictureAdapter;
import flc.ast.adapter.SelectPictureAdapter;
import flc.ast.bean.SelectPictureBean;
import flc.ast.databinding.ActivitySelectPictureBinding;

import icon.logos.hidden.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class SelectPictureActivity extends BaseAc<ActivitySelectPictureBinding> implements View.OnClickListener {
    private List<SelectPictureBean> selectPictureBeans;
    /**
     * Static and read in initView and onClickCallback, so it must be set before the screen opens;
     * while false, a no-permission image is shown and Next returns no result.
     */
    public static boolean hasPermission;
    private SelectPictureAdapter selectPictureAdapter;
    /**
     * Grid index of the item currently checked; it starts at 0, so the first tap also clears item
     * 0's flag before checking the tapped one.
     */
    private int checkedPosition;
    private PhonePictureAdapter phonePictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_picture;
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The returned list is filtered in place before being emitted once.
                List<SelectMediaEntity> list = a.a(mContext, 1);
                for (int i = 0; i < list.size(); i++) {
                    // drop entries whose file no longer exists
                    if (!FileUtils.isFileExists(
                            FileUtils.getFileByPath(list.get(i).getPath())
                    )) {
                        // After a removal, the next entry shifts down to index i, so i is stepped
                        // back to test it. For example, with [x, gone, y], removing index 1 moves
                        // y to index 1, and i-- makes the loop check index 1 again instead of
                        // skipping y.
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                // An empty result leaves the grid empty and the strip's visibility untouched;
                // otherwise the strip is made visible and the grid gets the list.
                if (data.size() != 0) {
                    mDataBinding.rvSelectPicture.setVisibility(View.VISIBLE);
                    phonePictureAdapter.setNewInstance(data);
                }
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        checkedPosition = 0;
        selectPictureBeans = new ArrayList<>();
        mDataBinding.ivSelectPictureBack.setOnClickListener(this);
        mDataBinding.ivSelectPictureNext.setOnClickListener(this);

        if (hasPermission) {
            mDataBinding.ivNoPermission.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoPermission.setVisibility(View.VISIBLE);
        }
        mDataBinding.rvPhonePicture.setLayoutManager(new GridLayoutManager(mContext, 4));
        phonePictureAdapter = new PhonePictureAdapter();
        mDataBinding.rvPhonePicture.setAdapter(phonePictureAdapter);
        phonePictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The previous item is unchecked before the new one is checked, so taps never
                // leave two items checked, and the whole grid is redrawn.
                phonePictureAdapter.getItem(checkedPosition).setChecked(false);
                phonePictureAdapter.getItem(position).setChecked(true);
                checkedPosition = position;
                phonePictureAdapter.notifyDataSetChanged();
                // The strip list is cleared and refilled with just this path, so it holds at most
                // one bean.
                selectPictureBeans.clear();
                selectPictureBeans.add(new SelectPictureBean(phonePictureAdapter.getItem(position).getPath(), false));
                selectPictureAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.rvSelectPicture.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        selectPictureAdapter = new SelectPictureAdapter();
        mDataBinding.rvSelectPicture.setAdapter(selectPictureAdapter);
        selectPictureAdapter.setNewInstance(selectPictureBeans);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSelectPictureBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSelectPictureNext) {
            // The returned path is the strip's single entry; before any tap the list is empty and
            // a hint toast is shown instead.
            if (hasPermission) {
                if (selectPictureBeans.size() == 0) {
                    ToastUtils.showShort(R.string.select_picture_tips5);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("selectPicturePath", selectPictureBeans.get(0).path);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else {
                ToastUtils.showShort(R.string.no_permission_tips);
            }
        }
    }
}
