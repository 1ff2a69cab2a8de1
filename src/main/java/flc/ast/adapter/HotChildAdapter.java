/*
 * Binds HotBean.HotChildBean rows through the item_hot_child layout, handing layout and 4 to
 * BaseDBRVAdapter.
 */
package flc.ast.adapter;

import flc.ast.bean.HotBean;
import flc.ast.databinding.ItemHotChildBinding;

import icon.logos.hidden.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HotChildAdapter extends BaseDBRVAdapter<HotBean.HotChildBean, ItemHotChildBinding> {
    public HotChildAdapter() {
        super(R.layout.item_hot_child, 4);
    }
}
