/*
 * Declares the bindable SelectPictureBean that ItemSelectPictureBindingImpl reads for its image
 * path, and forwards the local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.SelectPictureBean;

public abstract class ItemSelectPictureBinding extends ViewDataBinding {
    @Bindable
    public SelectPictureBean mSelectPicture;

    public ItemSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
