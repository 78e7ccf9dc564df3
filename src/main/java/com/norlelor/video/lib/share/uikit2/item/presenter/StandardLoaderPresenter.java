package com.norlelor.video.lib.share.uikit2.item.presenter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.util.ImageUtils;
import com.norlelor.video.lib.share.uikit2.contract.StandardItemContract;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;

/**
 * Loads a standard item's poster (the "value" of its ID_IMAGE block) at the size of the image
 * block and hands it to the view on the main thread. An answer that comes after the view was
 * recycled or given another image is dropped.
 */
public class StandardLoaderPresenter {
    /**
     * Image callbacks may arrive on another thread, so every view call and state check runs
     * through this main-thread handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private StandardItemContract.View mView;
    private ImageRequest mRequest;

    public void loadImage(final StandardItemContract.View view, ItemInfoModel model) {
        // view must not be null: the empty-url path calls it directly.
        mView = view;
        String url = model != null ? model.getCuteShowValue("ID_IMAGE", "value") : null;
        if (TextUtils.isEmpty(url)) {
            // Clearing the request drops any answer still pending for an earlier load.
            mRequest = null;
            view.onLoadImageFail();
            return;
        }
        final ImageRequest request = new ImageRequest(url);
        // The target size is read when the load starts, so the view should be laid out by then.
        request.setTargetWidth(view.getImageViewWidth());
        request.setTargetHeight(view.getImageViewHeight());
        mRequest = request;
        ImageProviderApi.getImageProvider().loadImage(request, view.getView(), new IImageCallbackV2() {
            @Override
            public void onSuccess(ImageRequest imageRequest, final Bitmap bitmap) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Identity checks: a newer loadImage or a recycle replaces mRequest, so a
                        // late answer no longer matches.
                        if (mRequest == request && mView == view) {
                            view.onLoadImageSuccess(bitmap);
                        } else {
                            // A dropped bitmap is released here, since no view will hold it.
                            ImageUtils.releaseBitmapReference(bitmap);
                        }
                    }
                });
            }

            @Override
            public void onFailure(ImageRequest imageRequest, Exception e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A stale failure is ignored, so it cannot wipe a newer image.
                        if (mRequest == request && mView == view) {
                            view.onLoadImageFail();
                        }
                    }
                });
            }
        });
    }

    /** Forgets the pending image and shows the default one. */
    public void recycleAndShowDefaultImage() {
        // mView is kept, but with no request any pending answer is dropped.
        mRequest = null;
        if (mView != null) {
            mView.setDefaultImage();
        }
    }
}
