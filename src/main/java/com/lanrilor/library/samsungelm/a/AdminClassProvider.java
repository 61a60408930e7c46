/*
 * Supplies the device-admin receiver class; AdminManager casts the application context to this
 * type.
 */
package com.lanrilor.library.samsungelm.a;

public abstract interface AdminClassProvider
{
	public abstract Class getAdminClass();
}
