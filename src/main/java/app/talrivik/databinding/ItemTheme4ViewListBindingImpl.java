/*
 * Binds one list row by pushing the data model's image into an image view through setImagePreview
 * and its title into a text view. setData registers the model for change events, sets dirty bit
 * 0x1 and requests a rebind. A change event with field id 0 sets the same bit via onChangeData.
 * executeBindings takes and clears the bits under the lock. It then reads and applies both values
 * whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the data image and title.
 */
public class ItemTheme4ViewListBindingImpl extends ItemTheme4ViewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no lookup by id and there are no included layouts: every view is reached
        // through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final app.talrivik.view.Ratio16Per9ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTheme4ViewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the title, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTheme4ViewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the data object is observed at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (app.talrivik.view.Ratio16Per9ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and falls inside the mask 0x3, so the next pass
                // rewrites image and title even when no data was set.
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
        // Id 3 is data. Any other id is reported as not set.
        if (3 == variableId) {
            setData((app.talrivik.models.application.content.ContentDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.talrivik.models.application.content.ContentDataModel Data) {
        // Replaces any earlier registration at local field 0, so only the current model's changes
        // trigger onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, matching the count of 1 passed to the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.talrivik.models.application.content.ContentDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.talrivik.models.application.content.ContentDataModel Data, int fieldId) {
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
            // Taking and clearing the flags together under the lock keeps bits set by a setter
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.talrivik.models.application.content.ContentDataModel data = mData;
        java.lang.String dataImage = null;
        java.lang.String dataTitle = null;

        // Example: after setData(model) the flags are 0x1, and 0x1 & 0x3 is nonzero, so image and
        // title are read from the model. A null model leaves both null, and null is still set on
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melrolia.library.mvvmlibrary.ui.adapter.ImageBindingAdapter.setImagePreview(this.mboundView1, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
