/*
 * Binds one picture cell. setVariable with id 7 stores the SelectPictureBean and sets bit 0,
 * invalidateAll sets bit 1, and executeBindings hands the bean's path to Glide for the rounded
 * image view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemSelectPictureBindingImpl extends ItemSelectPictureBinding {

    // bit 0: picture changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * This is position 1 of the two mapped views; position 0 is the root layout.
     */
    @NonNull
    public final RoundImageView ivPicture;

    public ItemSelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.ivPicture = (RoundImageView) bindings[1];
        this.ivPicture.setTag(null);
        setRootTag(root);

        // Bit 1 makes the first pass load the image even if no bean is assigned yet.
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
        // 7 is the id of this layout's picture variable
        if (7 == variableId) {
            // The cast accepts null, which later leaves the path null.
            this.mSelectPicture = (flc.ast.bean.SelectPictureBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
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
        synchronized(this) {
            // The snapshot and reset happen in one locked block, using the same lock as
            // setVariable and invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The path stays null when no bean is set, and Glide then gets a null string model.
        java.lang.String selectPicturePath = null;
        flc.ast.bean.SelectPictureBean selectPicture = mSelectPicture;

        if ((dirtyFlags & 0x3L) != 0) {


                if (selectPicture != null) {
                    // read selectPicture.path
                    selectPicturePath = selectPicture.path;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass starts a new Glide request into the same view, which replaces any earlier
            // one, so a recycled cell drops the previous picture's load.
            Glide.with(this.ivPicture).load(selectPicturePath).into(this.ivPicture);
        }
    }
}
