/*
 * Defines the one-off events that the UI layer reacts to. The class is sealed, so a `when` over
 * UiEvent can cover every subtype exhaustively. State carries a numeric action code taken from its
 * companion constants, together with an error code and an optional message. Each other subtype
 * carries a single payload: toast text, a loading flag, OTA data, an image path or a web page URL.
 */
package app.ui.event

import com.talteno.phone.data.model.response.OtaData

sealed class UiEvent {
    /**
     * The sign of an action code does not consistently mark failure: -100 is a failure, but -106
     * starts an OTA download, and both 105 and -105 are documented as progress.
     */
    data class State(val action: Int, val errorCode: Int, val msg: String?) : UiEvent() {
        companion object {
            /**
             * 修改固件成功
             */
            const val ACTION_CODE_100 = 100

            /**
             * 修改固件失败
             */
            const val ACTION_CODE_MINUS_100 = -100

            /**
             * 截图指令成功
             */
            const val ACTION_CODE_101 = 101

            /**
             * 截图指令错误
             */
            const val ACTION_CODE_102 = 102

            /**
             * 获取截图失败
             */
            const val ACTION_CODE_103 = 103

            /**
             * 获取截图成功
             */
            const val ACTION_CODE_104 = 104

            /**
             * 获取截图数据进度
             */
            const val ACTION_CODE_MINUS_105 = -105

            /**
             * 获取截图数据进度
             */
            const val ACTION_CODE_105 = 105

            /**
             * 获取ota状态失败
             */
            const val ACTION_CODE_106 = 106

            /**
             * 开始ota下载
             */
            const val ACTION_CODE_MINUS_106 = -106

            /**
             * ota下载中
             */
            const val ACTION_CODE_107 = 107

            /**
             * ota下载成功
             */
            const val ACTION_CODE_108 = 108

            /**
             * ota下载ota包错误
             */
            const val ACTION_CODE_109 = 109

            /**
             * 蓝牙不可用
             */
            const val ACTION_CODE_110 = 110

            /**
             * 权限问题
             */
            const val ACTION_CODE_111 = 111
        }
    }

    data class Toast(val text: String) : UiEvent()
    data class ShowLoading(val show: Boolean) : UiEvent()
    /**
     * data is nullable, so handlers must cope with the event arriving without OTA details.
     */
    data class ShowOtaNotification(val data: OtaData?) : UiEvent()
    data class ShowImage(val path: String) : UiEvent()
    /**
     * url is nullable, so receivers need to check it before loading a page.
     */
    data class OpenWebView(val url: String?) : UiEvent()
}
