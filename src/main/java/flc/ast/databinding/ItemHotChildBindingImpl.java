/*
 * Binds one hot child cell. setVariable with id 4 stores the HotChildBean and sets bit 0,
 * invalidateAll sets bit 1, and executeBindings loads the bean's icon into the single image view
 * through Glide.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemHotChildBindingImpl extends ItemHotChildBinding {

    // bit 0: hot child changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * This is position 1 of the mapped array; position 0 is the root layout, whose tag is cleared
     * and not kept.
     */
    @NonNull
    public final ImageView ivImage;

    public ItemHotChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 2 tagged views: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHotChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        setRootTag(root);

        // Sets bit 1 so the icon is loaded on the first pass without a prior setVariable.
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
        // Returns false for any id other than 4, so callers can tell the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 4 is the id of this layout's hot child variable
        if (4 == variableId) {
            this.mHotChild = (flc.ast.bean.HotBean.HotChildBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
        // The flags are read and zeroed under the same instance lock that setVariable uses.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The icon is boxed so that a missing child can be passed to Glide as null rather than as
        // a zero id.
        java.lang.Integer hotChildIcon = null;
        flc.ast.bean.HotBean.HotChildBean hotChild = mHotChild;

        // Either bit triggers the pass. A null child leaves hotChildIcon null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (hotChild != null) {
                    // read hotChild.icon
                    hotChildIcon = hotChild.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // hotChildIcon is an Integer, so Glide treats it as a resource id. A null model loads
            // no image.
            Glide.with(this.ivImage).load(hotChildIcon).into(this.ivImage);
        }
    }
}
