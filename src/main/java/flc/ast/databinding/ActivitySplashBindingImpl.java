/*
 * Binds a splash layout to three views but declares no variables or observed fields. The public
 * constructor maps the view tree once, and the private one passes the views to the superclass.
 * dirtyFlags then records whether executeBindings still has to run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import icon.logos.hidden.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, so a new instance reports pending work. invalidateAll narrows it
     * to bit 0 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 holds the root.
        viewIndexMap.put(R.id.ivSplashConfirm, 1);
        viewIndexMap.put(R.id.imageView, 2);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 3 covers the root plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout, indexed as in viewIndexMap.
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: slot 0, then slot 2, then slot 1.
        super(bindingComponent, root, 0,
                (StkFrameLayout) bindings[0]
                , (RoundImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.getRoot().setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
