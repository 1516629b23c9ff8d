/*
 * Generated base binding for the main activity layout. It keeps public references to ten views, so
 * callers can reach them without view lookups. It also has two bindable slots that only the
 * subclass writes, through its setters. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with the activity_app layout. The overloads without a component pass the
 * default component; the deprecated ones let a caller pass its own. getData and getViewModel just
 * return the fields, which are null until set.
 */
package app.talrivik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.talrivik.models.application.AppInformationModel;
import app.talrivik.view.AutoScrollViewPager;
import app.talrivik.view.Ratio8Per1ViewPager;
import app.talrivik.viewmodel.app.AppViewModel;

import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Base binding for activity_app: the drawer, toolbar, launch and banner pagers and the media bar.
 * The app information sets the toolbar title; the view model is only held.
 */
public abstract class ActivityAppBinding extends ViewDataBinding {
    @Bindable
    protected AppInformationModel mData;
    @Bindable
    protected AppViewModel mViewModel;
    @NonNull
    public final LinearLayout audioView;
    @NonNull
    public final Ratio8Per1ViewPager bannerBottomViewPager;
    @NonNull
    public final Ratio8Per1ViewPager bannerTopViewPager;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageButton launchClose;
    @NonNull
    public final CircleIndicator launchIndicator;
    @NonNull
    public final FrameLayout launchView;
    @NonNull
    public final AutoScrollViewPager launchViewPager;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order matches the subclass constructor, which casts each view from its slot in
     * the mapped array. _localFieldCount is the number of observed objects; the subclass passes 1.
     */
    protected ActivityAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout audioView
        , Ratio8Per1ViewPager bannerBottomViewPager
        , Ratio8Per1ViewPager bannerTopViewPager
        , DrawerLayout drawerLayout
        , ImageButton launchClose
        , CircleIndicator launchIndicator
        , FrameLayout launchView
        , AutoScrollViewPager launchViewPager
        , NavigationView navigationView
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioView = audioView;
        this.bannerBottomViewPager = bannerBottomViewPager;
        this.bannerTopViewPager = bannerTopViewPager;
        this.drawerLayout = drawerLayout;
        this.launchClose = launchClose;
        this.launchIndicator = launchIndicator;
        this.launchView = launchView;
        this.launchViewPager = launchViewPager;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

    /**
     * The subclass registers the new value for change events before storing it, so each call
     * replaces the earlier observation.
     */
    public abstract void setData(@Nullable AppInformationModel Data);

    @Nullable
    public AppInformationModel getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable AppViewModel ViewModel);

    @Nullable
    public AppViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, app.talrivik.R.layout.activity_app, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, app.talrivik.R.layout.activity_app, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_app instead of inflating a new one.
     */
    public static ActivityAppBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityAppBinding)bind(component, view, app.talrivik.R.layout.activity_app);
    }
}
