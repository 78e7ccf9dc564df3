/*
 * Wraps a decoded bitmap result together with its ref-counted image reference and, outside
 * Java-heap mode, registers itself in the shared BitmapHolder under the creating context. When
 * Utils.shouldInJavaHeap() is true, the reference is closed in the constructor and no registration
 * is made. customClone goes back through the constructor, so each clone takes its own reference
 * from cloneOrNull and registers on its own. removeReference closes the held reference, while
 * equals and hashCode depend only on the bitmap result.
 */
package com.norlelor.imageprovider.bean;

import android.content.Context;
import android.graphics.Bitmap;

import com.norlelor.afinal.utils.Utils;
import com.norlelor.imageprovider.misc.BitmapHolder;
import com.norlelor.imageprovider.loader.BitmapResult;
import com.norlelor.imageprovider.loader.DecodedImage;
import com.norlelor.imageprovider.loader.RefCountedReference;

import java.lang.ref.WeakReference;

public class BitmapModelBean {

    private final BitmapResult bitmapModel;
    private RefCountedReference<DecodedImage> imageCloseableReference;
    private WeakReference<Context> contextWeakReference;

    /**
     * Stays 0 in Java-heap mode and when the weak reference is null or already cleared.
     */
    private int contextHashCode;

    public BitmapModelBean(BitmapResult result, RefCountedReference<DecodedImage> ref, WeakReference<Context> referenceWeakReference) {
        this.bitmapModel = result;

        if (Utils.shouldInJavaHeap()) {
            // Bitmaps kept in the Java heap need no native reference, so release it right away
            RefCountedReference.closeSafely(ref);
            imageCloseableReference = null;
        } else {
            this.imageCloseableReference = ref;
            Context context = null;
            if (referenceWeakReference != null) {
                context = referenceWeakReference.get();
                if (context != null) {
                    contextHashCode = context.hashCode();
                }
            }

            // The same weak reference is kept so that customClone can pass it on to the copy.
            contextWeakReference = referenceWeakReference;
            // The context may be null here, for example when the weak reference was cleared before
            // the constructor ran.
            addReference(context);
        }
    }

    private void addReference(Context context) {
        final Bitmap bitmap = this.bitmapModel.getBitmap();
        BitmapHolder.getInstance().putBean(context, bitmap, this);
    }


    public BitmapModelBean customClone() {
        // The new bean goes through the full constructor and registers itself in BitmapHolder
        // separately from this one.
        return new BitmapModelBean(bitmapModel, RefCountedReference.cloneOrNull(imageCloseableReference), contextWeakReference);
    }

    @Override public boolean equals(Object o) {
        boolean equals = false;
        if (o != null && o instanceof BitmapModelBean) {
            BitmapModelBean other = (BitmapModelBean) o;
            // The reference and context are ignored, so a bean and its customClone compare equal.
            equals = Utils.equal( this.bitmapModel, other.bitmapModel );

        }

        return equals;
    }

    public Bitmap	getBitmap() {
        return this.bitmapModel != null ? bitmapModel.getBitmap() : null;
    }

    public BitmapResult	getBitmapModel() {
        return this.bitmapModel;
    }

    public int getContextHashCode() {
        return contextHashCode;
    }

    @Override
    public int hashCode() {
        return Utils.hashCode( this.bitmapModel );
    }

    /**
     * This releases only the image reference and does not take the bean out of BitmapHolder.
     */
    public void removeReference() {
        RefCountedReference.closeSafely(imageCloseableReference);
    }
}
