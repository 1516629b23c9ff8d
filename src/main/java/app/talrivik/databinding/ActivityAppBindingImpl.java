/*
 * Concrete binding for the main activity layout. The constructor maps eleven views, passes ten to
 * the base class, keeps the content view behind the nav host itself and requests a first pass.
 * setData registers the model for change events and sets bit 0. onChangeData sets that bit again
 * when the model reports a change with field id 0. executeBindings then reads the name and colours
 * once and writes them to the toolbar and the content view. Only invalidateAll sets bit 1.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.talrivik.R;

/**
 * Binds the app information's name and colours to the toolbar and its background colour to the
 * content behind the nav host. The view model is only held.
 */
public class ActivityAppBindingImpl extends ActivityAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is index 0, the toolbar index 1 and the content behind the nav host index 10,
        // found by their binding tags. The rest are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_top_view_pager, 2);
        sViewsWithIds.put(R.id.banner_bottom_view_pager, 3);
        sViewsWithIds.put(R.id.audio_view, 4);
        sViewsWithIds.put(R.id.launch_view, 5);
        sViewsWithIds.put(R.id.launch_view_pager, 6);
        sViewsWithIds.put(R.id.launch_indicator, 7);
        sViewsWithIds.put(R.id.launch_close, 8);
        sViewsWithIds.put(R.id.navigation_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    public ActivityAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the mapped array: indices 0 to 10, covering both the tagged views and
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the app information is observed at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (app.talrivik.view.Ratio8Per1ViewPager) bindings[3]
            , (app.talrivik.view.Ratio8Per1ViewPager) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageButton) bindings[8]
            , (me.relex.circleindicator.CircleIndicator) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (app.talrivik.view.AutoScrollViewPager) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.drawerLayout.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass runs even if setData is never called. With data still
        // null, that pass sets a null title and leaves the colours untouched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is data and id 4 is viewModel.
        if (3 == variableId) {
            setData((app.talrivik.models.application.AppInformationModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((app.talrivik.viewmodel.app.AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.talrivik.models.application.AppInformationModel Data) {
        // Moves the observation at slot 0 from any earlier model to this one before storing it, so
        // events from the old model stop counting.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3, data, changed, and then schedules a
        // pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.talrivik.viewmodel.app.AppViewModel ViewModel) {
        // Only stores the reference; no flag or rebind follows, so nothing on screen changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in setData; reports from any other slot are
                // ignored.
                return onChangeData((app.talrivik.models.application.AppInformationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.talrivik.models.application.AppInformationModel Data, int fieldId) {
        // Field id 0 is BR._all, meaning the whole model changed. Any other id marks nothing and
        // returns false, so a change to a single named property is not rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.talrivik.models.application.AppInformationModel data = mData;
        java.lang.String dataName = null;
        app.talrivik.models.application.information.InformationColorModel dataColor = null;

        // The mask 0x3 covers data (bit 0) and invalidateAll (bit 1). For example, after setData
        // the flags are 0x1; 0x1 & 0x3 is non-zero, so the toolbar is updated.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.color
                    dataColor = data.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setTitle(dataName);
            // Each colour string goes through Color.parseColor, which takes forms like #RRGGBB and
            // throws on unparseable text. A null colour model skips all three setters, so the
            // previous colours stay.
            if (dataColor != null) {
                // android:background="@{data.color.primary}", app:titleTextColor="@{data.color.primaryText}"
                this.toolbar.setBackgroundColor(android.graphics.Color.parseColor(dataColor.getPrimary()));
                this.toolbar.setTitleTextColor(android.graphics.Color.parseColor(dataColor.getPrimaryText()));
                // android:background="@{data.color.background}" on the content behind the nav host
                this.mboundView10.setBackgroundColor(android.graphics.Color.parseColor(dataColor.getBackground()));
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
