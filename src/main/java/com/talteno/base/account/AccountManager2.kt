/*
 * Exposes one IAccountApi, chosen once on first access. The lite app loads its implementation by
 * class name through reflection, and any other package gets DefaultAccountImp.
 */
package com.talteno.base.account

import com.talteno.base.BaseLibManager
import accountapi.IAccountApi

class AccountManager2 private constructor(){
    companion object {
        @JvmStatic
        val api : IAccountApi = InstanceHolder.getApi()
    }

    private class InstanceHolder {
        companion object {
            /**
             * Runs during class initialization, so BaseLibManager.init must already have been
             * called; if the named class is missing, the first access to api fails.
             */
            private val api: IAccountApi = if (BaseLibManager.instance.isLiteApp()) {
                Class.forName("com.talteno.lib.cn.AccountImpCn").newInstance() as IAccountApi
            } else {
                DefaultAccountImp::class.java.newInstance() as IAccountApi
            }
            /**
             * Return Instance
             * @return IAccountApi
             */
            fun getApi(): IAccountApi {
                return InstanceHolder.api
            }
        }
    }
}
