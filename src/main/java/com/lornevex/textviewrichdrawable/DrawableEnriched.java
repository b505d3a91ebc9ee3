/*
 * Declares no methods. Both rich-drawable text views implement it as a shared marker type.
 */
package com.lornevex.textviewrichdrawable;

public interface DrawableEnriched {}
