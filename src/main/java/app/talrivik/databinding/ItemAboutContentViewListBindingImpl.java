/*
 * Binds an about-screen row, a LinearLayout with two TextViews, and tints both texts from an
 * optional color string. Setters record what changed as bits in mDirtyFlags under a lock and then
 * ask for a rebind. executeBindings later takes and clears those bits, and it updates only the
 * views whose inputs changed. A null color falls back to the dark color resource, while a non-null
 * one goes through Color.parseColor. The constructor ends with invalidateAll, so the first pass
 * sets both colors.
 */
package app.talrivik.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.talrivik.R;

public class ItemAboutContentViewListBindingImpl extends ItemAboutContentViewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAboutContentViewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects three views into the array that the
        // private constructor unpacks: index 0 is the root, and 1 and 2 are the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAboutContentViewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the only one onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views, leaving
        // the views' tag free for other use.
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it
        // instead of creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x4 alone is enough, because
                // executeBindings tests the mask 0x6 and so recomputes both text colors.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the color and 3 is the data. Any other id returns false, so the caller
        // knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setColor((String) variable);
        }
        else if (3 == variableId) {
            setData((app.talrivik.models.application.AppContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        // The string is not checked here, so a malformed color only fails later, inside
        // executeBindings.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable app.talrivik.models.application.AppContactModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; changes reported for any other slot return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.talrivik.models.application.AppContactModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.talrivik.models.application.AppContactModel Data, int fieldId) {
        // Only fieldId 0 counts; a true result makes the base class schedule a rebind.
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
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        boolean colorJavaLangObjectNull = false;
        int colorParsed = 0;
        int tvDetailColor = 0;
        int tvTitleColor = 0;

        // Example: setColor(null) leaves the flags at 0x2. 0x2 & 0x6 is nonzero and the color is
        // null, so 0x10 and 0x40 are added, the 0x28 parse test fails, and both views get
        // R.color.dark. With "#00FF00", 0x8 and 0x20 are added instead and the parse runs.
        if ((dirtyFlags & 0x6L) != 0) {
                // read color == null
                colorJavaLangObjectNull = (color) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(colorJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the color string is only parsed when it is set
        if ((dirtyFlags & 0x28L) != 0) {
                // color must be a string Color.parseColor accepts, such as "#RRGGBB". Anything
                // else throws IllegalArgumentException during binding.
                colorParsed = Color.parseColor(color);
        }
        // getColorFromResource resolves the resource through the given view's context, so it
        // follows that view's theme and configuration.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (color == null) ? @color/dark : color
                tvDetailColor = ((colorJavaLangObjectNull) ? (getColorFromResource(tvDetail, R.color.dark)) : (colorParsed));
                // read (color == null) ? @color/dark : color
                tvTitleColor = ((colorJavaLangObjectNull) ? (getColorFromResource(tvTitle, R.color.dark)) : (colorParsed));
        }

        // Both views are written together, and only when the color changed or a full invalidation
        // is pending.
        if ((dirtyFlags & 0x6L) != 0) {
                this.tvDetail.setTextColor(tvDetailColor);
                this.tvTitle.setTextColor(tvTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): color
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): color == null branches
    flag mapping end*/
}
