/*
 * Binds a list of HotBean rows through the item_hot layout, handing layout and 3 to
 * BaseDBRVAdapter.
 */
package flc.ast.adapter;

import flc.ast.bean.HotBean;
import flc.ast.databinding.ItemHotBinding;

import icon.logos.hidden.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HotAdapter extends BaseDBRVAdapter<HotBean, ItemHotBinding> {
    public HotAdapter() {
        super(R.layout.item_hot, 3);
    }
}
