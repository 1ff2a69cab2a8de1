/*
 * Declares the bindable HotChildBean, here named IconDetails, that ItemIconDetailsBindingImpl
 * reads for its icon; the constructor only forwards its arguments to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.HotBean;

public abstract class ItemIconDetailsBinding extends ViewDataBinding {
    @Bindable
    public HotBean.HotChildBean mIconDetails;

    public ItemIconDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
