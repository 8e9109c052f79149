// Stand-in for the QQ Music SDK sample's ApiSample: plays a list of songs from a position.
package com.tencent.qqmusic.api.demo

import android.os.Bundle
import com.tencent.qqmusic.third.api.contract.Data
import com.tencent.qqmusic.third.api.contract.IQQMusicApi
import com.tencent.qqmusic.third.api.contract.IQQMusicApiCallback

object ApiSample {
    @JvmStatic
    fun playSongMidAtIndex(api: IQQMusicApi?, songs: List<Data.Song>, index: Int, callback: (Bundle) -> Unit) {
        val params = Bundle()
        params.putStringArrayList("midList", ArrayList(songs.map { it.mid }))
        params.putInt("index", index)
        api?.executeAsync("playSongMidAtIndex", params, object : IQQMusicApiCallback.Stub() {
            override fun onReturn(result: Bundle) = callback(result)
        })
    }
}
