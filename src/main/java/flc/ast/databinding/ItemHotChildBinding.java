/*
 * Declares the bindable HotChildBean that ItemHotChildBindingImpl reads for its icon, and hands
 * the local field count on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.HotBean;

public abstract class ItemHotChildBinding extends ViewDataBinding {
    @Bindable
    public HotBean.HotChildBean mHotChild;

    public ItemHotChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
