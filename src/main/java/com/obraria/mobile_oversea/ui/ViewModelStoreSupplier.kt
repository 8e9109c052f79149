package com.obraria.mobile_oversea.ui

import androidx.lifecycle.a2_2

/**
 * 调用上游供应函数，并将其结果转换为 [a2_2] 返回。
 */
internal class ViewModelStoreSupplier(private val supplier: () -> Any) : () -> a2_2 {
    /**
     * This is an unchecked cast, so a supplier result of another type throws ClassCastException
     * when invoked.
     */
    override fun invoke(): a2_2 = supplier() as a2_2
}
