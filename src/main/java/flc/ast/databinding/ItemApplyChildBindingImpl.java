/*
 * Binds one apply child cell. setVariable with id 2 stores the ApplyChildBean and sets bit 0,
 * invalidateAll sets bit 1, and executeBindings reads the bean's name and cover and writes them to
 * the text view and the rounded image. A null child leaves both values null, so the text is set
 * from null and Glide gets a null model.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemApplyChildBindingImpl extends ItemApplyChildBinding {

    // bit 0: child changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * These views sit at positions 1 and 2 of the mapped array; position 0 is the root layout.
     */
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final TextView tvName;

    public ItemApplyChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views in the layout, counting the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemApplyChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.ivCover = (RoundImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);

        // Starts with bit 1 set, so the first pass binds even before a child is assigned.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of this layout's child variable
        if (2 == variableId) {
            this.mApplyChild = (flc.ast.bean.ApplyBean.ApplyChildBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a bit set by a later setVariable
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String applyChildName = null;
        flc.ast.bean.ApplyBean.ApplyChildBean applyChild = mApplyChild;
        // The cover is already a Drawable, which Glide.load accepts as the model, so no path or
        // resource lookup is involved.
        android.graphics.drawable.Drawable applyChildCover = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (applyChild != null) {
                    // read applyChild.name
                    applyChildName = applyChild.name;
                    // read applyChild.cover
                    applyChildCover = applyChild.cover;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Glide is bound to the image view, so a new load into a recycled cell replaces the
            // request started for its previous child.
            Glide.with(this.ivCover).load(applyChildCover).into(this.ivCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, applyChildName);
        }
    }
}
