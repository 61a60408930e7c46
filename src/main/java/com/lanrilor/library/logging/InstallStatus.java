/*
 * Lists install outcomes, each paired with a fixed integer code from 0 to 4.
 */
package com.lanrilor.library.logging;

/**
 * Samsung holder for install status.
 *
 */
public enum InstallStatus {
	installFail(0), credPasswordFail(1), installSuccess(2), NotDefined(3), MarketAppMissing(4);

	public final int code;

	InstallStatus(int code) {
		this.code = code;
	}
}
