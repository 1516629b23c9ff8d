/*
 * Abstract binding for the item_notification_view_list layout. It holds the Ratio1Per1ImageView
 * image plus three bindable inputs: a color string, a secondary color string and a
 * NotificationModel. The setters are abstract, so the implementing class decides when and how each
 * value reaches the views. The getters only return the stored field, which stays null until its
 * setter runs. The inflate overloads create the binding from that layout, the bind overloads
 * attach to an inflated view, and the shorter forms supply DataBindingUtil's default component.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;
import app.talrivik.models.notification.NotificationModel;
import app.talrivik.view.Ratio1Per1ImageView;

public abstract class ItemNotificationViewListBinding extends ViewDataBinding {
  @NonNull
  public final Ratio1Per1ImageView image;

  /**
   * Held as the raw string; any parsing into a color happens in the implementation, not here.
   */
  @Bindable
  protected String mColor;

  /**
   * Stored apart from mColor so the two colors can be set and read independently.
   */
  @Bindable
  protected String mColorSecondary;

  /**
   * Null until setData runs, and getData returns null in that case.
   */
  @Bindable
  protected NotificationModel mData;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves for change listeners.
   */
  protected ItemNotificationViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Ratio1Per1ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setColorSecondary(@Nullable String colorSecondary);

  @Nullable
  public String getColorSecondary() {
    return mColorSecondary;
  }

  /**
   * Abstract, so registration of the model for change listening is left to the implementing class.
   */
  public abstract void setData(@Nullable NotificationModel data);

  @Nullable
  public NotificationModel getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationViewListBinding>inflateInternal(inflater, R.layout.item_notification_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemNotificationViewListBinding>inflateInternal(inflater, R.layout.item_notification_view_list, null, false, component);
  }

  public static ItemNotificationViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationViewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_notification_view_list.
    return (ItemNotificationViewListBinding)bind(component, view, R.layout.item_notification_view_list);
  }
}
