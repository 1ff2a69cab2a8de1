/*
 * Lets the user collect pictures from storage in a grid and apply one of them as the new icon on
 * the host screen. Taps reach onViewClick. One kind asks for storage permission and opens
 * SelectPictureActivity with request code 100. The other loads the tapped picture into
 * ApplyActivity's ivNewIcon. The picker's answer returns through onActivityResult, which prepends
 * the picture to the list the adapter was built with.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import flc.ast.activity.ApplyActivity;
import flc.ast.activity.SelectPictureActivity;
import flc.ast.adapter.AlbumAddAdapter;
import flc.ast.bean.AlbumBean;
import flc.ast.databinding.FragmentAlbumAddBinding;

import icon.logos.hidden.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumAddFragment extends BaseNoModelFragment<FragmentAlbumAddBinding> implements AlbumAddAdapter.OnViewClickListener {

    /**
     * Created in initView and passed to the adapter in initData, so initView must run first or the
     * adapter is built with null.
     */
    private List<AlbumBean> mAlbumBeanList;
    private AlbumAddAdapter mAlbumAddAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_album_add;
    }

    @Override
    public void initData() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAlbumAddAdapter = new AlbumAddAdapter(mContext, mAlbumBeanList);
        mDataBinding.recyclerView.setAdapter(mAlbumAddAdapter);
        // Registers this fragment so adapter taps arrive in onViewClick.
        mAlbumAddAdapter.listener = this;
    }

    @Override
    public void initView() {
        mAlbumBeanList = new ArrayList<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker launched below uses request code 100, so other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String picturePath = data.getStringExtra("selectPicturePath");
            // Inserting at index 0 puts the newest pick first. The name is the last path segment,
            // e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg".
            mAlbumBeanList.add(0, new AlbumBean(new File(picturePath).getName(), picturePath, false));
            mAlbumAddAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewClick(int type, int position, List<AlbumBean> items) {
        // Type 1 opens the picker once storage access is granted; type 2 previews the tapped
        // image.
        if (type == 1) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("相册添加图片，需申请文件存储权限，是否申请权限？")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // Set before the launch so the picker knows access was granted.
                            SelectPictureActivity.hasPermission = true;
                            startActivityForResult(new Intent(mContext, SelectPictureActivity.class), 100);
                        }
                    })
                    .request();
        } else if (type == 2) {
            // The cast requires the host activity to be ApplyActivity, and the flag records that a
            // new icon was chosen.
            Glide.with(mContext).load(items.get(position).path).into(((ApplyActivity) mContext).ivNewIcon);
            ((ApplyActivity) mContext).isIconSelected = true;
        }
    }
}
