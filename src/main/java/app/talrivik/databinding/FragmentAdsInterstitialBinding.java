/*
 * Holds the typed views of the fragment_ads_interstitial layout, the AutoScrollViewPager and the
 * CircleIndicator, plus the bindable view model slot that the subclass fills. The static inflate
 * and bind methods go through ViewDataBinding with the default DataBindingComponent and the
 * fragment_ads_interstitial layout id. They return the concrete binding through this base type.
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
 * View holder for fragment_ads_interstitial: the ad pager and its indicator. The subclass sets the
 * AdsInterstitialViewModel.
 */
public abstract class FragmentAdsInterstitialBinding extends ViewDataBinding {
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;
    @NonNull
    public final app.talrivik.view.AutoScrollViewPager viewPager;
    /**
     * Read through getViewModel; only the subclass writes it, via setViewModel.
     */
    @Bindable
    protected app.talrivik.viewmodel.app.advertising.interstitial.AdsInterstitialViewModel mViewModel;

    protected FragmentAdsInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.relex.circleindicator.CircleIndicator indicator
        , app.talrivik.view.AutoScrollViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable app.talrivik.viewmodel.app.advertising.interstitial.AdsInterstitialViewModel ViewModel);
    @Nullable
    public app.talrivik.viewmodel.app.advertising.interstitial.AdsInterstitialViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAdsInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAdsInterstitialBinding>inflateInternal(inflater, R.layout.fragment_ads_interstitial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdsInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the caller adds the
        // root view itself.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentAdsInterstitialBinding bind(@NonNull View view) {
        // The view must come from this layout, since the lookup is keyed by
        // fragment_ads_interstitial.
        return (FragmentAdsInterstitialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ads_interstitial);
    }
}
