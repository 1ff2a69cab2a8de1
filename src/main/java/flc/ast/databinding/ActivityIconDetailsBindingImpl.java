/*
 * Concrete binding for the icon details screen; it finds the views once and binds no variables.
 * idViewMap assigns slots 1 to 10 in the array from mapBindings, and slot 0 holds the root layout.
 * mDirtyFlags tracks pending work: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import icon.logos.hidden.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityIconDetailsBindingImpl extends ActivityIconDetailsBinding {

    @Nullable
    public static final SparseIntArray idViewMap;

    static {
        // These slot numbers are the bindings indexes that the private constructor casts and
        // passes on.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.ivIconDetailsBack, 1);
        idViewMap.put(R.id.tvIconDetailsTitle, 2);
        idViewMap.put(R.id.container, 3);
        idViewMap.put(R.id.ivIconDetailsNewIcon, 4);
        idViewMap.put(R.id.rvIconDetails, 5);
        idViewMap.put(R.id.llIconDetailsNext, 6);
        idViewMap.put(R.id.ivIconDetailsOldIcon, 7);
        idViewMap.put(R.id.etIconDetailsName, 8);
        idViewMap.put(R.id.tvIconDetailsTips, 9);
        idViewMap.put(R.id.tvIconDetailsReplace, 10);
    }

    public long mDirtyFlags;

    public ActivityIconDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are ten mapped views plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idViewMap));
    }

    private ActivityIconDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] is ivIconDetailsNewIcon and bindings[7] is
        // ivIconDetailsOldIcon, matching idViewMap rather than field order.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[3]
                , (EditText) bindings[8]
                , (ImageView) bindings[1]
                , (RoundImageView) bindings[4]
                , (RoundImageView) bindings[7]
                , (StkLinearLayout) bindings[6]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
        );
        // The -1 here is overwritten with 1 by the invalidateAll call below.
        this.mDirtyFlags = -1L;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this orders flag updates against concurrent reads in
        // hasPendingBindings.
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
        // Returns true for any variableId without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field changes are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, executing only clears the flag so no rebind stays pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
