package com.obraria.phone.flutter.channels.photoalbum;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Photo album channel: watches the image and video libraries and sends each changed file, as its
 * FileBucket, to Dart ("onUriChanged").
 */
public class MediaStoreChannel implements FlutterPlugin, PhotoContentObserver.ChangeListener {
    private static final String CHANNEL_NAME = "photo_album_channel";

    private MethodChannel channel;
    private ContentResolver contentResolver;
    private final PhotoContentObserver observer = new PhotoContentObserver();

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL_NAME);
        contentResolver = binding.getApplicationContext().getContentResolver();
        observer.setListener(this);
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        contentResolver.unregisterContentObserver(observer);
        observer.setListener(null);
        channel = null;
    }

    @Override
    public void onUriChanged(Uri uri) {
        FileBucket bucket = MediaStoreUtils.getFileBucketByUri(uri, contentResolver);
        if (bucket == null || channel == null) {
            return;
        }
        Map<String, Object> args = new HashMap<>();
        args.put("bucketName", bucket.getBucketName());
        args.put("displayName", bucket.getDisplayName());
        args.put("filePath", bucket.getFilePath());
        args.put("dataUri", bucket.getDataUri());
        args.put("data", bucket.getData());
        args.put("dateModified", bucket.getDateModified());
        args.put("id", bucket.getId());
        args.put("mimeType", bucket.getMimeType());
        args.put("size", bucket.getSize());
        args.put("thumbnailPath", bucket.getThumbnailPath());
        channel.invokeMethod("onUriChanged", args);
    }
}
