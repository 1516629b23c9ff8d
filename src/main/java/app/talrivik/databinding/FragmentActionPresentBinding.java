/*
 * Typed holder for the views of the fragment_action_present layout, where a RecyclerView is
 * exposed as listView beside a nullable ActionPresentViewModel slot. The static inflate and bind
 * factories route through the ViewDataBinding base with this layout id and return the concrete
 * subclass; unless a component is given, the default one is used.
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
import androidx.recyclerview.widget.RecyclerView;

import app.talrivik.R;
import app.talrivik.viewmodel.app.action.present.ActionPresentViewModel;

public abstract class FragmentActionPresentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * Set only through the subclass setter and read back by getViewModel; null before the first
   * assignment.
   */
  @Bindable
  protected ActionPresentViewModel mViewModel;

  protected FragmentActionPresentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable ActionPresentViewModel viewModel);

  @Nullable
  public ActionPresentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActionPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActionPresentBinding>inflateInternal(inflater, R.layout.fragment_action_present, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to place the returned root view itself.
    return ViewDataBinding.<FragmentActionPresentBinding>inflateInternal(inflater, R.layout.fragment_action_present, null, false, component);
  }

  public static FragmentActionPresentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionPresentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_action_present; the base call returns an untyped
    // binding that is cast here.
    return (FragmentActionPresentBinding)bind(component, view, R.layout.fragment_action_present);
  }
}
