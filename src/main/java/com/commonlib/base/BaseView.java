/*
 * Marker type for views of the MVP screens; declares no methods.
 */
package com.commonlib.base;

public interface BaseView {
}
