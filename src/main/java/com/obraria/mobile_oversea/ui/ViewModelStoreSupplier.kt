/*
 * Calls the wrapped supplier on each invoke and casts the result. Anything that is not a
 * ViewModelStoreOwner throws ClassCastException at that moment.
 */
package com.obraria.mobile_oversea.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 调用上游供应函数，并将其结果转换为 [ViewModelStoreOwner] 返回。
 */
internal class ViewModelStoreSupplier(private val supplier: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
