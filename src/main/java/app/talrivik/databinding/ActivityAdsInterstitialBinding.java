/*
 * Generated base binding that exposes the layout's close view and a bindable view model slot.
 * Callers get an instance through inflate or bind. Both pass the default component and the
 * activity_ads_interstitial layout to the library. The concrete subclass decides what setting the
 * view model does.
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

/**
 * View holder for activity_ads_interstitial: the close button over the nav_ads host. The subclass
 * sets the AppInterstitialViewModel.
 */
public abstract class ActivityAdsInterstitialBinding extends ViewDataBinding {
    @NonNull
    public final com.melrolia.library.fontawesomepro.FontAwesomeProTextView close;
    @Bindable
    protected app.talrivik.viewmodel.app.advertising.AppInterstitialViewModel mViewModel;

    protected ActivityAdsInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melrolia.library.fontawesomepro.FontAwesomeProTextView close
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
    }
    public abstract void setViewModel(@Nullable app.talrivik.viewmodel.app.advertising.AppInterstitialViewModel ViewModel);
    @Nullable
    public app.talrivik.viewmodel.app.advertising.AppInterstitialViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAdsInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates the layout and builds the binding that belongs to it; the generic
        // type fixes the return type.
        return ViewDataBinding.<ActivityAdsInterstitialBinding>inflateInternal(inflater, R.layout.activity_ads_interstitial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdsInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityAdsInterstitialBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the layout id tells the library which binding to
        // build for it.
        return (ActivityAdsInterstitialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ads_interstitial);
    }
}
