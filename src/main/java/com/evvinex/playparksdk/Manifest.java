/*
 * Holds a permission name suffix constant, nested as Manifest.permission.
 */
package com.evvinex.playparksdk;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = ".permission.C2D_MESSAGE";
	}
}
