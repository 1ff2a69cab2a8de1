/*
 * Concrete binding for the picture selection screen; it finds seven views once and binds no
 * variables. idViewMap assigns slots 1 to 7 in the array from mapBindings, with the root layout in
 * slot 0. mDirtyFlags is set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import icon.logos.hidden.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelectPictureBindingImpl extends ActivitySelectPictureBinding {

    @Nullable
    public static final SparseIntArray idViewMap;

    static {
        // Each number is the bindings index later cast to the matching field's type.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.ivSelectPictureBack, 1);
        idViewMap.put(R.id.container, 2);
        idViewMap.put(R.id.ivNoPermission, 3);
        idViewMap.put(R.id.rvPhonePicture, 4);
        idViewMap.put(R.id.tvSelectPictureNum, 5);
        idViewMap.put(R.id.ivSelectPictureNext, 6);
        idViewMap.put(R.id.rvSelectPicture, 7);
    }

    public long mDirtyFlags;

    public ActivitySelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are seven mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idViewMap));
    }

    private ActivitySelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] is rvPhonePicture and bindings[7] is rvSelectPicture; they
        // follow idViewMap, not field order.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[6]
                , (StkRecycleView) bindings[4]
                , (StkRecycleView) bindings[7]
                , (TextView) bindings[5]
        );
        // The invalidateAll call at the end replaces this -1 with 1.
        this.mDirtyFlags = -1L;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against reads in hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is reported as set, and none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so executing only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
