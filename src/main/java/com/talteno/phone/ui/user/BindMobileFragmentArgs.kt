/*
 * Converts the single navigation argument thirdLoginParams between a typed object and a Bundle or
 * SavedStateHandle, in both directions. Both readers treat a missing key as the empty-string
 * default. A key that is present with a null value is rejected instead, so the non-null property
 * never receives null.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BindMobileFragmentArgs(
    val thirdLoginParams: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("thirdLoginParams", this.thirdLoginParams)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("thirdLoginParams", this.thirdLoginParams)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindMobileFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its values with
            // this class's loader.
            bundle.classLoader = BindMobileFragmentArgs::class.java.classLoader
            val __thirdLoginParams : String?
            if (bundle.containsKey("thirdLoginParams")) {
                __thirdLoginParams = bundle.getString("thirdLoginParams")
                // A key present but holding null throws rather than falling back to the default,
                // because the property type cannot hold null.
                if (__thirdLoginParams == null) {
                    throw IllegalArgumentException("Argument \"thirdLoginParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key gives the same empty default as the constructor parameter, so an
                // argument-less navigation still yields a valid object.
                __thirdLoginParams = ""
            }
            return BindMobileFragmentArgs(__thirdLoginParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BindMobileFragmentArgs {
            val __thirdLoginParams : String?
            if (savedStateHandle.contains("thirdLoginParams")) {
                // Unlike the Bundle path, no class loader is set, and the value is read directly
                // by key.
                __thirdLoginParams = savedStateHandle["thirdLoginParams"]
                if (__thirdLoginParams == null) {
                    throw IllegalArgumentException("Argument \"thirdLoginParams\" is marked as non-null but was passed a null value")
                }
            } else {
                __thirdLoginParams = ""
            }
            return BindMobileFragmentArgs(__thirdLoginParams)
        }
    }
}
