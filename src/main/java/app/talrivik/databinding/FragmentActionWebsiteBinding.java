/*
 * Typed holder for the views of the fragment_action_website layout, exposing a WebView, a circular
 * progress bar and a nullable ActionWebsiteViewModel slot. Every static factory lands in the
 * ViewDataBinding base with this layout id, which returns the concrete subclass; the overloads
 * lacking a component argument supply the default one.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;
import app.talrivik.viewmodel.app.action.ActionWebsiteViewModel;

public abstract class FragmentActionWebsiteBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final WebView webView;

  /**
   * Only the subclass setter assigns it, so it is null until then.
   */
  @Bindable
  protected ActionWebsiteViewModel mViewModel;

  /**
   * Parameter order is progress bar, then web view; the subclass must pass its mapped views in
   * that order.
   */
  protected FragmentActionWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressCircular, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCircular = progressCircular;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ActionWebsiteViewModel viewModel);

  @Nullable
  public ActionWebsiteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActionWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActionWebsiteBinding>inflateInternal(inflater, R.layout.fragment_action_website, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent for layout params and nothing is attached.
    return ViewDataBinding.<FragmentActionWebsiteBinding>inflateInternal(inflater, R.layout.fragment_action_website, null, false, component);
  }

  public static FragmentActionWebsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_action_website; the base call
    // only receives the layout id.
    return (FragmentActionWebsiteBinding)bind(component, view, R.layout.fragment_action_website);
  }
}
