/*
 * Keeps a newest-first list of PoiInfo records as {"list":[...]} JSON in lwk_search_local.json
 * under the app cache directory. addHistory reads the file, drops an older copy of the same poiId,
 * trims to the size limit, prepends the new entry and rewrites the whole file through
 * writeHistoryFile. loadHistory parses the file back, and clearHistory deletes it. Every method
 * catches Throwable and only prints it, so errors never reach the caller.
 */
package com.talteno.phone.utils;

import com.talteno.base.utils.AppGlobals;
import com.talteno.base.utils.GsonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchHistoryStore {

    /**
     * Upper bound on the list length after an add.
     */
    private static final int MAX_HISTORY_SIZE = 20;

    public static void addHistory(PoiInfo poiInfo) {
        FileInputStream fis = null;
        try {
            JSONObject jsonObject = new JSONObject(GsonUtils.INSTANCE.toJson(poiInfo));
            JSONObject localHistoryJSON = new JSONObject();
            JSONArray localHistoryArray;
            File file = new File(AppGlobals.getApplication().getCacheDir(), "lwk_search_local.json");
            if (file.exists()) {
                fis = new FileInputStream(file);
                byte[] buffer = new byte[(int) file.length()];
                fis.read(buffer, 0, (int) file.length());
                String localHistoryStr = new String(buffer, "utf-8");
                localHistoryJSON = new JSONObject(localHistoryStr);
                // A file without a "list" array throws here; the catch then skips the write, so
                // the new entry is not stored.
                localHistoryArray = localHistoryJSON.getJSONArray("list");

                // 删除本地记录中已存在的poi信息
                for (int i = 0; i < localHistoryArray.length(); i++) {
                    PoiInfo localPoiInfo = GsonUtils.INSTANCE.fromJson(localHistoryArray.getJSONObject(i).toString(), PoiInfo.class);
                    // Only the first entry with a null poiId or a matching poiId is removed,
                    // because the loop breaks after one removal.
                    if (localPoiInfo.poiId == null || localPoiInfo.poiId.equals(poiInfo.poiId)) {
                        localHistoryArray.remove(i);
                        break;
                    }
                }

                // 删除最后的poi信息
                if (localHistoryArray.length() >= MAX_HISTORY_SIZE) {
                    // Example: 20 unique entries drop the oldest to 19, and the new head brings
                    // them back to 20. If a duplicate was already removed, the 19 entries stay and
                    // become 20.
                    localHistoryArray.remove(localHistoryArray.length() - 1);
                }
            } else {
                localHistoryArray = new JSONArray();
            }

            // 将新的poi信息添加到第一个位置
            JSONArray newHistoryArray = new JSONArray();
            // org.json's JSONArray has no insert at the head, so a fresh array is built with the
            // new entry first and the kept entries copied after it.
            newHistoryArray.put(jsonObject);
            for (int i = 0; i < localHistoryArray.length(); i++) {
                newHistoryArray.put(localHistoryArray.getJSONObject(i));
            }
            // Replacing only "list" keeps any other top-level keys the file already had.
            localHistoryJSON.put("list", newHistoryArray);

            writeHistoryFile(localHistoryJSON);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }

    /**
     * After deletion the next loadHistory returns an empty list.
     */
    public static void clearHistory() {
        try {
            File file = new File(AppGlobals.getApplication().getCacheDir(), "lwk_search_local.json");
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Returns an empty list when the file is missing or cannot be parsed; entries whose poiId is
     * null are skipped.
     */
    public static ArrayList<PoiInfo> loadHistory() {
        ArrayList<PoiInfo> historyList = new ArrayList<>();
        try {
            File file = new File(AppGlobals.getApplication().getCacheDir(), "lwk_search_local.json");
            if (file.exists() && file.isFile()) {
                FileInputStream fis = new FileInputStream(file);
                byte[] buffer = new byte[(int) file.length()];
                try {
                    fis.read(buffer, 0, (int) file.length());
                } finally {
                    fis.close();
                }
                String localHistoryStr = new String(buffer, "utf-8");
                JSONObject localHistoryJSON = new JSONObject(localHistoryStr);
                JSONArray localHistoryArray = localHistoryJSON.getJSONArray("list");
                for (int i = 0; i < localHistoryArray.length(); i++) {
                    PoiInfo localPoiInfo = GsonUtils.INSTANCE.fromJson(localHistoryArray.getJSONObject(i).toString(), PoiInfo.class);
                    if (localPoiInfo.poiId != null) {
                        historyList.add(localPoiInfo);
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return historyList;
    }

    /**
     * Overwrites the file with the full JSON encoded as UTF-8.
     */
    private static void writeHistoryFile(JSONObject historyJSON) {
        File file = new File(AppGlobals.getApplication().getCacheDir(), "lwk_search_local.json");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] bytes = historyJSON.toString().getBytes("utf-8");
                fos.write(bytes, 0, bytes.length);
            } finally {
                fos.close();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
