/*
 * Data-binding base class for the apply screen. It holds final references to its ten views, from
 * the back button and the old and new icons to the name field, tabs and pager. The constructor
 * hands component, root and local field count to ViewDataBinding and then stores each view as
 * given, so a subclass must locate the views and pass them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityApplyBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final EditText etApplyName;

  @NonNull
  public final ImageView ivApplyBack;

  @NonNull
  public final RoundImageView ivApplyNewIcon;

  @NonNull
  public final RoundImageView ivApplyOldIcon;

  @NonNull
  public final StkLinearLayout llApplyNext;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvApplyReplace;

  @NonNull
  public final TextView tvApplyTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order must match the field order: ivApplyNewIcon and ivApplyOldIcon are both
   * RoundImageView, and tvApplyReplace and tvApplyTips are both TextView, so swapping either pair
   * still compiles but points each field at the other view.
   */
  public ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, EditText etApplyName, ImageView ivApplyBack,
      RoundImageView ivApplyNewIcon, RoundImageView ivApplyOldIcon, StkLinearLayout llApplyNext,
      TabLayout tabLayout, TextView tvApplyReplace, TextView tvApplyTips, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etApplyName = etApplyName;
    this.ivApplyBack = ivApplyBack;
    this.ivApplyNewIcon = ivApplyNewIcon;
    this.ivApplyOldIcon = ivApplyOldIcon;
    this.llApplyNext = llApplyNext;
    this.tabLayout = tabLayout;
    this.tvApplyReplace = tvApplyReplace;
    this.tvApplyTips = tvApplyTips;
    this.viewPager = viewPager;
  }
}
