/*
 * Declares the bindable HotBean that ItemHotBindingImpl reads for its title, subtitle, color and
 * children, and forwards the local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.HotBean;

public abstract class ItemHotBinding extends ViewDataBinding {
    @Bindable
    public HotBean mHot;

    public ItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
