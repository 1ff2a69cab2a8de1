/*
 * Handles a tap on one icon set's grid. It passes the set's title, its icon list and the tapped
 * icon's resource id to IconDetailsActivity through static fields. It then starts that activity
 * from the grid view's context.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.IconDetailsActivity;
import flc.ast.bean.HotBean;

import java.util.List;

/** Set on an icon set's grid: tapping an icon opens IconDetailsActivity on that set and icon. */
public class HotItemClickListener implements OnItemClickListener {
    private final String title;
    private final List<HotBean.HotChildBean> children;
    private final HotChildAdapter adapter;
    private final RecyclerView recyclerView;

    public HotItemClickListener(String title, List<HotBean.HotChildBean> children, HotChildAdapter adapter, RecyclerView recyclerView) {
        this.title = title;
        this.children = children;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        IconDetailsActivity.iconDetailsTitle = title;
        // Only the list reference is assigned, so the details screen works on the same child
        // objects this grid shows.
        IconDetailsActivity.iconDetailsList = children;
        // The statics are filled before startActivity because the intent carries no extras; a
        // later tap on any set replaces all three.
        IconDetailsActivity.iconDetailsCurrentIcon = adapter.getItem(position).icon;
        Context context = recyclerView.getContext();
        context.startActivity(new Intent(context, IconDetailsActivity.class));
    }
}
