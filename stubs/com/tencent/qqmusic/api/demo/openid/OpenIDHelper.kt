// Stand-in for the QQ Music SDK sample's OpenIDHelper: the app holds no key pair for QQ Music's OpenID, so nothing is encrypted, decrypted or accepted as signed.
package com.tencent.qqmusic.api.demo.openid

object OpenIDHelper {
    /** Without the app's key there is nothing to encrypt with: empty, which QQ Music refuses. */
    @JvmStatic
    fun getEncryptString(plain: String): String = ""

    @JvmStatic
    fun decryptQQMEncryptString(encrypted: String?): String? = null

    @JvmStatic
    fun checkQMSign(sign: String?, nonce: String?): Boolean = false
}
