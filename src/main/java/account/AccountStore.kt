package account

import android.content.Context

/**
 * The signed-in account as the coin SDK keeps it: the session that login stores in the coin
 * SDK's preferences ("lck_acctk" token, "lck_uid" user id). Reads them with the given context, so
 * it answers before the coin SDK is initialised.
 */
object AccountStore {

    private fun prefs(context: Context) = context.getSharedPreferences("lck_prefs", Context.MODE_PRIVATE)

    /** The session token, or null when logged out. */
    fun getToken(context: Context): String? = prefs(context).getString("lck_acctk", null)?.ifEmpty { null }

    /** The signed-in user's id, or null when logged out. */
    fun getUser(context: Context): Any? =
        if (getToken(context) == null) null else prefs(context).getLong("lck_uid", 0L)
}
