/*
 * Relays content changes to one listener. Its Handler on the main looper makes onChange run on the
 * main thread, where each changed Uri is logged and passed to the listener if one is set.
 */
package com.obraria.phone.flutter.channels.photoalbum;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * <pre>
 *     desc   : 监听图片库的内容变化
 * </pre>
 */
public class PhotoContentObserver extends ContentObserver {

    private ChangeListener listener;

    public PhotoContentObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    /**
     * Replaces any previous listener; null stops forwarding.
     */
    public void setListener(ChangeListener l) {
        this.listener = l;
    }


    public interface ChangeListener {

        void onUriChanged(Uri uri);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        Log.e("PhotoContentObserver", "图库有改变：Uri = " + uri + "," + this);
        if (this.listener != null) {
            listener.onUriChanged(uri);
        }
    }


}
