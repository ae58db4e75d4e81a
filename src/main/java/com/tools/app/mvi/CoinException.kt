/*
 * IOException holding an error code and message, whose text joins both, for example "-1null".
 */
package com.tools.app.mvi

import java.io.IOException

class CoinException(private val errorCode: Int = -1, private val errorMessage: String? = null) :
    IOException(errorCode.toString() + errorMessage) {

    fun getErrorMessage(): String? = errorMessage
}
