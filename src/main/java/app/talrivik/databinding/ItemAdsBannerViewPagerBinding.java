/*
 * Abstract binding for the item_ads_banner_view_pager layout. It exposes only its
 * Ratio8Per1ImageView image and declares no bindable variables. The inflate overloads create the
 * view tree from that layout, optionally under a parent. The bind overloads wrap a view already
 * inflated from it. Forms without a component fall back to DataBindingUtil's default component.
 * Nothing here writes to the image, so whoever holds the binding fills it.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;
import app.talrivik.view.Ratio8Per1ImageView;

public abstract class ItemAdsBannerViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final Ratio8Per1ImageView image;

  /**
   * The implementation passes 0 for _localFieldCount because no variable is observed.
   */
  protected ItemAdsBannerViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Ratio8Per1ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemAdsBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; otherwise root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdsBannerViewPagerBinding>inflateInternal(inflater, R.layout.item_ads_banner_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the returned root has no parent layout params
    // until it is added to one.
    return ViewDataBinding.<ItemAdsBannerViewPagerBinding>inflateInternal(inflater, R.layout.item_ads_banner_view_pager, null, false, component);
  }

  public static ItemAdsBannerViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsBannerViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_ads_banner_view_pager; a view from another layout
    // yields a different binding class.
    return (ItemAdsBannerViewPagerBinding)bind(component, view, R.layout.item_ads_banner_view_pager);
  }
}
