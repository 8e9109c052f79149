package com.talteno.phone.base

import androidx.fragment.app.Fragment

/** Base of the fragments that fill a [BaseActivity] (see getContentFragment). */
abstract class BaseFragment2 : Fragment()
