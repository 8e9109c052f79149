package com.talteno.phone.ui.glass

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talteno.phone.data.model.response.Image

/** Shows the image of its URI's query `url` in ImageFragment; `thumbnail_url` shows first while it loads (the image itself when absent). */
class ImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.data?.getQueryParameter("url")
        val thumbnailUrl = intent.data?.getQueryParameter("thumbnail_url") ?: url
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ImageFragment.newInstance(Image(url, thumbnailUrl))).commit()
        }
    }
}
