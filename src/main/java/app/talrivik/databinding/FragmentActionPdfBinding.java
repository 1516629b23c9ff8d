/*
 * Typed holder for the views of the fragment_action_pdf layout, exposing the PDF viewer and its
 * progress bar next to a nullable ActionPdfViewModel slot. Each static factory ends in the
 * ViewDataBinding base, which returns the concrete subclass for that layout id; forms without a
 * component argument substitute the default one.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;
import app.talrivik.viewmodel.app.action.ActionPdfViewModel;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentActionPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until a model is assigned through the subclass setter; getViewModel hands back exactly
   * this reference.
   */
  @Bindable
  protected ActionPdfViewModel mViewModel;

  protected FragmentActionPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ActionPdfViewModel viewModel);

  @Nullable
  public ActionPdfViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActionPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; with attachToRoot true the inflated tree is also
    // added to it.
    return ViewDataBinding.<FragmentActionPdfBinding>inflateInternal(inflater, R.layout.fragment_action_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentActionPdfBinding>inflateInternal(inflater, R.layout.fragment_action_pdf, null, false, component);
  }

  public static FragmentActionPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_action_pdf; the cast assumes that layout, since
    // the base call only knows the id.
    return (FragmentActionPdfBinding)bind(component, view, R.layout.fragment_action_pdf);
  }
}
