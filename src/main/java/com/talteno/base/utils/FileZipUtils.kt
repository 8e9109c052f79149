/*
 * Packs one file or a whole directory tree into a zip archive and reports the outcome through a
 * DownloadCallback. compress checks its inputs and replaces any existing archive file, then calls
 * zipToFile. zipToFile opens the output stream and hands it to the recursive addToZip, which
 * writes one entry per file and one per empty directory. Any error thrown in addToZip reaches
 * zipToFile, which returns false; compress then deletes the archive and calls onError.
 */
package com.talteno.base.utils

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object FileZipUtils {
    /**
     * 递归添加文件或目录到压缩流
     *
     * @param baseDir 压缩包内的父目录，为空表示根目录
     */
    private fun addToZip(file: File, out: ZipOutputStream?, baseDir: String) {
        if (out == null) return
        if (file.isFile) {
            // Entry names are built from the chain of parent directory names. Zipping the
            // directory logs that holds a.txt and sub/b.txt gives the entries logs/a.txt and
            // logs/sub/b.txt, while a single file passed at the top gets just its own name.
            val entry =
                if (baseDir.isEmpty()){
                    ZipEntry(file.name)
                }else {
                    ZipEntry(baseDir + File.separator + file.name)
                }
            entry.time = file.lastModified()
            entry.size = file.length()
            var fin: FileInputStream? = null
            try {
                fin = file.inputStream()
                out.putNextEntry(entry)
                out.setLevel(Deflater.BEST_COMPRESSION)
                val buffer = ByteArray(4096)
                while (true) {
                    val read = fin.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                }
                out.closeEntry()
            } catch (e: IOException) {
                // A file that fails is logged and the error is passed on, so zipToFile
                // returns false.
                LogUtils.e(e.toString())
                throw e
            } finally {
                fin?.close()
            }
        } else {
            //判断是否空目录
            val list = file.list()!!
            if (list.isNotEmpty()){
                // Each level of recursion appends the current directory's name to baseDir, so one
                // path segment is added per level.
                list.forEach {
                    if (baseDir.isEmpty()){
                        val fi = File(file, it)
                        addToZip(fi, out, file.name)
                    }else {
                        val fi = File(file, it)
                        addToZip(fi, out, baseDir + File.separator + file.name)
                    }
                }
            }else{
                //空目录则创建当前目录
                val entry =
                    if (baseDir.isEmpty()){
                        ZipEntry(file.name + File.separator)
                    }else {
                        ZipEntry(baseDir + File.separator + file.name + File.separator)
                    }
                entry.time = file.lastModified()
                entry.size = file.length()
                out.putNextEntry(entry)
                out.closeEntry()
            }
        }
    }

    /**
     * 压缩文件为zip
     *
     * @return 是否压缩成功
     */
    private fun zipToFile(file: File, zipFilePath: String): Boolean {
        return try {
            // use closes the stream even when addToZip throws, and finish writes the end of the
            // archive before the close.
            ZipOutputStream(FileOutputStream(zipFilePath)).use { out ->
                addToZip(file, out, "")
                out.finish()
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.toString())
            false
        }
    }

    /**
     * 压缩文件
     */
    suspend fun compress(sourcePath: String, zipPath: String, callback:DownloadCallback) {
        // There is no dispatcher switch here, so the blocking file I/O runs on whatever context
        // the caller uses. onSuccess fires only when zipping succeeded and the archive can be
        // read; every other path ends in onError.
        val file = File(sourcePath)
        if (!file.exists()){
            LogUtils.e("FileZipUtils compress>>>  file not exists")
            callback.onError("file not exists")
            return
        }
        if (TextUtils.isEmpty(zipPath)){
            LogUtils.e("FileZipUtils compress>>>  zipPath is Empty")
            callback.onError("zipPath is Empty")
            return
        }
        //如果本地存在同名文件则先删除
        val zipFile = File(zipPath)
        zipFile.delete()
        try {
            // A failure here is only logged, because zipToFile opens the path again and its own
            // result decides the outcome.
            zipFile.createNewFile()
        }catch (ex:IOException){
            ex.printStackTrace()
            LogUtils.e(ex.toString())
        }
        val filePath = zipFile.absolutePath
        LogUtils.i("FileZipUtils compress>>> zipPath = $zipPath")
        LogUtils.i("FileZipUtils compress>>> zipFile.getAbsolutePath = $filePath")
        val ret = zipToFile(file, filePath)
        if (ret && zipFile.canRead()){
            callback.onSuccess(zipFile)
        }else{
            // Removes a partly written archive, so a failed run does not leave a truncated file at
            // zipPath.
            zipFile.delete()
            callback.onError("file zip fail")
        }
    }
}
