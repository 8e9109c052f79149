/*
 * Loads a list of LwkFileInfo from the bundled asset fileInfos.json. readAssetText joins the
 * file's lines into one string, and loadFileInfos parses that string with Gson.
 */
package com.talteno.phone.ui.glass

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object TestFetchFileInfo {
    /**
     * A TypeToken subclass keeps the generic List<LwkFileInfo> type at runtime, so Gson builds
     * each element as an LwkFileInfo.
     */
    class FileInfoListType : TypeToken<List<LwkFileInfo>>()

    private fun readAssetText(application: Application): String {
        val assetManager = application.assets
        val stringBuffer = StringBuffer()
        var inputStream: InputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            inputStream = assetManager.open("fileInfos.json")
            inputStreamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(inputStreamReader)
            stringBuffer.append(bufferedReader.readLine())
            while (true) {
                val str = bufferedReader.readLine() ?: break
                // Lines are joined without separators, and trimIndent removes each line's leading
                // whitespace; JSON allows this as long as no string value spans lines.
                stringBuffer.append(str.trimIndent())
            }
            bufferedReader.close()
            inputStreamReader.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
                inputStreamReader?.close()
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        LogUtils.info("json = $stringBuffer")
        return stringBuffer.toString()
    }

    fun loadFileInfos(application: Application): List<LwkFileInfo> {
        val jsonStr = readAssetText(application)
        // Gson throws on text that is not a valid JSON array of these objects.
        return Gson().fromJson(jsonStr, FileInfoListType().type)
    }
}
