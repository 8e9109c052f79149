package com.talteno.phone.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image slot of the edit form (EditFormBinding's uploadImage1 to uploadImage6).
 */
class UploadImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
