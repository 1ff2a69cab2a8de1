/*
 * Handles a tap on one group's app grid. It reads the tapped app from the grid's adapter, leaves
 * its package and icon in ApplyActivity's static fields, then starts ApplyActivity with an intent
 * that carries no extras.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.ApplyActivity;
import flc.ast.bean.ApplyBean;

/** Set on a group's grid of apps: tapping an app opens ApplyActivity for it. */
public class ApplyItemClickListener implements OnItemClickListener {
    private final RecyclerView recyclerView;
    private final ApplyChildAdapter adapter;

    public ApplyItemClickListener(RecyclerView recyclerView, ApplyChildAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        ApplyBean.ApplyChildBean app = adapter.getItem(position);
        // ApplyActivity gets the app only through these statics, so they must be set before
        // startActivity, and each later tap overwrites them.
        ApplyActivity.appPackageName = app.packageName;
        ApplyActivity.applyOldDrawable = app.cover;
        Context context = recyclerView.getContext();
        context.startActivity(new Intent(context, ApplyActivity.class));
    }
}
