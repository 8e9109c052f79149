/*
 * Forwards to the wrapped producer on every invoke without caching, so each call may return a
 * different owner.
 */
package com.obraria.mobile_oversea.auto

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerProvider(
    private val producer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
