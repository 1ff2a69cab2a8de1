/*
 * Concrete binding for the replace screen, which finds four views once and has no variables.
 * idViewMap puts each id in a slot from 1 to 4 of the mapBindings array, with the root layout in
 * slot 0. invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import icon.logos.hidden.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityReplaceBindingImpl extends ActivityReplaceBinding {

    @Nullable
    public static final SparseIntArray idViewMap;

    static {
        // These slot numbers decide which bindings index each constructor argument reads.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.ivReplaceBack, 1);
        idViewMap.put(R.id.container, 2);
        idViewMap.put(R.id.tabLayout, 3);
        idViewMap.put(R.id.viewPager, 4);
    }

    public long mDirtyFlags;

    public ActivityReplaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are four mapped views plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViewMap));
    }

    private ActivityReplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the container, which the parent expects first, ahead of the back button
        // in slot 1.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        // Overwritten with 1 by the invalidateAll call that ends the constructor.
        this.mDirtyFlags = -1L;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this keeps updates to the flag ordered across threads.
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
        // Reports success for every variableId without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable field is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is all that executing does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
