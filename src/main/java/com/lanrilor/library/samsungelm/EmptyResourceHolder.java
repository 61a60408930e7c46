/*
 * Declares a final class with no fields or methods, so it holds nothing.
 */
package com.lanrilor.library.samsungelm;

public final class EmptyResourceHolder
{
}
