/*
 * Data-binding base class for the replace screen, holding its container, back button, tab layout
 * and pager. The constructor hands component, root and field count to ViewDataBinding and then
 * stores each view reference.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityReplaceBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivReplaceBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are stored as passed, so a subclass must supply them in this exact order.
   */
  public ActivityReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivReplaceBack, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivReplaceBack = ivReplaceBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
