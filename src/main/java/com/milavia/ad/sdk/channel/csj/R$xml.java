/*
 * Holds one int constant naming an xml resource by id.
 */
package com.milavia.ad.sdk.channel.csj;

public final class R$xml {
    public static final int tt_file_paths = 2131886091;

    private R$xml() {
    }
}
