/*
 * Decides from the current glasses info which device features apply, and gates audio parsing on
 * that. hasPrivateAudio matches the model against four GlassesModel values and needs the version
 * to compare at least equal to a four-part zero version; isS3Device matches two S3 values. Each
 * answer is cached in a plain HashMap per model or per model and version pair, so later calls skip
 * the comparison; parseAudioPacket hands data to AacAudioPacket only when hasPrivateAudio is true.
 */
package app.audio;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteno.base.account.AccountManager;
import com.talteno.base.model.GlassesInfo;
import com.talteno.base.utils.DataTypeUtils;

import glasses.model.GlassesModel;

import java.util.HashMap;
import java.util.Map;

public final class DeviceFeatures {
    private static final String TAG = "DeviceFeatures";
    public static final DeviceFeatures INSTANCE = new DeviceFeatures();
    private final Map<String, Boolean> modelCache = new HashMap<>(4);
    private final Map<String, Boolean> typeCache = new HashMap<>(4);

    private DeviceFeatures() {
    }

    @Nullable
    public AudioPacket parseAudioPacket(byte[] data) {
        if (hasPrivateAudio() && data != null) {
            return AacAudioPacket.fromPacket(data);
        }
        return null;
    }

    public boolean hasPrivateAudio() {
        GlassesInfo glasses = AccountManager.INSTANCE.getGlassesInfo();
        String model = glasses == null ? null : glasses.getModel();
        String version = glasses == null ? null : glasses.getVersion();
        // A null model or version becomes the text null in the key, so missing glasses info is
        // cached like any other pair.
        String cacheKey = model + "\n" + version;
        Boolean typeMatch = typeCache.get(cacheKey);
        if (typeMatch == null) {
            boolean modelMatch = GlassesModel.BrandSound.getValue().equals(model)
                    || GlassesModel.CHAT.getValue().equals(model)
                    || GlassesModel.CITY.getValue().equals(model)
                    || GlassesModel.MEO.getValue().equals(model);
            // Version 1.0 passes because 1 > 0, but 0.0 fails: the shared parts tie and the
            // shorter array ranks lower; a null or empty version also fails.
            typeMatch = modelMatch && compareVersions(version, "0.0.0.0") >= 0;
            typeCache.put(cacheKey, typeMatch);
        }
        Log.i("LwkPhone", "DeviceFeatures::hasPrivateAudio typeMatch:" + typeMatch);
        return typeMatch;
    }

    public boolean isS3Device() {
        GlassesInfo glasses = AccountManager.INSTANCE.getGlassesInfo();
        String model = glasses == null ? null : glasses.getModel();
        Boolean isS3 = modelCache.get(model);
        if (isS3 == null) {
            isS3 = GlassesModel.S3.getValue().equals(model) || GlassesModel.S3_OVERSEA.getValue().equals(model);
            modelCache.put(model, isS3);
        }
        return isS3;
    }

    private static int[] parseVersion(@NonNull String version) {
        String[] parts = version.split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = DataTypeUtils.toInt(parts[i], -1);
        }
        return numbers;
    }

    /**
     * Compares part by part as numbers, so 1.10 beats 1.9; when all shared parts tie the longer
     * version is greater, and a null or empty version ranks below any non-empty one.
     */
    private static int compareVersions(String v1, String v2) {
        if (v1 == null || v1.length() == 0) {
            return v2 == null || v2.length() == 0 ? 0 : -1;
        }
        if (v2 == null || v2.length() == 0) {
            return 1;
        }
        int[] vv1 = parseVersion(v1);
        int[] vv2 = parseVersion(v2);
        for (int i = 0; i < vv1.length; i++) {
            if (vv2.length <= i) {
                return 1;
            }
            if (vv1[i] > vv2[i]) {
                return 1;
            }
            if (vv1[i] < vv2[i]) {
                return -1;
            }
        }
        return vv2.length <= vv1.length ? 0 : -1;
    }
}
