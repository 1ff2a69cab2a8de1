/*
 * Binds HotBean.HotChildBean rows through the item_icon_details layout, handing layout and 5 to
 * BaseDBRVAdapter.
 */
package flc.ast.adapter;

import flc.ast.bean.HotBean;
import flc.ast.databinding.ItemIconDetailsBinding;

import icon.logos.hidden.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IconDetailsAdapter extends BaseDBRVAdapter<HotBean.HotChildBean, ItemIconDetailsBinding> {
    public IconDetailsAdapter() {
        super(R.layout.item_icon_details, 5);
    }
}
