/*
 * Opens the app's agreement and policy pages in a browser and shares the app link through the
 * system chooser. Each path builds an intent and starts it from the given context.
 */
package com.tools.app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.hnzht.drama.doukan.R

/** Opens the user agreement page in the browser. */
fun openUserAgreement(context: Context) = openUrl(context, R.string.user_agreement_url)

fun openPrivacyPolicy(context: Context) = openUrl(context, R.string.privacy_policy_url)

fun openVipAgreement(context: Context) = openUrl(context, R.string.vip_terms_url)

fun openRenewalAgreement(context: Context) = openUrl(context, R.string.vip_renewal_url)

/**
 * url is a string resource id, resolved to the address before it is parsed.
 */
private fun openUrl(context: Context, @StringRes url: Int) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(url)))
    // A context that is not an activity has no task to start into, so NEW_TASK is added; without
    // it startActivity throws.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Offers the app's share link through the system share sheet. */
fun Context.shareApp() {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_url))
    val chooser = Intent.createChooser(send, getString(R.string.share))
    if (this !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(chooser)
}
