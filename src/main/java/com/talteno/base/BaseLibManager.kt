/*
 * Keeps the Application passed to init in a process-wide singleton and reports whether the running
 * package is the oversea build. init must run before any package check, because reading the unset
 * lateinit application throws UninitializedPropertyAccessException.
 */
package com.talteno.base

import android.app.Application
import android.util.Log

class BaseLibManager private constructor() {
    /**
     * Set only by init. The account and analytics managers read it indirectly, through isLiteApp,
     * when they build their implementations.
     */
    lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }
        fun getAppPackageName() : String {
            return application.packageName
        }

        // Every package other than the oversea build counts as the lite app
        fun isLiteApp(): Boolean {
            Log.d(TAG, "isLiteApp packageName:"+getAppPackageName() +" APP_OVERSEA:"+BaseLibManager.OVERSEA_PACKAGE)
            return !(getAppPackageName() == OVERSEA_PACKAGE)
        }

        fun isOversea(): Boolean {
            return getAppPackageName() == OVERSEA_PACKAGE
        }

        companion object {
            const val OVERSEA_PACKAGE = "com.obraria.horizon.ainex"
            const val DOMESTIC_PACKAGE = "com.obraria.ainex"
            @JvmStatic
            val instance: BaseLibManager = InstanceHolder.getInstance()
            val TAG = "BaseLibManager"
        }

        /**
         * The holder's companion creates the single manager when it is first loaded, so the
         * manager is built only once, on the first read of instance.
         */
        private class InstanceHolder {
            companion object {
                private val manager = BaseLibManager()
                /**
                * Return Instance
                * @return BaseLibManager
                */
                fun getInstance(): BaseLibManager {
                    return InstanceHolder.manager
                }
            }
        }
    }
