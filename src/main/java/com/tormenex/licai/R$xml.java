/*
 * Holds static integer identifiers for two XML resources.
 */
package com.tormenex.licai;

public final class R$xml {
	public R$xml() {
	}

    //Xml id
    public static final int config = 2131034112;
    public static final int preferences = 2131034113;
}
