/*
 * Fills a ranking row from a VideoRes item and its list position: the image, name, director line,
 * score, a hot figure from item.hot(position), and a rank number colored from VideoRes.indexColor.
 * setItem sets bit 0x1, setPosition sets 0x2 and invalidateAll sets 0x4, and executeBindings later
 * updates only the view groups whose mask matches the snapshot. Item-only views use mask 0x5,
 * position-only views use 0x6, and the hot text, which needs both, uses 0x7.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralveza.ast.data.bean.VideoRes;

public class AstItemRankBindingImpl extends AstItemRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AstItemRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven bound views at indexes 0 to 6, where index 0 is the LinearLayout root
        // and the rest are cast in the super constructor's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AstItemRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.ivRankItemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRankItemDirector.setTag(null);
        this.tvRankItemHot.setTag(null);
        this.tvRankItemName.setTag(null);
        this.tvRankItemNum.setTag(null);
        this.tvRankItemScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside all three masks 0x5, 0x6 and 0x7, so an invalidate rewrites
                // every view.
                mDirtyFlags = 0x4L;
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
        // Id 5 routes to setItem and id 19 to setPosition. The int cast unboxes an Integer, so a
        // null or non-Integer value for id 19 throws instead of returning false.
        if (5 == variableId) {
            setItem((VideoRes) variable);
        }
        else if (19 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VideoRes Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 hits masks 0x6 and 0x7 but not 0x5, so a new position rewrites the number,
            // its color and the hot text but leaves the image and item texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so this pass uses the current item and
        // position even if a setter ran after the snapshot.
        VideoRes item = mItem;
        int position = mPosition;
        String itemThumbUrl = null;
        String itemName = null;
        String directorText = null;
        String scoreText = null;
        String hotText = null;
        String numText = null;
        int positionColor = 0;
        boolean hasPositionColor = false;
        int numTextColor = 0;

        // The hot text sits outside the 0x5 block because it depends on both item and position,
        // and with a null item it shows "0".
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                String itemDirectors = null;
                float itemRating = 0f;
                // With a null item, String.format prints "null" in the director line. A null item also gives a score of "0.0", and 8.46f gives "8.5".
                if (item != null) {
                    // read item.directors
                    itemDirectors = item.getDirectors();
                    // read item.thumb_url
                    itemThumbUrl = item.getThumb_url();
                    // read item.name
                    itemName = item.getName();
                    // read item.rating
                    itemRating = item.getRating();
                }
                // read String.format("导演:%s", item.directors)
                directorText = String.format("导演:%s", itemDirectors);
                // read String.format("%.1f", item.rating)
                scoreText = String.format("%.1f", Float.valueOf(itemRating));
            }
            // read item.hot(position)
            hotText = String.valueOf((item != null) ? item.hot(position) : 0);
            if ((dirtyFlags & 0x6L) != 0) {
                // read VideoRes.indexColor[position]
                positionColor = ViewDataBinding.getFromArray(VideoRes.indexColor, position);
                // Position is zero-based, so position 0 shows "1" and position 9 shows "10".
                // getFromArray above yields 0 for a null array or an out-of-range index, and 0 is
                // treated as no color.
                numText = String.valueOf(position + 1);
                hasPositionColor = positionColor != 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (hasPositionColor) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        // The color is resolved only when position or invalidate bits are set, matching the block
        // below that is the only place it is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            // semi-transparent white when the position has no color of its own
            numTextColor = hasPositionColor ? positionColor : -2130706433;
        }
        // The image, director, name and score depend only on the item, so a position change alone
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.loadImage(this.ivRankItemImg, itemThumbUrl, null, null);
            TextViewBindingAdapter.setText(this.tvRankItemDirector, directorText);
            TextViewBindingAdapter.setText(this.tvRankItemName, itemName);
            TextViewBindingAdapter.setText(this.tvRankItemScore, scoreText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvRankItemHot, hotText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvRankItemNum, numText);
            // The color is set each time the number is rewritten, so a reused row moving from a
            // colored rank to an uncolored one gets the fallback color instead of keeping the old
            // one.
            this.tvRankItemNum.setTextColor(numTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): no color for position
        flag 4 (0x10L): color for position
    flag mapping end*/
}
