/*
 * Shows one image in full with BigImageView and Glide-backed views, loading the thumbnail first
 * and then the full image. Both images arrive as URL strings in the fragment arguments.
 * newInstance stores an Image's url and thumbnailUrl under the two keys that onCreateView reads
 * back.
 */
package com.talteno.phone.ui.glass

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.view.BigImageView
import com.talteno.phone.R
import com.talteno.phone.data.model.response.Image
import com.talteno.phone.view.ProgressIndicator
import java.io.File

class ImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_big_image, container, false)
        // Throws when the fragment has no arguments, which means it was not built through
        // newInstance.
        val argument = arguments!!
        val imageRes = argument.getString(IMAGE_RES_KEY)
        val thumbnailImageRes = argument.getString(THUMBNAIL_IMAGE_RES_KEY)
        // The transition name is the full image URL, so a shared-element transition must use the
        // same string; a missing URL becomes "null".
        root.findViewById<View>(R.id.big_image_view).transitionName = imageRes.toString()
        val mBigImageView = root.findViewById<View>(R.id.big_image_view) as BigImageView
        mBigImageView.setImageLoaderCallback(ImageLoaderCallback())
        mBigImageView.setImageViewFactory(com.github.piasy.biv.view.GlideImageViewFactory())
        mBigImageView.setProgressIndicator(ProgressIndicator())
        // Uri.parse throws on a null string, so both URLs must be present in the arguments.
        mBigImageView.showImage(Uri.parse(thumbnailImageRes), Uri.parse(imageRes))
        return root
    }

    /**
     * Every callback is empty, so progress, cache hits and misses, and failures are all ignored.
     */
    class ImageLoaderCallback : ImageLoader.Callback {
        override fun onStart() {
        }

        override fun onFinish() {
        }

        override fun onSuccess(image: File?) {
        }

        override fun onProgress(progress: Int) {
        }

        override fun onCacheHit(type: Int, image: File?) {
        }

        override fun onCacheMiss(type: Int, image: File?) {
        }

        override fun onFail(error: Exception?) {
        }
    }

    companion object {
        private const val IMAGE_RES_KEY = "imageRes"
        private const val THUMBNAIL_IMAGE_RES_KEY = "thumbnailImageRes"
        fun newInstance(info: Image): ImageFragment {
            val fragment = ImageFragment()
            val bundle = Bundle()
            bundle.putString(IMAGE_RES_KEY, info.url)
            bundle.putString(THUMBNAIL_IMAGE_RES_KEY, info.thumbnailUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
